/*
 * Bundles what one off-screen facial remodeling pass works on: the GL surface helper, the filter
 * and an optional input bitmap. It also holds mutable slots for a pending task, a renderer,
 * results and a dispatcher. Only the three constructor values take part in equals, hashCode and
 * toString, so changing the mutable slots never changes identity or hash.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

public final class FacialRemodelingRenderContext {

    public final OffScreenGLSurfaceHelper offScreenGLSurfaceHelper;
    public final FacialRemodelingFilter filter;
    public final Bitmap input;
    /**
     * These four fields are mutable and are left out of equality and hashing, so the object stays
     * usable as a map key while they change.
     */
    public ResultListener4 pendingTask;
    public Function2 renderer;
    public List results;
    public Pair dispatcher;

    public FacialRemodelingRenderContext(
            @NonNull OffScreenGLSurfaceHelper offScreenGLSurfaceHelper,
            @NonNull FacialRemodelingFilter filter,
            @Nullable Bitmap input) {
        this.offScreenGLSurfaceHelper = offScreenGLSurfaceHelper;
        this.filter = filter;
        this.input = input;
        // This runs after the three final fields are set, so the block built from this context
        // already sees the helper, filter and input.
        renderer = RemodelingPreGlBlock.of(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        FacialRemodelingRenderContext that;
        if (this != other) {
            if (other instanceof FacialRemodelingRenderContext) {
                that = (FacialRemodelingRenderContext)other;
                if (Intrinsics.areEqual(this.offScreenGLSurfaceHelper, that.offScreenGLSurfaceHelper)) {
                    // The filter is compared by reference, while the helper and bitmap use
                    // null-aware equals.
                    if (this.filter != that.filter) {
                        return false;
                    }

                    if (Intrinsics.areEqual(this.input, that.input)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.offScreenGLSurfaceHelper.hashCode();
        // Gives (helperHash*31 + filterHash)*31 + inputHash, where a null input contributes 0.
        result = (result * 31 + this.filter.hashCode()) * 31;
        Bitmap bitmap = this.input;
        int inputHash;
        if (bitmap == null) {
            inputHash = 0;
        } else {
            inputHash = bitmap.hashCode();
        }

        return result + inputHash;
    }

    @Override
    public String toString() {
        return "FacialRemodelingRenderContext(offScreenGLSurfaceHelper=" + this.offScreenGLSurfaceHelper + ", filter=" + this.filter + ", input=" + this.input + ')';
    }
}
