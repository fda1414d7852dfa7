package unnamed;

import java.util.List;

/** Internal of protobuf-lite: the enum and list types of generated messages. */
public final class asq {
    private asq() {
    }

    /** EnumLite: a proto enum with its number. */
    public interface a {
        int a();
    }

    /** EnumLiteMap: finds an enum by its number. */
    public interface b<T extends a> {
    }

    /** ProtobufList: a repeated field, mutable until the message is built. */
    public interface c<E> extends List<E> {
        /** isModifiable */
        boolean a();

        /** makeImmutable */
        void b();
    }
}
