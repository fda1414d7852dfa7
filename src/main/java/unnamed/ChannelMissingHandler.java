package unnamed;

/** The channel switched to is unknown: the page keeps its channel. */
final class ChannelMissingHandler implements Runnable {
    private final EpgFragment owner;

    ChannelMissingHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
