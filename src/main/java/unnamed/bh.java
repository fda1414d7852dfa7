/*
 * The support library's Fragment under its obfuscated name.
 */
package unnamed;

import android.support.v4.app.Fragment;

public class bh extends Fragment {
}
