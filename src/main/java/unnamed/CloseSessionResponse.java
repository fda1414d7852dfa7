/*
 * Wraps one optional StatusResponse, stored as field 1, in a message that writes itself, sizes
 * itself and parses itself from a stream. Presence is tracked by session_ being non-null, and
 * getSession() substitutes the StatusResponse default instance for null. The dispatcher a(int,
 * Object, Object) routes each asp.i constant through MethodCases. The actions are creating
 * instances or builders, visiting another message, parsing input, or handing out the lazily built
 * shared parser.
 */
package unnamed;

import java.io.IOException;

public final class CloseSessionResponse extends
        asp<CloseSessionResponse, CloseSessionResponse.CloseSessionResponseBuilder> implements
        CloseSessionResponseOrBuilder {

    private static final CloseSessionResponse DEFAULT_INSTANCE;
    private static volatile ata<CloseSessionResponse> PARSER;
    /**
     * Null means absent: the writer and the size code skip it, and the parse loop fills it on the
     * first field-1 entry.
     */
    private StatusResponse session_;

    private CloseSessionResponse() {

    }

    /**
     * This never returns null; with no session set it yields StatusResponse.getDefaultInstance().
     * a(asl) and a() check session_ first, so they never reach the fallback.
     */
    private StatusResponse getSession() {
        return this.session_ == null ? StatusResponse.getDefaultInstance() : this.session_;
    }

    public static CloseSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CloseSessionResponseBuilder extends
            asp.a<CloseSessionResponse, CloseSessionResponseBuilder> implements CloseSessionResponseOrBuilder {

        /**
         * Case 4 uses this constructor. The byte argument only selects it and is otherwise
         * ignored.
         */
        CloseSessionResponseBuilder (byte b) {
            this();
        }

        private CloseSessionResponseBuilder () {
            super(CloseSessionResponse.DEFAULT_INSTANCE);

        }
    }

    @Override
    public final void a(asl output) throws IOException {

        // The nested message is written only when present, so an unset session adds nothing to the
        // output.
        if (this.session_ != null) {

            output.a(1, getSession());
        }
    }

    @Override
    public final int a() {
        int size;
        // The value held in g is returned unless it is -1. In that case the size is computed and
        // stored there for later calls.
        if ((size = this.g) != -1) return size;
        int size1 = 0;

        if (this.session_ != null) {

            // The same null check as the writer guards this, so the size matches the bytes
            // written.
            size1 += asl.b(1, getSession());
        }
        this.g = size1;
        return size1;
    }

    @Override
    protected final Object a(int id, Object one, Object two) {
        ask input;
        asn registry;
        boolean done = false;
        // Unmapped ids read 0 from CASES and end in UnsupportedOperationException.
        switch (MethodCases.CASES[id - 1]) {
            case 1:
                return new CloseSessionResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:

                return null;
            case 4:
                return new CloseSessionResponseBuilder((byte) 0);
            case 5:
                asp.j visitor = (asp.j) one;
                CloseSessionResponse other = (CloseSessionResponse) two;
                // The nested field goes to the visitor as the two references, with no separate set
                // flags. The returned reference replaces session_.
                this.session_ = visitor.a(this.session_, other.session_);

                asp.h mergeVisitor = asp.h.a;

                return this;
            case 6:
                input = (ask) one;
                // The registry from the second argument is forwarded to each nested StatusResponse
                // parse.
                registry = (asn) two;

                while (!done)
                {
                    try {
                        StatusResponse.Builder builder;


                        int tag = input.a();
                        if (tag != 0)
                        {
                            // Tag 10 is 1 << 3 | 2: field 1 with the length-delimited wire type
                            // used for the nested message.
                            if (tag == 10)
                            {

                                // On a repeated field-1 entry, the existing session is routed
                                // through a builder together with the newly parsed one, and the
                                // builder's result replaces session_. On the first entry the
                                // builder stays null and the parsed value is stored as is.
                                builder = this.session_ != null ? (StatusResponse.Builder)this.session_.k() : null;
                                this.session_ = ((StatusResponse) input.a(StatusResponse.parser(), registry));

                                if (builder != null)
                                {
                                    builder.a(this.session_);

                                    this.session_ = ((StatusResponse) builder.e());
                                }
                                continue;
                            }
                            // Any other non-zero tag goes to input.b. Parsing continues while it
                            // returns true and ends when it returns false, just as it does on tag
                            // 0.
                            if (input.b(tag))
                            {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (asr e)
                    {

                        // The partial message travels with the exception, and the exception leaves
                        // the loop wrapped in an unchecked RuntimeException.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    }
                    catch (IOException e)
                    {
                        // An IOException is rewrapped as asr with the same message and the partial
                        // message, so callers see one exception shape.
                        asr wrapped = new asr(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }

                }
                // This falls to the shared return of DEFAULT_INSTANCE; the parsed field remains on
                // this.
                break;
            case 7:
                break;
            case 8:
                // The check is repeated under the class lock. Because PARSER is volatile, threads
                // that skip the lock see the instance written here.
                if (PARSER == null) {
                    synchronized (CloseSessionResponse.class) {
                        if (PARSER == null) {
                            PARSER = new asp.b(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // Maps each asp.i method constant to the case handled in a(int, Object, Object).
    private static final class MethodCases {
        static final int[] CASES = new int[asp.i.a().length];

        static {
            // Each assignment has its own catch, so one NoSuchFieldError leaves only its own slot
            // at 0.
            try {
                CASES[asp.i.NEW_MUTABLE_INSTANCE$3014adaf - 1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.IS_INITIALIZED$3014adaf - 1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.MAKE_IMMUTABLE$3014adaf - 1] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.NEW_BUILDER$3014adaf - 1] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.VISIT$3014adaf - 1] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.MERGE_FROM_STREAM$3014adaf - 1] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.GET_DEFAULT_INSTANCE$3014adaf - 1] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                CASES[asp.i.GET_PARSER$3014adaf - 1] = 8;
            } catch (NoSuchFieldError e) {}
        }
    }

    static {
        // Built, with i() called on it, once at class initialization, before getDefaultInstance()
        // or a builder can read it.
        DEFAULT_INSTANCE = new CloseSessionResponse();

        DEFAULT_INSTANCE.i();
    }
}
