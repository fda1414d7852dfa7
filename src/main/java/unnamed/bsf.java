package unnamed;

/** TulixEpgProvider's lambda: once the channels are listed, posts that (33). */
final class bsf implements fcq<PagedList> {
    private final TulixEpgProvider provider;

    bsf(TulixEpgProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void a(PagedList page) throws Exception {
        provider.onLogoutStarted();
    }
}
