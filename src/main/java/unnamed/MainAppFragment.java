package unnamed;

/**
 * Page 13.
 */
public final class MainAppFragment extends PageFragment {
}
