package unnamed;

final class StoreResetTask implements fcr {
    private final TvDataSource store;
    private final Integer result;

    @Override
    public final Object a(Object obj) {
        TvDataSource store = this.store;
        Integer result = this.result;
        // Clears the store's pending request, then passes the stored result through unchanged.
        store.pendingRequest = null;
        return result;
    }

    StoreResetTask(TvDataSource store, Integer result) {
        this.store = store;
        this.result = result;
    }
}
