/*
 * Holds an integer status, a long timestamp and a list of CommandRequest items, written in that
 * order as fields 6, 7 and 8. The status is left out when it equals EnabledState.ENABLED.value and
 * the timestamp when it is zero, while every list element is written as its own field-8 entry. The
 * dispatcher a(int, Object, Object) maps asp.i constants through MethodCases to its cases. These
 * create instances and builders, run a case 3 that acts on the list, visit all three fields, parse
 * a stream while appending items, or return a lazily built shared parser.
 */
package unnamed;

import java.io.IOException;

public final class PingResponse extends
        asp<PingResponse, PingResponse.PingResponseBuilder> implements
        PingResponseOrBuilder {

    private static final PingResponse DEFAULT_INSTANCE;
    private static volatile ata<PingResponse> PARSER;
    /**
     * Public, so it can be set from outside. The writer compares it with
     * EnabledState.ENABLED.value, while the visit treats 0 as unset.
     */
    public int status_;
    private long timestamp_;
    /**
     * Starts as the list from atb.d(). Before adding, the parse loop replaces it through asp.a
     * whenever items_.a() is false.
     */
    private asq.c<CommandRequest> items_;
    /**
     * This is touched only in the visit, where the other message's bits are ORed in.
     */
    private int bitField0_;

    /**
     * Status and timestamp keep their Java defaults of 0 and 0L; only the list needs an explicit
     * start value.
     */
    private PingResponse() {

            this.items_ = atb.d();

    }

    public static PingResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class PingResponseBuilder extends
            asp.a<PingResponse, PingResponseBuilder> implements PingResponseOrBuilder {

        /**
         * Case 4 uses this constructor; the byte argument only selects it.
         */
        PingResponseBuilder (byte b) {
            this();
        }

        private PingResponseBuilder () {
            super(PingResponse.DEFAULT_INSTANCE);

        }
    }

    @Override
    public final void a(asl output) throws IOException {

        // Example: with status equal to ENABLED.value and timestamp 0, only the items are written,
        // and an empty list then yields no output at all.
        if (this.status_ != EnabledState.ENABLED.value) {

            output.b(6, this.status_);
        }
        if (this.timestamp_ != 0L) {

            output.a(7, this.timestamp_);
        }
        // Elements are written in list order, each as a separate field-8 entry, so duplicates are
        // kept.
        for (int i = 0; i < this.items_.size(); i++) {

            output.a(8, this.items_.get(i));
        }
    }

    @Override
    public final int a() {
        int size;
        // Returns the value in g unless it is -1. Otherwise it sums all three fields under the
        // writer's conditions and stores the total in g.
        if ((size = this.g) != -1) return size;
        int size1 = 0;

        if (this.status_ != EnabledState.ENABLED.value) {

            // Sized with asl.f to pair with the output.b call that writes field 6.
            size1 += asl.f(6, this.status_);
        }
        if (this.timestamp_ != 0L) {

            size1 += asl.b(7, this.timestamp_);
        }
        for (int i = 0; i < this.items_.size(); i++) {

            size1 += asl.b(8, this.items_.get(i));
        }
        this.g = size1;
        return size1;
    }

    @Override
    protected final Object a(int id, Object one, Object two) {
        ask input;
        asn registry;
        boolean done = false;
        // CASES[id - 1] gives the case; an unmapped id reads 0 and throws.
        switch (MethodCases.CASES[id - 1]) {
            case 1:
                return new PingResponse();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                // Unlike the other messages here, case 3 calls b() on items_ before returning
                // null.
                this.items_.b();

                return null;
            case 4:
                return new PingResponseBuilder((byte) 0);
            case 5:
                asp.j visitor = (asp.j) one;
                PingResponse other = (PingResponse) two;
                // Status and timestamp count as set when non-zero. items_ goes to the visitor as
                // two lists, and the returned list replaces it.
                this.status_ = visitor.a((this.status_ != 0), this.status_, (other.status_ != 0), other.status_);

                this.timestamp_ = visitor.a((this.timestamp_ != 0L), this.timestamp_, (other.timestamp_ != 0L), other.timestamp_);

                this.items_ = visitor.a(this.items_, other.items_);

                // The other message's bitField0_ is ORed in only when the visitor is asp.h.a.
                if (visitor == asp.h.a)

                    this.bitField0_ |= other.bitField0_;

                return this;
            case 6:
                input = (ask) one;
                registry = (asn) two;

                while (!done)
                {
                    try {


                        int tag = input.a();
                        if (tag != 0)
                        {
                            // Tag 48 is 6 << 3 | 0 and tag 56 is 7 << 3 | 0, the varint fields 6
                            // and 7. Tag 66 is 8 << 3 | 2, the length-delimited field 8.
                            if (tag == 48)
                            {

                                // A repeated status or timestamp overwrites the earlier value.
                                this.status_ = input.e();
                                continue;
                            }
                            if (tag == 56)
                            {

                                this.timestamp_ = input.f();
                                continue;
                            }
                            if (tag == 66)
                            {
                                // If items_.a() is false, the list is first replaced with
                                // asp.a(items_), and only then is the new item added.
                                if (!this.items_.a()) {

                                    this.items_ = asp.a(this.items_);
                                }

                                // Each field-8 entry appends one CommandRequest parsed with the
                                // forwarded registry, so items accumulate and are never
                                // overwritten.
                                this.items_.add(input.a(CommandRequest.parser(), registry));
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

                        // The partial message is attached, including any items appended so far,
                        // before the exception is rethrown unchecked.
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    }
                    catch (IOException e)
                    {
                        // An IOException is recast as asr with the same message and the partial
                        // message, then wrapped in a RuntimeException.
                        asr wrapped = new asr(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw new RuntimeException(wrapped);
                    }

                }
                // Returns DEFAULT_INSTANCE through the shared return; the parsed fields stay on
                // this.
                break;
            case 7:
                break;
            case 8:
                // Double-checked creation under the class lock, so concurrent first calls produce
                // one parser, published through the volatile field.
                if (PARSER == null) {
                    synchronized (PingResponse.class) {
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
            // Each entry catches its own NoSuchFieldError, leaving only that slot at 0.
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
        // Created and passed through i() during class initialization, before getDefaultInstance()
        // or a builder can reach it.
        DEFAULT_INSTANCE = new PingResponse();

        DEFAULT_INSTANCE.i();
    }
}
