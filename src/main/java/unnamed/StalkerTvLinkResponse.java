package unnamed;

/** The portal's reply to itv create_link. */
public final class StalkerTvLinkResponse extends StalkerResponse<StalkerResponse.Link> {
}
