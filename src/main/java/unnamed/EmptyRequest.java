/*
 * Represents a message with no fields: writing emits nothing, the size is always 0, and parsing
 * passes each tag to input.b until the tag is 0 or input.b returns false. It still answers every
 * request code of the dispatch method a(int, Object, Object), so it can be handled like the other
 * messages, and it has its own lazily built, shared PARSER.
 */
package unnamed;

import static unnamed.asp.i.GET_DEFAULT_INSTANCE$3014adaf;
import static unnamed.asp.i.GET_PARSER$3014adaf;
import static unnamed.asp.i.IS_INITIALIZED$3014adaf;
import static unnamed.asp.i.MAKE_IMMUTABLE$3014adaf;
import static unnamed.asp.i.MERGE_FROM_STREAM$3014adaf;
import static unnamed.asp.i.NEW_BUILDER$3014adaf;
import static unnamed.asp.i.NEW_MUTABLE_INSTANCE$3014adaf;
import static unnamed.asp.i.VISIT$3014adaf;

import java.io.IOException;

public final class EmptyRequest extends asp<EmptyRequest, EmptyRequest.Builder> implements EmptyRequestOrBuilder {
    /**
     * Assigned in the declaration, which runs before the static block below calls i() on it,
     * because static initializers run in textual order.
     */
    private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();
    private static volatile ata<EmptyRequest> PARSER;

    @Override // unnamed.asp
    public final void a(asl output) throws IOException {
    }

    private EmptyRequest() {
    }

    @Override // unnamed.asp
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE$3014adaf:
                return new EmptyRequest();
            case IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE$3014adaf:
                return null;
            case NEW_BUILDER$3014adaf:
                return new Builder((byte) 0);
            // With no fields there is nothing to merge, so this is returned unchanged.
            case VISIT$3014adaf:
                asp.h mergeFromVisitor = asp.h.a;
                return this;
            case MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // The loop ends at tag 0 or when input.b returns false; no tag is stored.
                        if (tag == 0 || !input.b(tag)) {
                            done = true;
                        }
                    } catch (asr e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        String message = e.getMessage();
                        asr parseException = new asr(message);
                        parseException.unfinishedMessage = this;
                        throw new RuntimeException(parseException);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE$3014adaf:
                break;
            case GET_PARSER$3014adaf:
                // Double-checked under the class lock, so at most one parser is built even when
                // threads race here.
                if (PARSER == null) {
                    synchronized (EmptyRequest.class) {
                        if (PARSER == null) {
                            PARSER = new asp.b<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE.i();
    }

    @Override // unnamed.asp
    public final int a() {
        int memoized = this.g;
        if (memoized != -1) {
            return memoized;
        }
        // The size is always 0 and is cached in g straight away.
        this.g = 0;
        return 0;
    }

    public static final class Builder extends asp.a<EmptyRequest, Builder> implements EmptyRequestOrBuilder {
        Builder(byte unused) {
            this();
        }

        private Builder() {
            super(EmptyRequest.DEFAULT_INSTANCE);
        }
    }

    public static EmptyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
