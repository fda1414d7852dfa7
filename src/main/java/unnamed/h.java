/*
 * The arch Lifecycle that j gives: a real android.arch.lifecycle.Lifecycle handing on to the
 * owner's own lifecycle.
 */
package unnamed;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;

public final class h extends Lifecycle {
    private final Lifecycle lifecycle;

    public h(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
