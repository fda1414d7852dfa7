package unnamed;

import io.reactivex.FlowableEmitter;

/** io.reactivex.FlowableEmitter: a = onNext, c = onComplete. */
public final class faz<T> {
    final FlowableEmitter<T> emitter;

    faz(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public final void a(T value) {
        emitter.onNext(value);
    }

    public final void c() {
        emitter.onComplete();
    }
}
