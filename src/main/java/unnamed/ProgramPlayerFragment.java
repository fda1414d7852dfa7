/*
 * Plays an archived program of one channel and drives its overlay. onCreateView requires a program
 * in the arguments and sets up the bindings. It starts the 5-second overlay timer, the
 * player-status subscription and a one-second position refresh, and routes keys from the root view
 * and the four buttons to onKey. Keys change the overlay state, restart the live channel or seek,
 * and seeking past either end calls switchProgram. switchProgram finds the neighbouring playable
 * program, resolves its stream, makes it the current program and starts playback. The program
 * field is the shared state that the helper classes read and update.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obretix.mygicaiptv.App;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public final class ProgramPlayerFragment extends RxFragment implements View.OnKeyListener, PageHost {
    private final LifecycleProvider<Lifecycle.Event> lifecycle = AndroidLifecycle.a(this);

    PlayerBinding binding;

    public ServiceRepository repository;
    public OverlayController overlayController;
    public PlaybackSettings playbackSettings;

    /**
     * 5-second timer that calls showOverlay(0). Each showOverlay call disposes and replaces it.
     */
    private Disposable hideTimer = null;
    /**
     * Status subscription. It is cancelled by cancelProgressTimer, through restartStream,
     * HideOverlayAction, player interaction and cancelPendingWork, and is started again only
     * through RefreshAction.
     */
    private Disposable progressTimer = null;
    /**
     * Current switchProgram lookup. It is disposed when a new switch begins, so only the latest
     * request goes on to playback.
     */
    private Disposable programSubscription = null;

    long channelId;
    /**
     * Never null after onCreateView. ProgramUpdater replaces it when a switch resolves a stream.
     */
    ProgramData program;

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.binding = PlayerBinding.inflate(inflater, container);
        // Must run before playbackSettings.prepare and any repository use below.
        App.getComponent().inject(this);

        playbackSettings.prepare();

        final Bundle data = getArguments();

        // getLong gives 0 when channel_id is missing.
        this.channelId = data.getLong("channel_id");
        this.program = (ProgramData) data.getSerializable("program");

        // Everything below reads program, so a missing program stops creation here.
        if (this.program == null) {
            throw new IllegalArgumentException("ProgramData cannot be NULL");
        }

        this.repository.channels()
            .findById(this.channelId)
            .ifPresentOrElse(new ChannelInfoListener(this), new ChannelFallbackTask(this));

        this.binding.setPlayback(new PlaybackModel(this.lifecycle, this.playbackSettings));

        // Any player interaction stops status handling.
        binding.player.onInteraction = this::cancelProgressTimer;

        // The overlay starts in state 1, with its 5-second timer running.
        showOverlay(1);
        startProgressTimer();

        // Refreshes the position from 0 ms and then every second on the main thread, until the
        // lifecycle ends.
        Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
            .compose(lifecycle.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressTickAction(this));

        // Focus requesting and key handling
        View root = this.binding.b_2;
        // The root must be focusable to get keys when no button has focus, for example after
        // FocusRunnable.
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(this);
        this.binding.mainButton.requestFocus();
        this.binding.mainButton.setOnKeyListener(this);
        this.binding.leftButton.setOnKeyListener(this);
        this.binding.rightButton.setOnKeyListener(this);
        this.binding.extraButton.setOnKeyListener(this);
        return this.binding.b_2;
    }

    @SuppressWarnings("WeakerAccess")
    final void refreshProgress() {
        // Absolute time is the program start plus the playback position in ms. For example, start
        // 36,000,000 and position 90,000 give 36,090,000.
        long position = this.program.start + this.playbackSettings.getPosition();
        binding.program.setPosition(position);
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key-up events are not consumed.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }

        switch (AppUtils.normalizeKeyCode(keyCode)) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // With the overlay hidden (state 0), a direction or select key only brings it back
                // and is consumed. Otherwise the method returns false, so the focused view handles
                // the key.
                if (binding.overlay.state == 0) {
                    setPanelState(true, false);
                    return true;
                }

                break;
            case KeyEvent.KEYCODE_NOTIFICATION:
            case KeyEvent.KEYCODE_F6:
                setPanelState(true, true);
                return true;
            case KeyEvent.KEYCODE_PROG_BLUE:
                restartStream();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                setPanelState(false, false);
                binding.player.togglePlayPause();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                overlayController.stop();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // Rewind
                setPanelState(false, false);
                // Less than 60 s into the program, rewinding switches to the previous program with
                // position -60000. Otherwise the player seeks back.
                if (playbackSettings.getPosition() < 60000L) {
                    switchProgram(-1, -60000L);
                } else {
                    binding.player.seekBackward();
                }

                refreshProgress();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                // Fast forward
                setPanelState(false, false);

                final long pos = playbackSettings.getPosition(),
                    limit = playbackSettings.getDuration();

                Object[] objects = {limit, pos};

                // One minute ahead. For example, start 0, position 3,540,000 and duration
                // 3,570,000 give newPos 3,600,000, which is above progEnd 3,570,000.
                long newPos = this.program.start + pos + 1000 * 60;
                long progEnd = this.program.start + limit;

                if (newPos > progEnd) {
                    // Past the playable range: restart the channel while the program
                    // is still running, otherwise move on to the next program
                    long now = new Date().getTime();

                    objects = new Object[] {
                        AppUtils.formatTime(newPos),
                        AppUtils.formatTime(now)
                    };

                    if (this.program.end > now) {
                        restartStream();
                        return true;
                    }
                    switchProgram(1, 0L);
                } else {
                    this.binding.player.seekForward();
                }

                refreshProgress();
                return true;
            }
        }

        return false;
    }

    @SuppressWarnings("ConstantConditions")
    void switchProgram(final int offset, final long newPosition) {
        Object[] args = {offset, newPosition};
        //noinspection ConstantConditions
        if (programSubscription != null) {
            programSubscription.dispose();
        }

        programSubscription = this.repository.database()
            .programs()
            .getPrograms(
                this.channelId,
                AppUtils.now()
            )
            .doOnSubscribe(new ErrorMessageAction(this))
            .doOnComplete(new CompleteAction(this))
            .doOnError(new ErrorLogAction(this))
            .filter(new ProgramFilter(this, offset))
            .compose((FlowableTransformer<Object, Object>) stream -> offset < 0 ? stream.takeLast(1)
                : stream.take(1L))
            .firstElement()
            .flatMap(new StreamResolver(this))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(new HideOverlayAction(this))
            .flatMap(new PlaybackLoader(this, newPosition))
            .subscribe(new RefreshAction(this), (Consumer<Throwable>) Timber::e);
    }

    /**
     * From state 0 the overlay always goes to state 1. From 1 or 2, horizontalEpg true switches to
     * the other state, and false keeps the current state but restarts its timer. show only decides
     * whether the main button is focused.
     */
    private void setPanelState(boolean show, boolean horizontalEpg) {
        switch (binding.overlay.state) {
            case 0:
                showOverlay(1);
                break;
            case 1:
                if (horizontalEpg) {
                    showOverlay(2);
                } else {
                    showOverlay(1);
                }
                break;
            case 2:
                if (horizontalEpg) {
                    showOverlay(1);
                } else {
                    showOverlay(2);
                }
                break;
        }

        if (show) {
            binding.mainButton.requestFocus();
        }
    }

    /**
     * Each call rebinds the state and restarts the 5-second timer. Because the timer calls
     * showOverlay(0), the overlay is set to 0 five seconds after the last call and then again
     * every 5 s. A FocusRunnable is posted each time.
     */
    final void showOverlay(int state) {
        this.binding.setOverlay(new OverlayState(state));

        if (state == 0) {
            new Handler().post(new FocusRunnable(this));
        }

        if (this.hideTimer != null && !this.hideTimer.isDisposed()) {
            this.hideTimer.dispose();
        }

        this.hideTimer = Observable
            .timer(5000L, TimeUnit.MILLISECONDS)
            .compose(lifecycle.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ShowOverlayAction(this), Timber::e);
    }

    @Override
    public final int getLastPage() {
        // Defaults to 16 when last_page is absent.
        return this.getArguments().getInt("last_page", 16);
    }

    @Override
    public final Bundle getLastPageData() {
        Bundle b = this.getArguments().getBundle("last_page_data");

        if (b != null) {
            return b;
        } else {
            return new Bundle();
        }
    }

    @Override
    public final boolean consumesBack() {
        return true;
    }

    @Override
    public final boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final void cancelPendingWork() {
        cancelProgressTimer();
    }

    @SuppressWarnings("ConstantConditions")
    final void restartStream() {
        // Stops status handling, then plays the channel's live stream through StreamPlayAction if
        // the channel is found. Otherwise nothing happens.
        cancelProgressTimer();

        repository.channels().findById(channelId)
            .executeIfPresent(new StreamPlayAction(this));
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    final void cancelProgressTimer() {
        // Null or already disposed timers are skipped, so repeated calls have no further effect.
        if (this.progressTimer != null && !this.progressTimer.isDisposed()) {
            this.progressTimer.dispose();
        }
    }

    final void startProgressTimer() {
        // Stores the new subscription without disposing the old one. In switchProgram,
        // HideOverlayAction cancels the old one before RefreshAction calls this.
        this.progressTimer = playbackSettings.statusUpdates()
            .compose(lifecycle.bindToLifecycle())
            .subscribe(new StatusHandler(this), Timber::e);
    }

    static final StreamApi.Response extractResult(final StreamHelper.Result result) throws Exception {
        return result.response;
    }

    /**
     * A response is playable only when success is set and the URL is non-empty. StreamResolver
     * chains extractResult, isPlayable and extractUrl.
     */
    static final boolean isPlayable(final
                                    StreamApi.Response response) throws Exception {
        return response.success && !response.url.isEmpty();
    }

    static final String extractUrl(final StreamApi.Response response) throws Exception {
        return response.url;
    }
}
