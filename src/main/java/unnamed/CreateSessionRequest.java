/*
 * Carries one string, the token, which it writes as field 2 rather than field 1, sizes, and reads
 * back from a stream. newBuilder() starts from the shared default instance, and setToken fills in
 * the token. The dispatcher a(int, Object, Object) uses the MethodCases table to turn an asp.i
 * constant into one of eight cases: new instance, default instance, a no-op, new builder, visit,
 * parse, default instance again, or the lazily built parser.
 */
package unnamed;

import java.io.IOException;

public final class CreateSessionRequest extends
        asp<CreateSessionRequest, CreateSessionRequest.CreateSessionRequestBuilder> implements
        CreateSessionRequestOrBuilder {

    private static final CreateSessionRequest DEFAULT_INSTANCE;
    private static volatile ata<CreateSessionRequest> PARSER;
    /**
     * Initialized to the empty string. setToken refuses null, so the isEmpty() tests assume a
     * non-null value.
     */
    private String token_;

    private CreateSessionRequest() {

        this.token_ = "";
    }

    public static final class CreateSessionRequestBuilder extends
            asp.a<CreateSessionRequest, CreateSessionRequestBuilder> implements CreateSessionRequestOrBuilder {

        /**
         * Case 4 of the dispatcher reaches this constructor. The byte parameter does nothing
         * beyond picking it.
         */
        CreateSessionRequestBuilder (byte b) {
            this();
        }

        private CreateSessionRequestBuilder () {
            super(CreateSessionRequest.DEFAULT_INSTANCE);

        }
        /**
         * d() is called first, then a null token throws NullPointerException. Any other value,
         * including "", is stored, although an empty token is later not written.
         */
        public final CreateSessionRequestBuilder setToken( String token) {
            d();

            if (token == null)
            {
                throw new NullPointerException();
            }
            ((CreateSessionRequest) this.a).token_ = token;

            return this;
        }
    }

    @Override
    public final void a(asl output) throws IOException {

        // The token is written under field number 2 only when non-empty; a token of "" leaves the
        // output empty.
        if (!this.token_.isEmpty()) {

            output.a(2, this.token_);
        }
    }

    @Override
    public final int a() {
        int size;
        // A g value other than -1 is returned as is. Otherwise the size is computed once and saved
        // in g.
        if ((size = this.g) != -1) return size;
        int size1 = 0;

        if (!this.token_.isEmpty()) {

            // The same field number and emptiness test as a(asl) keep the size in step with the
            // bytes written.
            size1 += asl.b(2, this.token_);
        }
        this.g = size1;
        return size1;
    }

    public static CreateSessionRequestBuilder newBuilder() {
        // k() is called on DEFAULT_INSTANCE and the result is cast to CreateSessionRequestBuilder,
        // so every builder starts from the shared default.
        return (CreateSessionRequestBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object a(int id, Object one, Object two) {
        ask input;
        boolean done = false;
        // CASES[id - 1] converts the constant to a case number. An unmapped id gives 0, and the
        // default branch throws.
        switch (MethodCases.CASES[id - 1]) {
            case 1:
                return new CreateSessionRequest();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:

                // Case 3 returns null without touching any field.
                return null;
            case 4:
                return new CreateSessionRequestBuilder((byte) 0);
            case 5:
                asp.j visitor = (asp.j) one;
                CreateSessionRequest other = (CreateSessionRequest) two;
                // Each side's set flag is simply whether its token is non-empty. The visitor's
                // result replaces token_.
                this.token_ = visitor.a((!this.token_.isEmpty()), this.token_, (!other.token_.isEmpty()), other.token_);

                asp.h mergeVisitor = asp.h.a;

                return this;
            case 6:
                input = (ask) one;


                // The loop runs until tag 0 arrives or input.b(tag) returns false. A repeated
                // field-2 entry overwrites token_, so the last one wins.
                while (!done)
                {
                    try {


                        int tag = input.a();
                        if (tag != 0)
                        {
                            // Tag 18 is 2 << 3 | 2: field 2 with the length-delimited wire type,
                            // matching the writer. A string arriving as tag 10 does not match here
                            // and goes to input.b instead.
                            if (tag == 18)
                            {

                                this.token_ = input.c();
                                continue;
                            }
                            if (input.b(tag))
                            {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (asr e)
                    {

                        // The partially parsed message is attached before the exception is
                        // rethrown as unchecked.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    }
                    catch (IOException e)
                    {
                        // An IOException becomes an asr with the same message and the partial
                        // message, so both paths throw a RuntimeException wrapping asr.
                        asr wrapped = new asr(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }

                }
                // This falls to the common return of DEFAULT_INSTANCE; the parsed token stays on
                // this.
                break;
            case 7:
                break;
            case 8:
                // Lazily creates one asp.b over DEFAULT_INSTANCE. The second check inside the
                // class lock stops two racing first calls from each creating one.
                if (PARSER == null) {
                    synchronized (CreateSessionRequest.class) {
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

    public static CreateSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Maps each asp.i method constant to the case handled in a(int, Object, Object).
    private static final class MethodCases {
        /**
         * The table is sized by asp.i.a().length; entries left at 0 mean no case.
         */
        static final int[] CASES = new int[asp.i.a().length];

        static {
            // NoSuchFieldError is caught per entry, so an absent constant leaves only its own slot
            // unmapped.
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
        // Created and passed through i() during class initialization, before newBuilder() or
        // getDefaultInstance() can hand it out.
        DEFAULT_INSTANCE = new CreateSessionRequest();

        DEFAULT_INSTANCE.i();
    }
}
