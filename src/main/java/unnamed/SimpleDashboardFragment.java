package unnamed;

/**
 * Page 9.
 */
public final class SimpleDashboardFragment extends PageFragment {
}
