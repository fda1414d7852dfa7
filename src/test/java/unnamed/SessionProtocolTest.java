/*
 * Checks the session protocol messages byte for byte against bytes produced directly by
 * CodedOutputStream. wire builds expected bytes field by field, write returns the bytes streamed
 * out by eyn.a(message), and parse reads bytes back through a prototype. Most tests build or parse
 * a message, write it, and compare the result with wire output. command builds a command with an
 * enum in field 1, true in field 3 and one nested entry in field 4 for each key/value pair.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The session protocol's messages on the wire, through their builders, parsers and gRPC marshallers. */
public class SessionProtocolTest {
    /**
     * A lambda that writes fields; wire runs it against a fresh stream.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /** Bytes written by protobuf-javalite itself. */
    static byte[] wire(Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its output, so without flush the array would lack its final
        // bytes.
        out.flush();
        return bytes.toByteArray();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static byte[] write(asp message) throws IOException {
        return eyn.a(message).stream(message).readAllBytes();
    }

    static <T extends asp<T, ?>> T parse(T prototype, byte[] bytes) throws asr {
        return prototype.h().a(new ByteArrayInputStream(bytes));
    }

    static byte[] command(int command, String... options) throws IOException {
        return wire(out -> {
            out.writeEnum(1, command);
            out.writeBool(3, true);
            // options run key, value, key, value…; an odd count makes options[i + 1] throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < options.length; i += 2) {
                String key = options[i];
                String value = options[i + 1];
                // Each pair becomes its own length-delimited field 4 holding the key as field 1
                // and the value as field 2, which is the wire form of a protobuf map entry.
                out.writeByteArray(4, wire(entry -> {
                    entry.writeString(1, key);
                    entry.writeString(2, value);
                }));
            }
        });
    }

    @Test
    public void everyMessageWritesAndParsesBackEqual() throws IOException {
        DeviceInfo device = DeviceInfo.newBuilder().setUsername("ann").setDisplayName("Ann").setLevel(-3)
                .setRegion("EU").setLocale("de").setTimezone("CET").e();
        SessionInfo session = SessionInfo.newBuilder().setTitle("t").setSubtitle("s").setDescription("d").setSummary("u").e();
        DetailsMessage details = DetailsMessage.newBuilder().setLabel("l").setDescription("d").setUrl("u").setIconUrl("i")
                .setThumbnailUrl("t").setSourceName("n").setSourceUrl("s").setCategory("c").setLanguage("en")
                .setRegion("r").setTimezone("z").e();
        NameValueMessage nameValue = NameValueMessage.newBuilder().setKey("k").setValue("v").e();
        StringPair pair = StringPair.newBuilder().setFirstValue("a").setSecondValue("b").e();
        CompositeMessage.Builder composite = CompositeMessage.newBuilder().setHeader(device).setBody(session)
                .setMetadata(details).setSettings(nameValue).setFooter(pair);
        // A status message with code 1 in field 1 and a text in field 2, nested as a field in
        // several of the response messages below.
        byte[] status = wire(out -> {
            out.writeEnum(1, 1);
            out.writeString(2, "failed");
        });
        // Response messages are made by parsing wire bytes rather than by building them.
        List<asp<?, ?>> messages = Arrays.asList(
                AppConfig.newBuilder().setName("box").setSettings(ConfigSettings.c()).e(),
                Profile.newBuilder().setUsername("7").setEmail("a@b.c").setTimestamp(1700000000000L).e(),
                CreateSessionRequest.newBuilder().setToken("7").e(),
                parse(CreateSessionResponse.getDefaultInstance(), wire(out -> {
                    out.writeByteArray(1, status);
                    out.writeString(2, "session-1");
                })),
                CloseSessionRequest.getDefaultInstance().k().setSessionId("session-1").e(),
                parse(CloseSessionResponse.getDefaultInstance(), wire(out -> out.writeByteArray(1, status))),
                parse(StatusResponse.getDefaultInstance(), status),
                NamedValue.parser().a(new ByteArrayInputStream(wire(out -> out.writeString(1, "n")))),
                device, session, details, nameValue, pair, composite.e(),
                DeviceInfoRequest.newBuilder().setFirstValue("1").setSecondValue("2").setThirdValue("3").setDeviceInfo(composite).e(),
                DeviceInfoResponse.getDefaultInstance(), EmptyRequest.getDefaultInstance());
        for (asp<?, ?> message : messages) {
            byte[] bytes = write(message);
            // Each message is written, parsed back through the same path that parse uses and
            // written again; equal bytes show that its fields survive the round trip, and the
            // class name labels a failure.
            assertArrayEquals(message.getClass().getSimpleName(), bytes, write(message.h().a(new ByteArrayInputStream(bytes))));
        }
        // The bytes are protobuf's own
        assertArrayEquals(wire(out -> {
            out.writeString(1, "7");
            out.writeString(2, "a@b.c");
            out.writeInt64(3, 1700000000000L);
        }), write(messages.get(1)));
        // A cleared priority is left out
        assertArrayEquals(wire(out -> out.writeString(1, "t")), write(SessionInfo.newBuilder().setTitle("t").clearPriority().e()));
    }

