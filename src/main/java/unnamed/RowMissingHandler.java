package unnamed;

/** No row has the channel: the active row stays. */
final class RowMissingHandler implements Runnable {
    private final EpgFragment owner;

    RowMissingHandler(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
