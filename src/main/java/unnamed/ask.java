package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** CodedInputStream of protobuf-lite: reads the wire format through protobuf-javalite's CodedInputStream. */
public final class ask {
    private final CodedInputStream in;

    ask(CodedInputStream in) {
        this.in = in;
    }

    /** readTag: 0 at the end of the input. */
    public int a() throws IOException {
        return in.readTag();
    }

    /** checkLastTagWas */
    public void a(int value) throws IOException {
        in.checkLastTagWas(value);
    }

    /** readMessage: a length-delimited message read by the parser. */
    public <T> T a(ata<T> parser, asn registry) throws IOException {
        int oldLimit = in.pushLimit(in.readRawVarint32());
        T message = parser.a(this, registry);
        in.checkLastTagWas(0);
        in.popLimit(oldLimit);
        return message;
    }

    /** readBool */
    public boolean b() throws IOException {
        return in.readBool();
    }

    /** skipField: false for an end-group tag. */
    public boolean b(int tag) throws IOException {
        return in.skipField(tag);
    }

    /** readStringRequireUtf8 */
    public String c() throws IOException {
        return in.readStringRequireUtf8();
    }

    /** pushLimit: returns the old limit. */
    public int c(int byteLimit) throws IOException {
        return in.pushLimit(byteLimit);
    }

    /** popLimit */
    public void d(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** readRawVarint32 (enums, lengths) */
    public int e() throws IOException {
        return in.readRawVarint32();
    }

    /** readInt64 */
    public long f() throws IOException {
        return in.readInt64();
    }
}
