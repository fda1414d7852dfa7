/*
 * Another name of the RxFragment base.
 */
package unnamed;

public class BaseFragment extends RxFragment {
}
