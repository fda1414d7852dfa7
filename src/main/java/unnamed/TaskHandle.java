/*
 * Readable name of the Disposable that a scheduler returns for a periodic task (UiSchedulers).
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class TaskHandle extends Subscription {
    public TaskHandle(Disposable disposable) {
        super(disposable);
    }
}
