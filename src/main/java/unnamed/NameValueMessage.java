/*
 * Carries a key and a value string, both empty by default. Builder setters store non-null strings
 * into the held instance. a(asl) writes whichever of the two is non-empty as field 1 or 2, and a()
 * stores the summed size in g. The dispatcher's MERGE_FROM_STREAM branch reads tags 10 and 18 back
 * into key and value.
 */
package unnamed;

import java.io.IOException;

public final class NameValueMessage extends asp<NameValueMessage, NameValueMessage.Builder> implements NameValueMessageOrBuilder {
    private static final NameValueMessage DEFAULT_INSTANCE;
    private static volatile ata<NameValueMessage> PARSER;
    /**
     * An empty string also means unset: an empty key or value is never written and never counted
     * in a().
     */
    private String key = "";
    private String value = "";

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.k();
    }

    public static final class Builder extends asp.a<NameValueMessage, Builder> implements NameValueMessageOrBuilder {
        private Builder() {
            super(NameValueMessage.DEFAULT_INSTANCE);
        }

        /**
         * Null is refused only after d() has already run. "" is stored and later dropped from the
         * output.
         */
        public final Builder setKey(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((NameValueMessage) this.a).key = str;
            return this;
        }

        public final Builder setValue(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((NameValueMessage) this.a).value = str;
            return this;
        }
    }

    public static NameValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ata<NameValueMessage> parser() {
        return DEFAULT_INSTANCE.h();
    }

    @Override
    public final void a(asl asl) throws IOException {
        // For example, key "a" with an empty value leads only to asl.a(1, "a"), and a() returns
        // asl.b(1, "a") alone.
        if (!this.key.isEmpty()) {
            asl.a(1, this.key);
        }
        if (!this.value.isEmpty()) {
            asl.a(2, this.value);
        }
    }

    @Override
    public final int a() {
        // -1 marks the size as not yet computed; any other value in g is returned unchanged.
        int i = this.g;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.key.isEmpty()) {
            i = 0 + asl.b(1, this.key);
        }
        if (!this.value.isEmpty()) {
            i += asl.b(2, this.value);
        }
        this.g = i;
        return i;
    }

    @Override
    protected final Object a(int i, Object obj, Object obj2) {
        switch (i) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new NameValueMessage();
            case asp.i.IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) obj;
                NameValueMessage nameValueMessage = (NameValueMessage) obj2;
                this.key = visitor.a(!this.key.isEmpty(), this.key, !nameValueMessage.key.isEmpty(), nameValueMessage.key);
                this.value = visitor.a(!this.value.isEmpty(), this.value, !nameValueMessage.value.isEmpty(), nameValueMessage.value);
                asp.h mergeVisitor = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) obj;
                boolean done = false;
                // Uses continue instead of a switch. A known tag, or an unknown tag that input.b
                // accepts, goes round again, while tag 0 or a refused tag falls through to done =
                // true. Tag 10 is field 1 and tag 18 is field 2, each being the field number times
                // eight plus two. A repeated tag overwrites the earlier string.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.key = input.c();
                                continue;
                            }
                            if (tag == 18) {
                                this.value = input.c();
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
                        asr exception = new asr(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                break;
            case asp.i.GET_DEFAULT_INSTANCE$3014adaf:
                break;
            case asp.i.GET_PARSER$3014adaf:
                // Checked twice, so the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized (NameValueMessage.class) {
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
        // Built once when the class loads with both strings empty; newBuilder, parser and every
        // Builder depend on it.
        NameValueMessage nameValueMessage = new NameValueMessage();
        DEFAULT_INSTANCE = nameValueMessage;
        nameValueMessage.i();
    }

    private NameValueMessage() {
    }
}
