package unnamed;

/** The portal's reply to itv get_genres. */
public final class StalkerTvGenresResponse extends StalkerResponse<java.util.List<StalkerResponse.Genre>> {
}
