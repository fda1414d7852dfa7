/*
 * Holds the device fields that the portal's profile request sends, and turns them into a
 * URL-encoded JSON object through toString.
 */
package unnamed;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The device metrics that get_profile sends: their string form is the JSON object, already URL-encoded. */
public final class StalkerMetrics {
    public final String mac;
    public final String sn;
    public final String model;
    public final String type = "STB";
    public final String uid;
    public final String random;

    public StalkerMetrics(String mac, String sn, String model, String uid, String random) {
        this.mac = mac;
        this.sn = sn;
        this.model = model;
        this.uid = uid;
        this.random = random;
    }

    @Override
    public final String toString() {
        // Gson writes the public fields, the fixed type included, and leaves out null ones by
        // default; URLEncoder writes spaces as '+', which is turned into %20, so "a b" becomes
        // a%20b.
        return URLEncoder.encode(new Gson().toJson(this), StandardCharsets.UTF_8).replace("+", "%20");
    }
}
