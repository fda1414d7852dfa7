package unnamed;

/** The portal's reply to a vod or series search. */
public final class StalkerMovieSearchResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
