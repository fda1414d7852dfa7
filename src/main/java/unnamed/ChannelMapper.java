/*
 * Turns one channel entry from the channel list reply into a TvChannel, resolving the icon address
 * through the data source and passing the other fields through.
 */
package unnamed;

import com.annimon.stream.function.Function;

final class ChannelMapper implements Function {
    private final TvDataSource dataSource;

    @Override
    public final Object apply(Object obj) {
        // The untyped apply casts without a check, so any input other than a channel entry throws
        // ClassCastException; comparing with "1".equals makes a null favorite field count as not a
        // favorite.
        ChannelListResponse.ChannelEntry entity = (ChannelListResponse.ChannelEntry) obj;
        // favorite_channel is sent as "1" for a favorite
        return new TvChannel(
                entity.id, entity.channelNumber, entity.title,
                dataSource.resolveIconUrl(entity.iconUrl),
                entity.streamUrl,
                "1".equals(entity.favoriteChannel),
                false, false, entity.genreId, false, false
        );
    }

    ChannelMapper(TvDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
