/*
 * Fetches the latest release as JSON from the server named by the "update_url" preference and
 * hands a chosen update to the system's package installer. fetchRelease does the blocking HTTP
 * read. checkUpdate and checkAppUpdate wrap it in Maybe.fromCallable, so nothing is fetched until
 * subscription, and a network or JSON failure arrives as onError.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import io.reactivex.Maybe;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the update server (setting "update_url") for the latest release and installs a pending
 * update through the system's package installer.
 */
public class Updater {
    private final Context context;
    public boolean enabled;

    public Updater(Context context) {
        this.context = context;
    }

    /** The update to the latest release. */
    public Maybe<PendingUpdate> checkUpdate() {
        // fromCallable completes empty only on a null result, and fetchRelease never returns null,
        // so this emits one value or an error.
        return Maybe.fromCallable(() -> {
            ReleaseInfo release = fetchRelease();
            return new PendingUpdate(release.versionCode, release.url);
        });
    }

    /** The latest release, for the user to decide on. */
    public Maybe<ReleaseInfo> checkAppUpdate() {
        return Maybe.fromCallable(this::fetchRelease);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void install(PendingUpdate update) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(update.url), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The version code of the app installed. */
    public int installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An app that cannot find its own package reports version 0.
            return 0;
        }
    }

    ReleaseInfo fetchRelease() throws Exception {
        String base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("update_url", "http://127.0.0.1:8180/");
        // "update" is resolved relative to the base: a base ending in "/api/" gives
        // ".../api/update", while one ending in "/api" gives ".../update".
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(base), "update").openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // getInt and getString throw when a key is missing, while optString turns missing
            // notes into "".
            return new ReleaseInfo(json.getInt("versionCode"), json.getString("version"),
                    json.optString("releaseNotes"), json.getString("url"));
        } finally {
            // try-with-resources closes the stream before this finally block disconnects.
            connection.disconnect();
        }
    }
}
