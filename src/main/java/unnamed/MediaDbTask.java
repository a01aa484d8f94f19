/*
 * Packs many unrelated one-argument callbacks into one Function1 and picks the behaviour from the
 * kind byte set at construction. invoke casts its argument to the type that kind expects.
 * Depending on the kind, it converts between rectangle and packed-float shapes, maps a Pixabay hit
 * to a SearchImage, refreshes an attached view, builds a ViewConfig2, posts false through
 * EventBusHelper, or just returns Unit. Anything thrown, including a ClassCastException from an
 * argument of the wrong type, passes through rethrow as the same throwable.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralbenex.account.permission.PermissionManagementActivity;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.search.pixabay.ImageHit;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaDbTask implements Function1 {
    /**
     * Chooses the switch case in invoke. It is final, so one instance always runs the same
     * callback.
     */
    public final byte kind;

    // Builds the Pixabay hit mapper (kind 17); the engine itself is not kept.
    public MediaDbTask(PixabaySearchEngine pixabaySearchEngine) {
        this.kind = 17;
    }

    @Override
    public final Object invoke(Object p0) {
        FloatRect rect;
        try {
            int i = this.kind;
            Object obj = null;
            // Returned by every case that has no value to give back.
            Unit unit2 = Unit.INSTANCE;
            // Each instance runs one callback, chosen by its kind.
            switch (i) {
                case 0:
                    IndexedToggle indexedToggle = (IndexedToggle) p0;
                    indexedToggle.pending = true;
                    return unit2;
                case 1:
                    ImageSpanAlignment imageSpanAlignment = (ImageSpanAlignment) p0;
                    // Widens each int edge to float. Kind 2 does the reverse.
                    rect = new FloatRect(((float) imageSpanAlignment.left), ((float) imageSpanAlignment.top),
                            ((float) imageSpanAlignment.right), ((float) imageSpanAlignment.bottom));
                    return rect;
                case 2:
                    FloatRect floatRect = (FloatRect) p0;
                    // Each edge is rounded with Math.round, so 2.5 becomes 3 and -2.5 becomes -2.
                    return new ImageSpanAlignment(Math.round(floatRect.left), Math.round(floatRect.top),
                            Math.round(floatRect.right), Math.round(floatRect.bottom));
                case 3:
                    Throwable th = (Throwable) p0;
                    LazyValue switchMapstate = EventBusHelper.state;
                    // The throwable is never inspected, so any failure ends in the same postFalse
                    // call. Kind 16 does the same.
                    EventBusHelper.postFalse();
                    return unit2;
                case 4:
                    Boolean bool = (Boolean) p0;
                    int initialValue = PermissionManagementActivity.INITIAL_VALUE;
                    return unit2;
                case 5:
                    Boolean bool2 = (Boolean) p0;
                    return unit2;
                case 16:
                    Throwable th2 = (Throwable) p0;
                    LazyValue switchMapstate2 = EventBusHelper.state;
                    EventBusHelper.postFalse();
                    return unit2;
                case 17:
                    ImageHit imageHit = (ImageHit) p0;
                    // Only hits whose preview and large image are served over https are kept.
                    String largeImageURL = imageHit.getLargeImageURL();
                    if (largeImageURL != null && ShaderStrings.startsWith(largeImageURL, "https://", false)) {
                        String previewURL = imageHit.getPreviewURL();
                        if (previewURL != null && ShaderStrings.startsWith(previewURL, "https://", false)) {
                            // Every accepted hit gets false and the fixed Pixabay site address and
                            // name.
                            obj = new SearchImage(imageHit.getId(), imageHit.getPreviewURL(), imageHit.getLargeImageURL(), imageHit, false,
                                    "https://pixabay.com", "Pixabay");
                        }
                    }
                    // obj is still null when either URL is missing or fails the https check, so a
                    // rejected hit maps to null.
                    return obj;
                case 18:
                    GPUImagePixelationFilter gPUImagePixelationFilter = (GPUImagePixelationFilter) p0;
                    // The result is the filter's simple class name with its pixel value appended
                    // directly, with no separator.
                    return new StringBuilder().append(gPUImagePixelationFilter.getClass().getSimpleName()).append(gPUImagePixelationFilter.getPixel()).toString();
                case 19:
                    j8d graphicsLayerScope = (j8d) p0;
                    return unit2;
                case 20:
                    View view = (View) p0;
                    return unit2;
                case 21:
                    View view2 = (View) p0;
                    return unit2;
                case 22:
                    AttachableView it = (AttachableView) p0;
                    // A view that is not attached to a window is left unchanged.
                    if (it.isAttachedToWindow()) {
                        it.refresh();
                    }
                    return unit2;
                case 23:
                    CoroutineScopeRef pack = (CoroutineScopeRef) p0;
                    // The high 32 bits become left and the low 32 bits become top, while first and
                    // second become right and bottom. Kind 24 is the inverse.
                    return new FloatRect(Float.intBitsToFloat((int) (pack.packed >> 32)), Float.intBitsToFloat((int) (pack.packed & 4294967295L)), pack.first, pack.second);
                case 24:
                    FloatRect floatRect2 = (FloatRect) p0;
                    // left goes into the high word and top into the low word. The mask stops a
                    // negative top's sign extension from overwriting left: left 1.0f (0x3F800000)
                    // with top 0 gives 0x3F80000000000000.
                    return new CoroutineScopeRef(floatRect2.right, floatRect2.bottom, ((((long) Float.floatToRawIntBits(floatRect2.left)) << 32) | (((long) Float.floatToRawIntBits(floatRect2.top)) & 4294967295L)));
                case 25:
                    FloatTriple floatTriple = (FloatTriple) p0;
                    // Packs x and y the same way as kind 24 and carries z as the scale. Kind 26
                    // unpacks it again.
                    return new PositionState(((((long) Float.floatToRawIntBits(floatTriple.x)) << 32) | (((long) Float.floatToRawIntBits(floatTriple.y)) & 4294967295L)), floatTriple.z);
                case 26:
                    PositionState positionState = (PositionState) p0;
                    return new FloatTriple(Float.intBitsToFloat((int) (positionState.offset >> 32)), Float.intBitsToFloat((int) (positionState.offset & 4294967295L)), positionState.scale);
                case 27:
                    Boolean bool3 = (Boolean) p0;
                    return unit2;
                case 28:
                    Context context = (Context) p0;
                    ViewConfig2 viewConfig2 = new ViewConfig2(context);
                    int i3 = 202;
                    viewConfig2.code = i3;
                    return viewConfig2;
                default:
                    // Only null can be cast to Void, so a non-null argument here throws
                    // ClassCastException, which the catch below rethrows.
                    Void voidR = (Void) p0;
                    return Empty.INSTANCE;
            }
        } catch (Throwable underlying) {
            // rethrow never returns. The throw keyword is there only so this branch needs no
            // return value.
            throw MediaDbTask.rethrow(underlying);
        }
    }

    /**
     * Any byte is accepted; only 0 to 5 and 16 to 28 have their own case.
     */
    public MediaDbTask(byte kind) {
        this.kind = kind;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so the original throwable escapes unwrapped, even when it is a
        // checked exception.
        throw (T) x;
    }
}
