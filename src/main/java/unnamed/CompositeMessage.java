/*
 * Groups five nested messages, DeviceInfo, SessionInfo, DetailsMessage, NameValueMessage and
 * StringPair, under field numbers 1 to 5, where null means absent. The Builder's setters store
 * non-null references directly. a(asl) and a() handle each non-null field through the private
 * getters. The MERGE_FROM_STREAM branch parses each nested message with that type's parser() and
 * routes a repeated occurrence through a builder taken from the value already held.
 */
package unnamed;

import java.io.IOException;

public final class CompositeMessage extends asp<CompositeMessage, CompositeMessage.Builder> implements CompositeMessageOrBuilder {
    private static final CompositeMessage DEFAULT_INSTANCE;
    private static volatile ata<CompositeMessage> PARSER;
    /**
     * Presence is decided by null alone. A header set to DeviceInfo.getDefaultInstance() is
     * non-null, so it is still written as field 1.
     */
    private DeviceInfo header;
    private SessionInfo body;
    private DetailsMessage metadata;
    private NameValueMessage settings;
    private StringPair footer;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.k();
    }

    public static final class Builder extends asp.a<CompositeMessage, Builder> implements CompositeMessageOrBuilder {
        private Builder() {
            super(CompositeMessage.DEFAULT_INSTANCE);
        }

        /**
         * Stores the given reference itself and does not read its contents. Null is refused after
         * d() has run.
         */
        public final Builder setHeader(DeviceInfo deviceInfo) {
            d();
            if (deviceInfo == null) {
                throw new NullPointerException();
            }
            ((CompositeMessage) this.a).header = deviceInfo;
            return this;
        }

        public final Builder setBody(SessionInfo sessionInfo) {
            d();
            if (sessionInfo == null) {
                throw new NullPointerException();
            }
            ((CompositeMessage) this.a).body = sessionInfo;
            return this;
        }

        public final Builder setMetadata(DetailsMessage detailsMessage) {
            d();
            if (detailsMessage == null) {
                throw new NullPointerException();
            }
            ((CompositeMessage) this.a).metadata = detailsMessage;
            return this;
        }

        public final Builder setSettings(NameValueMessage nameValueMessage) {
            d();
            if (nameValueMessage == null) {
                throw new NullPointerException();
            }
            ((CompositeMessage) this.a).settings = nameValueMessage;
            return this;
        }

        public final Builder setFooter(StringPair stringPair) {
            d();
            if (stringPair == null) {
                throw new NullPointerException();
            }
            ((CompositeMessage) this.a).footer = stringPair;
            return this;
        }
    }

    public static CompositeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Built once when the class loads with all five fields null; every Builder and parser()
        // depends on it.
        CompositeMessage compositeMessage = new CompositeMessage();
        DEFAULT_INSTANCE = compositeMessage;
        compositeMessage.i();
    }

    private CompositeMessage() {
    }

    /**
     * Returns DeviceInfo's default instance when header is null. a(asl) and a() only call it after
     * their own null check, so there it returns the field itself.
     */
    private DeviceInfo getHeader() {
        if (this.header == null) {
            return DeviceInfo.getDefaultInstance();
        }
        return this.header;
    }

    @Override
    public final void a(asl asl) throws IOException {
        // Each field is written only when non-null, in number order 1 to 5. These null tests must
        // match the ones in a() so the size agrees with the bytes written.
        if (this.header != null) {
            asl.a(1, getHeader());
        }
        if (this.body != null) {
            asl.a(2, getBody());
        }
        if (this.metadata != null) {
            asl.a(3, getMetadata());
        }
        if (this.settings != null) {
            asl.a(4, getSettings());
        }
        if (this.footer != null) {
            asl.a(5, getFooter());
        }
    }

    public static ata<CompositeMessage> parser() {
        return DEFAULT_INSTANCE.h();
    }

    @Override
    public final int a() {
        // -1 in g means not yet computed; otherwise the stored sum is returned without visiting
        // the nested messages.
        int i = this.g;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.header != null) {
            // For example, with only metadata and footer set, the result is asl.b(3, metadata) +
            // asl.b(5, footer).
            i = 0 + asl.b(1, getHeader());
        }
        if (this.body != null) {
            i += asl.b(2, getBody());
        }
        if (this.metadata != null) {
            i += asl.b(3, getMetadata());
        }
        if (this.settings != null) {
            i += asl.b(4, getSettings());
        }
        if (this.footer != null) {
            i += asl.b(5, getFooter());
        }
        this.g = i;
        return i;
    }

    private SessionInfo getBody() {
        if (this.body == null) {
            return SessionInfo.getDefaultInstance();
        }
        return this.body;
    }

    private DetailsMessage getMetadata() {
        if (this.metadata == null) {
            return DetailsMessage.getDefaultInstance();
        }
        return this.metadata;
    }

    private NameValueMessage getSettings() {
        if (this.settings == null) {
            return NameValueMessage.getDefaultInstance();
        }
        return this.settings;
    }

    private StringPair getFooter() {
        if (this.footer == null) {
            return StringPair.getDefaultInstance();
        }
        return this.footer;
    }

    @Override
    protected final Object a(int i, Object obj, Object obj2) {
        switch (i) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new CompositeMessage();
            case asp.i.IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) obj;
                CompositeMessage compositeMessage = (CompositeMessage) obj2;
                // Each nested field goes to the visitor as the pair of this value and the other
                // value, with null meaning absent, and the result replaces this value.
                this.header = visitor.a(this.header, compositeMessage.header);
                this.body = visitor.a(this.body, compositeMessage.body);
                this.metadata = visitor.a(this.metadata, compositeMessage.metadata);
                this.settings = visitor.a(this.settings, compositeMessage.settings);
                this.footer = visitor.a(this.footer, compositeMessage.footer);
                asp.h mergeVisitor = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) obj;
                // The second argument is cast to asn and passed to every nested parse.
                asn registry = (asn) obj2;
                boolean done = false;
                // Tags 10, 18, 26, 34 and 42 are fields 1 to 5, each being the field number times
                // eight plus two. Tag 0, or an unknown tag that input.b refuses, ends the loop.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                // If header already holds a value, a builder is taken from it with
                                // k() before parsing. The newly parsed header is then passed to
                                // that builder's a(), and e() supplies what is stored. With no
                                // earlier value, the parsed object is stored as is. The other four
                                // branches follow the same pattern, so a repeated tag is handled
                                // through the value already held rather than simply assigned.
                                DeviceInfo.Builder headerBuilder = null;
                                if (this.header != null) {
                                    headerBuilder = this.header.k();
                                }
                                this.header = input.a(DeviceInfo.parser(), registry);
                                if (headerBuilder != null) {
                                    headerBuilder.a(this.header);
                                    this.header = (DeviceInfo) headerBuilder.e();
                                }
                                continue;
                            }
                            if (tag == 18) {
                                SessionInfo.Builder bodyBuilder = null;
                                if (this.body != null) {
                                    bodyBuilder = this.body.k();
                                }
                                this.body = input.a(SessionInfo.parser(), registry);
                                if (bodyBuilder != null) {
                                    bodyBuilder.a(this.body);
                                    this.body = (SessionInfo) bodyBuilder.e();
                                }
                                continue;
                            }
                            if (tag == 26) {
                                DetailsMessage.Builder metadataBuilder = null;
                                if (this.metadata != null) {
                                    metadataBuilder = this.metadata.k();
                                }
                                this.metadata = input.a(DetailsMessage.parser(), registry);
                                if (metadataBuilder != null) {
                                    metadataBuilder.a(this.metadata);
                                    this.metadata = (DetailsMessage) metadataBuilder.e();
                                }
                                continue;
                            }
                            if (tag == 34) {
                                NameValueMessage.Builder settingsBuilder = null;
                                if (this.settings != null) {
                                    settingsBuilder = this.settings.k();
                                }
                                this.settings = input.a(NameValueMessage.parser(), registry);
                                if (settingsBuilder != null) {
                                    settingsBuilder.a(this.settings);
                                    this.settings = (NameValueMessage) settingsBuilder.e();
                                }
                                continue;
                            }
                            if (tag == 42) {
                                StringPair.StringPairBuilder footerBuilder = null;
                                if (this.footer != null) {
                                    footerBuilder = this.footer.k();
                                }
                                this.footer = input.a(StringPair.parser(), registry);
                                if (footerBuilder != null) {
                                    footerBuilder.a(this.footer);
                                    this.footer = (StringPair) footerBuilder.e();
                                }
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
                // Double-checked under the class lock, so only one parser is ever stored even when
                // threads race here.
                if (PARSER == null) {
                    synchronized (CompositeMessage.class) {
                        if (PARSER == null) {
                            PARSER = new asp.b<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both end here, so a finished read returns the
        // default instance rather than this.
        return DEFAULT_INSTANCE;
    }
}
