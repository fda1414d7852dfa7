package unnamed;

/** A state that the player reports. */
public final class PlayerStatus {
    public static final int IDLE = 0;
    public static final int PREPARING = 1;
    public static final int PLAYING = 2;
    public static final int ERROR = 3;
    public static final int PAUSED = 4;
    public static final int COMPLETED = 5;

    public final int state;

    public PlayerStatus(int state) {
        this.state = state;
    }
}
