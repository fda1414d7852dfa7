package unnamed;

import android.arch.lifecycle.Lifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

/** What the programme player's controls drive: the app's player. */
public final class PlaybackModel {
    final PlaybackSettings player;

    public PlaybackModel(LifecycleProvider<Lifecycle.Event> lifecycle, PlaybackSettings player) {
        this.player = player;
    }
}
