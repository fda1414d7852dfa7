package unnamed;

/** The portal's reply to tv_archive create_link. */
public final class StalkerArchiveLinkResponse extends StalkerResponse<StalkerResponse.Link> {
}
