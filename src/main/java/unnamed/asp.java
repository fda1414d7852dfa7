package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * GeneratedMessageLite of protobuf-lite 3.0: the base of the generated messages. A message does each of its
 * operations in a(int, Object, Object), keyed by the constants of i; this class builds, merges and parses
 * through it. The bytes are read and written by ask and asl.
 */
public abstract class asp<M extends asp<M, B>, B extends asp.a<M, B>> implements asy {
    /** The serialized size once computed, -1 before. */
    protected int g = -1;

    /** writeTo */
    public abstract void a(asl output) throws IOException;

    /** getSerializedSize */
    public abstract int a();

    /** dynamicMethod: the operation named by a constant of i. */
    protected abstract Object a(int method, Object arg0, Object arg1);

    /** makeImmutable */
    protected final void i() {
        a(i.MAKE_IMMUTABLE$3014adaf, null, null);
    }

    /** getParserForType */
    @SuppressWarnings("unchecked")
    public final ata<M> h() {
        return (ata<M>) a(i.GET_PARSER$3014adaf, null, null);
    }

    /** toBuilder: a builder holding a copy of this message. */
    @SuppressWarnings("unchecked")
    public final B k() {
        B builder = (B) a(i.NEW_BUILDER$3014adaf, null, null);
        builder.a((M) this);
        return builder;
    }

    /** mutableCopy of a repeated field. */
    protected static <E> asq.c<E> a(asq.c<E> list) {
        return new atb<>(new ArrayList<>(list));
    }

    /** Builder: writes into its own copy of the message until it is built, copies it again when written after. */
    public abstract static class a<M extends asp<M, B>, B extends a<M, B>> {
        protected M a;
        private boolean built;

        @SuppressWarnings("unchecked")
        protected a(M defaultInstance) {
            a = (M) defaultInstance.a(i.NEW_MUTABLE_INSTANCE$3014adaf, null, null);
        }

        /** copyOnWrite */
        @SuppressWarnings("unchecked")
        protected final void d() {
            if (built) {
                M copy = (M) a.a(i.NEW_MUTABLE_INSTANCE$3014adaf, null, null);
                copy.a(i.VISIT$3014adaf, h.a, a);
                a = copy;
                built = false;
            }
        }

        /** mergeFrom: the fields set in the message replace or join this builder's. */
        @SuppressWarnings("unchecked")
        public final B a(M message) {
            d();
            a.a(i.VISIT$3014adaf, h.a, message);
            return (B) this;
        }

        /** build */
        public final M f() {
            return e();
        }

        /** buildPartial */
        public final M e() {
            if (!built) {
                a.i();
                built = true;
            }
            return a;
        }
    }

    /** DefaultInstanceBasedParser: parses into a new instance of the message. */
    public static final class b<T extends asp<T, ?>> implements ata<T> {
        private final T defaultInstance;

        public b(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T a(ask input, asn registry) throws asr {
            T message = (T) defaultInstance.a(i.NEW_MUTABLE_INSTANCE$3014adaf, null, null);
            try {
                message.a(i.MERGE_FROM_STREAM$3014adaf, input, registry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof asr) {
                    throw (asr) e.getCause();
                }
                throw e;
            }
            message.i();
            return message;
        }

        @Override
        public T a(InputStream stream) throws asr {
            ask input = new ask(CodedInputStream.newInstance(stream));
            T message = a(input, null);
            try {
                input.a(0);
            } catch (IOException e) {
                asr failure = new asr(e.getMessage());
                failure.unfinishedMessage = message;
                throw failure;
            }
            return message;
        }
    }

    /** MergeFromVisitor: a field set in the other message replaces this one's; lists and maps join. */
    public static final class h implements j {
        public static final h a = new h();

        private h() {
        }

        @Override
        public boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
            return otherPresent ? other : mine;
        }

        @Override
        public int a(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        @Override
        public long a(boolean minePresent, long mine, boolean otherPresent, long other) {
            return otherPresent ? other : mine;
        }

        @Override
        public String a(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        @Override
        public <T extends asp<T, ?>> T a(T mine, T other) {
            if (mine == null || other == null) {
                return mine != null ? mine : other;
            }
            return mine.k().a(other).e();
        }

        @Override
        public <T> asq.c<T> a(asq.c<T> mine, asq.c<T> other) {
            if (mine.isEmpty() || other.isEmpty()) {
                return mine.isEmpty() ? other : mine;
            }
            if (!mine.a()) {
                mine = asp.a(mine);
            }
            mine.addAll(other);
            return mine;
        }

        @Override
        public <K, V> asw<K, V> a(asw<K, V> mine, asw<K, V> other) {
            if (!other.isEmpty()) {
                if (!mine.isMutable) {
                    mine = mine.b();
                }
                mine.putAll(other);
            }
            return mine;
        }
    }

    /** MethodToInvoke: the operations of a(int, Object, Object), as numbers. */
    public static final class i {
        public static final int IS_INITIALIZED$3014adaf = 1;
        public static final int VISIT$3014adaf = 2;
        public static final int MERGE_FROM_STREAM$3014adaf = 3;
        public static final int MAKE_IMMUTABLE$3014adaf = 4;
        public static final int NEW_MUTABLE_INSTANCE$3014adaf = 5;
        public static final int NEW_BUILDER$3014adaf = 6;
        public static final int GET_DEFAULT_INSTANCE$3014adaf = 7;
        public static final int GET_PARSER$3014adaf = 8;

        private i() {
        }

        /** values */
        public static int[] a() {
            return new int[] {1, 2, 3, 4, 5, 6, 7, 8};
        }
    }

    /** Visitor: takes a field of this message and of another, gives the value to keep. */
    public interface j {
        boolean a(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

        int a(boolean minePresent, int mine, boolean otherPresent, int other);

        long a(boolean minePresent, long mine, boolean otherPresent, long other);

        String a(boolean minePresent, String mine, boolean otherPresent, String other);

        <T extends asp<T, ?>> T a(T mine, T other);

        <T> asq.c<T> a(asq.c<T> mine, asq.c<T> other);

        <K, V> asw<K, V> a(asw<K, V> mine, asw<K, V> other);
    }
}
