package unnamed;

/**
 * Page 7.
 */
public final class SettingsFragment extends PageFragment {
}
