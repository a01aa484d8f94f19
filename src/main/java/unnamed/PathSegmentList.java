/*
 * A mutable list of MaskPath items that delegates to a backing list, an ArrayList by default or a
 * given CopyOnWriteArrayList, and counts changes. Every mutating method increments
 * modificationCount, even when nothing changes, such as clear on an empty list or removing an
 * absent item; reads leave it alone. Iterators, list iterators and subList come straight from the
 * backing list, so changes made through them do not touch the counter. computeBounds sums up the
 * paths' extents in two rectangles split by kind, and copyFrom replaces the contents and adopts
 * the other list's count.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableList;

public final class PathSegmentList implements List, KMutableList {
    public final List items;
    /**
     * Raised by each mutating call and overwritten by copyFrom.
     */
    public int modificationCount;

    public PathSegmentList() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }

    /**
     * A null item throws NullPointerException through getClass, and a non-MaskPath throws
     * ClassCastException from the cast.
     */
    @Override // java.util.List
    public final void add(int i, Object obj) {
        MaskPath maskPath = (MaskPath) obj;
        maskPath.getClass();
        this.modificationCount++;
        this.items.add(i, maskPath);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        return addPath((MaskPath) obj);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        // Unlike the single-item adds, the elements are neither cast nor null-checked.
        collection.getClass();
        this.modificationCount++;
        return this.items.addAll(i, collection);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        collection.getClass();
        this.modificationCount++;
        return this.items.addAll(collection);
    }

    public final boolean addPath(MaskPath maskPath) {
        maskPath.getClass();
        this.modificationCount++;
        return this.items.add(maskPath);
    }

    /**
     * Resets both rectangles to empty, then unions in each path's bounds. Paths of every kind but
     * 1 are grown by strokeWidth on all sides, since inset with a negative amount enlarges.
     * Example: bounds 10, 10, 20, 20 with strokeWidth 3 and kind 0 add 7, 7, 23, 23 to rectF. An
     * empty list leaves both rectangles empty.
     */
    public final void computeBounds(RectF rectF, RectF rectF2) {
        rectF.setEmpty();
        rectF2.setEmpty();
        List list = this.items;
        if (!list.isEmpty()) {
            // One scratch rectangle is reused for every path.
            RectF rectF3 = new RectF();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                MaskPath maskPath = (MaskPath) it2.next();
                Path path = maskPath.path;
                byte b = maskPath.type;
                path.computeBounds(rectF3, true);
                if (b != 1) {
                    float f2 = -maskPath.strokeWidth;
                    rectF3.inset(f2, f2);
                }
                // Kind 2 goes into the second rectangle, all others into the first.
                if (b == 2) {
                    rectF2.union(rectF3);
                } else {
                    rectF.union(rectF3);
                }
            }
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        this.modificationCount++;
        this.items.clear();
    }

    @Override // java.util.List
    public final Object remove(int i) {
        this.modificationCount++;
        return (MaskPath) this.items.remove(i);
    }

    /**
     * Anything that is not a MaskPath gives false without consulting the backing list.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof MaskPath)) {
            return false;
        }
        MaskPath maskPath = (MaskPath) obj;
        return this.items.contains(maskPath);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        return this.items.containsAll(collection);
    }

    /**
     * clear and addAll each raise the counter, and then it is overwritten with the source's count.
     */
    public final void copyFrom(PathSegmentList pathSegmentList) {
        pathSegmentList.getClass();
        clear();
        addAll(pathSegmentList);
        this.modificationCount = pathSegmentList.modificationCount;
    }

    @Override // java.util.List
    public final Object get(int i) {
        return (MaskPath) this.items.get(i);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return this.items.listIterator();
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return this.items.listIterator(i);
    }

    /**
     * The counter rises even when the item is not found.
     */
    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        if (!(obj instanceof MaskPath)) {
            return false;
        }
        MaskPath maskPath = (MaskPath) obj;
        this.modificationCount++;
        return this.items.remove(maskPath);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.modificationCount++;
        return this.items.removeAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.modificationCount++;
        return this.items.retainAll(collection);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        MaskPath maskPath = (MaskPath) obj;
        maskPath.getClass();
        this.modificationCount++;
        return (MaskPath) this.items.set(i, maskPath);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.items.size();
    }

    /**
     * Returns a view of the backing list; changes made through it bypass modificationCount.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        return this.items.subList(i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionToArray.toArray(this, objArr);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof MaskPath)) {
            return -1;
        }
        MaskPath maskPath = (MaskPath) obj;
        return this.items.indexOf(maskPath);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof MaskPath)) {
            return -1;
        }
        MaskPath maskPath = (MaskPath) obj;
        return this.items.lastIndexOf(maskPath);
    }

    /**
     * Uses the given list directly as the backing store.
     */
    public PathSegmentList(CopyOnWriteArrayList copyOnWriteArrayList) {
        this.items = copyOnWriteArrayList;
    }
}
