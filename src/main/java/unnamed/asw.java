package unnamed;

import java.util.LinkedHashMap;

/** MapFieldLite of protobuf-lite: a map field, frozen when its message is built; keeps the order of its entries. */
public final class asw<K, V> extends LinkedHashMap<K, V> {
    private static final asw<Object, Object> EMPTY = new asw<>();
    static {
        EMPTY.isMutable = false;
    }
    public boolean isMutable = true;

    /** The shared empty map, not mutable (emptyMapField). */
    @SuppressWarnings("unchecked")
    public static <K, V> asw<K, V> a() {
        return (asw<K, V>) EMPTY;
    }

    /** mutableCopy */
    public asw<K, V> b() {
        asw<K, V> copy = new asw<>();
        copy.putAll(this);
        return copy;
    }

    @Override
    public V put(K key, V value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }
}
