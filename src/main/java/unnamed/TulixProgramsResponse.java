package unnamed;

import io.reactivex.Flowable;

import java.util.List;

/** The middleware's programme list of a channel (the JSON that a channel's URL points to). */
public final class TulixProgramsResponse {
    @aqx(a = "error")
    String error;

    @aqx(a = "programs")
    List<a> programs;

    /** The error message, null when the list came. */
    public final String a() {
        return error;
    }

    public final Flowable<a> b() {
        return programs == null ? Flowable.empty() : Flowable.fromIterable(programs);
    }

    /** A programme: a id ("LIVE" or "0" for the live entry), b name, c group, d and e start and end in seconds. */
    public static final class a {
        @aqx(a = "id")
        public String a;

        @aqx(a = "name")
        public String b;

        @aqx(a = "group")
        public String c;

        @aqx(a = "start")
        public long d;

        @aqx(a = "end")
        public long e;

        @aqx(a = "url")
        String url;

        /** The stream URL, "" when there is none. */
        public final String a() {
            return url == null ? "" : url;
        }
    }
}
