package unnamed;

/**
 * Page 4.
 */
public final class VodFragment extends PageFragment {
}
