package unnamed;

import io.reactivex.subjects.PublishSubject;

/**
 * The pages shown, one number per page change.
 */
public interface FragmentObservable {
    PublishSubject<Integer> getPageObservable();
}
