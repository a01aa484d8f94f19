/*
 * Acts as a value key made of an image loader, a request and a KeyComparator. Requests are
 * compared and hashed by the comparator's equalsKey and hash, not by the request's own equals and
 * hashCode. So two inputs match only when they share the loader and comparator and the comparator
 * accepts the two requests as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelInput {
    public final BitmapLoader2 imageLoader;
    public final CacheRequest request;
    public final KeyComparator equalityDelegate;

    public ModelInput(BitmapLoader2 bitmapLoader2, CacheRequest cacheRequest, KeyComparator keyComparator) {
        this.imageLoader = bitmapLoader2;
        this.request = cacheRequest;
        this.equalityDelegate = keyComparator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModelInput) {
            ModelInput modelInput = (ModelInput) obj;
            // Loaders and comparators are checked with equals first. equalsKey is called only when
            // both match, and always on this instance's comparator. A null equalityDelegate throws
            // NullPointerException at that point.
            if (!Intrinsics.areEqual(this.imageLoader, modelInput.imageLoader) || !Intrinsics.areEqual(this.equalityDelegate, modelInput.equalityDelegate) || !this.equalityDelegate.equalsKey(this.request, modelInput.request)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (loader hash × 31 + comparator hash) × 31 + comparator.hash(request), using the
        // same three parts that equals compares. A null imageLoader or equalityDelegate throws
        // NullPointerException.
        return this.equalityDelegate.hash(this.request) + ((this.equalityDelegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.equalityDelegate + ")";
    }
}
