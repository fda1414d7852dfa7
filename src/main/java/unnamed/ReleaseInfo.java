package unnamed;

/**
 * A release of the app offered by the update server.
 */
public final class ReleaseInfo {
    public final int versionCode;
    public final String version;
    public final String releaseNotes;
    public final String url;

    public ReleaseInfo(int versionCode, String version, String releaseNotes, String url) {
        this.versionCode = versionCode;
        this.version = version;
        this.releaseNotes = releaseNotes;
        this.url = url;
    }
}
