package unnamed;

/** A stream address that a provider found for a channel or programme. */
public final class StreamAddress {
    private StreamAddress() {
    }

    public static a a(String url, int type) {
        return new a(url, type);
    }

    public static final class a {
        public final String a;
        public final int b;

        a(String url, int type) {
            this.a = url;
            this.b = type;
        }

        @Override
        public final String toString() {
            return "{" + a + ", " + b + "}";
        }
    }
}
