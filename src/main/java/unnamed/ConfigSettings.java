/*
 * A generated message type with no fields: it writes nothing, reports a serialized size of 0, and
 * reads past every tag when merging from a stream. One shared default instance is returned by the
 * getter, used as the builder's base, given as the merge result and returned for any other method
 * code.
 */
package unnamed;

import java.io.IOException;

/**
 * AppConfig's settings, a generated message like the others here. AppConfig only carries it along, so it
 * has no fields of its own: it writes nothing and skips every field it reads.
 */
public final class ConfigSettings extends asp<ConfigSettings, ConfigSettings.a> implements asy {
    private static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();
    private static volatile ata<ConfigSettings> PARSER;

    static {
        DEFAULT_INSTANCE.i();
    }

    private ConfigSettings() {
    }

    /** getDefaultInstance */
    public static ConfigSettings c() {
        return DEFAULT_INSTANCE;
    }

    /** parser */
    public static ata<ConfigSettings> d() {
        return DEFAULT_INSTANCE.h();
    }

    @Override
    public void a(asl output) {
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    protected Object a(int method, Object arg0, Object arg1) {
        switch (method) {
            case i.NEW_MUTABLE_INSTANCE$3014adaf:
                return new ConfigSettings();
            case i.NEW_BUILDER$3014adaf:
                return new a();
            case i.VISIT$3014adaf:
                return this;
            case i.MERGE_FROM_STREAM$3014adaf:
                ask input = (ask) arg0;
                try {
                    // Reads tags until one is 0 or until input.b returns false for it; nothing is
                    // stored.
                    for (int tag = input.a(); tag != 0 && input.b(tag); tag = input.a()) {
                    }
                } catch (IOException e) {
                    // An IOException is rethrown unchecked as an asr, reused if it already is one,
                    // with this message marked as unfinished.
                    asr failure = e instanceof asr ? (asr) e : new asr(e.getMessage());
                    failure.unfinishedMessage = this;
                    throw new RuntimeException(failure);
                }
                return DEFAULT_INSTANCE;
            case i.MAKE_IMMUTABLE$3014adaf:
                return null;
            case i.GET_PARSER$3014adaf:
                // Double-checked locking on the class with a volatile field, so concurrent callers
                // build only one parser.
                if (PARSER == null) {
                    synchronized (ConfigSettings.class) {
                        if (PARSER == null) {
                            PARSER = new b<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                return DEFAULT_INSTANCE;
        }
    }

    public static final class a extends asp.a<ConfigSettings, a> implements asy {
        private a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
