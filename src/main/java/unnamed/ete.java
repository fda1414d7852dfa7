package unnamed;

import io.grpc.MethodDescriptor;

/** MethodDescriptor of gRPC: built here by the descriptor classes, handed to io.grpc as its own descriptor {@link #a}. */
public final class ete<ReqT, RespT> {
    public final MethodDescriptor<ReqT, RespT> a;

    private ete(MethodDescriptor<ReqT, RespT> descriptor) {
        a = descriptor;
    }

    /** newBuilder */
    public static <ReqT, RespT> a<ReqT, RespT> a() {
        return new a<>();
    }

    /** generateFullMethodName */
    public static String a(String fullServiceName, String methodName) {
        return MethodDescriptor.generateFullMethodName(fullServiceName, methodName);
    }

    /** MethodType */
    public enum c {
        UNARY
    }

    /** Builder: request and response marshallers, type, full method name, sampled to local tracing. */
    public static final class a<ReqT, RespT> {
        public MethodDescriptor.Marshaller<ReqT> a;
        public MethodDescriptor.Marshaller<RespT> b;
        public c c;
        public String d;
        public boolean h;

        /** build */
        public ete<ReqT, RespT> a() {
            return new ete<>(MethodDescriptor.newBuilder(a, b)
                    .setType(MethodDescriptor.MethodType.valueOf(c.name()))
                    .setFullMethodName(d)
                    .setSampledToLocalTracing(h)
                    .build());
        }
    }
}
