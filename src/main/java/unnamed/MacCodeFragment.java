package unnamed;

/**
 * Page 16.
 */
public final class MacCodeFragment extends PageFragment {
}
