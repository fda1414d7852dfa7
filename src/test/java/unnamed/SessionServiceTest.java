/*
 * Runs the session manager and a statistics call against local gRPC services started with port 0
 * for each test, then checks the call log that the services keep. The manager reads the service
 * address from the default shared preferences, so the test writes it before constructing the
 * manager. await polls the log because the calls complete asynchronously.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.obretix.mygicaiptv.App;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.SessionServices;

/** The session manager and the statistics call against the stand-in session and statistics services. */
@RunWith(RobolectricTestRunner.class)
public class SessionServiceTest {
    private SessionServices services;

    @Before
    public void startServices() throws Exception {
        services = SessionServices.start(0);
    }

    @After
    public void stopServices() {
        services.stop();
    }

    private void await(String line) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s); if no entry starts with line, the final
        // assertion prints the whole log.
        for (int i = 0; i < 100 && services.log.stream().noneMatch(l -> l.startsWith(line)); i++) {
            Thread.sleep(50);
        }
        assertTrue(line + " in " + services.log, services.log.stream().anyMatch(l -> l.startsWith(line)));
    }

    @Test
    public void sessionManagerCreatesPingsAndClosesASession() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the setting is in place before SessionManager is
        // created.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(SessionManager.ADDRESS_SETTING, "127.0.0.1:" + services.port()).commit();
        SessionManager manager = new SessionManager(app, 1);
        // In MainActivity's order
        manager.start();
        manager.connect();
        manager.enable();
        manager.openSession(7L);
        // Waits for a ping that carries 1=7, unlike the first ping, which has only field 3.
        await("ping {1=7, 3=");
        manager.closeSession(7L);
        manager.disconnect();
        manager.shutdown();
        // closeSession is awaited after shutdown so that the last log entry can be checked.
        await("closeSession");
        List<String> log = services.log;
        assertTrue(log.get(0), log.get(0).startsWith("ping {3="));
        assertEquals("createSession {2=7}", log.get(1));
        // The close names session-1, not the 7 that was passed to openSession.
        assertEquals("closeSession {1=session-1}", log.get(log.size() - 1));
    }

    @Test
    public void statisticsServiceTakesDeviceInfo() throws Exception {
        ManagedChannel channel = OkHttpChannelBuilder.forAddress("127.0.0.1", services.port()).usePlaintext().build();
        try {
            DeviceInfoRequest request = DeviceInfoRequest.newBuilder().setFirstValue("box").setDeviceInfo(
                    CompositeMessage.newBuilder().setFooter(StringPair.newBuilder().setFirstValue("fw").e())).e();
            Object response = ClientCalls.blockingUnaryCall(channel, StatisticsServiceGrpc.getSendDeviceInfoMethod().a,
                    CallOptions.DEFAULT, request);
            assertEquals(DeviceInfoResponse.class, response.getClass());
            assertEquals(1, services.log.size());
            // (?s) lets . match newlines, because the nested field 4 may be logged over several
            // lines; fw must appear inside it.
            assertTrue(services.log.get(0), services.log.get(0).matches("(?s)sendDeviceInfo \\{1=box, 4=.*fw}"));
        } finally {
            // shutdownNow runs in finally so the channel is released even when an assertion fails.
            channel.shutdownNow();
        }
    }
}
