/*
 * The app's own version of rxlifecycle's RxFragment base (rxlifecycle's components are not in the build):
 * a support Fragment whose lifecycle (h) is its own arch lifecycle, for AndroidLifecycle to follow.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class RxFragment extends Fragment implements j {
    private h lifecycle;

    @Override
    public h getLifecycle() {
        if (lifecycle == null) {
            lifecycle = new h(super.getLifecycle());
        }
        return lifecycle;
    }
}
