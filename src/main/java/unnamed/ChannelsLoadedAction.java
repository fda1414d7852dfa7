package unnamed;

/** The rows were rebuilt; nothing more to do (a trace point). */
enum ChannelsLoadedAction implements fcq {
    INSTANCE;

    @Override
    public void a(Object o) {
    }
}
