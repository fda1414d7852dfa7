package unnamed;

import io.reactivex.subjects.PublishSubject;

/** An io.reactivex Subject (PublishSubject): e = create, a = onNext. */
public class fkx<T> extends fbl<T> {
    final PublishSubject<T> subject;

    fkx(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> fkx<T> e() {
        return new fkx<>(PublishSubject.<T>create());
    }

    public final void a(T value) {
        subject.onNext(value);
    }

    /** onNext */
    public final void b_(T value) {
        subject.onNext(value);
    }
}
