/*
 * Only groups the result type of a stream lookup: whether it succeeded and the URL it gave.
 */
package unnamed;

/** The answer to a stream lookup. */
public final class StreamApi {
    /**
     * Never instantiated.
     */
    private StreamApi() {
    }

    public static final class Response {
        public final boolean success;
        public final String url;

        public Response(boolean success, String url) {
            this.success = success;
            this.url = url;
        }
    }
}
