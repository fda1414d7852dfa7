/*
 * Runs when switchProgram's program query is subscribed and shows the loading indicator with the
 * play notification text. CompleteAction or ErrorLogAction hides it again.
 */
package unnamed;

import com.obretix.mygicaiptv.R;

import io.reactivex.functions.Consumer;

final class ErrorMessageAction implements Consumer {
    private final ProgramPlayerFragment owner;

    @Override
    public final void accept(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.overlayController.showLoading();
        fragment.overlayController.setMessage(fragment.getString(R.string.play_notification));
    }

    ErrorMessageAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
