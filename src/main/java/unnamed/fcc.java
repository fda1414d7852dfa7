package unnamed;

import io.reactivex.disposables.Disposable;

/** io.reactivex.disposables.Disposable: a = dispose, s_ = isDisposed. */
public final class fcc {
    final Disposable disposable;

    fcc(Disposable disposable) {
        this.disposable = disposable;
    }

    public final void a() {
        disposable.dispose();
    }

    public final boolean s_() {
        return disposable.isDisposed();
    }
}
