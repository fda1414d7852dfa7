package unnamed;

/**
 * Page 21.
 */
public final class SeriesFragment extends PageFragment {
}
