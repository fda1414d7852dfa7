package unnamed;

/**
 * Page 10.
 */
public final class TvNavigatorFragment extends PageFragment {
}
