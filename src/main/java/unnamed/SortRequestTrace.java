package unnamed;

import io.reactivex.functions.Consumer;

/** Passes each sort request on unchanged (a trace point). */
enum SortRequestTrace implements Consumer<Object> {
    INSTANCE;

    @Override
    public void accept(Object o) {
    }
}
