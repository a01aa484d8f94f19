package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.key.Keyer;
import kotlin.jvm.internal.Reflection;

/**
 * The adjust presets' source image (TrackSet.lazyPrimary): the photo scaled down to the presets'
 * thumbnail size, and the thumbnail loader's parts that read it (EditorStateHolder.setSourceBitmap
 * fills them).
 */
public final class ImageState {
    /** The longer side, in pixels, that the photo is scaled down to for the preset thumbnails. */
    public final int targetSize;
    public Bitmap bitmap;
    /** Whether scaling made a new bitmap (false when the photo was small enough as it was). */
    public boolean isScaledCopy;
    public final LazyValue previewState = new LazyValue(PreviewState::new, null);
    public final LazyValue maskState = new LazyValue(MaskState::new, null);

    public ImageState(Context context) {
        this.targetSize = DisplayUnits.dpToPx(context, 64f);
    }

    /**
     * The presets' thumbnail loader (TrackSet.lazySecondary), keying each preset with the photo
     * it is rendered over (MaskState). The preset renderer, ColoringBitmapLoader's preset variant,
     * is not built, so no fetcher is registered.
     */
    public ImageLoader resolve(Context context) {
        ComponentRegistry components = new ComponentRegistry.Builder()
                .add((Keyer) maskState.getValue(), Reflection.getOrCreateKotlinClass(HslPreset.class))
                .build();
        return new ImageLoader.Builder(context).components(components).build();
    }
}
