/*
 * Reply whose result list holds video-on-demand entries that implement VodItem, each with id,
 * title, year, description, rating, images, category, duration, protection and encryption flags,
 * token data and a playback url.
 */
package unnamed;

public final class VodListResponse extends ApiResponse<VodListResponse.VodEntry> {
    public static final class VodEntry implements VodItem {
        @aqv
        @aqx(a = "year")
        public String year;

        /**
         * The annotation value must match the reply's key character for character, so this
         * spelling has to stay as it is.
         */
        @aqv
        @aqx(a = "dataaded")
        private Long dataaded;

        /**
         * A Long here, while category list entries carry their id as a String, so matching a video
         * to its category needs a conversion.
         */
        @aqv
        @aqx(a = "categoryid")
        public Long categoryid;

        @aqv
        @aqx(a = "duration")
        private Integer duration;

        @aqv
        @aqx(a = "icon")
        private String icon;

        @aqv
        @aqx(a = "description")
        public String description;

        @aqv
        @aqx(a = "rate")
        private String rate;

        @aqv
        @aqx(a = "id")
        public Integer id;

        @aqv
        @aqx(a = "title")
        public String title;

        @aqv
        @aqx(a = "largeimage")
        public String largeimage;

        /**
         * Arrives as an integer rather than a boolean, unlike the encryption flag below.
         */
        @aqv
        @aqx(a = "pin_protected")
        private Integer pinProtected;

        @aqv
        @aqx(a = "encryption")
        private Boolean encryption;

        @aqv
        @aqx(a = "TokenUrl")
        private Object tokenUrl;

        @aqv
        @aqx(a = "token")
        private Object token;

        @aqv
        @aqx(a = "url")
        public String url;
    }
}
