package unnamed;

import java.util.List;

/** The middleware's channel list: b the genres, each with its channels. */
public final class TulixChannelsResponse {
    @aqx(a = "error")
    String error;

    @aqx(a = "genres")
    public List<Genre> b;

    /** The error message, null when the list came. */
    public final String a() {
        return error;
    }

    public static final class Genre {
        @aqx(a = "name")
        public String name;

        @aqx(a = "channels")
        public List<Channel> channels;
    }

    public static final class Channel {
        @aqx(a = "id")
        public int id;

        @aqx(a = "number")
        public int number;

        @aqx(a = "name")
        public String name;

        @aqx(a = "icon")
        public String icon;

        /** The URL of the channel's programme list. */
        @aqx(a = "url")
        public String url;
    }
}
