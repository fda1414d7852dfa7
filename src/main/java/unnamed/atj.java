package unnamed;

import com.google.protobuf.WireFormat;

/** WireFormat of protobuf-lite: tags and field types. */
public final class atj {
    private atj() {
    }

    /** makeTag */
    public static int a(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    /** FieldType: how a field is written. */
    public enum a {
        STRING(WireFormat.WIRETYPE_LENGTH_DELIMITED);

        public final int wireType;

        a(int wireType) {
            this.wireType = wireType;
        }
    }
}
