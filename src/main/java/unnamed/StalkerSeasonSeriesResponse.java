package unnamed;

/** The portal's reply to the episodes of a season. */
public final class StalkerSeasonSeriesResponse extends StalkerResponse<StalkerResponse.Page<StalkerResponse.Video>> {
}
