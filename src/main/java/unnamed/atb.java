package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** ProtobufArrayList of protobuf-lite: a repeated field backed by a list, frozen when its message is built. */
public final class atb<E> extends AbstractList<E> implements asq.c<E> {
    private static final atb<Object> EMPTY = new atb<>(new ArrayList<>());
    static {
        EMPTY.b();
    }
    private final List<E> list;
    private boolean modifiable = true;

    atb(List<E> list) {
        this.list = list;
    }

    /** The shared empty list, not modifiable (emptyList). */
    @SuppressWarnings("unchecked")
    public static <E> atb<E> d() {
        return (atb<E>) EMPTY;
    }

    @Override
    public boolean a() {
        return modifiable;
    }

    @Override
    public void b() {
        modifiable = false;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        list.add(index, element);
        modCount++;
    }
}
