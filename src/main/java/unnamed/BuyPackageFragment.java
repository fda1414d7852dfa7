package unnamed;

/**
 * Page 20.
 */
public final class BuyPackageFragment extends PageFragment {
}
