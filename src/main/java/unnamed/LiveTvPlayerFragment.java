/*
 * Full-screen live TV player page: onCreateView reads the channel id and program from the
 * arguments, fills the header from the channel repository, starts the stream and wires a
 * one-second progress tick and a playback-state listener. Key events enter through handleKeyEvent,
 * which drives the overlay mode kept in the binding via changeViewMode and showOverlay. Each
 * showOverlay call restarts a five-second timer that sets mode 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obretix.mygicaiptv.App;

import java.util.concurrent.TimeUnit;

public final class LiveTvPlayerFragment extends BaseFragment
    implements android.view.View.OnKeyListener, PageHost
{

    public PlayerController player;
    public OverlayController overlayController;
    public ServiceRepository channelRepository;
    ProgramData program;
    LiveTvPlayerBinding binding;
    private long channelId;
    private final LifecycleSource<FragmentEvent> lifecycle = LifecycleSources.from(this);
    private Subscription hideTimer;
    private Subscription loadSubscription;

    public LiveTvPlayerFragment()
    {
        hideTimer = null;
        loadSubscription = null;
        // Must run before onCreateView, which reads player and channelRepository and assigns
        // neither.
        App.component().inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super.onCreateView(layoutinflater, viewgroup, bundle);
        binding = LiveTvPlayerBinding.inflate(layoutinflater, viewgroup);
        // Arguments need a long channel_id and a ProgramData under program; updateProgress, the
        // header and playback all read program.
        Bundle arguments = getArguments();
        channelId = arguments.getLong("channel_id");
        program = (ProgramData)arguments.getSerializable("program");
        // binding must exist first, because both outcomes call binding.setProgram.
        channelRepository.getChannels().findById(channelId).ifPresentOrElse(new ChannelInfoConsumer(this), new ClearProgramRunnable(this));
        binding.setPlayer(new PlayerViewModel(lifecycle, player));
        binding.playbackControls.listener = new NoOpRunnable(this);
        showOverlay(1);
        loadSubscription = player.playbackStates().compose(lifecycle.bindToLifecycle()).subscribe(new PlaybackStateListener(this), ErrorLogger::log);
        // Ticks every second on the main thread, tied to the fragment lifecycle, to move the time
        // bar.
        EventStream.interval(0L, 1000L, TimeUnit.MILLISECONDS).compose(lifecycle.bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(new UpdateProgressAction(this));
        player.prepare(program.streamUrl);
        player.play(program.streamUrl, 0L, 1);
        View root = binding.root;
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(this);
        binding.playPauseButton.requestFocus();
        binding.playPauseButton.setOnKeyListener(this);
        binding.rewindButton.setOnKeyListener(this);
        binding.fastForwardButton.setOnKeyListener(this);
        binding.stopButton.setOnKeyListener(this);
        return root;
    }

    final void updateProgress()
    {
        // Start plus position, e.g. 1000 + 250 shows 1250.
        long l = program.start + player.getPosition();
        binding.timeBar.setTime(l);
    }

    final void showOverlay(int i)
    {
        binding.setOverlay(new OverlayState(i));
        // Mode 0 posts the focus request so it runs after this change.
        if (i == 0)
            (new Handler()).post(new FocusOverlayRunnable(this));
        // Cancels the pending timer so only one can fire; mode 0 also re-arms it, so mode 0 is
        // re-applied every five seconds.
        if (hideTimer != null && !hideTimer.isDisposed())
            hideTimer.dispose();
        hideTimer = EventStream.timer(5000L, TimeUnit.MILLISECONDS).compose(lifecycle.bindToLifecycle()).observeOn(UiSchedulers.mainThread()).subscribe(new OverlayResetListener(this));
    }

    @Override
    public final int getLastPage()
    {
        // The page that opened the player (last_page), as the programme player reads it.
        return getArguments().getInt("last_page", 9);
    }

    @Override
    public final Bundle getPageArguments()
    {
        return new Bundle();
    }

    @Override
    public final boolean handleKeyEvent(int i, KeyEvent keyevent)
    {
        // Only key-down (action 0) is handled, after AppUtils translates the code.
        if (keyevent.getAction() == 0)
        {
            int key = AppUtils.normalizeKeyCode(i);
            if (key != 66)
            {
                if (key == 83 || key == 136)
                {
                    changeViewMode(true, true);
                    return true;
                }
                // Keys 19 to 23 break out to the mode 0 check below together with key 66; 89 and
                // 90 report handled even when the player cannot seek, but only 90 restarts the
                // overlay timer then.
                switch (key)
                {
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    break;

                case 85:
                    changeViewMode(false, false);
                    binding.playbackControls.togglePlayPause();
                    return true;

                case 86:
                    overlayController.closeCurrent();
                    return true;

                case 89:
                    if (player.isSeekable())
                    {
                        changeViewMode(false, false);
                        binding.playbackControls.rewind();
                        updateProgress();
                    }
                    return true;

                case 90:
                    changeViewMode(false, false);
                    if (player.isSeekable())
                    {
                        binding.playbackControls.fastForward();
                        updateProgress();
                    }
                    return true;

                default:
                    return false;
                }
            }
            // In mode 0 those keys only bring the overlay back and are consumed; in other modes
            // they are left unconsumed.
            if (binding.overlay.mode == 0)
            {
                changeViewMode(true, false);
                return true;
            }
            return false;
        }
        return false;
    }

    private void changeViewMode(boolean flag, boolean flag1)
    {
        // Mode 0 goes to 1; with flag1, modes 1 and 2 swap, otherwise the mode stays and its timer
        // restarts. E.g. key 83 in mode 1 gives 2, and pressing it again gives 1.
        switch (binding.overlay.mode)
        {
        case 0:
            showOverlay(1);
            break;

        case 1:
            if (!flag1)
                showOverlay(1);
            else
                showOverlay(2);
            break;

        case 2:
            if (flag1)
                showOverlay(1);
            else
                showOverlay(2);
            break;

        default:
            break;
        }
        if (flag)
            binding.playPauseButton.requestFocus();
    }

    @Override
    public final boolean isFullScreen()
    {
        return true;
    }

    @Override
    public final int getPageId()
    {
        // Same page number that PlaybackStateListener hides.
        return 15;
    }

    @Override
    public final void onPageClosed()
    {
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyevent)
    {
        // View key events are never consumed here.
        return false;
    }

}
