package unnamed;

/** okhttp3.RealCall. */
public final class flz {
    private flz() {
    }

    /** newRealCall: a call of the client for the request (web sockets are not used). */
    public static flf a(flx client, fma request, boolean forWebSocket) {
        return new flf(client.client.newCall(request.request));
    }
}
