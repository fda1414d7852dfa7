package unnamed;

/** The portal's reply to do_auth: whether the login was taken. */
public final class StalkerAuthResponse extends StalkerResponse<Boolean> {
}
