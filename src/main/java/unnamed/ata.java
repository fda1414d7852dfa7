package unnamed;

import java.io.InputStream;

/** Parser of protobuf-lite. */
public interface ata<T> {
    /** Reads a message from the input (parsePartialFrom). */
    T a(ask input, asn registry) throws asr;

    /** Reads a whole message from the stream (parseFrom). */
    T a(InputStream stream) throws asr;
}
