/*
 * Inflates the programme player layout, finds its views, and wires four buttons to send media keys
 * from the root view: play/pause, rewind, fast forward and blue. setProgram keeps the model,
 * registers a callback that posts a full redraw to the main looper, and draws once straight away.
 * setPlayback hands the player to the control view, and setOverlay shows the panel for states 1
 * and 2 and the description only for state 2.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;

/**
 * The programme player's layout and what it binds: the channel header and programme (redrawn on the main
 * thread after each change the model reports, from whichever thread), the overlay state and the playback
 * controls, each pressing the remote's key for it.
 */
public final class PlayerBinding {
    /**
     * The inflated root view of the page.
     */
    public final View b_2;
    public final PlaybackControlView player;
    public final View mainButton;
    public final View leftButton;
    public final View rightButton;
    public final View extraButton;
    private final View panel;
    private final TextView channel;
    private final TextView title;
    private final TextView time;
    private final TextView description;
    /**
     * Bound to the main looper, so change callbacks arriving from any thread redraw on the UI
     * thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    public ProgramViewModel program;
    public OverlayState overlay;

    private PlayerBinding(View root) {
        b_2 = root;
        player = root.findViewById(R.id.player_controls);
        mainButton = root.findViewById(R.id.player_main);
        leftButton = root.findViewById(R.id.player_left);
        rightButton = root.findViewById(R.id.player_right);
        extraButton = root.findViewById(R.id.player_extra);
        panel = root.findViewById(R.id.player_panel);
        channel = root.findViewById(R.id.player_channel);
        title = root.findViewById(R.id.player_title);
        time = root.findViewById(R.id.player_time);
        description = root.findViewById(R.id.player_description);
        LiveTvPlayerBinding.pressesKey(mainButton, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        LiveTvPlayerBinding.pressesKey(leftButton, KeyEvent.KEYCODE_MEDIA_REWIND);
        LiveTvPlayerBinding.pressesKey(rightButton, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        LiveTvPlayerBinding.pressesKey(extraButton, KeyEvent.KEYCODE_PROG_BLUE);
    }

    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new PlayerBinding(inflater.inflate(R.layout.fragment_program_player, container, false));
    }

    public void setProgram(ProgramViewModel program) {
        this.program = program;
        // The callback ignores which property changed and posts a redraw of the whole header.
        program.a(propertyId -> mainThread.post(this::showProgram));
        // Draws the current values now, without waiting for a change to be reported.
        showProgram();
    }

    public void setPlayback(PlaybackModel playback) {
        player.player = playback.player;
    }

    public void setOverlay(OverlayState overlay) {
        this.overlay = overlay;
        panel.setVisibility(overlay.state == 0 ? View.GONE : View.VISIBLE);
        description.setVisibility(overlay.state == 2 ? View.VISIBLE : View.GONE);
    }

    private void showProgram() {
        channel.setText(program.number + " " + program.name);
        title.setText(program.title);
        // The position is formatted with the same clock as the start and end, giving e.g. "<date>
        // 18:00:00 - 18:30:00  18:12:05".
        time.setText(program.getDateLabel() + "  " + LiveTvPlayerBinding.clock(program.startTime) + " - "
            + LiveTvPlayerBinding.clock(program.endTime) + "  " + LiveTvPlayerBinding.clock(program.position));
        description.setText(program.description);
    }
}
