package unnamed;

import java.io.IOException;

/** FieldSet of protobuf-lite: writes and sizes a single field of a given type. */
public final class aso {
    private aso() {
    }

    /** writeElement: the tag, then the value. */
    public static void a(asl output, atj.a type, int number, Object value) throws IOException {
        output.a(number, (String) value);
    }

    /** computeElementSize */
    static int a(atj.a type, int number, Object value) {
        return asl.b(number, (String) value);
    }
}
