package unnamed;

/** The portal's reply to watchdog get_events. */
public final class StalkerWatchdogResponse extends StalkerResponse<StalkerResponse.Events> {
}
