/*
 * FlowableEmitter of rxjava 2 under its obfuscated name: a = onNext, c = onComplete.
 */
package unnamed;

import io.reactivex.FlowableEmitter;

public final class faz<T> {
    private final FlowableEmitter<T> emitter;

    faz(FlowableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void a(T value) {
        emitter.onNext(value);
    }

    public void c() {
        emitter.onComplete();
    }
}
