package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** rxandroid's AndroidSchedulers. */
public final class fbz {
    private fbz() {
    }

    /** mainThread */
    public static fbs a() {
        return new fbs(AndroidSchedulers.mainThread());
    }
}
