package unnamed;

import android.os.Bundle;

import com.annimon.stream.function.Consumer;
import com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget;

import timber.log.Timber;

/**
 * A past programme pressed: one the archive holds plays on the programme player (page 11), which comes back
 * to this guide; others are ignored.
 */
final class PastItemHandler implements Consumer {
    private final EpgFragment owner;
    private final EpgListWidget.Row row;

    PastItemHandler(EpgFragment owner, EpgListWidget.Row row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public void accept(Object o) {
        final EpgListWidget.Item item = (EpgListWidget.Item) o;
        if (!item.archived) {
            return;
        }
        final Bundle back = new Bundle();
        back.putLong("category_id", owner.categoryId);
        back.putLong("channel_id", row.channelId);
        final Bundle args = new Bundle();
        args.putLong("channel_id", row.channelId);
        final ProgramData program = EpgFragment.toProgram(item);
        args.putSerializable("program", program);
        // players: the programme starts playing from the archive as page 11 opens
        ArchivePlayback.start(owner.pageController, owner.repository, owner.settings, row.channelId, program.start, 0L)
            .subscribe(url -> EpgFragment.setStreamUrl(program, url), Timber::e);
        owner.pageController.showPageWithState(11, 3, back, args);
    }
}
