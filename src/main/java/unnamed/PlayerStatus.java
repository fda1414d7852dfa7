package unnamed;

/**
 * A state that the player reports. The pages read 0 and 3 as a stream lost (the programme player restarts the
 * channel), 5 as the end of the stream (it moves to the next programme); the player reports 2 once it plays.
 */
public final class PlayerStatus {
    public static final int PLAYING = 2;
    public static final int ERROR = 3;
    public static final int COMPLETED = 5;

    public final int state;

    public PlayerStatus(int state) {
        this.state = state;
    }
}
