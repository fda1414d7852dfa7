/*
 * Holds a command request made of a command number, two boolean flags and a string-to-string
 * options map, with the same dispatch, write, size and parser paths as the other messages in this
 * package. The options map carries the extra rules: MAKE_IMMUTABLE clears its isMutable flag,
 * parsing replaces a frozen map through options_.b() before adding to it, and each map entry
 * travels as its own nested field-4 record holding key field 1 and value field 2. The writer
 * a(asl) and the size method a() compute each entry from the same asv.a value.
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
import java.util.Map;

public final class CommandRequest extends asp<CommandRequest, CommandRequest.Builder> implements CommandRequestOrBuilder {
    private static final CommandRequest DEFAULT_INSTANCE;
    private static volatile ata<CommandRequest> PARSER;
    private int bitField0_;
    /**
     * Stored as a raw number rather than a Command, so a number outside Command's list is kept as
     * read; 0 (NO_COMMAND) counts as unset.
     */
    private int command_;
    private boolean forceRestart_;
    private asw<String, String> options_ = asw.a();
    private boolean silent_;

    /**
     * Nested holder whose static block builds the string/string default entry when OptionsDefaults
     * is first used; the parser, writer and size method all read its a_3 metadata.
     */
    private static final class OptionsDefaults {
        static final asv<String, String> defaultEntry;

        static {
            atj.a stringType = atj.a.STRING;
            defaultEntry = new asv<>(stringType, "", stringType, "");
        }
    }

    private CommandRequest() {
    }

    @Override // unnamed.asp
    protected final Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE$3014adaf:
                return new CommandRequest();
            case IS_INITIALIZED$3014adaf:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE$3014adaf:
                // Only the options map is frozen here; every other field is a primitive.
                this.options_.isMutable = false;
                return null;
            case NEW_BUILDER$3014adaf:
                return new Builder((byte) 0);
            case VISIT$3014adaf:
                asp.j visitor = (asp.j) arg0;
                CommandRequest other = (CommandRequest) arg1;
                // Presence follows the value itself: command 0 and false flags are passed to the
                // visitor as absent.
                this.command_ = visitor.a(this.command_ != 0, this.command_, other.command_ != 0, other.command_);
                boolean forceRestart = this.forceRestart_;
                boolean otherForceRestart = other.forceRestart_;
                this.forceRestart_ = visitor.a(forceRestart, forceRestart, otherForceRestart, otherForceRestart);
                boolean silent = this.silent_;
                boolean otherSilent = other.silent_;
                this.silent_ = visitor.a(silent, silent, otherSilent, otherSilent);
                this.options_ = visitor.a(this.options_, other.options_);
                // bitField0_ is merged only when the visitor is asp.h.a.
                if (visitor == asp.h.a) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                asn extensionRegistry = (asn) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        if (tag != 0) {
                            // Tag 8 is field 1, 16 is field 2 and 24 is field 3, all wire type 0
                            // (for example 24 = 3 << 3 | 0); 34 is field 4 with wire type 2, and
                            // each occurrence holds one map entry.
                            if (tag == 8) {
                                this.command_ = input.e();
                                continue;
                            } else if (tag == 16) {
                                this.forceRestart_ = input.b();
                                continue;
                            } else if (tag == 24) {
                                this.silent_ = input.b();
                                continue;
                            } else if (tag == 34) {
                                // A map whose isMutable is false, such as one frozen by
                                // MAKE_IMMUTABLE, is replaced by options_.b() before the put
                                // below.
                                if (!this.options_.isMutable) {
                                    this.options_ = this.options_.b();
                                }
                                // oldLimit, the result of input.c, is held while the entry's
                                // fields are read and is then passed to input.d, so all of the
                                // entry's reads sit between those two calls.
                                int oldLimit = input.c(input.e());
                                asv<String, String> defaultEntry = OptionsDefaults.defaultEntry;
                                asw<String, String> options = this.options_;
                                // key and value start from defaultEntry.a_3, so an entry that
                                // lacks field 1 or field 2 is stored with that starting value.
                                String key = defaultEntry.a_3.b;
                                String value = defaultEntry.a_3.d;
                                // The entry loop ends on tag 0 or when input.b returns false; a
                                // tag that matches neither entry field goes to input.b and is not
                                // stored.
                                while (true) {
                                    int entryTag = input.a();
                                    if (entryTag == 0) {
                                        break;
                                    } else if (entryTag == atj.a(1, defaultEntry.a_3.a.wireType)) {
                                        key = asv.a(input, extensionRegistry, defaultEntry.a_3.a, key);
                                    } else if (entryTag == atj.a(2, defaultEntry.a_3.c.wireType)) {
                                        value = asv.a(input, extensionRegistry, defaultEntry.a_3.c, value);
                                    } else if (!input.b(entryTag)) {
                                        break;
                                    }
                                }
                                input.a(0);
                                input.d(oldLimit);
                                options.put(key, value);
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
                if (PARSER == null) {
                    synchronized (CommandRequest.class) {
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
        CommandRequest commandRequest = new CommandRequest();
        DEFAULT_INSTANCE = commandRequest;
        commandRequest.i();
    }

    @Override // unnamed.asp
    public final void a(asl output) throws IOException {
        // Command 0 and false flags are not written, which matches how VISIT treats them as
        // absent.
        if (this.command_ != Command.NO_COMMAND.value) {
            output.b(1, this.command_);
        }
        boolean forceRestart = this.forceRestart_;
        if (forceRestart) {
            output.a(2, forceRestart);
        }
        boolean silent = this.silent_;
        if (silent) {
            output.a(3, silent);
        }
        // Each entry becomes a separate field-4 record: the header from output.a(4, 2), then the
        // asv.a number for this key and value, then the key as entry field 1 and the value as
        // entry field 2. An empty map writes nothing.
        for (Map.Entry<String, String> entry : this.options_.entrySet()) {
            asv<String, String> defaultEntry = OptionsDefaults.defaultEntry;
            String key = entry.getKey();
            String value = entry.getValue();
            output.a(4, 2);
            output.c(asv.a(defaultEntry.a_3, key, value));
            asv.a entryMetadata = defaultEntry.a_3;
            aso.a(output, entryMetadata.a, 1, key);
            aso.a(output, entryMetadata.c, 2, value);
        }
    }

    @Override // unnamed.asp
    public final int a() {
        int memoized = this.g;
        if (memoized != -1) {
            return memoized;
        }
        // Uses the same skip rules as a(asl); for example, command 2 with both flags false and no
        // options sizes field 1 alone.
        int size = this.command_ != Command.NO_COMMAND.value ? 0 + asl.f(1, this.command_) : 0;
        boolean forceRestart = this.forceRestart_;
        if (forceRestart) {
            size += asl.e(2);
        }
        boolean silent = this.silent_;
        if (silent) {
            size += asl.e(3);
        }
        for (Map.Entry<String, String> entry : this.options_.entrySet()) {
            asv<String, String> defaultEntry = OptionsDefaults.defaultEntry;
            // Each entry adds asl.f(4) plus asl.k of the same asv.a number the writer emits for
            // that entry.
            size += asl.f(4) + asl.k(asv.a(defaultEntry.a_3, entry.getKey(), entry.getValue()));
        }
        this.g = size;
        return size;
    }

    public static final class Builder extends asp.a<CommandRequest, Builder> implements CommandRequestOrBuilder {
        Builder(byte unused) {
            this();
        }

        private Builder() {
            super(CommandRequest.DEFAULT_INSTANCE);
        }
    }

    public static ata<CommandRequest> parser() {
        return DEFAULT_INSTANCE.h();
    }
}
