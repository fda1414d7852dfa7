/*
 * Carries a numeric status and a text message and turns them into and out of a tagged binary form.
 * a(asl) writes the non-default status as field 1 and a non-empty message as field 2, a() caches
 * the matching byte count, and MERGE_FROM_STREAM reads tags 8 and 18 back into the same fields.
 * Builder has no setters, and a static default instance seeds builders and the shared parser.
 */
package unnamed;

import java.io.IOException;

public final class StatusResponse extends asp<StatusResponse, StatusResponse.Builder> implements StatusResponseOrBuilder {
    private static final StatusResponse defaultInstance;
    private static volatile ata<StatusResponse> parser;
    /**
     * Kept as a raw int rather than a StatusCode, so a number outside the enum survives parsing
     * unchanged.
     */
    private int status;
    private String message = "";

    private StatusResponse() {
    }

    @Override
    public final void a(asl output) throws IOException {
        // OK's number is 0, the default, so an OK status is left out and costs no bytes.
        if (this.status != StatusCode.OK.a()) {
            output.b(1, this.status);
        }
        if (!this.message.isEmpty()) {
            output.a(2, this.message);
        }
    }

    @Override
    public final int a() {
        int size = this.g;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.status != StatusCode.OK.a()) {
            size2 = 0 + asl.f(1, this.status);
        }
        if (!this.message.isEmpty()) {
            size2 += asl.b(2, this.message);
        }
        this.g = size2;
        return size2;
    }

    public static final class Builder extends asp.a<StatusResponse, Builder> implements StatusResponseOrBuilder {
        private Builder() {
            super(StatusResponse.defaultInstance);
        }

    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new StatusResponse();
            case asp.i.IS_INITIALIZED$3014adaf:
                return defaultInstance;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                StatusResponse other = (StatusResponse) arg1;
                // Presence is tested against 0 here, which equals OK's number, so it agrees with
                // the writer's test.
                this.status = visitor.a(this.status != 0, this.status, other.status != 0, other.status);
                this.message = visitor.a(!this.message.isEmpty(), this.message, !other.message.isEmpty(), other.message);
                asp.h mergeInstance = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                boolean done = false;
                // Reads until tag 0 or an unskippable unknown tag; tag 8 is field 1 with wire type
                // 0 and 18 is field 2 with wire type 2. Unknown tags go to input.b, and later
                // copies overwrite earlier ones.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.status = input.e();
                                continue;
                            }
                            if (tag == 18) {
                                this.message = input.c();
                                continue;
                            }
                            if (input.b(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (asr e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        asr e3 = new asr(e2.getMessage());
                        e3.unfinishedMessage = this;
                        throw new RuntimeException(e3);
                    } catch (Throwable e4) {
                        throw e4;
                    }
                }
                // Values now live in this; the default instance is returned, not the merged
                // message.
                return defaultInstance;
            case asp.i.GET_DEFAULT_INSTANCE$3014adaf:
                return defaultInstance;
            case asp.i.GET_PARSER$3014adaf:
                // Double-checked locking on the volatile field creates at most one parser.
                if (parser == null) {
                    synchronized (StatusResponse.class) {
                        if (parser == null) {
                            parser = new asp.b<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StatusResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static ata<StatusResponse> parser() {
        return defaultInstance.h();
    }

    static {
        // Assigned before i() runs and before any Builder, whose constructor reads it.
        StatusResponse defaultInstance2 = new StatusResponse();
        defaultInstance = defaultInstance2;
        defaultInstance2.i();
    }
}
