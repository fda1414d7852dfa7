/*
 * Builds a gRPC marshaller that writes a message into a byte array of exactly its reported size
 * and parses bytes back with the message type's own parser. A mismatch between size and written
 * bytes becomes an IllegalStateException, and unparsable input becomes a Status INTERNAL runtime
 * exception.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** ProtoLiteUtils of gRPC: the marshaller that carries a message as its wire bytes. */
public final class eyn {
    private eyn() {
    }

    /** marshaller */
    public static <T extends asp<T, ?>> MethodDescriptor.Marshaller<T> a(T defaultInstance) {
        // The parser is looked up once and shared by every parse through this marshaller.
        ata<T> parser = defaultInstance.h();
        return new MethodDescriptor.Marshaller<T>() {
            @Override
            public InputStream stream(T value) {
                byte[] bytes = new byte[value.a()];
                CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                try {
                    value.a(new asl(output));
                    // Throws when fewer bytes were written than reported; writing more already
                    // fails inside the write.
                    output.checkNoSpaceLeft();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return new ByteArrayInputStream(bytes);
            }

            @Override
            public T parse(InputStream stream) {
                try {
                    return parser.a(stream);
                } catch (asr e) {
                    throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
                }
            }
        };
    }
}
