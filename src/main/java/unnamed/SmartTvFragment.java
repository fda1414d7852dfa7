package unnamed;

/**
 * Page 6.
 */
public final class SmartTvFragment extends PageFragment {
}
