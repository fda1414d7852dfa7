package unnamed;

/** The portal's reply to vod create_link. */
public final class StalkerVodLinkResponse extends StalkerResponse<StalkerResponse.Link> {
}
