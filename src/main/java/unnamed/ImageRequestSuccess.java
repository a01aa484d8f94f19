/*
 * Successful image cache entry that pairs the BitmapSource request with the decoded Bitmap, with
 * value-style equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

public final class ImageRequestSuccess
        extends CacheEntry {

    public final BitmapSource request;

    public final Bitmap output;

    public ImageRequestSuccess(BitmapSource bitmapSource, Bitmap bitmap) {
        this.request = bitmapSource;
        this.output = bitmap;
    }

    @Override
    public final BitmapSource getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal when both requests match under Intrinsics.e and both bitmaps match under
        // Bitmap.equals; null or any other class gives false.
        if (this != o) {
            if (o instanceof ImageRequestSuccess) {
                ImageRequestSuccess other = (ImageRequestSuccess) o;
                if (Intrinsics.e(this.request, other.request) && this.output.equals(other.output)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries hash alike; both
        // fields are dereferenced here, so a null one throws NullPointerException.
        return this.output.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        BitmapSource request = this.request;
        Bitmap output = this.output;
        return "Success(request=" + request + ", output=" + output + ")";
    }
}
