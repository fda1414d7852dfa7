/*
 * rxlifecycle's RxFragment base under its obfuscated name: a support Fragment whose lifecycle (h) is its
 * own arch lifecycle, for emz to follow.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class emc extends Fragment implements j {
    private h lifecycle;

    @Override
    public h getLifecycle() {
        if (lifecycle == null) {
            lifecycle = new h(super.getLifecycle());
        }
        return lifecycle;
    }
}
