/*
 * A BitmapSequence backed by an ArrayList, with get and size delegating to it directly, so an
 * out-of-range index throws as ArrayList does.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultBitmapList implements BitmapSequence {
    public final ArrayList items;

    public DefaultBitmapList(byte kind) {
        // The switch has only a default branch, so every kind value takes the same path.
        switch (kind) {
            default:
                this.items = new ArrayList<>();
                new ArrayList<>();
                TypeParam.INSTANCE.getClass();
                Iterable iterable = (Iterable) TypeParamSource.getTypeParams();
                ArrayList typeHolders = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                // Each element must be a TypeParamImpl, or the cast throws ClassCastException.
                for (TypeParam typeParam : (Iterable<TypeParam>) iterable) {
                    ((TypeParamImpl) typeParam).getClass();
                    typeHolders.add(new TypeHolder2());
                }
                return;
        }
    }

    @Override
    public Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
