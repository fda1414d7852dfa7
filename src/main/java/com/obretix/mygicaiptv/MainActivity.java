/*
 * Hosts a TV app in a single activity. It swaps full-screen page fragments, each picked by an
 * integer page number, shows numbered overlays on top of them, and routes remote-control keys.
 * onCreate wires up the injected services, turns API status codes into loading indicators or
 * messages, and posts a notification. onStart then calls refreshPage, which loads the API, logs
 * in, opens the pending page, and schedules update checks 30 seconds later. Every page change goes
 * through showPageWithArgs, which builds the fragment, adjusts the player, records currentPage and
 * posts the fragment transaction to the main looper; once the transaction commits, the page
 * subject emits and updateToolbar restyles the header and background. handleBack and the key
 * handlers choose the next page from currentPage.
 */
package com.obretix.mygicaiptv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.obretix.mygicaiptv.widgets.menu.MainMenuWidget;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import unnamed.AccountStatusFragment;
import unnamed.ActivityMainBinding;
import unnamed.ActivityModule;
import unnamed.ActivityResultDispatcher;
import unnamed.ActivityTracker;
import unnamed.AnalyticsEventObserver;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.ApiException;
import unnamed.AppConfig;
import unnamed.AppUpdateCheckHandler;
import unnamed.Brand;
import unnamed.BuyPackageFragment;
import unnamed.ChannelOverlay;
import unnamed.DataBindingUtil;
import unnamed.DataStore;
import unnamed.DefaultOverlayListener;
import unnamed.DetailDashboardFragment;
import unnamed.DetailsOverlay;
import unnamed.EntryFilter;
import unnamed.EntryLookup;
import unnamed.EntrySelector;
import unnamed.EpgFragment;
import unnamed.ErrorKind;
import unnamed.ErrorReporter;
import unnamed.FragmentObservable;
import unnamed.HideLoadingTask;
import unnamed.HomeAuthFragment;
import unnamed.HostsFragment;
import unnamed.KeyForwardEvent;
import unnamed.LayoutNameResolver;
import unnamed.LifecycleMonitor;
import unnamed.LiveTvFragment;
import unnamed.LiveTvPlayerFragment;
import unnamed.LoginFragment;
import unnamed.LogoutCompleteAction;
import unnamed.MacCodeFragment;
import unnamed.MainAppFragment;
import unnamed.MainColumnReset;
import unnamed.MenuFocusTask;
import unnamed.OpenDefaultPageAction;
import unnamed.OpenRequestedPageAction;
import unnamed.OptionsOverlay;
import unnamed.OverlayController;
import unnamed.OverlayFragment;
import unnamed.OverlayListener;
import unnamed.PageChangeRequest;
import unnamed.PageHost;
import unnamed.PendingUpdate;
import unnamed.PlaybackController;
import unnamed.PlaybackSettings;
import unnamed.PostUpgradeAction;
import unnamed.ProgramPlayerFragment;
import unnamed.QuitOverlay;
import unnamed.QuitOverlayListener;
import unnamed.RecoverPasswordFragment;
import unnamed.ReleaseInfo;
import unnamed.RemoveFragmentRequested;
import unnamed.RemoveFragmentTask;
import unnamed.ScreenSelector;
import unnamed.SeriesFragment;
import unnamed.ServiceRepository;
import unnamed.SessionManager;
import unnamed.SettingsFragment;
import unnamed.ShowLoadingTask;
import unnamed.ShowMessageTask;
import unnamed.ShowOverlayTask;
import unnamed.SimpleDashboardFragment;
import unnamed.SmartTvFragment;
import unnamed.SubColumnReset;
import unnamed.TimeUtils;
import unnamed.TvNavigatorFragment;
import unnamed.UpdateCheckHandler;
import unnamed.UpdateOverlay;
import unnamed.UpdateOverlayListener;
import unnamed.Updater;
import unnamed.VodFragment;
import unnamed.VodListFragment;
import unnamed.VodPreviewFragment;
import unnamed.YoutubeFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Implements FragmentObservable, OverlayController and ScreenSelector itself, so the menu widget
 * and the page fragments drive navigation through the overrides below rather than touching
 * fragments directly.
 */
public class MainActivity extends AppCompatActivity implements FragmentObservable, OverlayController, ScreenSelector {
    public static final String logTag = MainActivity.class.getName();
    private static final String NOTIFICATION_CHANNEL = "main";
    private ActivityMainBinding binding;
    /**
     * Installed by onRequestPermissionsResult when request code 1 is granted; this class only
     * reads it, so it stays null unless code elsewhere assigns it.
     */
    public PendingUpdate pendingUpdate = null;
    /**
     * Read only by the mapped key 186 branch, where true stops page 4 from returning to page 9 and
     * stops the key from being forwarded on page 8.
     */
    private boolean suppressKeys = false;
    public ProgressDialog progressDialog = null;

