/*
 * Inflates the live player layout through inflate, looks up every view once in the constructor,
 * and wires the four transport buttons so that a click sends the matching media key from the root
 * view. The page's own key handling then decides what the key does. After that the page pushes
 * data in: setProgram fills the header and gives the time bar the programme's start and end,
 * setPlayer hands the controller to the control view, and setOverlay shows or hides the panel and
 * description by overlay mode.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obretix.mygicaiptv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The live player's layout and what it binds: the channel header, the time bar, the overlay mode, the controls, each
 * pressing the remote's key for it.
 */
public final class LiveTvPlayerBinding {
    public final View root;
    public final PlaybackControlView playbackControls;
    public final TimeBar timeBar;
    public final View playPauseButton;
    public final View rewindButton;
    public final View fastForwardButton;
    public final View stopButton;
    private final View panel;
    private final TextView channel;
    private final TextView title;
    private final TextView description;
    /**
     * Holds the last state passed to setOverlay and stays null until the first call.
     */
    public OverlayState overlay;

    private LiveTvPlayerBinding(View root) {
        this.root = root;
        playbackControls = root.findViewById(R.id.live_controls);
        timeBar = root.findViewById(R.id.live_time_bar);
        playPauseButton = root.findViewById(R.id.live_play_pause);
        rewindButton = root.findViewById(R.id.live_rewind);
        fastForwardButton = root.findViewById(R.id.live_fast_forward);
        stopButton = root.findViewById(R.id.live_stop);
        panel = root.findViewById(R.id.live_panel);
        channel = root.findViewById(R.id.live_channel);
        title = root.findViewById(R.id.live_title);
        description = root.findViewById(R.id.live_description);
        pressesKey(playPauseButton, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        pressesKey(rewindButton, KeyEvent.KEYCODE_MEDIA_REWIND);
        pressesKey(fastForwardButton, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        pressesKey(stopButton, KeyEvent.KEYCODE_MEDIA_STOP);
    }

    /** OK on a control presses the remote's key for it: the key goes to the window, which hands it to the page. */
    static void pressesKey(View button, int keyCode) {
        // The event starts at the top of the view tree rather than at this button, so the same
        // code runs whether the user clicks or presses the remote key.
        button.setOnClickListener(view -> view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
    }

    public static LiveTvPlayerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new LiveTvPlayerBinding(inflater.inflate(R.layout.fragment_live_tv_player, container, false));
    }

    public void setProgram(ProgramViewModel program) {
        channel.setText(program.number + " " + program.name);
        // Two spaces separate the title from the time range, so a programme from 18:00 to 18:30
        // reads "News  18:00:00 - 18:30:00".
        title.setText(program.title + "  " + clock(program.startTime) + " - " + clock(program.endTime));
        description.setText(program.description);
        timeBar.setRange(program.startTime, program.endTime);
    }

    public void setPlayer(PlayerViewModel player) {
        playbackControls.player = player.player;
    }

    public void setOverlay(OverlayState overlay) {
        this.overlay = overlay;
        // Mode 0 hides the whole panel, mode 1 shows it without the description, and mode 2 shows
        // both.
        panel.setVisibility(overlay.mode == 0 ? View.GONE : View.VISIBLE);
        description.setVisibility(overlay.mode == 2 ? View.VISIBLE : View.GONE);
    }

    static String clock(long time) {
        // Builds a new formatter on each call, using the device's default locale and time zone; HH
        // gives a 24-hour clock.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
