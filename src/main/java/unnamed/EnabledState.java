/*
 * Maps the enabled and disabled states to the numbers 0 and 1, with UNRECOGNIZED at -1.
 */
package unnamed;

public enum EnabledState implements asq.a {
    ENABLED(0),
    DISABLED(1),
    UNRECOGNIZED(-1);

    public static final int DISABLED_VALUE = 1;
    public static final int ENABLED_VALUE = 0;
    private static final asq.b<EnabledState> internalValueMap = new asq.b<EnabledState>() {
    };
    public final int value;

    @Override // unnamed.asq.a
    public final int a() {
        return this.value;
    }

    private EnabledState(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 gives null, including -1, so UNRECOGNIZED is never returned
     * here.
     */
    public static EnabledState forNumber(int number) {
        if (number == 0) {
            return ENABLED;
        }
        if (number != 1) {
            return null;
        }
        return DISABLED;
    }
}
