/*
 * Lists the status numbers OK (0) and ERROR (1), plus UNRECOGNIZED (-1), each reporting its number
 * through a().
 */
package unnamed;

public enum StatusCode implements asq.a {
    OK(0),
    ERROR(1),
    UNRECOGNIZED(-1);
    
    public static final int ERROR_VALUE = 1;
    public static final int OK_VALUE = 0;
    private static final asq.b<StatusCode> internalValueMap = new asq.b<StatusCode>() {
    };
    final int value;

    @Override
    public final int a() {
        return this.value;
    }

    private StatusCode(int value) {
        this.value = value;
    }
}
