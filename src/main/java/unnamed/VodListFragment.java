package unnamed;

/**
 * Page 5.
 */
public final class VodListFragment extends PageFragment {
}
