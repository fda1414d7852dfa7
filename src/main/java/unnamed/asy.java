package unnamed;

/** MessageLiteOrBuilder of protobuf-lite: what a message and its builder have in common. */
public interface asy {
}
