/*
 * Wraps protobuf's CodedOutputStream. Its instance methods write the tagged fields of a message,
 * and its static methods give the number of bytes those writes take. A message calls the write
 * methods from its writeTo and the size methods from its size method, and the two must agree,
 * because eyn's marshaller allocates its buffer from the reported size.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/** CodedOutputStream of protobuf-lite: writes and sizes the wire format through protobuf-javalite's CodedOutputStream. */
public final class asl {
    private final CodedOutputStream out;

    asl(CodedOutputStream out) {
        this.out = out;
    }

    /** writeTag */
    public void a(int fieldNumber, int wireType) throws IOException {
        // The tag is written as the varint (fieldNumber << 3) | wireType.
        out.writeTag(fieldNumber, wireType);
    }

    /** writeString */
    public void a(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    /** writeBool */
    public void a(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** writeInt64 */
    public void a(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /** writeMessage: the tag, the length, then the message. */
    public void a(int fieldNumber, asp<?, ?> value) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        // The length prefix is the size the message reports, and value.a(this) must then write
        // exactly that many bytes, or a reader would end the nested message at the wrong place.
        out.writeUInt32NoTag(value.a());
        value.a(this);
    }

    /** writeEnum */
    public void b(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    /** writeInt32 */
    public void c(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /** writeUInt32NoTag */
    public void c(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    /** computeStringSize */
    public static int b(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** computeInt64Size */
    public static int b(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    /** computeMessageSize */
    public static int b(int fieldNumber, asp<?, ?> value) {
        // The tag, the length prefix and the body: field 3 with a 10-byte body gives 1 + 1 + 10 =
        // 12.
        return f(fieldNumber) + k(value.a());
    }

    /** computeBoolSize */
    public static int e(int fieldNumber) {
        // A bool is always one byte on the wire, so passing true gives the same size as false
        // would.
        return CodedOutputStream.computeBoolSize(fieldNumber, true);
    }

    /** computeInt32Size */
    public static int e(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /** computeTagSize */
    public static int f(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    /** computeEnumSize */
    public static int f(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    /** computeLengthDelimitedFieldSize: the length, then that many bytes. */
    public static int k(int length) {
        // Length 200 needs a 2-byte varint, so 200 gives 202.
        return CodedOutputStream.computeUInt32SizeNoTag(length) + length;
    }
}
