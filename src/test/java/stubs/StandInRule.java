package stubs;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.rules.ExternalResource;

/** Runs the stand-in server on a free port for a test class. */
public final class StandInRule extends ExternalResource {
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public int httpPort() {
        return server.httpPort();
    }

    /** Saves the app's settings for a login as demo on the stand-in's middleware; returns its base URL. */
    public String saveDemoLogin(Context context) {
        String base = "http://127.0.0.1:" + httpPort() + "/tulix/";
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("api_url", base)
                .putString("user", "demo").putString("password", "demo").commit();
        return base;
    }
}