    @Test
    public void repeatedItemsAndOptionsMapParseBackEqual() throws IOException {
        // Two commands for repeated field 8: a named command value with two options, and the raw
        // value 7 with one option.
        byte[] first = command(Command.RESTART_APP_VALUE, "reason", "update", "delay", "5");
        byte[] second = command(7, "a", "1");
        byte[] ping = wire(out -> {
            out.writeEnum(6, EnabledState.DISABLED_VALUE);
            out.writeInt64(7, 42L);
            out.writeByteArray(8, first);
            out.writeByteArray(8, second);
        });
        // Writing the parsed message must reproduce the input exactly, so the enum, the int64 and
        // both repeated entries keep their order and values.
        assertArrayEquals(ping, write(parse(PingResponse.getDefaultInstance(), ping)));
        // A key sent twice keeps its last value, in the place it first had
        assertArrayEquals(command(2, "k", "new", "x", "y"),
                write(CommandRequest.parser().a(new ByteArrayInputStream(command(2, "k", "old", "x", "y", "k", "new")))));
    }

    @Test
    public void unknownFieldsAreSkipped() throws IOException {
        // The expected output holds only field 2.
        byte[] known = wire(out -> out.writeString(2, "kept"));
        byte[] withUnknown = wire(out -> {
            // Unknown fields 9 to 12 cover the varint, fixed32, fixed64 and length-delimited wire
            // types, so parsing must skip each kind; field 1 is dropped as well.
            out.writeInt64(9, -1L);
            out.writeString(2, "kept");
            out.writeFixed32(10, 5);
            out.writeFixed64(11, 6L);
            out.writeString(12, "skip");
            out.writeString(1, "other type");
        });
        // Equality with known shows that the skipped fields are not written back.
        assertArrayEquals(known, write(parse(CreateSessionRequest.getDefaultInstance(), withUnknown)));
    }

    @Test
    public void truncatedInputFails() throws IOException {
        byte[] bytes = write(Profile.newBuilder().setUsername("someone").setEmail("x@y.z").e());
        // Cutting two bytes ends the input inside the last string, so its declared length runs
        // past the end.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 2);
        try {
            parse(Profile.getDefaultInstance(), truncated);
            fail();
        } catch (asr e) {
            // The thrown asr carries the partly read message, which must be a Profile.
            assertEquals(Profile.class, e.unfinishedMessage.getClass());
        }
        try {
            // The same truncated bytes parsed through what eyn.a returns surface instead as a
            // StatusRuntimeException with code INTERNAL.
            eyn.a(Profile.getDefaultInstance()).parse(new ByteArrayInputStream(truncated));
            fail();
        } catch (StatusRuntimeException e) {
            assertSame(Status.Code.INTERNAL, e.getStatus().getCode());
        }
    }

    @Test
    public void buildersCopyOnWriteAndMergeRepeatedFields() throws IOException {
        StringPair.StringPairBuilder builder = StringPair.newBuilder().setFirstValue("one");
        StringPair built = builder.e();
        // Changing the builder after e() must not change built, which still writes one.
        builder.setFirstValue("two");
        assertArrayEquals(wire(out -> out.writeString(1, "one")), write(built));
        assertArrayEquals(wire(out -> out.writeString(1, "two")), write(builder.e()));
        // A nested message sent twice is merged field by field; a string sent twice keeps the last
        byte[] merged = wire(out -> {
            // Each of the two field-5 entries sets a different field of the nested message.
            out.writeByteArray(5, wire(f -> f.writeString(1, "a")));
            out.writeByteArray(5, wire(f -> f.writeString(2, "b")));
        });
        assertArrayEquals(wire(out -> out.writeByteArray(5, wire(f -> {
            f.writeString(1, "a");
            f.writeString(2, "b");
        }))), write(parse(CompositeMessage.getDefaultInstance(), merged)));
        byte[] twice = wire(out -> {
            out.writeString(1, "first");
            out.writeString(1, "last");
        });
        assertArrayEquals(wire(out -> out.writeString(1, "last")), write(parse(DetailsMessage.getDefaultInstance(), twice)));
        // Merging lists joins them without touching the built message's
        PingResponse items = parse(PingResponse.getDefaultInstance(), wire(out -> out.writeByteArray(8, command(1))));
        // joined is expected to hold items' list twice, while items itself keeps one entry.
        PingResponse joined = items.k().a(items).e();
        assertEquals(2 * write(items).length, write(joined).length);
        // command(1) is 4 bytes (enum field 1 and bool field 3, 2 bytes each); inside field 8 it
        // gains a 1-byte tag and a 1-byte length, giving 6, so joined is 12.
        assertEquals(command(1).length + 2, write(items).length);
    }
}