    /**
     * The AppConfig record stored under key 1, loaded in onCreate. onStart and onResume read it,
     * so both depend on onCreate having run first.
     */
    DataStore.Record config;
    public ActivityTracker activityTracker;
    public SessionManager sessionManager;
    public ServiceRepository api;
    public DataStore dataStore;
    public AnalyticsTracker analytics;
    public LifecycleMonitor lifecycleHelper;
    public ErrorReporter errorReporter;
    public PlaybackSettings player;
    public Updater updater;
    /**
     * Both fields start at 9, the dashboard page whose fragment class depends on getLayoutName.
     * nextPage is the page that refreshPage opens after a status 21 login; it is then reset to 9.
     */
    public int currentPage = 9;
    public int nextPage = 9;
    /**
     * A soft reference lets the saved view be reclaimed under memory pressure; restoreFocus then
     * does nothing because get() returns null.
     */
    private SoftReference<View> focusedView = new SoftReference<>(null);
    /**
     * The overlay most recently built by showOverlay. handleBack and onKeyDown check whether it is
     * visible before the current page sees the key.
     */
    public OverlayFragment overlay = null;
    public Fragment currentFragment = null;
    /**
     * Emits each page number only after its fragment transaction has committed.
     */
    private PublishSubject<Integer> pageSubject = PublishSubject.create();
    /**
     * Cleared by startActivityFor so that launching a child activity does not pause playback in
     * onPause. onResume and onActivityResult set it back to true.
     */
    private boolean shouldPause = true;
    /**
     * Requests registered by startActivityFor. onActivityResult dispatches a result to the first
     * entry whose requestCode matches.
     */
    public final List<Request> pendingActivities = new ArrayList<>();
    private boolean resumed = false;
    /**
     * Set by the first refreshPage call. Later calls skip the API load and only switch to nextPage
     * when it differs from currentPage.
     */
    private volatile boolean loadingPage = false;
    private Disposable statusSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any other line, because every service
        // field used below (dataStore, api, player, sessionManager and the rest) is filled in
        // here.
        App.activityScope(App.component().plus(new ActivityModule(this))).inject(this);
        super.onCreate(savedInstanceState);

        // Inflates activity_main and registers this activity with the main menu, as both its
        // fragment observable and its screen selector.
        binding = (ActivityMainBinding) DataBindingUtil.a(this, R.layout.activity_main);
        binding.mainMenu.setFragmentObservable(this);
        binding.mainMenu.setScreenSelector(this);

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        long avail = mi.availMem;
        long thresh = mi.availMem;
        long total = mi.totalMem;

        config = dataStore.load(AppConfig.class, Long.valueOf(1L));

        // A weak reference lets the tracker hold the activity without keeping it alive; onDestroy
        // detaches it.
        activityTracker.attach(new WeakReference<Activity>(this));
        activityTracker.start();

        // Only records page 2 as the current page for these brands; no fragment is shown here. The
        // first real page change still comes from handleIntent and refreshPage.
        if (Brand.isOneOf(Brand.GOOTV, Brand.SHEMS_TV, Brand.JADOOTV)) {
            setCurrentPage2(2);
        }

        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        player.init();
        player.setMode(1);

