package unnamed;

/**
 * Page 12.
 */
public final class RecoverPasswordFragment extends PageFragment {
}
