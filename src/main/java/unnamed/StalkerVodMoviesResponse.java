package unnamed;

/** The portal's reply to vod get_ordered_list: a page of movies. */
public final class StalkerVodMoviesResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
