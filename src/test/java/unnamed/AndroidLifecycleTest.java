/*
 * Checks that a stream bound to a lifecycle owner after ON_CREATE still delivers values through
 * start and stop, then completes and drops its upstream subscription at ON_DESTROY.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;

/** AndroidLifecycle, which ends the pages' streams with their lifecycle. */
public class AndroidLifecycleTest {

    /**
     * Test owner whose lifecycle is driven by hand through the registry field.
     */
    static final class Owner implements j, LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public h getLifecycle() {
            // A new wrapper is built on each call, but always around the one registry the test
            // drives.
            return new h(registry);
        }
    }

    @Test
    public void streamBoundAfterCreateEndsAtDestroy() {
        Owner owner = new Owner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        PublishSubject<Integer> source = PublishSubject.create();
        // The binding is made after ON_CREATE, so the end this test expects is ON_DESTROY.
        TestObserver<Integer> seen = source.compose(AndroidLifecycle.a(owner).<Integer>bindToLifecycle()).test();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // A value sent after ON_STOP must still arrive, and the stream must stay open.
        source.onNext(1);
        seen.assertValue(1).assertNotComplete();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        seen.assertComplete();
        // Completion must also dispose the subscription to the subject, not only end the observer.
        assertFalse(source.hasObservers());
    }
}
