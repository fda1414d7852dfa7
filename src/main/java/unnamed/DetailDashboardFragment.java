package unnamed;

/**
 * Page 9.
 */
public final class DetailDashboardFragment extends PageFragment {
}
