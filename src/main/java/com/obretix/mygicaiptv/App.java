/*
 * Keeps one static App and one Component, created in onCreate, which every caller reaches through
 * the static accessors. The Component builds each shared service on first request and fills the
 * public fields of activities, fragments and widgets by hand in its inject methods. Some
 * injections give fresh objects; others give the shared services. overlayController() reads the
 * scope last stored through activityScope(...), so that call must happen before any page is
 * injected that needs it.
 */
package com.obretix.mygicaiptv;

import android.app.Application;

import timber.log.Timber;

/**
 * The application: creates each service once and injects them by hand through its component.
 */
public class App extends Application {
    private static App instance;
    /**
     * Null until onCreate runs, so the static accessors return null if called earlier.
     */
    private static Component component;
    /**
     * Set only by activityScope(...) and read by Component.overlayController().
     */
    private static Component.ActivityScope activityScope;

    static {
        // The logs go to android.util.Log, tagged with the given tag or else "App".
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected String createStackElementTag(StackTraceElement element) {
                // DebugTree calls this only for log calls without an explicit tag, so those lines
                // get "App" instead of a tag taken from the caller's stack frame.
                return "App";
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The Component constructor only stores the app; each service is built later, on its first
        // request.
        component = new Component(this);
    }

    public static App get() {
        return instance;
    }

    public static Component component() {
        return component;
    }

    /**
     * component(), getComponent() and a() all return the same object.
     */
    public static Component getComponent() {
        return component;
    }

    public static Component a() {
        return component;
    }

    /** Keeps the scope of the activity in front, whose activity the pages reach as OverlayController. */
    public static Component.ActivityScope activityScope(Component.ActivityScope scope) {
        // Replaces any earlier scope; the argument is returned unchanged so a call can wrap
        // plus(...).
        activityScope = scope;
        return scope;
    }

    /** Holds the services, each made once, and sets the public fields of the objects handed to inject. */
    public static final class Component {
        public final App app;

        Component(App app) {
            this.app = app;
        }

        // main
        private unnamed.DataStore dataStore;
        private unnamed.ServiceRepository repository;
        private unnamed.PlaybackController player;

        /**
         * Built on the first call; later calls return the same instance. dataStore(), repository()
         * and player() work the same way.
         */
        public unnamed.DataStore dataStore() {
            if (dataStore == null) {
                dataStore = new unnamed.DataStore(app);
            }
            return dataStore;
        }

        public unnamed.ServiceRepository repository() {
            if (repository == null) {
                repository = new unnamed.ServiceRepository(app);
            }
            return repository;
        }

        public unnamed.PlaybackController player() {
            if (player == null) {
                // The only value ever assigned here is a PlayerController, which is why the cast
                // in inject(LiveTvPlayerFragment) holds.
                player = new unnamed.PlayerController();
            }
            return player;
        }

        /**
         * Each call makes a new scope and does not store it; pass it to App.activityScope to make
         * it the current one.
         */
        public ActivityScope plus(unnamed.ActivityModule module) {
            return new ActivityScope(this, module);
        }

        /** The activity in front, to the pages that ask it for pages and overlays. */
        public unnamed.OverlayController overlayController() {
            // The module's activity must implement OverlayController or the cast fails, and
            // activityScope(...) must have been called first.
            return (unnamed.OverlayController) activityScope.module.activity;
        }

        /** The services of one activity. */
        public static final class ActivityScope {
            final Component component;
            public final unnamed.ActivityModule module;

            ActivityScope(Component component, unnamed.ActivityModule module) {
                this.component = component;
                this.module = module;
            }

            /**
             * The session manager, repository, data store and player are the component's shared
             * instances. Every other field gets a new object on each injection.
             */
            public void inject(MainActivity x) {
                x.activityTracker = new unnamed.ActivityTracker();
                x.sessionManager = component.sessionManager();
                x.api = component.repository();
                x.dataStore = component.dataStore();
                x.analytics = new unnamed.AnalyticsTracker();
                x.lifecycleHelper = new unnamed.LifecycleMonitor();
                x.errorReporter = new unnamed.ErrorReporter();
                x.player = component.player();
                x.updater = new unnamed.Updater(component.app);
            }
        }

        // session
        private unnamed.SessionManager sessionManager;

        /** The session manager, made on first use; pings every 30 s while enabled. */
        public synchronized unnamed.SessionManager sessionManager() {
            if (sessionManager == null) {
                sessionManager = new unnamed.SessionManager(app, 30);
            }
            return sessionManager;
        }

        // providers
        public void a(unnamed.TulixEpgProvider x) {
            // Only the application is handed over; the provider's field keeps its name as l.
            x.l = app;
        }

        // recordings
        public final unnamed.StreamRecorder recorder = new unnamed.StreamRecorder();
        private unnamed.RecordingService recordingService;

        public synchronized unnamed.RecordingService recordingService() {
            if (recordingService == null) {
                // The device id is read once, when the service is first built, and the service
                // shares the component's single recorder.
                recordingService = new unnamed.RecordingService(recorder, new unnamed.DeviceProvider(app).getDeviceId());
            }
            return recordingService;
        }

        public void inject(com.obretix.mygicaiptv.pvr.livetv.RecordOptionActivity x) {
            x.recordingService = recordingService();
            // appDatabase receives the repository, and settings receives the player controller.
            x.appDatabase = repository();
            x.settings = player();
            x.epgController = new unnamed.EpgController();
        }

        public void inject(com.obretix.mygicaiptv.pvr.livetv.CancelRecordingActivity x) {
            x.recordingRepository = recordingService();
            x.deviceProvider = new unnamed.DeviceProvider(app);
        }

        public void inject(com.obretix.mygicaiptv.pvr.fragments.MyRecordingsListWidget x) {
            // The widget's context must be an activity that implements OverlayController, or the
            // cast throws.
            x.recordingRepository = (unnamed.OverlayController) x.getContext();
        }

        public void inject(com.obretix.mygicaiptv.pvr.fragments.MySchedRecordingWidget x) {
            x.scheduleRepository = (unnamed.OverlayController) x.getContext();
        }

        // epg
        private final unnamed.FilterState filterState = new unnamed.FilterState();
        /**
         * Made once for each component, so every EpgFragment shares one filter state and every
         * EpgListWidget shares one filter dao.
         */
        private final unnamed.FilterItem.Dao filterDao = new unnamed.FilterItem.Dao();

        public void inject(unnamed.EpgFragment x) {
            x.repository = repository();
            // Uses the fragment's own activity instead of the stored scope, so it works without
            // activityScope having been set.
            x.pageController = (unnamed.OverlayController) x.getActivity();
            x.filterState = filterState;
            x.settings = player();
        }

        public void inject(com.obretix.mygicaiptv.tv.tvnew.epg.widgets.EpgListWidget x) {
            x.repository = repository();
            x.filterDao = filterDao;
            // Each widget gets its own record dao, built over the shared recording service.
            x.recordDao = new unnamed.ChannelRecord.Dao(recordingService());
        }

        // reminders
        public final unnamed.ReminderRepository reminders = new unnamed.ReminderRepository();

        public void inject(com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment x) {
            x.recordingService = recordingService();
            x.appDatabase = repository();
            x.settings = player();
            x.reminderRepository = reminders;
            x.navigator = (unnamed.OverlayController) x.getActivity();
        }

        // players
        public void inject(unnamed.ProgramPlayerFragment x) {
            x.repository = repository();
            // Goes through overlayController(), so the activity scope must already be set when
            // this fragment is injected.
            x.overlayController = overlayController();
            x.playbackSettings = player();
        }

        public void inject(unnamed.LiveTvPlayerFragment x) {
            x.player = (unnamed.PlayerController) player();
            x.overlayController = overlayController();
            x.channelRepository = repository();
        }
    }
}
