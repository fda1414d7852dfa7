package unnamed;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import java.util.Date;

/**
 * A current or coming programme pressed: its channel becomes the last one watched. One on now plays the
 * channel's live stream on the live player (page 15), which comes back to this guide; for a coming one the
 * page closes.
 */
final class CurrentItemHandler implements Runnable {
    private final EpgFragment owner;
    private final EpgListWidget.Row row;

    CurrentItemHandler(EpgFragment owner, EpgListWidget.Row row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void run() {
        final long now = new Date().getTime();
        // The item pressed is read first: switching the channel selects the row's running programme.
        final Optional<EpgListWidget.Item> onNow = row.getItem(owner.binding.epgList.getActiveItemIndex())
            .filter(item -> item.program.start <= now && now < item.program.end);
        owner.switchChannel(row.channelId);
        if (!onNow.isPresent()) {
            owner.pageController.showPageWithArgs(owner.getLastPage(), owner.getLastPageData());
            return;
        }
        final Bundle args = new Bundle();
        args.putLong("channel_id", row.channelId);
        final ProgramData program = EpgFragment.toProgram(onNow.get());
        program.streamUrl = StreamHelper.liveUrl(row.channelId);
        args.putSerializable("program", program);
        owner.pageController.showPageWithState(15, 3, null, args);
    }
}
