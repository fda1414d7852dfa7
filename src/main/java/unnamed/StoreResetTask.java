/*
 * Reactive mapping step that clears the data source's pending request and then emits the Integer
 * it was built with, ignoring its own input.
 */
package unnamed;

import io.reactivex.functions.Function;

final class StoreResetTask implements Function {
    private final TvDataSource store;
    private final Integer result;

    @Override
    public final Object apply(Object obj) {
        TvDataSource store = this.store;
        Integer result = this.result;
        // The upstream value is discarded, so the step's output is always the stored result.
        store.pendingRequest = null;
        return result;
    }

    StoreResetTask(TvDataSource store, Integer result) {
        this.store = store;
        this.result = result;
    }
}
