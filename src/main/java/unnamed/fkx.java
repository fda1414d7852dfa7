/*
 * A Subject of rxjava 2 under its obfuscated name: holds a real PublishSubject; e() is create, a and b_ are onNext.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;

public final class fkx<T> extends fbl<T> {
    private final PublishSubject<T> subject;

    private fkx(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> fkx<T> e() {
        return new fkx<>(PublishSubject.create());
    }

    public void a(T value) {
        subject.onNext(value);
    }

    public void b_(T value) {
        subject.onNext(value);
    }
}
