/*
 * Describes three unary calls of one session service, ping, createSession and closeSession, and
 * hands out a stub for calling them over a gRPC Channel. Each call descriptor is built at most
 * once by a double-checked lazy builder that caches it in a volatile field. Each descriptor is
 * typed with its request and response message classes, and the builder stores eyn.a results made
 * from their default instances. The static block runs all three builders at class load, so the
 * public constants and the getters return the same cached objects.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public final class SessionGrpc
{
    /**
     * Filled by the static block from buildPingMethod(), so it is the same object getPingMethod()
     * returns.
     */
    @Deprecated
    public static final ete<Profile, PingResponse> pingMethod;
    /**
     * Written only inside the class lock. Being volatile, readers outside the lock see a fully
     * built descriptor.
     */
    private static volatile ete<Profile, PingResponse> pingMethodCache;

    public static ete<Profile, PingResponse> getPingMethod()
    {
        return buildPingMethod();
    }

    /**
     * The fast path returns the cached descriptor without locking. Otherwise the cache is checked
     * again under the class lock, so concurrent first calls build only one descriptor.
     */
    private static ete<Profile, PingResponse> buildPingMethod() {
        ete method;
        if ((method = pingMethodCache) != null) {
            return method;
        }
        synchronized (SessionGrpc.class) {
            if ((method = pingMethodCache) == null) {
                // Configured as UNARY, with the service name string shared by all three calls and
                // the method name "ping". The eyn.a results for the Profile and PingResponse
                // default instances are stored on the builder.
                ete.a builder = ete.<Profile, PingResponse>a();
                builder.c =
                        ete.c.UNARY;
                builder.d =
                        ete.a("com.buzz.getbuzz.proto.app.session.Session", "ping");
                builder.h = true;
                builder.a = eyn.a(
                        Profile.getDefaultInstance());
                builder.b = eyn.a(
                        PingResponse.getDefaultInstance());
                // Assigned to the cache only after every builder field is set, so the fast path
                // never returns a half-configured descriptor.
                pingMethodCache = method = builder.a();
            }
        }
        return method;
    }
    /**
     * Set once by the static block; it is the same object getCreateSessionMethod() returns.
     */
    @Deprecated
    public static final ete<CreateSessionRequest, CreateSessionResponse> createSessionMethod;
    private static volatile ete<CreateSessionRequest, CreateSessionResponse> createSessionMethodCache;

    public static ete<CreateSessionRequest, CreateSessionResponse> getCreateSessionMethod()
    {
        return buildCreateSessionMethod();
    }

    /**
     * Same locked, lazy pattern as buildPingMethod, for CreateSessionRequest and
     * CreateSessionResponse under the method name "createSession".
     */
    private static ete<CreateSessionRequest, CreateSessionResponse> buildCreateSessionMethod() {
        ete method;
        if ((method = createSessionMethodCache) != null) {
            return method;
        }
        synchronized (SessionGrpc.class) {
            if ((method = createSessionMethodCache) == null) {
                ete.a builder = ete.<CreateSessionRequest, CreateSessionResponse>a();
                builder.c =
                        ete.c.UNARY;
                builder.d =
                        ete.a("com.buzz.getbuzz.proto.app.session.Session", "createSession");
                builder.h = true;
                builder.a = eyn.a(
                        CreateSessionRequest.getDefaultInstance());
                builder.b = eyn.a(
                        CreateSessionResponse.getDefaultInstance());
                createSessionMethodCache = method = builder.a();
            }
        }
        return method;
    }
    /**
     * Set once by the static block from buildCloseSessionMethod().
     */
    @Deprecated
    public static final ete<CloseSessionRequest, CloseSessionResponse> closeSessionMethod;
    private static volatile ete<CloseSessionRequest, CloseSessionResponse> closeSessionMethodCache;

    /**
     * Same locked, lazy construction for CloseSessionRequest and CloseSessionResponse under the
     * method name "closeSession".
     */
    private static ete<CloseSessionRequest, CloseSessionResponse> buildCloseSessionMethod() {
        ete method;
        if ((method = closeSessionMethodCache) != null) {
            return method;
        }
        synchronized (SessionGrpc.class) {
            if ((method = closeSessionMethodCache) == null) {
                ete.a builder = ete.<CloseSessionRequest, CloseSessionResponse>a();
                builder.c =
                        ete.c.UNARY;
                builder.d =
                        ete.a("com.buzz.getbuzz.proto.app.session.Session", "closeSession");
                builder.h = true;
                builder.a = eyn.a(
                        CloseSessionRequest.getDefaultInstance());
                builder.b = eyn.a(
                        CloseSessionResponse.getDefaultInstance());
                closeSessionMethodCache = method = builder.a();
            }
        }
        return method;
    }

    /**
     * Each call returns a new stub over the given channel with default call options.
     */
    public static SessionStub newStub(Channel channel) {
        return new SessionStub(channel);
    }

    public static final class SessionStub extends AbstractStub<SessionStub> {
        private SessionStub(Channel channel) {
            super(channel);
        }

        private SessionStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when making a copy with changed CallOptions, so each option
         * change yields a new SessionStub on the same channel.
         */
        @Override
        protected SessionStub build(Channel channel, CallOptions callOptions) {
            return new SessionStub(channel, callOptions);
        }
    }

    /**
     * The private constructor leaves the static members as the only way to use the class.
     */
    private SessionGrpc() {}

    static {
        // Runs all three builders during class initialization. Because each one fills its cache,
        // later getter calls take the lock-free path.
        pingMethod = buildPingMethod();
        createSessionMethod = buildCreateSessionMethod();
        closeSessionMethod = buildCloseSessionMethod();
    }
}
