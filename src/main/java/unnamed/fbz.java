/*
 * AndroidSchedulers of rxandroid 2 under its obfuscated name: a() is mainThread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class fbz {
    private fbz() {
    }

    public static fbs a() {
        return new fbs(AndroidSchedulers.mainThread());
    }
}
