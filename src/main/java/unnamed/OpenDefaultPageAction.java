package unnamed;

import com.obretix.mygicaiptv.MainActivity;

/**
 * Without a requested page, the page set as current (the start page) is the one shown next.
 */
public final class OpenDefaultPageAction implements Runnable {
    private final MainActivity activity;

    public OpenDefaultPageAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.nextPage = activity.currentPage;
    }
}
