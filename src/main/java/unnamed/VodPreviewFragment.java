package unnamed;

/**
 * Page 19.
 */
public final class VodPreviewFragment extends PageFragment {
}
