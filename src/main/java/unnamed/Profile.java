/*
 * Holds a user profile with a username, an email and a long timestamp, and reads, writes and sizes
 * it through the same dispatch, writer and size methods as the other messages. Each field counts
 * as absent at its zero value (an empty string or 0), both when VISIT merges it and when the
 * writer and size method skip it, so a profile with all zero values encodes to nothing. Builders
 * from newBuilder() set fields one at a time; the string setters reject null, while setTimestamp
 * accepts any long, including 0.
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

public final class Profile extends asp<Profile, Profile.Builder> implements ProfileOrBuilder {
    private static final Profile DEFAULT_INSTANCE;
    private static volatile ata<Profile> PARSER;
    private String email_ = "";
    private long timestamp_;
    private String username_ = "";

    private Profile() {
    }

    @Override // unnamed.asp
    protected final Object a(int method, Object arg0, Object arg1) {
        // Declared up front and set only in the VISIT case.
        boolean hasTimestamp;
        boolean otherHasTimestamp;
        switch (method) {
            case NEW_MUTABLE_INSTANCE$3014adaf:
                return new Profile();
            case IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE$3014adaf:
                return null;
            case NEW_BUILDER$3014adaf:
                return new Builder((byte) 0);
            case VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                Profile other = (Profile) arg1;
                this.username_ = visitor.a(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                this.email_ = visitor.a(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                // A timestamp of 0 is passed to the visitor as absent, just like an empty string.
                if (this.timestamp_ != 0) {
                    hasTimestamp = true;
                } else {
                    hasTimestamp = false;
                }
                long timestamp = this.timestamp_;
                if (other.timestamp_ != 0) {
                    otherHasTimestamp = true;
                } else {
                    otherHasTimestamp = false;
                }
                this.timestamp_ = visitor.a(hasTimestamp, timestamp, otherHasTimestamp, other.timestamp_);
                asp.h mergeFromVisitor = asp.h.a;
                return this;
            case MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // 10 and 18 are fields 1 and 2 (length-delimited); 24 = 3 << 3 | 0 is
                            // field 3, read through input.f() into the long.
                            if (tag == 10) {
                                this.username_ = input.c();
                                continue;
                            } else if (tag == 18) {
                                this.email_ = input.c();
                                continue;
                            } else if (tag == 24) {
                                this.timestamp_ = input.f();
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
                // Double-checked: the unlocked read avoids the lock after the first build, and the
                // locked re-check keeps racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (Profile.class) {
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
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        profile.i();
    }

    @Override // unnamed.asp
    public final void a(asl output) throws IOException {
        // Fields are written in number order 1, 2, 3, and each only when it is not at its zero
        // value.
        if (!this.username_.isEmpty()) {
            output.a(1, this.username_);
        }
        if (!this.email_.isEmpty()) {
            output.a(2, this.email_);
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            output.a(3, timestamp);
        }
    }

    @Override // unnamed.asp
    public final int a() {
        // Cached in g unless g is -1. For example, with only a username set the size is asl.b(1,
        // username_), and later calls return it from g.
        int memoized = this.g;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.username_.isEmpty()) {
            size = 0 + asl.b(1, this.username_);
        }
        if (!this.email_.isEmpty()) {
            size += asl.b(2, this.email_);
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            size += asl.b(3, timestamp);
        }
        this.g = size;
        return size;
    }

    public static final class Builder extends asp.a<Profile, Builder> implements ProfileOrBuilder {
        Builder(byte unused) {
            this();
        }

        private Builder() {
            super(Profile.DEFAULT_INSTANCE);
        }

        public final Builder setUsername(String value) {
            // d() runs first; a null value then throws NullPointerException and leaves username_
            // as it was.
            d();
            if (value != null) {
                ((Profile) this.a).username_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        public final Builder setEmail(String value) {
            d();
            if (value != null) {
                ((Profile) this.a).email_ = value;
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * No null check is needed for a primitive long; a value of 0 leaves the field out when
         * written.
         */
        public final Builder setTimestamp(long value) {
            d();
            ((Profile) this.a).timestamp_ = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.k();
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
