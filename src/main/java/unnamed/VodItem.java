package unnamed;

/** A video-on-demand entry of a provider's list. */
public interface VodItem {
}
