package unnamed;

/**
 * The state of a player page's overlay: 0 hidden, 1 the control panel, 2 the panel with the
 * programme's details. The programme player reads it as {@code state}, the live player as {@code mode}.
 */
public final class OverlayState {
    public final int state;
    public final int mode;

    public OverlayState(int state) {
        this.state = state;
        this.mode = state;
    }
}
