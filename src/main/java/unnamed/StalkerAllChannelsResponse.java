package unnamed;

/** The portal's reply to itv get_all_channels. */
public final class StalkerAllChannelsResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Channel>> {
}
