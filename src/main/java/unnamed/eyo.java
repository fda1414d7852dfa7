package unnamed;

import io.grpc.CallOptions;

/** AbstractStub of gRPC: a channel and the options its calls go with. */
public abstract class eyo<S extends eyo<S>> {
    public final esb a;
    public final CallOptions b;

    protected eyo(esb channel) {
        a = channel;
        b = CallOptions.DEFAULT;
    }
}
