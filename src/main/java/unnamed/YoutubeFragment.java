package unnamed;

/**
 * Page 17.
 */
public final class YoutubeFragment extends PageFragment {
}
