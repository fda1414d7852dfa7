package unnamed;

/** The portal's reply to series get_ordered_list. */
public final class TvSeriesResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
