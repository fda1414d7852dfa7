package unnamed;

/** The portal's reply to itv get_ordered_list: a page of channels. */
public final class StalkerTvChannelsResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Channel>> {
}
