package unnamed;

import java.io.IOException;

/** MapEntryLite of protobuf-lite: a map entry is a message with the key in field 1 and the value in field 2. */
public final class asv<K, V> {
    public final a<K, V> a_3;

    public asv(atj.a keyType, K defaultKey, atj.a valueType, V defaultValue) {
        a_3 = new a<>(keyType, defaultKey, valueType, defaultValue);
    }

    /** Metadata: the types and defaults of key and value. */
    public static final class a<K, V> {
        public final atj.a a;
        public final K b;
        public final atj.a c;
        public final V d;

        a(atj.a keyType, K defaultKey, atj.a valueType, V defaultValue) {
            a = keyType;
            b = defaultKey;
            c = valueType;
            d = defaultValue;
        }
    }

    /** computeSerializedSize of one entry. */
    public static <K, V> int a(a<K, V> metadata, K key, V value) {
        return aso.a(metadata.a, 1, key) + aso.a(metadata.c, 2, value);
    }

    /** parseField: reads the key or the value of an entry. */
    @SuppressWarnings("unchecked")
    public static <T> T a(ask input, asn registry, atj.a type, T value) throws IOException {
        return (T) input.c();
    }
}
