package unnamed;

import io.reactivex.functions.Consumer;

/** The rows were rebuilt; nothing more to do (a trace point). */
enum ChannelsLoadedAction implements Consumer {
    INSTANCE;

    @Override
    public void accept(Object o) {
    }
}
