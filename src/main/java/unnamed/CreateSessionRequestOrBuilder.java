/*
 * Type shared by CreateSessionRequest and its builder; extends asy.
 */
package unnamed;

public abstract interface CreateSessionRequestOrBuilder
        extends asy {}
