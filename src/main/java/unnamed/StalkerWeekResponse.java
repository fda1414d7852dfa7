package unnamed;

/** The portal's reply to get_week: the days of the guide. */
public final class StalkerWeekResponse extends StalkerResponse<java.util.List<StalkerResponse.Day>> {
}