        // Status updates arrive as notification objects and are handled on the main thread. Codes
        // that end an operation hide the loading view and show a string resource, 21 shows loading
        // and starts playback, 31, 33, 41 and 43 only show loading, and any other code is ignored.
        // onDestroy disposes the subscription.
        statusSubscription = api.statusNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rv -> {
                    if (rv.isOnNext()) {
                        int error = rv.getValue().code;
                        switch (error) {
                            case 102:
                                hideLoading();
                                showMessage(getString(R.string.status_102));
                                break;
                            case 1:
                                hideLoading();
                                showMessage(getString(R.string.status_1));
                                break;
                            case 2:
                                hideLoading();
                                showMessage(getString(R.string.status_2));
                                break;
                            case 20:
                                hideLoading();
                                showMessage(getString(R.string.status_20));
                                break;
                            case 21:
                                // For example, code 21 keeps the spinner visible while
                                // startPlayback asks the player to play the last channel for the
                                // current page.
                                showLoading();
                                startPlayback();
                                break;
                            case 30:
                            case 40:
                                hideLoading();
                                showMessage(getString(R.string.status_30_40));
                                break;
                            case 31:
                            case 33:
                            case 41:
                            case 43:
                                showLoading();
                                break;
                            case 32:
                                hideLoading();
                                showMessage(getString(R.string.status_32));
                                break;
                            case 42:
                                hideLoading();
                                showMessage(getString(R.string.status_42));
                                break;
                        }
                    } else if (rv.isOnError()) {
                        // Only ApiException errors are handled; any other error type falls through
                        // with no visible change.
                        Throwable ex = rv.getError();
                        if (ex instanceof ApiException) {
                            ApiException ue = (ApiException) ex;
                            showLoading();
                            String msg = ue.getMessage();
                            // Page 8 is not reopened when it is already current, so repeated
                            // errors do not rebuild it. The message reaches the new page under the
                            // "errorMsg" argument.
                            if (currentPage != 8) {
                                Bundle args = new Bundle();
                                args.putString("errorMsg", msg);
                                showPageWithArgs(8, args);
                            }
                            // A null exception message is reported as an empty string, so the
                            // reporter never receives null text.
                            errorReporter.report(api.getProfileId(), ErrorKind.UNKNOWN_ERROR, ue.code, (String) Optional.ofNullable(ue.getMessage()).orElse(""));
                        }
                    }
                }, Timber::e);

        // Runs before the lifecycle calls refreshPage in onStart, so the page requested in the
        // launching intent, or the default page, is chosen first.
        handleIntent(getIntent());

        // The flag is cleared before saving, so the stored record already reads false and the save
        // does not repeat on the next launch.
        if (config.dirty) {
            config.dirty = false;
            config.save();
        }

        // Tapping the notification reopens MainActivity through a back stack built from its
        // declared parent stack.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL)
                        .setSmallIcon(android.R.drawable.ic_media_play)
                        .setContentTitle(getString(R.string.notification_title))
                        .setContentText(getString(R.string.notification_title))
                        .setOngoing(false);

        Intent resultIntent = new Intent(this, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(new ComponentName(this, MainActivity.class));
        stackBuilder.addNextIntent(resultIntent);

        // Because addNextIntent above always adds one intent, the count is at least 1 here.
        if (stackBuilder.getIntentCount() == 0) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = new Intent[stackBuilder.getIntentCount()];
        for (int i = 0; i < intents.length; i++) {
            intents[i] = stackBuilder.editIntentAt(i);
        }
        // The first intent is replaced by a flagged copy, so the intent held by the builder itself
        // stays unchanged.
        intents[0] = new Intent(intents[0]).addFlags(268484608);

        mBuilder.setContentIntent(PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_IMMUTABLE));
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O onward, and the channel must be created
        // before notify so the notification has a channel to post to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(NOTIFICATION_CHANNEL, getPackageName(), NotificationManager.IMPORTANCE_LOW));
        }
        // Uses notification id 0, so any later notify with id 0 replaces this notification instead
        // of adding another.
        notificationManager.notify(0, mBuilder.build());

        // The session manager is started, connected and enabled in that order; onDestroy
        // disconnects it and then shuts it down.
        sessionManager.start();
        sessionManager.connect();
        sessionManager.enable();

        // Each analytics event is handed to an AnalyticsEventObserver bound to this activity.
        analytics.events()
                .subscribe(new AnalyticsEventObserver(this));
    }

    /**
     * Adds no behaviour of its own beyond the framework's handling of the configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        new StringBuilder("Configuration changed! ").append(newConfig.toString());
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Exactly one action runs. An intent whose extras contain "page" goes to
     * OpenRequestedPageAction; a null intent, missing extras or no "page" key goes to
     * OpenDefaultPageAction.
     */
    private void handleIntent(Intent intent) {
        Optional.ofNullable(intent)
                .map(Intent::getExtras)
                .map(bundle -> {
                    new StringBuilder("bundle: ").append(bundle);
                    return bundle;
                })
                .filter(bundle -> bundle.containsKey("page"))
                .executeIfPresent(new OpenRequestedPageAction(this))
                .executeIfAbsent(new OpenDefaultPageAction(this));
    }

    /**
     * Plays the API's last channel for the current page, but only when the injected player also
     * implements PlaybackController; otherwise it just logs. Called on status 21 and at the start
     * of each posted page change.
     */
    private void startPlayback() {
        if (player instanceof PlaybackController) {
            ((PlaybackController) player).play(api.getApi().getLastChannel(), currentPage);
        } else {
            Timber.tag(logTag).d("Player is not an instance of %s", PlaybackController.class.getSimpleName());
        }
    }

    private void refreshPage() {
        // After the first call, no reload happens. For example, with currentPage 9 and nextPage 4
        // this just shows page 4; with both at 9 it does nothing.
        if (loadingPage) {
            Timber.tag(logTag).d("current page: %d, next page: %d", currentPage, nextPage);
            if (nextPage != currentPage) {
                showPage(nextPage);
            }
            return;
        }

        loadingPage = true;
        // Page 8 only needs the API reloaded and the same page rebuilt. Any other page needs a
        // login first: status 21 opens the pending nextPage and resets it to 9, and any other
        // status sends the user to page 8, unless the login's error already opened it with its message.
        if (currentPage == 8) {
            // loadApi subscribes on a new thread, and results are observed on the main thread, so
            // the page methods they call run where fragments can be changed.
            api.loadApi()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        reloadCurrentPage();
                    }, e -> Timber.tag(logTag).e(e));
        } else {
            api.loadApi()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(ApiClient::login)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(action -> {
                        if (action == 21) {
                            showPage(nextPage);
                            nextPage = 9;
                        } else if (currentPage != 8) {
                            showPage(8);
                        }
                    }, e -> Timber.tag(logTag).e(e));
        }

        // The timer fires once, 30000 ms later, on its own background thread, then cancels and
        // purges itself. It checks for updates and app updates, only the app check is observed on
        // the main thread, and the updater is enabled last.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                timer.cancel();
                timer.purge();
                updater.checkUpdate()
                        .subscribe(new UpdateCheckHandler(MainActivity.this), err -> {
                            Timber.tag(logTag).e(err);
                        });
                updater.checkAppUpdate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AppUpdateCheckHandler(MainActivity.this), err -> Timber.tag(logTag).e(err));
                updater.setEnabled(true);
            }
        }, 30000L);
    }

    /**
     * Rebuilds the current page with an empty Bundle, so any arguments the previous fragment had
     * are not passed again.
     */
    public final void reloadCurrentPage() throws Exception {
        showPage(currentPage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A one-time upgrade step: a stored versionCode below 141 is raised to 141 and saved
        // before the delayed action is scheduled, so PostUpgradeAction runs on the main thread 30
        // seconds later and only on that first start.
        if (config.versionCode < 141) {
            config.versionCode = 141;
            config.save();
            Observable.timer(30L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new PostUpgradeAction(this), Timber::e);
        }
        analytics.start();
        lifecycleHelper.start();
        // Runs on every start, so coming back from the background also refreshes the page, through
        // the loadingPage branch after the first time.
        refreshPage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On Android M and later, if config.writeSettingsMode lacks permission, every resume opens
        // the system write-settings screen for this package. A device without that screen only
        // logs the exception.
        if (!activityTracker.hasPermission(config.writeSettingsMode) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Timber.d(e.getMessage());
            }
        }

        // Restores normal pausing after any child activity returns, and marks the activity resumed
        // for isActivityResumed.
        setShouldPause(true);
        resumed = true;

        analytics.resume();
        player.resume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        new StringBuilder("onNewIntent(").append(intent).append(")");
        super.onNewIntent(intent);
        // The old page's pending work is cancelled and currentFragment cleared before the new
        // intent picks a page, so nothing from the previous page can act on the new state.
        if (currentFragment != null && currentFragment instanceof PageHost) {
            ((PageHost) currentFragment).cancelPendingWork();
        }
        currentFragment = null;
        handleIntent(intent);
        player.stop();
        refreshPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses unless a child activity was started through startActivityFor or the
        // player reports it keeps playing. A started live stream also closes its session for the
        // current profile.
        if (shouldPause && !player.keepsPlaying()) {
            player.pause();
        }
        if (player.isStarted() && player.isLive()) {
            sessionManager.closeSession(api.getProfileId());
        }
        activityTracker.stop();
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityTracker.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown mirrors onCreate: status and event subscriptions first, then analytics and the
        // session manager. Logout runs only when an API client exists, and its completion goes to
        // LogoutCompleteAction.
        statusSubscription.dispose();
        EventBus.getDefault().unregister(this);
        analytics.stop();
        sessionManager.disconnect();
        sessionManager.shutdown();
        Optional.ofNullable(api.getApi()).map(ApiClient::logout)
                .executeIfPresent(state -> {
                    state.subscribe(LogoutCompleteAction.INSTANCE, throwable -> Timber.tag(logTag).e(throwable));
                });
        activityTracker.detach();
    }

    /**
     * Only logs; it changes no session or API state.
     */
    public static final void logOut() throws Exception {
        Timber.tag(logTag).d("Logged out");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        new StringBuilder("onKeyDown(").append(keyCode).append(", ").append(event).append(")");

        // Priority order: an open menu swallows every key except back and menu by returning false;
        // a visible overlay gets default handling; then the current page host may consume the key;
        // only then is the mapped code switched on.
        if (keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_MENU && isMenuVisible()) {
            return false;
        }

        if (overlay != null && overlay.isVisible()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Tracking the back key lets onKeyUp treat a short press as back and
                // onKeyLongPress open the quit overlay.
                event.startTracking();
            }
            return super.onKeyDown(keyCode, event);
        }

        if (currentFragment != null && currentFragment instanceof PageHost &&
                ((PageHost) currentFragment).onKeyEvent(keyCode, event)) {
            return true;
        }

        // Every case below matches the mapped value, not the raw key code.
        int dispatch = TimeUtils.mapKeyCode(keyCode);

        switch (dispatch) {
            case 4:
                event.startTracking();
                break;
            // Toggles between pages 4 and 5: from 4 it opens 5, from 5 it returns to 4, and on
            // other pages the key falls through to super.
            case 23:
            case 66:
                switch (this.currentPage) {
                    case 4: {
                        showPage(5);
                        return true;
                    }
                    case 5: {
                        showPage(4);
                        return true;
                    }
                }
                break;
            // Toggles the menu. Opening it resets both columns, notifies the menu listener,
            // focuses the first entry that passes both filters, and then posts MenuFocusTask so
            // focus is applied again after the current layout pass.
            case 82: {
                MainMenuWidget menu = binding.mainMenu;
                boolean menuVisible = menu.views.panel.getVisibility() == View.VISIBLE;
                if (menuVisible) {
                    menu.hide();
                } else {
                    Stream.of(menu.getMainColumn().items).forEach(MainColumnReset.INSTANCE);
                    Stream.of(menu.getSubColumn().items).forEach(SubColumnReset.INSTANCE);
                    if (menu.listener != null) {
                        menu.listener.onMenuOpened();
                    }
                    MainMenuWidget.resetColumn(menu.getMainColumn());
                    MainMenuWidget.resetColumn(menu.getSubColumn());

                    Stream.concat(Stream.of(menu.getMainColumn().items), Stream.of(menu.getSubColumn().items))
                            .filter(EntryFilter.INSTANCE)
                            .filter(EntrySelector.INSTANCE)
                            .findFirst()
                            .map(new EntryLookup(menu))
                            .executeIfPresent(MainMenuWidget::focusEntry);

                    new Handler(Looper.getMainLooper())
                            .post(new MenuFocusTask(menu));
                }
                return true;
            }
            // On page 2 the key is forwarded over the EventBus, but not consumed, so super still
            // sees it.
            case 131:
                if (this.currentPage == 2) {
                    EventBus.getDefault().post(new KeyForwardEvent(event));
                }
                break;
            // Jumps to page 3 from any other page, stopping the player first when leaving page 5
            // or 19. On page 3 itself the key falls through.
            case 138:
            case 172:
            case 197:
                if (this.currentPage != 3) {
                    if (this.currentPage == 5 || this.currentPage == 19) {
                        player.stop();
                    }
                    showPage(3);
                    return true;
                }
                break;
            // Only page 8 receives this key, and it is consumed there.
            case 184:
                if (this.currentPage == 8) {
                    EventBus.getDefault().post(new KeyForwardEvent(event));
                    return true;
                }
                break;
            case 186:
                // On page 4 this returns to page 9; on page 8 the key is forwarded but still
                // reaches super.
                if (!this.suppressKeys) {
                    if (this.currentPage == 4) {
                        showPage(9);
                        return true;
                    }
                    if (this.currentPage == 8) {
                        EventBus.getDefault().post(new KeyForwardEvent(event));
                    }
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        new StringBuilder("onKeyUp(").append(keyCode).append(", ").append(event).append(")");

        // Only a tracked back key that was not a long press counts as back here; tracking starts
        // in onKeyDown, and a long press is handled by onKeyLongPress instead.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.isTracking() &&
                !event.isLongPress()) {
            handleBack(false);
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A long back press opens overlay 3, the quit overlay, which handleBack then refuses
            // to close.
            showOverlay(3,
                    QuitOverlayListener.INSTANCE,
                    new Bundle());
            return true;
        } else {
            return super.onKeyLongPress(keyCode, event);
        }
    }

    @Override
    public final void showPage(int page) {
        showPageWithArgs(page, new Bundle());
    }

    @Override
    public final void showDefaultPage(int defaultPage) {
        showOverlay(defaultPage, DefaultOverlayListener.INSTANCE, new Bundle());
    }

    @Override
    public final int getCurrentPage() {
        return currentPage;
    }

    @Override
    public final String getLayoutName(int pageIndex) {
        // Only page 9 has a layout name. It comes from the API's UI settings when the API, client
        // and settings are all present; otherwise compact or low-end devices get "layout:simple"
        // and every other device gets "layout:detail". Any other page returns "".
        switch (pageIndex) {
            case 9: {
                return (String) Optional.ofNullable(api)
                        .map(ServiceRepository::getApi)
                        .map(ApiClient::getUiSettings)
                        .map(LayoutNameResolver.INSTANCE)
                        .orElseGet(() -> {
                            if (!Brand.isCompact() && !Brand.isLowEnd()) {
                                return "layout:detail";
                            }
                            return "layout:simple";
                        });
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public final void dismissOverlay() {
        handleBack(false);
    }

    @Override
    public final void handleBack(boolean skipCheck) {
        // A visible quit overlay stays open on back, while any other visible overlay is closed. In
        // both cases the page does not change.
        if (overlay != null && overlay.isVisible()) {
            if (overlay instanceof QuitOverlay) {
                return;
            }
            overlay.close();
            return;
        }

        // A page host returns to its recorded last page and data when skipCheck is true or it
        // agrees to consume back; otherwise back does nothing on that page.
        if (currentFragment != null && currentFragment instanceof PageHost) {
            PageHost ph = (PageHost) currentFragment;
            if (skipCheck || ph.consumesBack()) {
                showPageWithArgs(ph.getLastPage(), ph.getLastPageData());
            }
            return;
        }

        // For pages without a host: 2, 4, 21 and 10 go to 9, 5 and 19 go to 4, 9 goes to 2, and 14
        // asks a LiveTvFragment to go back. For example, pressing back twice from page 5 goes 5 to
        // 4 to 9. Pages 11, 18 and any unlisted page stay put.
        switch (currentPage) {
            case 2:
                showPage(9);
                break;
            case 4:
            case 21:
                showPage(9);
                break;
            case 5:
            case 19:
                showPage(4);
                break;
            case 9:
                showPage(2);
                break;
            case 10:
                showPage(9);
                break;
            case 11:
                break;
            case 14:
                if (currentFragment != null && currentFragment instanceof LiveTvFragment) {
                    ((LiveTvFragment) currentFragment).goBack();
                }
                break;
            case 18:
                // suppress
                break;
        }
    }

    @Override
    public final boolean isMenuVisible() {
        // The menu counts as visible only when its panel is VISIBLE; INVISIBLE and GONE both count
        // as hidden.
        boolean isVisible = binding.mainMenu.views.panel.getVisibility() == View.VISIBLE;
        return isVisible;
    }

    @Override
    public final PublishSubject<Integer> getPageObservable() {
        return pageSubject;
    }

    @Override
    public final void showOverlay(int overlayId, OverlayListener listener, Bundle args) {
        // Ids 1 to 5 pick the overlay class; any other id returns without replacing the current
        // overlay. The field is set immediately, but the overlay is shown later by the task posted
        // to the main looper.
        Object[] params = {overlayId, listener, args};
        switch (overlayId) {
            case 1:
                overlay = new ChannelOverlay();
                break;
            case 2:
                overlay = new UpdateOverlay();
                break;
            case 3:
                overlay = new QuitOverlay();
                break;
            case 4:
                overlay = new OptionsOverlay();
                break;
            case 5:
                overlay = new DetailsOverlay();
                break;
            default:
                return;
        }
        new Handler(Looper.getMainLooper())
                .post(new ShowOverlayTask(this, listener, args));
    }

    @Override
    public final void showPageWithLast(int page, int lastPage, Bundle args) {
        showPageWithState(page, lastPage, args, new Bundle());
    }

    @Override
    public final void showPageWithState(int page, int lastPage, Bundle args, Bundle outArgs) {
        // Stores the page to return to under "last_page" and, when args is not null, that page's
        // data under "last_page_data". The stored values then travel to the new page as its
        // arguments.
        outArgs.putInt("last_page", lastPage);
        if (args != null) {
            outArgs.putBundle("last_page_data", args);
        }
        showPageWithArgs(page, outArgs);
    }

    @Override
    public final void showPageWithArgs(int nextPage, Bundle data) {
        Object[] params = {currentPage, nextPage, data};
        // Page changes are ignored until the API client has loaded, which is why refreshPage loads
        // the API before showing anything.
        if (api.getApi() == null) {
            Timber.tag(logTag).d("API is not yet initialized. Don't change page");
            return;
        }
        Fragment newFragment = null;

        // The old page's pending work is cancelled before the switch, so an unknown page number,
        // which returns from the default case, has still cancelled it.
        if (currentFragment instanceof PageHost) {
            ((PageHost) currentFragment).cancelPendingWork();
        }

        switch (nextPage) {
            case 2:
                newFragment = new HostsFragment();
                player.setPreviewEnabled(false);
                break;
            case 3:
                newFragment = new EpgFragment();
                player.setPreviewEnabled(false);
                break;
            case 4:
                newFragment = new VodFragment();
                // VOD (page 4) and series (page 21) open a session for the current profile. Page 8
                // opens one only when the profile id is not null, after stopping the player.
                sessionManager.openSession(api.getProfileId());
                Timber.tag(logTag).d("VOD fragment created");
                break;
            case 5:
                newFragment = new VodListFragment();
                break;
            case 6:
                newFragment = new SmartTvFragment();
                break;
            case 7:
                newFragment = new SettingsFragment();
                break;
            case 8:
                player.stop();
                Long profile = api.getProfileId();
                if (profile != null) {
                    sessionManager.openSession(profile.longValue());
                }
                newFragment = new AccountStatusFragment();
                break;
            case 9:
                // Coming to the dashboard from VOD page 4 or 5 stops the player; from any other
                // page it only turns the preview off.
                if (currentPage != 4 && currentPage != 5) {
                    player.setPreviewEnabled(false);
                } else {
                    player.stop();
                }
                if (getLayoutName(nextPage).equals("layout:simple")) {
                    newFragment = new SimpleDashboardFragment();
                } else {
                    newFragment = new DetailDashboardFragment();
                }
                break;
            case 10:
                newFragment = new TvNavigatorFragment();
                player.stop();
                break;
            case 11:
                newFragment = new ProgramPlayerFragment();
                break;
            case 12:
                newFragment = new RecoverPasswordFragment();
                break;
            case 13:
                newFragment = new MainAppFragment();
                break;
            case 14:
                newFragment = new LiveTvFragment();
                break;
            case 15:
                newFragment = new LiveTvPlayerFragment();
                // The live TV player page turns the preview on only when the player has one.
                if (player.hasPreview()) {
                    player.setPreviewEnabled(true);
                }
                break;
            case 16:
                newFragment = new MacCodeFragment();
                player.setPreviewEnabled(false);
                break;
            case 17:
                newFragment = new YoutubeFragment();
                break;
            case 18:
                newFragment = new LoginFragment();
                break;
            case 19:
                newFragment = new VodPreviewFragment();
                break;
            case 20:
                newFragment = new BuyPackageFragment();
                break;
            case 21:
                newFragment = new SeriesFragment();
                sessionManager.openSession(api.getProfileId());
                Timber.tag(logTag).d("Tv series fragment created");
                break;
            default:
                return;
        }
        int oldPage = currentPage;
        Object[] pages = {oldPage, nextPage};
        // Leaving VOD for a main screen switches the player back to mode 1. For example, 5 to 2
        // resets the mode, while 5 to 3 does not.
        boolean isMainScreen = nextPage == 2 || nextPage == 9;
        boolean isVOD = oldPage == 4 || oldPage == 5;
        if (isMainScreen && isVOD) {
            player.setMode(1);
        }
        // currentPage changes before the transaction runs, so getCurrentPage, startPlayback and
        // updateToolbar already see the new page.
        setCurrentPage2(nextPage);

        Timber.tag(logTag).d("set fragment bundle: %s", data);
        newFragment.setArguments(data);
        currentFragment = newFragment;
        Timber.tag(logTag).d("post fragment");
        final Fragment _newFragment = newFragment;

        // The fragment swap is posted rather than run inline, which lets callers on other threads,
        // such as the status subscription, request pages. startPlayback runs first with the new
        // page number. If the commit throws IllegalStateException, it is only logged, and the page
        // subject and toolbar are not updated.
        new Handler(Looper.getMainLooper())
                .post(() -> {
                    startPlayback();
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Fragment must be changed in the main thread");
                    }
                    try {
                        Timber.tag(logTag).d("replace fragment");
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content_frame, _newFragment)
                                .disallowAddToBackStack()
                                .commit();
                        Timber.tag(logTag).d("-> replaced");
                        pageSubject.onNext(nextPage);
                        updateToolbar();
                    } catch (IllegalStateException e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * The header is shown first and then hidden by the pages that do not want it. Pages 7 and any
     * unlisted page keep the previous controls and background.
     */
    public final void updateToolbar() {
        binding.header.setVisibility(View.VISIBLE);
        switch (currentPage) {
            case 2:
                setControlsVisible(false);
                break;
            case 3:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_3);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 4:
            case 21:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_4);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 5:
            case 19:
                setControlsVisible(false);
                break;
            case 6:
                setBackgroundImage(R.drawable.background_page_6);
                break;
            case 7:
                break;
            case 8:
                setControlsVisible(true);
                binding.header.setVisibility(View.GONE);
                setBackgroundImage(R.drawable.background_page_8);
                break;
            case 9:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_9);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 10:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_10);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 11:
            case 18:
                setControlsVisible(false);
                break;
            case 12:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_12);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 13:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_13);
                binding.header.setVisibility(View.GONE);
                binding.header.setBackgroundColor(0x50000000);
                break;
            case 14:
                setControlsVisible(false);
                break;
            case 15:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_15);
                break;
            case 16:
                setControlsVisible(true);
                setBackgroundImage(R.drawable.background_page_16);
                break;
            case 17:
            case 20:
                setControlsVisible(false);
                break;
        }
    }

    private void setBackgroundImage(int resourceId) {
        binding.background.setImageResource(resourceId);
    }

    private void setControlsVisible(boolean visible) {
        // INVISIBLE hides the controls while keeping their layout space, and each call also resets
        // the content padding to zero.
        binding.controls.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.content.setPadding(0, 0, 0, 0);
    }

    @Subscribe
    public void onEvent(RemoveFragmentRequested event) {
        new StringBuilder("onEvent(RemoveFragmentRequested) ").append(event.reason);
        runOnUiThread(new RemoveFragmentTask(this));
    }

    @Subscribe
    @Deprecated
    public void onEvent(PageChangeRequest message) {
        // Marked deprecated, but still handled: the requested page and arguments are shown on the
        // UI thread.
        runOnUiThread(() -> showPageWithArgs(message.page, message.args));
    }

    @Override
    public final void hideLoading() {
        getClass().getName();
        // Both loading tasks, and the message task below, are posted to loadingView, so the status
        // subscription and other callers can use them and the work runs on the view's thread.
        binding.loadingView.post(new HideLoadingTask(this));
    }

    @Override
    public final void showLoading() {
        getClass().getName();
        binding.loadingView.post(new ShowLoadingTask(this));
    }

    @Override
    public final void showMessage(String message) {
        binding.loadingView.post(new ShowMessageTask(this, message));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] params = {requestCode, resultCode, data};
        // Only the first pending request with a matching request code receives the result, through
        // ActivityResultDispatcher. Pausing is re-enabled afterwards.
        Stream.of(pendingActivities)
                .filter(req -> req.requestCode == requestCode)
                .findFirst()
                .executeIfPresent(new ActivityResultDispatcher(this, data, resultCode));
        setShouldPause(true);
    }

    private void setShouldPause(boolean shouldPause) {
        this.shouldPause = shouldPause;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Request 1 installs pendingUpdate only when the first result is granted and an update is
        // actually pending; every other request code is ignored.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new StringBuilder("update: ").append(pendingUpdate);
                    // note that pendingUpdate may be null
                    if (pendingUpdate != null) {
                        updater.install(pendingUpdate);
                    }
                }
                break;
        }
    }

    /**
     * Only records and logs the page number; it builds no fragment, so callers that want the page
     * shown use showPage.
     */
    public final void setCurrentPage2(int nextPage) {
        Timber.tag(logTag).d("setCurrentPage(%d)", Integer.valueOf(nextPage));
        currentPage = nextPage;
    }

    @Override
    public final void saveFocus() {
        // Saves whatever view currently has focus, which may be null, so restoreFocus then has
        // nothing to focus.
        focusedView = new SoftReference<View>(getCurrentFocus());
    }

    @Override
    public final void restoreFocus() {
        View view = focusedView.get();
        if (view != null) {
            view.requestFocus();
        }
    }

    @Override
    public final boolean isActivityResumed() {
        return resumed;
    }

    @Override
    public final void startActivityFor(Request request, Bundle args) {
        Object[] params = {request, args, false};
        // Pausing is disabled before startActivityForResult because onPause runs as the child
        // activity opens. The request is recorded so onActivityResult can route the result back to
        // it.
        setShouldPause(false);
        pendingActivities.add(request);
        Intent intent = new Intent(MainActivity.this, request.activityClass);
        if (args != null) {
            intent.putExtras(args);
        }
        startActivityForResult(intent, request.requestCode);
    }

    /**
     * Opens update overlay 2 with the release version and notes, marked as not after install, and
     * lets UpdateOverlayListener act on the user's choice for this release.
     */
    public static void openUpdateDialog(MainActivity activity, ReleaseInfo rr) {
        Bundle args = new Bundle();
        args.putSerializable("update", new UpdateOverlay.Info(rr.version, rr.releaseNotes));
        args.putBoolean("is_after_install", false);
        activity.showOverlay(2,
                new UpdateOverlayListener(activity, rr),
                args);
    }

    public static final void emptyAction() {}

    public static final void emptyCallback() {}

    public static final void emptyListener() {}

    public static final void emptyHandler() {}

    @Override
    public void onBackPressed() {
        // suppress
    }
}
