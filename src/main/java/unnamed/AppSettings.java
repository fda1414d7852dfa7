package unnamed;

/** The saved settings record of the account: its id and the last category and channel watched. */
public class AppSettings {
    public Long id = 0L;
    public Long lastCategoryId = 0L;
    public Long lastChannelId = 0L;
}
