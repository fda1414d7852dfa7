package unnamed;

/** The portal's reply to one episode. */
public final class StalkerEpisodeInfoResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
