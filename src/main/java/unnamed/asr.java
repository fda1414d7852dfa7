package unnamed;

import java.io.IOException;

/** InvalidProtocolBufferException of protobuf-lite: the input is not a well-formed message. */
public class asr extends IOException {
    /** What was read before the failure. */
    public asy unfinishedMessage;

    public asr(String message) {
        super(message);
    }
}
