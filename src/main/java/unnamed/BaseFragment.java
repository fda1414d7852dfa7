/*
 * Readable name of the RxFragment base (emc).
 */
package unnamed;

public class BaseFragment extends emc {
}
