package unnamed;

/** The portal's reply to get_short_epg. */
public final class StalkerShortEpgResponse extends StalkerResponse<java.util.List<StalkerResponse.Program>> {
}
