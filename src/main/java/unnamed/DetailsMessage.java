/*
 * Holds eleven text fields, each defaulting to the empty string, and turns them to and from a
 * tagged binary form through the asp base class. Callers get a Builder from newBuilder(), and its
 * setters write straight into the instance the builder keeps in a. a(asl) writes each non-empty
 * field under a number from 1 to 11, and a() adds up the matching sizes. Reading goes through the
 * dispatcher a(int, Object, Object), whose MERGE_FROM_STREAM branch maps incoming tags back to
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class DetailsMessage extends asp<DetailsMessage, DetailsMessage.Builder> implements DetailsMessageOrBuilder {
    /**
     * Assigned once in the static block and never replaced. IS_INITIALIZED, GET_DEFAULT_INSTANCE
     * and the end of MERGE_FROM_STREAM all return this object rather than the receiver.
     */
    private static final DetailsMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in the GET_PARSER branch hands other threads a fully
     * built parser. It stays null until that branch first runs.
     */
    private static volatile ata<DetailsMessage> PARSER;
    /**
     * Every string field starts as "" rather than null, and the setters refuse null, so the
     * isEmpty() checks below need no null guard. An empty value also means the field is left out
     * of the output.
     */
    private String label = "";
    private String description = "";
    private String url = "";
    private String iconUrl = "";
    private String thumbnailUrl = "";
    private String sourceName = "";
    private String sourceUrl = "";
    private String category = "";
    private String language = "";
    private String region = "";
    private String timezone = "";

    /**
     * The Builder constructor is private, so this is the public way to get one; it goes through
     * k() on DEFAULT_INSTANCE rather than calling the constructor.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.k();
    }

    /**
     * Every setter runs the same steps in the same order: call d(), throw NullPointerException on
     * null, then assign into the message held in a. Because d() comes first, it still runs when
     * the argument is null.
     */
    public static final class Builder extends asp.a<DetailsMessage, Builder> implements DetailsMessageOrBuilder {
        private Builder() {
            super(DetailsMessage.DEFAULT_INSTANCE);
        }

        /**
         * setLabel("") is accepted and stores the empty string, after which a(asl) leaves field 1
         * out entirely.
         */
        public final Builder setLabel(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).label = str;
            return this;
        }

        public final Builder setDescription(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).description = str;
            return this;
        }

        public final Builder setUrl(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).url = str;
            return this;
        }

        public final Builder setIconUrl(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).iconUrl = str;
            return this;
        }

        public final Builder setThumbnailUrl(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).thumbnailUrl = str;
            return this;
        }

        public final Builder setSourceName(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).sourceName = str;
            return this;
        }

        public final Builder setSourceUrl(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).sourceUrl = str;
            return this;
        }

        public final Builder setCategory(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).category = str;
            return this;
        }

        public final Builder setLanguage(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).language = str;
            return this;
        }

        public final Builder setRegion(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).region = str;
            return this;
        }

        public final Builder setTimezone(String str) {
            d();
            if (str == null) {
                throw new NullPointerException();
            }
            ((DetailsMessage) this.a).timezone = str;
            return this;
        }
    }

    public static DetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser object itself is created lazily in the GET_PARSER branch of the dispatcher below.
     */
    public static ata<DetailsMessage> parser() {
        return DEFAULT_INSTANCE.h();
    }

    /**
     * Fields are written in ascending number order, from label as 1 to timezone as 11, and every
     * empty string is skipped. a() must use the same skip tests, or the computed size will not
     * match what is written. For example, with only region set to "EU", the only call made is
     * asl.a(10, "EU").
     */
    @Override
    public final void a(asl asl) throws IOException {
        if (!this.label.isEmpty()) {
            asl.a(1, this.label);
        }
        if (!this.description.isEmpty()) {
            asl.a(2, this.description);
        }
        if (!this.url.isEmpty()) {
            asl.a(3, this.url);
        }
        if (!this.iconUrl.isEmpty()) {
            asl.a(4, this.iconUrl);
        }
        if (!this.thumbnailUrl.isEmpty()) {
            asl.a(5, this.thumbnailUrl);
        }
        if (!this.sourceName.isEmpty()) {
            asl.a(6, this.sourceName);
        }
        if (!this.sourceUrl.isEmpty()) {
            asl.a(7, this.sourceUrl);
        }
        if (!this.category.isEmpty()) {
            asl.a(8, this.category);
        }
        if (!this.language.isEmpty()) {
            asl.a(9, this.language);
        }
        if (!this.region.isEmpty()) {
            asl.a(10, this.region);
        }
        if (!this.timezone.isEmpty()) {
            asl.a(11, this.timezone);
        }
    }

    @Override
    public final int a() {
        // A value of -1 in g means not yet computed; any other value is returned at once without
        // reading the fields.
        int i = this.g;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.label.isEmpty()) {
            // For example, with label and timezone set and every other field empty, the result is
            // asl.b(1, label) + asl.b(11, timezone).
            i = 0 + asl.b(1, this.label);
        }
        if (!this.description.isEmpty()) {
            i += asl.b(2, this.description);
        }
        if (!this.url.isEmpty()) {
            i += asl.b(3, this.url);
        }
        if (!this.iconUrl.isEmpty()) {
            i += asl.b(4, this.iconUrl);
        }
        if (!this.thumbnailUrl.isEmpty()) {
            i += asl.b(5, this.thumbnailUrl);
        }
        if (!this.sourceName.isEmpty()) {
            i += asl.b(6, this.sourceName);
        }
        if (!this.sourceUrl.isEmpty()) {
            i += asl.b(7, this.sourceUrl);
        }
        if (!this.category.isEmpty()) {
            i += asl.b(8, this.category);
        }
        if (!this.language.isEmpty()) {
            i += asl.b(9, this.language);
        }
        if (!this.region.isEmpty()) {
            i += asl.b(10, this.region);
        }
        if (!this.timezone.isEmpty()) {
            i += asl.b(11, this.timezone);
        }
        this.g = i;
        return i;
    }

    @Override
    protected final Object a(int i, Object obj, Object obj2) {
        // Chooses the operation from the constant i. Branches that break reach the final return of
        // DEFAULT_INSTANCE, and any constant not listed throws UnsupportedOperationException.
        switch (i) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new DetailsMessage();
            case asp.i.IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            // For each field, hands the visitor whether this message and the other one hold a
            // non-empty value, along with both values, and stores what the visitor returns. The
            // receiver is changed in place and returned.
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) obj;
                DetailsMessage detailsMessage = (DetailsMessage) obj2;
                this.label = visitor.a(!this.label.isEmpty(), this.label, !detailsMessage.label.isEmpty(), detailsMessage.label);
                this.description = visitor.a(!this.description.isEmpty(), this.description, !detailsMessage.description.isEmpty(), detailsMessage.description);
                this.url = visitor.a(!this.url.isEmpty(), this.url, !detailsMessage.url.isEmpty(), detailsMessage.url);
                this.iconUrl = visitor.a(!this.iconUrl.isEmpty(), this.iconUrl, !detailsMessage.iconUrl.isEmpty(), detailsMessage.iconUrl);
                this.thumbnailUrl = visitor.a(!this.thumbnailUrl.isEmpty(), this.thumbnailUrl, !detailsMessage.thumbnailUrl.isEmpty(), detailsMessage.thumbnailUrl);
                this.sourceName = visitor.a(!this.sourceName.isEmpty(), this.sourceName, !detailsMessage.sourceName.isEmpty(), detailsMessage.sourceName);
                this.sourceUrl = visitor.a(!this.sourceUrl.isEmpty(), this.sourceUrl, !detailsMessage.sourceUrl.isEmpty(), detailsMessage.sourceUrl);
                this.category = visitor.a(!this.category.isEmpty(), this.category, !detailsMessage.category.isEmpty(), detailsMessage.category);
                this.language = visitor.a(!this.language.isEmpty(), this.language, !detailsMessage.language.isEmpty(), detailsMessage.language);
                this.region = visitor.a(!this.region.isEmpty(), this.region, !detailsMessage.region.isEmpty(), detailsMessage.region);
                this.timezone = visitor.a(!this.timezone.isEmpty(), this.timezone, !detailsMessage.timezone.isEmpty(), detailsMessage.timezone);
                asp.h mergeVisitor = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) obj;
                boolean done = false;
                // Each case label equals the field number used in a(asl) times eight plus two. So
                // 10 is label (1*8+2) and 90 is timezone (11*8+2). A field that appears twice
                // keeps its last value, because each case just assigns.
                while (!done) {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.label = input.c();
                                break;
                            case 18:
                                this.description = input.c();
                                break;
                            case 26:
                                this.url = input.c();
                                break;
                            case 34:
                                this.iconUrl = input.c();
                                break;
                            case 42:
                                this.thumbnailUrl = input.c();
                                break;
                            case 50:
                                this.sourceName = input.c();
                                break;
                            case 58:
                                this.sourceUrl = input.c();
                                break;
                            case 66:
                                this.category = input.c();
                                break;
                            case 74:
                                this.language = input.c();
                                break;
                            case 82:
                                this.region = input.c();
                                break;
                            case 90:
                                this.timezone = input.c();
                                break;
                            // Any other tag goes to input.b. If it returns true, reading moves on
                            // to the next tag; if not, the loop stops and the fields read so far
                            // stay in place.
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (asr e) {
                        e.unfinishedMessage = this;
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        asr exception = new asr(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw new RuntimeException(exception);
                    }
                }
                // After a full read the method returns DEFAULT_INSTANCE, not this; the parsed
                // values live in the receiver.
                break;
            case asp.i.GET_DEFAULT_INSTANCE$3014adaf:
                break;
            case asp.i.GET_PARSER$3014adaf:
                // The unlocked check skips the lock once PARSER exists. The second check, made
                // under the class lock, keeps two racing threads from each building a parser.
                if (PARSER == null) {
                    synchronized (DetailsMessage.class) {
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
        // Runs once when the class loads and leaves every field empty. All builders and parsers
        // start from this instance, so this block must finish first.
        DetailsMessage detailsMessage = new DetailsMessage();
        DEFAULT_INSTANCE = detailsMessage;
        detailsMessage.i();
    }

    private DetailsMessage() {
    }
}
