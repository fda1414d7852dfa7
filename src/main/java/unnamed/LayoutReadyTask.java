package unnamed;

/** Runs once the page is laid out: keeps the rows' visible bounds and gives them the focus (keys go to them). */
final class LayoutReadyTask implements Runnable {
    private final EpgFragment owner;

    LayoutReadyTask(EpgFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.binding.epgList.getGlobalVisibleRect(owner.visibleBounds);
        owner.binding.epgList.requestFocus();
    }
}
