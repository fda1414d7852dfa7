/*
 * Lists the command numbers carried in CommandRequest's field 1; a() returns the number, and
 * UNRECOGNIZED holds -1. The *_VALUE constants repeat the same numbers as compile-time ints.
 */
package unnamed;

public enum Command implements asq.a {
    NO_COMMAND(0),
    CLOSE_APP(1),
    RESTART_APP(2),
    REBOOT_DEVICE(3),
    UNRECOGNIZED(-1);

    public static final int CLOSE_APP_VALUE = 1;
    public static final int NO_COMMAND_VALUE = 0;
    public static final int REBOOT_DEVICE_VALUE = 3;
    public static final int RESTART_APP_VALUE = 2;
    private static final asq.b<Command> internalValueMap = new asq.b<Command>() {
    };
    final int value;

    @Override // unnamed.asq.a
    public final int a() {
        return this.value;
    }

    private Command(int value) {
        this.value = value;
    }
}
