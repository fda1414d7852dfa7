package unnamed;

/**
 * Page 18.
 */
public final class LoginFragment extends PageFragment {
}
