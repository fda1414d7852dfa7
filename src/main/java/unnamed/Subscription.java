/*
 * Readable name of rxjava 2's Disposable: holds the real Disposable and hands on to it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class Subscription implements Disposable {
    private final Disposable disposable;

    public Subscription(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
