package unnamed;

/**
 * The pages shown, one number per page change.
 */
public interface FragmentObservable {
    fkx<Integer> getPageObservable();
}
