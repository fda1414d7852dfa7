/*
 * Reply whose result list holds channel entries with number, title, icon and stream addresses,
 * favorite flag and genre id.
 */
package unnamed;

public final class ChannelListResponse extends ApiResponse<ChannelListResponse.ChannelEntry> {
    public final class ChannelEntry {
        /**
         * ChannelMapper passes this through TvDataSource.resolveIconUrl before it reaches
         * TvChannel.
         */
        @aqv
        @aqx(a = "icon_url")
        public String iconUrl;

        @aqv
        @aqx(a = "channel_number")
        public Integer channelNumber;

        @aqv
        @aqx(a = "id")
        public Integer id;

        @aqv
        @aqx(a = "stream_url")
        public String streamUrl;

        @aqv
        @aqx(a = "title")
        public String title;

        /**
         * A string rather than a boolean, so readers must compare its text.
         */
        @aqv
        @aqx(a = "favorite_channel")
        public String favoriteChannel;

        @aqv
        @aqx(a = "genre_id")
        public Integer genreId;
    }
}
