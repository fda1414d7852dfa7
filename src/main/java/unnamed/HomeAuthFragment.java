package unnamed;

/**
 * Page 15.
 */
public final class HomeAuthFragment extends PageFragment {
}
