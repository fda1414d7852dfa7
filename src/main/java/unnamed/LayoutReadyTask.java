package unnamed;

/** Runs once the page is laid out: keeps the rows' visible bounds. */
final class LayoutReadyTask implements Runnable {
    private final EpgFragment owner;

    LayoutReadyTask(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.epgList.getGlobalVisibleRect(owner.visibleBounds);
    }
}
