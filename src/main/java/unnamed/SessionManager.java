/*
 * Runs session calls to a gRPC service over a plaintext OkHttp channel. start must come first,
 * because worker is null until then, and connect must come before the first call runs.
 * openSession, closeSession and the pings that enable starts all run on the single daemon worker,
 * so username and sessionId are only changed there, one call at a time. disconnect stops the pings
 * and the channel, and shutdown then ends the worker.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the app's session with the session service (gRPC at the "session_address" setting, host:port, by
 * default localhost:50151) through SessionGrpc's descriptors: creates a session for the profile on
 * openSession, pings with the Profile while enabled, closes the session on closeSession. The calls run one at
 * a time on its own thread; a failed call is logged.
 */
public class SessionManager {
    public static final String ADDRESS_SETTING = "session_address";
    private static final String TAG = "SessionManager";
    private final Context context;
    private final long pingSeconds;
    private ScheduledExecutorService worker;
    private ManagedChannel channel;
    private SessionGrpc.SessionStub stub;
    private ScheduledFuture<?> pings;
    private String username = "";
    /**
     * Empty until a create call succeeds, and set back to empty after a close call.
     */
    private String sessionId = "";

    public SessionManager(Context context, long pingSeconds) {
        this.context = context;
        this.pingSeconds = pingSeconds;
    }

    public void start() {
        worker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, TAG);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void connect() {
        String address = PreferenceManager.getDefaultSharedPreferences(context).getString(ADDRESS_SETTING, "localhost:50151");
        // The address is split at its last colon, so "localhost:50151" gives host "localhost" and
        // port 50151. Without a colon, lastIndexOf gives -1 and substring throws.
        int colon = address.lastIndexOf(':');
        channel = OkHttpChannelBuilder.forAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))
                .usePlaintext().build();
        stub = SessionGrpc.newStub(channel);
    }

    public void enable() {
        // With a fixed delay, each ping is timed from the end of the previous one. A call that
        // waits its full ten seconds pushes back the next ping rather than overlapping it; the
        // first ping runs at once.
        pings = worker.scheduleWithFixedDelay(this::ping, 0, pingSeconds, TimeUnit.SECONDS);
    }

    public void openSession(long profileId) {
        worker.execute(() -> {
            // The profile id, written in decimal, is both the token sent and the username that
            // later pings carry.
            username = String.valueOf(profileId);
            CreateSessionResponse response = call(SessionGrpc.getCreateSessionMethod(),
                    CreateSessionRequest.newBuilder().setToken(username).e());
            if (response != null) {
                sessionId = response.sessionToken_;
            }
        });
    }

    public void closeSession(long profileId) {
        worker.execute(() -> {
            // Skipped when no session is open, so a second close sends nothing.
            if (!sessionId.isEmpty()) {
                call(SessionGrpc.closeSessionMethod, CloseSessionRequest.getDefaultInstance().k().setSessionId(sessionId).e());
                sessionId = "";
            }
        });
    }

    public void disconnect() {
        // false lets a ping that is already running finish, and the channel shutdown is queued
        // behind it on the worker.
        pings.cancel(false);
        worker.execute(channel::shutdown);
    }

    public void shutdown() {
        worker.shutdown();
    }

    private void ping() {
        PingResponse response = call(SessionGrpc.getPingMethod(),
                Profile.newBuilder().setUsername(username).setTimestamp(System.currentTimeMillis()).e());
        if (response != null) {
            Log.d(TAG, "ping: " + (EnabledState.forNumber(response.status_)));
        }
    }

    private <Q, R> R call(ete<Q, R> method, Q request) {
        try {
            // The deadline is set for each call, ten seconds from its start. A failure arrives as
            // a RuntimeException, which is logged and turned into null.
            return ClientCalls.blockingUnaryCall(stub.getChannel(), method.a, stub.getCallOptions().withDeadlineAfter(10, TimeUnit.SECONDS), request);
        } catch (RuntimeException e) {
            Log.w(TAG, method.a.getFullMethodName() + " failed: " + e);
            return null;
        }
    }
}
