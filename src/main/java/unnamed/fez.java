/*
 * The flowable operator that EpgFragment builds by hand (source, onDrop): onBackpressureDrop, handing on
 * to the real one.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public final class fez<T> extends fay<T> {
    private final fay<T> source;
    private final fcq<? super T> onDrop;

    public fez(fay<T> source, fcq<? super T> onDrop) {
        this.source = source;
        this.onDrop = onDrop;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.onBackpressureDrop(onDrop).subscribe(s);
    }
}
