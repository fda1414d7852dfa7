package unnamed;

/**
 * The pending update that Updater installs: its version code and package URL.
 */
public final class PendingUpdate {
    public final int versionCode;
    public final String url;

    public PendingUpdate(int versionCode, String url) {
        this.versionCode = versionCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return versionCode + " " + url;
    }
}
