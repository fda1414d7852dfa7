package unnamed;

import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

/** A current or coming programme pressed: its channel becomes the last one watched and the page closes. */
final class CurrentItemHandler implements Runnable {
    private final EpgFragment owner;
    private final EpgListWidget.Row row;

    CurrentItemHandler(EpgFragment owner, EpgListWidget.Row row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void run() {
        owner.switchChannel(row.channelId);
        owner.pageController.showPageWithArgs(owner.getLastPage(), owner.getLastPageData());
    }
}
