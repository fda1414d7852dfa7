package unnamed;

/**
 * Page 2.
 */
public final class HostsFragment extends PageFragment {
}
