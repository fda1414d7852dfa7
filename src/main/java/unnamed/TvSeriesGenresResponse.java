package unnamed;

/** The portal's reply to series get_genres_by_category_alias. */
public final class TvSeriesGenresResponse extends StalkerResponse<java.util.List<StalkerResponse.Genre>> {
}
