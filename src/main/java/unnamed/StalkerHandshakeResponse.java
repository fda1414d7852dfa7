package unnamed;

/** The portal's reply to handshake: the token. */
public final class StalkerHandshakeResponse extends StalkerResponse<StalkerResponse.Token> {
}
