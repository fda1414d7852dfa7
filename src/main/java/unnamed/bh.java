package unnamed;

import android.support.v4.app.Fragment;

/** The support library's Fragment. */
public class bh extends Fragment {
}
