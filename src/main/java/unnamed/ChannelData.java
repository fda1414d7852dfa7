package unnamed;

/**
 * A channel of a category as the pages show it: number, name, logo, its url (where the provider reads the channel:
 * its programme list, whose live entry is the stream), and whether it is locked or has an archive (past
 * programmes that can be played).
 */
public class ChannelData {
    public long id;
    public long genreId;
    public int number;
    public String name = "";
    public String logo = "";
    public String url = "";
    public boolean isLocked;
    public boolean tvArchiveEnabled;

    public ChannelData() {
    }

    public ChannelData(long id, long genreId, int number, String name, String logo, String url,
                       boolean isLocked, boolean tvArchiveEnabled) {
        this.id = id;
        this.genreId = genreId;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.url = url;
        this.isLocked = isLocked;
        this.tvArchiveEnabled = tvArchiveEnabled;
    }

    public long getId() {
        return id;
    }
}
