package unnamed;

import java.io.Serializable;

/**
 * The VOD browser's path to a video.
 */
public final class VodBrowser {
    private VodBrowser() {
    }

    /** The movie or show, and for an episode its season and episode (0 when there is none). */
    public static class Breadcrumbs implements Serializable {
        public String movieName;
        public String seasonName;
        public String episodeName;
        public int season;
        public int episode;
    }
}
