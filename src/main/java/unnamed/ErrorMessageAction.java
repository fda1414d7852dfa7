package unnamed;

import com.obretix.mygicaiptv.R;

/**
 * Runs at the start of the program lookup. It shows loading with the play message.
 */
final class ErrorMessageAction implements fcq {
    private final ProgramPlayerFragment owner;

    @Override
    public final void a(Object o) {
        final ProgramPlayerFragment fragment = owner;

        fragment.overlayController.showLoading();
        fragment.overlayController.setMessage(fragment.getString(R.string.play_notification));
    }

    ErrorMessageAction(ProgramPlayerFragment owner) {
        this.owner = owner;
    }
}
