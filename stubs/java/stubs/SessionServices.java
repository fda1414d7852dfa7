/*
 * Stand-in for the session and statistics services (gRPC) that SessionManager and StatisticsServiceGrpc call.
 * It reads each request off the wire with protobuf-javalite, logs its fields and answers from them:
 * createSession opens a session for the sent token, ping tells whether the sending profile has a session open
 * and echoes its timestamp, closeSession closes the sent session, sendDeviceInfo takes the device info.
 */
package stubs;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerMethodDefinition;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.SessionGrpc;
import unnamed.StatisticsServiceGrpc;
import unnamed.ete;

public final class SessionServices {
    /** Each call as "method {field=value, ...}", in the order they came. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final AtomicInteger sessionCount = new AtomicInteger();
    private final Server server;

    private SessionServices(int port) throws IOException {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port))
                .addService(ServerServiceDefinition.builder(SessionGrpc.getPingMethod().a.getServiceName())
                        .addMethod(method(SessionGrpc.getCreateSessionMethod(), this::createSession))
                        .addMethod(method(SessionGrpc.getPingMethod(), this::ping))
                        .addMethod(method(SessionGrpc.closeSessionMethod, this::closeSession)).build())
                .addService(ServerServiceDefinition.builder(StatisticsServiceGrpc.SEND_DEVICE_INFO.a.getServiceName())
                        .addMethod(method(StatisticsServiceGrpc.SEND_DEVICE_INFO, request -> new byte[0])).build())
                .build().start();
    }

    /** Starts the services on the given port (0 picks a free one) on the loopback address. */
    public static SessionServices start(int port) throws IOException {
        SessionServices services = new SessionServices(port);
        System.out.println("stand-in gRPC services on 127.0.0.1:" + services.port());
        return services;
    }

    public int port() {
        return server.getPort();
    }

    public void stop() {
        server.shutdownNow();
    }

    /** Field 2 token: a new session id for it, with an OK status. */
    private byte[] createSession(Map<Integer, Object> request) throws IOException {
        String id = "session-" + sessionCount.incrementAndGet();
        sessions.put(id, (String) request.getOrDefault(2, ""));
        return write(out -> {
            out.writeByteArray(1, write(status -> status.writeString(2, "session " + id + " created")));
            out.writeString(2, id);
        });
    }

    /** Profile (1 username, 3 timestamp): ENABLED (0, not written) when the user has a session open, else DISABLED. */
    private byte[] ping(Map<Integer, Object> profile) throws IOException {
        boolean open = sessions.containsValue(profile.getOrDefault(1, ""));
        return write(out -> {
            if (!open) {
                out.writeEnum(6, 1);
            }
            out.writeInt64(7, (Long) profile.getOrDefault(3, 0L));
        });
    }

    /** Field 1 session id: status OK when that session was open, ERROR (1) else. */
    private byte[] closeSession(Map<Integer, Object> request) throws IOException {
        boolean closed = sessions.remove(request.getOrDefault(1, "")) != null;
        return write(out -> out.writeByteArray(1, write(status -> {
            if (!closed) {
                status.writeEnum(1, 1);
            }
            status.writeString(2, closed ? "closed" : "no such session");
        })));
    }

    interface Handler {
        byte[] answer(Map<Integer, Object> request) throws IOException;
    }

    interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    /** The app's method, taking and giving bytes: logs the request's fields and answers through the handler. */
    private ServerMethodDefinition<byte[], byte[]> method(ete<?, ?> descriptor, Handler handler) {
        MethodDescriptor<byte[], byte[]> method = descriptor.a.toBuilder(BYTES, BYTES).build();
        return ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall((request, response) -> {
            try {
                Map<Integer, Object> fields = read(request);
                String line = method.getBareMethodName() + " " + fields;
                log.add(line);
                System.out.println("gRPC " + line);
                response.onNext(handler.answer(fields));
                response.onCompleted();
            } catch (IOException e) {
                response.onError(e);
            }
        }));
    }

    /** The fields of a message, by number: varints as Long, length-delimited as String, the last of each. */
    static Map<Integer, Object> read(byte[] message) throws IOException {
        Map<Integer, Object> fields = new TreeMap<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    fields.put(number, in.readInt64());
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    fields.put(number, in.readBytes().toStringUtf8());
                    break;
                default:
                    in.skipField(tag);
            }
        }
        return fields;
    }

    static byte[] write(Writer writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    private static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };
}
