package unnamed;

/** The portal's reply to get_modules. */
public final class StalkerModulesResponse extends StalkerResponse<StalkerResponse.Modules> {
}
