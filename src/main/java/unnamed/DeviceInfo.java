/*
 * Holds six device values (username, display name, level, region, locale and timezone) and turns
 * them into and out of a tagged binary form. a(asl) writes each non-default value under field
 * numbers 1 to 6. a() computes and caches the matching byte count, and the MERGE_FROM_STREAM
 * branch reads the same numbers back, so all three must agree. Instances are filled through
 * Builder, whose setters write into the instance it wraps. A single static default instance seeds
 * every builder and the shared parser.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfo extends asp<DeviceInfo, DeviceInfo.Builder> implements DeviceInfoOrBuilder {
    /**
     * Created once in the static block. It is returned for default-instance and is-initialized
     * requests and after stream merges, and it is handed to every Builder.
     */
    private static final DeviceInfo defaultInstance;
    /**
     * Built lazily in GET_PARSER under the class lock; volatile so a thread that reads it non-null
     * also sees the finished parser.
     */
    private static volatile ata<DeviceInfo> parser;
    /**
     * Zero counts as unset: it is then neither written nor counted in the size.
     */
    private int level;
    /**
     * Strings start empty rather than null, so the isEmpty checks below never throw and an empty
     * value means the field is left off the wire.
     */
    private String username = "";
    private String displayName = "";
    private String region = "";
    private String locale = "";
    private String timezone = "";

    private DeviceInfo() {
    }

    @Override
    public final void a(asl output) throws IOException {
        if (!this.username.isEmpty()) {
            output.a(1, this.username);
        }
        if (!this.displayName.isEmpty()) {
            output.a(2, this.displayName);
        }
        if (this.level != 0) {
            output.c(3, this.level);
        }
        if (!this.region.isEmpty()) {
            output.a(4, this.region);
        }
        if (!this.locale.isEmpty()) {
            output.a(5, this.locale);
        }
        if (!this.timezone.isEmpty()) {
            output.a(6, this.timezone);
        }
    }

    @Override
    public final int a() {
        int size = this.g;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.username.isEmpty()) {
            // The first term assigns and each later present field adds its own length; with only
            // username and level set the total is b(1, username) plus e(3, level).
            size2 = 0 + asl.b(1, this.username);
        }
        if (!this.displayName.isEmpty()) {
            size2 += asl.b(2, this.displayName);
        }
        if (this.level != 0) {
            size2 += asl.e(3, this.level);
        }
        if (!this.region.isEmpty()) {
            size2 += asl.b(4, this.region);
        }
        if (!this.locale.isEmpty()) {
            size2 += asl.b(5, this.locale);
        }
        if (!this.timezone.isEmpty()) {
            size2 += asl.b(6, this.timezone);
        }
        this.g = size2;
        return size2;
    }

    public static Builder newBuilder() {
        // Builders start from the shared default instance, not from an empty object of their own.
        return defaultInstance.k();
    }

    /**
     * Every setter calls d() before touching the wrapped instance in a and returns the builder
     * itself so calls can be chained.
     */
    public static final class Builder extends asp.a<DeviceInfo, Builder> implements DeviceInfoOrBuilder {
        private Builder() {
            super(DeviceInfo.defaultInstance);
        }

        public final Builder setUsername(String value) {
            d();
            // d() runs before this check and the store comes after it, so a null argument throws
            // NullPointerException and leaves the field as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            ((DeviceInfo) this.a).username = value;
            return this;
        }

        public final Builder setDisplayName(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((DeviceInfo) this.a).displayName = value;
            return this;
        }

        /**
         * Any int is accepted; setting 0 makes the level look unset, so it is omitted when
         * written.
         */
        public final Builder setLevel(int value) {
            d();
            ((DeviceInfo) this.a).level = value;
            return this;
        }

        public final Builder setRegion(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((DeviceInfo) this.a).region = value;
            return this;
        }

        public final Builder setLocale(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((DeviceInfo) this.a).locale = value;
            return this;
        }

        public final Builder setTimezone(String value) {
            d();
            if (value == null) {
                throw new NullPointerException();
            }
            ((DeviceInfo) this.a).timezone = value;
            return this;
        }

    }

    @Override
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case asp.i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new DeviceInfo();
            case asp.i.IS_INITIALIZED$3014adaf:
                return defaultInstance;
            case asp.i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case asp.i.NEW_BUILDER$3014adaf:
                return new Builder();
            case asp.i.VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                DeviceInfo other = (DeviceInfo) arg1;
                // For each field the visitor gets whether this and other hold a non-default value,
                // plus both values, and its result replaces the field here, so the visitor alone
                // decides which side wins.
                this.username = visitor.a(!this.username.isEmpty(), this.username, !other.username.isEmpty(), other.username);
                this.displayName = visitor.a(!this.displayName.isEmpty(), this.displayName, !other.displayName.isEmpty(), other.displayName);
                this.level = visitor.a(this.level != 0, this.level, other.level != 0, other.level);
                this.region = visitor.a(!this.region.isEmpty(), this.region, !other.region.isEmpty(), other.region);
                this.locale = visitor.a(!this.locale.isEmpty(), this.locale, !other.locale.isEmpty(), other.locale);
                this.timezone = visitor.a(!this.timezone.isEmpty(), this.timezone, !other.timezone.isEmpty(), other.timezone);
                asp.h mergeInstance = asp.h.a;
                return this;
            case asp.i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                boolean done = false;
                // Reads tags until the end marker 0 or until an unknown tag cannot be skipped. A
                // tag packs the field number times 8 plus a wire type, so 10 is field 1 with type
                // 2 and 24 is field 3 with type 0. A tag that appears twice overwrites the earlier
                // value.
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.username = input.c();
                                continue;
                            }
                            if (tag == 18) {
                                this.displayName = input.c();
                                continue;
                            }
                            if (tag == 24) {
                                this.level = input.e();
                                continue;
                            }
                            if (tag == 34) {
                                this.region = input.c();
                                continue;
                            }
                            if (tag == 42) {
                                this.locale = input.c();
                                continue;
                            }
                            if (tag == 50) {
                                this.timezone = input.c();
                                continue;
                            }
                            // Unlisted tags go to input.b, which skips them when it returns true;
                            // false ends the loop.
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
                // The parsed values live in this; the value returned is the shared default
                // instance, not the merged message.
                return defaultInstance;
            case asp.i.GET_DEFAULT_INSTANCE$3014adaf:
                return defaultInstance;
            case asp.i.GET_PARSER$3014adaf:
                // Double-checked creation: the unlocked read skips locking once the parser exists,
                // and the second read stops two racing threads from each building one.
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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

    public static DeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static ata<DeviceInfo> parser() {
        return defaultInstance.h();
    }

    static {
        // The static field is set before i() runs on it and before any Builder can exist, since
        // the Builder constructor and newBuilder both read defaultInstance.
        DeviceInfo defaultInstance2 = new DeviceInfo();
        defaultInstance = defaultInstance2;
        defaultInstance2.i();
    }
}
