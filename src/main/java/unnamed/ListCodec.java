/*
 * Codec for arrays whose element class is only known at runtime through kClass. Decoding builds an
 * ArrayList by inserting elements, and listToArray then copies them into an array typed by that
 * class. Encoding reads the finished Object[] through lengthOf and iteratorOf. The descriptor
 * wraps the element serializer's descriptor and is built once.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ListCodec extends CodecBase {
    public final KClassRef kClass;
    public final ListDescriptor descriptor;

    public ListCodec(KClassRef kClass, ElementSerializer elementSerializer) {
        super(elementSerializer);
        this.kClass = kClass;
        // requireNonNull fails construction at once when the element serializer has no descriptor.
        descriptor = new ListDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 0);
    }

    @Override
    public final Object createEmptyList() {
        return new ArrayList<>();
    }

    @Override
    public final int sizeOf(Object object) {
        // Measures the list being built during decoding, not the encoded array.
        ArrayList list = (ArrayList) object;
        list.getClass();
        return list.size();
    }

    @Override
    public final Iterator iteratorOf(Object object) {
        Object[] array = (Object[]) object;
        array.getClass();
        return new ObjectArrayIterator(array);
    }

    @Override
    public final int lengthOf(Object object) {
        Object[] array = (Object[]) object;
        array.getClass();
        return array.length;
    }

    @Override
    public final Object listToArray(Object object) {
        ArrayList list = (ArrayList) object;
        list.getClass();
        // Allocates an array of exactly the list's size with kClass's component type, so toArray
        // fills it in place. A three-element list gives a typed array of length 3.
        Object x = Array.newInstance(KotlinTypeUtils.getJavaClass(kClass), list.size());
        x.getClass();
        Object[] array = list.toArray((Object[]) x);
        array.getClass();
        return array;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    public void insert(ArrayList<Object> list, int i, Object object) {
        list.getClass();
        list.add(i, object);
    }

    @Override
    public void insert(Object o, int i, Object object) {
        insert((ArrayList) o, i, object);
    }
}
