/*
 * Holds one string field, the session id, as a message that writes itself as field 1, computes its
 * own encoded size, and parses itself back from a stream. A builder starts from the shared default
 * instance and sets the id. The dispatcher a(int, Object, Object) uses the MethodCases table to
 * pick the action for each asp.i constant: creating instances, builders or the shared parser, or
 * running a visit or a parse. An empty id is never written, so a default message produces no
 * output.
 */
package unnamed;

import java.io.IOException;

public final class CloseSessionRequest extends
        asp<CloseSessionRequest, CloseSessionRequest.CloseSessionRequestBuilder> implements
        CloseSessionRequestOrBuilder {

    private static final CloseSessionRequest DEFAULT_INSTANCE;
    private static volatile ata<CloseSessionRequest> PARSER;
    /**
     * The constructor sets this to the empty string and the builder's setter rejects null, so the
     * isEmpty() checks below assume a non-null value.
     */
    private String sessionId_;

    private CloseSessionRequest() {

        this.sessionId_ = "";
    }

    public static CloseSessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class CloseSessionRequestBuilder extends
            asp.a<CloseSessionRequest, CloseSessionRequestBuilder> implements CloseSessionRequestOrBuilder {

        /**
         * Case 4 of the dispatcher calls this constructor. The byte argument only selects it;
         * construction continues in the private constructor.
         */
        CloseSessionRequestBuilder (byte b) {
            this();
        }

        private CloseSessionRequestBuilder () {
            super(CloseSessionRequest.DEFAULT_INSTANCE);

        }

        /**
         * d() runs before the null check, so it runs even when a null id then raises
         * NullPointerException. An empty id is accepted but is later left out of the output.
         */
        public final CloseSessionRequestBuilder setSessionId(String sessionId) {
            d();
            if (sessionId == null) {
                throw new NullPointerException();
            }
            ((CloseSessionRequest) this.a).sessionId_ = sessionId;
            return this;
        }
    }

    @Override
    public final void a(asl output) throws IOException {

        // Only a non-empty id is written, as field 1. For example, an id of "" adds nothing, so
        // the default instance writes no bytes.
        if (!this.sessionId_.isEmpty()) {

            output.a(1, this.sessionId_);
        }
    }

    @Override
    public final int a() {
        int size;
        // A value in g other than -1 is returned directly. Otherwise the size is summed once and
        // stored in g at the end, so later calls reuse it.
        if ((size = this.g) != -1) return size;
        int size1 = 0;

        if (!this.sessionId_.isEmpty()) {

            // The writer uses the same emptiness test, so the computed size matches what a(asl)
            // actually writes.
            size1 += asl.b(1, this.sessionId_);
        }
        this.g = size1;
        return size1;
    }

    @Override
    protected final Object a(int id, Object one, Object two) {
        ask input;
        boolean done = false;
        // The constant id is mapped through MethodCases.CASES[id - 1]. An id with no mapping reads
        // 0 and falls to default, which throws UnsupportedOperationException.
        switch (MethodCases.CASES[id - 1]) {
            case 1:
                return new CloseSessionRequest();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:

                // Case 3 does no work for this class and returns null.
                return null;
            case 4:
                return new CloseSessionRequestBuilder((byte) 0);
            case 5:
                asp.j visitor = (asp.j) one;
                CloseSessionRequest other = (CloseSessionRequest) two;
                // Each side counts as set only when its id is non-empty. The visitor's result
                // replaces sessionId_.
                this.sessionId_ = visitor.a((!this.sessionId_.isEmpty()), this.sessionId_, (!other.sessionId_.isEmpty()), other.sessionId_);

                asp.h mergeVisitor = asp.h.a;

                return this;
            case 6:
                input = (ask) one;


                // Tags are read until tag 0 arrives or input.b(tag) returns false. Each tag 10
                // overwrites sessionId_, so the last occurrence wins.
                while (!done)
                {
                    try {


                        int tag = input.a();
                        if (tag != 0)
                        {
                            // Tag 10 is 1 << 3 | 2: field number 1 with the length-delimited wire
                            // type, the same field number a(asl) writes.
                            if (tag == 10)
                            {

                                this.sessionId_ = input.c();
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

                        // The partly filled message is attached to the exception before it is
                        // rethrown unchecked, so a caller can see what was read before the
                        // failure.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    }
                    catch (IOException e)
                    {
                        // A plain IOException becomes an asr with the same message and the partial
                        // message. Both failure paths therefore throw a RuntimeException wrapping
                        // asr.
                        asr wrapped = new asr(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }

                }
                // After parsing, the shared return after the switch hands back DEFAULT_INSTANCE,
                // not this. The parsed data stays on the instance the call was made on.
                break;
            // Case 7 also reaches the shared return and yields DEFAULT_INSTANCE.
            case 7:
                break;
            case 8:
                // This is double-checked locking on the volatile PARSER. The second null check
                // inside the class lock means concurrent first calls create at most one asp.b
                // around DEFAULT_INSTANCE.
                if (PARSER == null) {
                    synchronized (CloseSessionRequest.class) {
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
        /**
         * Slots not assigned below stay 0, and those ids reach the throwing default branch of the
         * dispatcher.
         */
        static final int[] CASES = new int[asp.i.a().length];

        static {
            // A NoSuchFieldError for an absent constant is swallowed. Only that slot stays
            // unmapped, and the remaining assignments still run.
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
        // The default instance is created and i() is called on it during class initialization,
        // before getDefaultInstance() or a builder's super call can reach it.
        DEFAULT_INSTANCE = new CloseSessionRequest();

        DEFAULT_INSTANCE.i();
    }
}
