package unnamed;

/** The portal's reply to the seasons of a show. */
public final class StalkerSeasonsResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
