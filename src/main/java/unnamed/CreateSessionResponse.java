/*
 * Carries an optional StatusResponse as field 1 and a session token string as field 2, and writes,
 * sizes and parses itself in that field order. The nested session counts as present when non-null,
 * and the token when non-empty. The dispatcher a(int, Object, Object) maps asp.i constants through
 * MethodCases to its cases. These create instances and builders, run a visit that reconciles both
 * fields with another message, parse a stream, or return a lazily created shared parser. When
 * parsing, repeated sessions are routed through a builder.
 */
package unnamed;

import java.io.IOException;

public final class CreateSessionResponse extends
        asp<CreateSessionResponse, CreateSessionResponse.CreateSessionResponseBuilder> implements
        CreateSessionResponseOrBuilder {

    private static final CreateSessionResponse DEFAULT_INSTANCE;
    private static volatile ata<CreateSessionResponse> PARSER;
    /**
     * Null means the session was never set. It is written and sized only when non-null.
     */
    private StatusResponse session_;
    /**
     * Starts as "". Being public, it can be assigned from outside the class, but it must stay
     * non-null because the isEmpty() checks would throw on null.
     */
    public String sessionToken_;

    private CreateSessionResponse() {

        this.sessionToken_ = "";
    }

    /**
     * Falls back to StatusResponse.getDefaultInstance() for null. The writer and the size code
     * only call it after their own null check.
     */
    private StatusResponse getSession() {
        return this.session_ == null ? StatusResponse.getDefaultInstance() : this.session_;
    }

    public static CreateSessionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CreateSessionResponseBuilder extends
            asp.a<CreateSessionResponse, CreateSessionResponseBuilder> implements CreateSessionResponseOrBuilder {

        /**
         * Case 4 uses this constructor; the byte argument only picks it.
         */
        CreateSessionResponseBuilder (byte b) {
            this();
        }

        private CreateSessionResponseBuilder () {
            super(CreateSessionResponse.DEFAULT_INSTANCE);

        }
    }

    @Override
    public final void a(asl output) throws IOException {

        // Field 1 is written first, then field 2, each skipped when unset. With neither set,
        // nothing is written.
        if (this.session_ != null) {

            output.a(1, getSession());
        }
        if (!this.sessionToken_.isEmpty()) {

            output.a(2, this.sessionToken_);
        }
    }

    @Override
    public final int a() {
        int size;
        // Returns g if it is not -1. Otherwise it adds both field sizes under the same conditions
        // as a(asl) and stores the total in g.
        if ((size = this.g) != -1) return size;
        int size1 = 0;

        if (this.session_ != null) {

            size1 += asl.b(1, getSession());
        }
        if (!this.sessionToken_.isEmpty()) {

            size1 += asl.b(2, this.sessionToken_);
        }
        this.g = size1;
        return size1;
    }

    @Override
    protected final Object a(int id, Object one, Object two) {
        ask input;
        asn registry;
        boolean done = false;
        // Unmapped ids read 0 and reach the throwing default branch.
        switch (MethodCases.CASES[id - 1]) {
            case 1:
                return new CreateSessionResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:

                return null;
            case 4:
                return new CreateSessionResponseBuilder((byte) 0);
            case 5:
                asp.j visitor = (asp.j) one;
                CreateSessionResponse other = (CreateSessionResponse) two;
                // The session goes to the visitor as two references with no separate flags, while
                // the token uses non-empty as its flag. Each result replaces the current field.
                this.session_ = visitor.a(this.session_, other.session_);

                this.sessionToken_ = visitor.a((!this.sessionToken_.isEmpty()), this.sessionToken_, (!other.sessionToken_.isEmpty()), other.sessionToken_);

                asp.h mergeVisitor = asp.h.a;

                return this;
            case 6:
                input = (ask) one;
                // The registry is forwarded to every nested StatusResponse parse.
                registry = (asn) two;

                while (!done)
                {
                    try {
                        StatusResponse.Builder builder;


                        int tag = input.a();
                        if (tag != 0)
                        {
                            // Tag 10 is 1 << 3 | 2, the nested session, and tag 18 is 2 << 3 | 2,
                            // the token. Both use the length-delimited wire type.
                            if (tag == 10)
                            {

                                // On the first occurrence the builder is null and the parsed
                                // session is stored directly. On later occurrences the existing
                                // session's builder receives the new one, and the builder's result
                                // replaces session_.
                                builder = this.session_ != null ? (StatusResponse.Builder)this.session_.k() : null;
                                this.session_ = ((StatusResponse) input.a(StatusResponse.parser(), registry));

                                if (builder != null)
                                {
                                    builder.a(this.session_);

                                    this.session_ = ((StatusResponse) builder.e());
                                }
                                continue;
                            }
                            if (tag == 18)
                            {

                                // A repeated token overwrites the earlier one.
                                this.sessionToken_ = input.c();
                                continue;
                            }
                            // Other tags go to input.b. A false result ends the loop, as does tag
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

                        // The partial message is attached so the caller can see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    }
                    catch (IOException e)
                    {
                        // An IOException is recast as asr carrying the partial message, then
                        // wrapped like the case above.
                        asr wrapped = new asr(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }

                }
                // Returns DEFAULT_INSTANCE through the shared return; the parsed fields live on
                // this.
                break;
            case 7:
                break;
            case 8:
                // Double-checked creation of the single shared parser under the class lock,
                // published through the volatile field.
                if (PARSER == null) {
                    synchronized (CreateSessionResponse.class) {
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
            // Each lookup has its own catch, so an absent constant leaves only that slot at 0.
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
        // The default instance is constructed and passed through i() during class initialization,
        // before the builders and getDefaultInstance() can use it.
        DEFAULT_INSTANCE = new CreateSessionResponse();

        DEFAULT_INSTANCE.i();
    }
}
