/*
 * Plays a channel's live stream. It shows the loading indicator with the play text, calls
 * StreamHelper.play with the channel's id, URL and lock flag, then sets the overlay controller to
 * state 2 and hides the loading indicator. These steps run in this order within accept.
 */
package unnamed;

import com.annimon.stream.function.Consumer;
import com.obretix.mygicaiptv.R;

final class StreamPlayAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = this.owner;

        final ChannelData c = (ChannelData) o;

        fragment.overlayController.showLoading();
        fragment.overlayController.setMessage(fragment.getString(R.string.play_notification));

        StreamHelper.play(
            fragment.getContext(),
            fragment.repository.database(),
            fragment.playbackSettings,
            c.getId(),
            c.url,
            c.isLocked
        );

        fragment.overlayController.setState(2);
        fragment.overlayController.hideLoading();
    }

    StreamPlayAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
