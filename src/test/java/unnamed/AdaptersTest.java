package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The rules of the library operators that the obfuscated adapter names stand for. */
public class AdaptersTest {

    private static Integer pick(Flowable<Integer> starts, int offset) {
        // As ProgramPlayerFragment.switchProgram: takeLast(1) going back, take(1) going forward.
        return starts.compose((FlowableTransformer<Integer, Integer>) s -> offset < 0 ? s.takeLast(1) : s.take(1L)).firstElement().blockingGet();
    }

    @Test
    public void previousProgramIsTheLastMatchAndNextTheFirst() {
        Flowable<Integer> starts = Flowable.fromIterable(Arrays.asList(1, 2, 3, 4));
        assertEquals(Integer.valueOf(2), pick(starts.filter(s -> s < 3), -1));
        assertEquals(Integer.valueOf(3), pick(starts.filter(s -> s >= 3), 1));
        assertTrue(starts.filter(s -> s > 9).firstElement().isEmpty().blockingGet());
    }

    @Test
    public void emptyLookupGivesTheDefaultThenFlattensSortedAfterTheFirstEntry() {
        // As TulixEpgProvider: defaultIfEmpty, flatMap of the list, sorted, and the "all" entry first.
        Flowable<Integer> programs = Flowable.<List<Integer>>empty().defaultIfEmpty(Arrays.asList(3, 1, 2))
            .flatMap(Flowable::fromIterable)
            .sorted((l, r) -> Integer.compare(l, r));
        assertEquals(Arrays.asList(0, 1, 2, 3), Flowable.just(Integer.valueOf(0)).concatWith(programs).toList().blockingGet());
        assertEquals(Collections.singletonList(7), Flowable.just(Integer.valueOf(7)).defaultIfEmpty(5).toList().blockingGet());
    }

    static final class Owner implements j, LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public h getLifecycle() {
            return new h(registry);
        }
    }

    @Test
    public void streamBoundAfterCreateEndsAtDestroy() {
        Owner owner = new Owner();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> seen = source.compose(emz.a(owner).<Integer>bindToLifecycle()).test();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        source.onNext(1);
        seen.assertValue(1).assertNotComplete();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        seen.assertComplete();
        assertFalse(source.hasObservers());
    }
}
