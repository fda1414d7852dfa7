/*
 * Holds an application configuration made of a name string and an optional ConfigSettings value,
 * and converts it to and from its tagged wire form. Reading runs through the MERGE_FROM_STREAM
 * branch of the dispatch method a(int, Object, Object), writing through a(asl), and a() computes
 * the encoded size with the same skip rules as the writer and caches it. Builders and the parser
 * start from the shared DEFAULT_INSTANCE, which the static block creates once, while PARSER is
 * built lazily on the first request and then reused.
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

/**
 * Message with a string name in field 1 and a nested ConfigSettings settings value in field 2. Instances come
 * from DEFAULT_INSTANCE, the parser or the Builder.
 */
public final class AppConfig extends asp<AppConfig, AppConfig.Builder> implements AppConfigOrBuilder {
    private static final AppConfig DEFAULT_INSTANCE;
    /**
     * volatile so that a PARSER published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    private static volatile ata<AppConfig> PARSER;
    private String name_ = "";
    /**
     * Null means unset; settingsOrDefault substitutes ConfigSettings.c() for reads.
     */
    private ConfigSettings settings_;

    private AppConfig() {
    }

    @Override // unnamed.asp
    protected final Object a(int method, Object arg0, Object arg1) {
        // Each case handles one request code; MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE leave the
        // switch through break, so they return DEFAULT_INSTANCE at the end, not this.
        switch (method) {
            case NEW_MUTABLE_INSTANCE$3014adaf:
                return new AppConfig();
            case IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE$3014adaf:
                return null;
            case NEW_BUILDER$3014adaf:
                return new Builder((byte) 0);
            case VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                AppConfig other = (AppConfig) arg1;
                // The presence flags are !isEmpty(), so an empty name is passed to the visitor as
                // absent on either side.
                this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
                this.settings_ = visitor.a(this.settings_, other.settings_);
                asp.h mergeFromVisitor = asp.h.a;
                return this;
            case MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                asn extensionRegistry = (asn) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag combines field number and wire type as number << 3 | type: 10 is
                        // field 1 and 18 is field 2, both length-delimited (type 2). A tag of 0
                        // ends the loop.
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.name_ = input.c();
                                continue;
                            } else if (tag == 18) {
                                ConfigSettings.a builder = null;
                                // When settings_ already holds a value, a builder from
                                // settings_.k() is kept, the newly read message is passed to
                                // builder.a, and settings_ becomes builder.e(). With no prior
                                // value, the read message is stored as it is.
                                if (this.settings_ != null) {
                                    builder = this.settings_.k();
                                }
                                this.settings_ = input.a(ConfigSettings.d(), extensionRegistry);
                                if (builder != null) {
                                    builder.a(this.settings_);
                                    this.settings_ = (ConfigSettings) builder.e();
                                }
                                continue;
                            } else if (input.b(tag)) {
                                continue;
                            }
                        }
                        done = true;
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
                // Double-checked: the unlocked read skips the lock once PARSER exists, and the
                // second check inside the lock stops two threads that both saw null from each
                // building one.
                if (PARSER == null) {
                    synchronized (AppConfig.class) {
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
        AppConfig appConfig = new AppConfig();
        DEFAULT_INSTANCE = appConfig;
        appConfig.i();
    }

    @Override // unnamed.asp
    public final void a(asl output) throws IOException {
        // Field 1 is written only for a non-empty name and field 2 only when settings_ is set;
        // settings_ is non-null inside that check, so settingsOrDefault returns it unchanged.
        if (!this.name_.isEmpty()) {
            output.a(1, this.name_);
        }
        if (this.settings_ != null) {
            output.a(2, settingsOrDefault());
        }
    }

    @Override // unnamed.asp
    public final int a() {
        // Any value other than -1 in g is returned at once; otherwise the size is computed under
        // the writer's conditions and stored in g for later calls.
        int memoized = this.g;
        if (memoized != -1) {
            return memoized;
        }
        int size = this.name_.isEmpty() ? 0 : 0 + asl.b(1, this.name_);
        if (this.settings_ != null) {
            size += asl.b(2, settingsOrDefault());
        }
        this.g = size;
        return size;
    }

    public static final class Builder extends asp.a<AppConfig, Builder> implements AppConfigOrBuilder {
        /**
         * Package-private constructor that the NEW_BUILDER case calls with (byte) 0; the unused
         * byte only tells it apart from the private no-argument constructor.
         */
        Builder(byte unused) {
            this();
        }

        private Builder() {
            super(AppConfig.DEFAULT_INSTANCE);
        }

        public final Builder setName(String value) {
            // d() runs before the null check, and a null value throws NullPointerException without
            // changing name_.
            d();
            if (value != null) {
                ((AppConfig) this.a).name_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setSettings(ConfigSettings value) {
            d();
            if (value != null) {
                ((AppConfig) this.a).settings_ = value;
                return this;
            }
            throw new NullPointerException();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.k();
    }

    private ConfigSettings settingsOrDefault() {
        ConfigSettings settings = this.settings_;
        return settings == null ? ConfigSettings.c() : settings;
    }

    public static AppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
