/*
 * Holds a session's title, subtitle, priority, description, summary and an enabled flag, and turns
 * them into and out of a tagged binary form. a(asl) writes the non-default values under field
 * numbers 1 to 5 and 8. a() caches the matching byte count, and MERGE_FROM_STREAM reads those
 * numbers back, so the three must stay in step. Builder writes into the instance it wraps and can
 * set the four strings but only clear the priority and flag. A static default instance seeds
 * builders and the shared parser.
 */
package unnamed;

import java.io.IOException;

public final class SessionInfo extends asp<SessionInfo, SessionInfo.Builder> implements SessionInfoOrBuilder {
    private static final SessionInfo defaultInstance;
    /**
     * Created on first GET_PARSER request under the class lock; volatile so other threads see it
     * fully built.
     */
    private static volatile ata<SessionInfo> parser;
    /**
     * Zero means unset and is neither written nor counted.
     */
    private int priority;
    /**
     * Only true is written; false is the default and leaves no bytes.
     */
    private boolean enabled;
    /**
     * Empty strings mark absent fields, so they are never null and isEmpty never throws.
     */
    private String title = "";
    private String subtitle = "";
    private String description = "";
    private String summary = "";

    private SessionInfo() {
    }

    @Override
    public final void a(asl output) throws IOException {
        if (!this.title.isEmpty()) {
            output.a(1, this.title);
        }
        if (!this.subtitle.isEmpty()) {
            output.a(2, this.subtitle);
        }
        if (this.priority != 0) {
            output.c(3, this.priority);
        }
        if (!this.description.isEmpty()) {
            output.a(4, this.description);
        }
        if (!this.summary.isEmpty()) {
            output.a(5, this.summary);
        }
        if (this.enabled) {
            // Field 8 matches tag 64 in the reader, since 8 times 8 plus wire type 0 is 64.
            output.a(8, this.enabled);
        }
    }

    @Override
    public final int a() {
        int size = this.g;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.title.isEmpty()) {
            // The first present field assigns, later ones add; with only title and enabled set the
            // total is b(1, title) plus e(8).
            size2 = 0 + asl.b(1, this.title);
        }
        if (!this.subtitle.isEmpty()) {
            size2 += asl.b(2, this.subtitle);
        }
        if (this.priority != 0) {
            size2 += asl.e(3, this.priority);
        }
        if (!this.description.isEmpty()) {
            size2 += asl.b(4, this.description);
        }
        if (!this.summary.isEmpty()) {
            size2 += asl.b(5, this.summary);
        }
        if (this.enabled) {
            // The size call for the flag takes only the field number, unlike the other fields,
            // which also pass their value.
            size2 += asl.e(8);
        }
        this.g = size2;
        return size2;
    }

    public static Builder newBuilder() {
        return defaultInstance.k();
    }

    public static final class Builder extends asp.a<SessionInfo, Builder> implements SessionInfoOrBuilder {
        private Builder() {
            super(SessionInfo.defaultInstance);
        }

        public final Builder setTitle(String value) {
            // d() is called before the null check, and the store comes after it, so a null title
            // throws and leaves the old value.
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((SessionInfo) this.a).title = value;
            return this;
        }

        /**
         * Resets priority to 0, the unset value, so it is dropped from the encoded form.
         */
        public final Builder clearPriority() {
            d();
            ((SessionInfo) this.a).priority = 0;
            return this;
        }

        /**
         * Resetting to false removes field 8 from the output.
         */
        public final Builder clearEnabled() {
            d();
            ((SessionInfo) this.a).enabled = false;
            return this;
        }

        public final Builder setSubtitle(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((SessionInfo) this.a).subtitle = value;
            return this;
        }

        public final Builder setDescription(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((SessionInfo) this.a).description = value;
            return this;
        }

        public final Builder setSummary(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((SessionInfo) this.a).summary = value;
            return this;
        }

    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new SessionInfo();
            case asp.i.IS_INITIALIZED$3014adaf:
                return defaultInstance;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                SessionInfo other = (SessionInfo) arg1;
                // The visitor is given both presence tests and both values for each field, and
                // whatever it returns is stored here.
                this.title = visitor.a(!this.title.isEmpty(), this.title, !other.title.isEmpty(), other.title);
                this.subtitle = visitor.a(!this.subtitle.isEmpty(), this.subtitle, !other.subtitle.isEmpty(), other.subtitle);
                this.priority = visitor.a(this.priority != 0, this.priority, other.priority != 0, other.priority);
                this.description = visitor.a(!this.description.isEmpty(), this.description, !other.description.isEmpty(), other.description);
                this.summary = visitor.a(!this.summary.isEmpty(), this.summary, !other.summary.isEmpty(), other.summary);
                // A boolean's presence test is its own value, so false counts as absent.
                this.enabled = visitor.a(this.enabled, this.enabled, other.enabled, other.enabled);
                asp.h mergeInstance = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                boolean done = false;
                // Loops until tag 0 or an unskippable unknown tag; tags are field number times 8
                // plus wire type, so 24 is field 3 and 64 is field 8. Later copies of a tag
                // overwrite earlier ones.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.title = input.c();
                                continue;
                            }
                            if (tag == 18) {
                                this.subtitle = input.c();
                                continue;
                            }
                            if (tag == 24) {
                                this.priority = input.e();
                                continue;
                            }
                            if (tag == 34) {
                                this.description = input.c();
                                continue;
                            }
                            if (tag == 42) {
                                this.summary = input.c();
                                continue;
                            }
                            if (tag == 64) {
                                this.enabled = input.b();
                                continue;
                            }
                            // Unlisted tags are handed to input.b, which skips them when it
                            // returns true; false ends the loop.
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
                // Values were merged into this; the shared default instance is returned, not the
                // merged message.
                return defaultInstance;
            case asp.i.GET_DEFAULT_INSTANCE$3014adaf:
                return defaultInstance;
            case asp.i.GET_PARSER$3014adaf:
                // Double-checked locking ensures at most one parser is created.
                if (parser == null) {
                    synchronized (SessionInfo.class) {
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

    public static SessionInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ata<SessionInfo> parser() {
        return defaultInstance.h();
    }

    static {
        // The field is assigned before i() runs, and before any Builder, whose constructor reads
        // it.
        SessionInfo defaultInstance2 = new SessionInfo();
        defaultInstance = defaultInstance2;
        defaultInstance2.i();
    }
}
