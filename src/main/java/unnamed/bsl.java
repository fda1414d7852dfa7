package unnamed;

/** TulixEpgProvider's lambda: a response's body. */
final class bsl implements fcr<fmc, fmd> {
    static final bsl a = new bsl();

    @Override
    public final fmd a(fmc response) {
        return response.g;
    }
}
