/*
 * Static helpers for packed and rounded rectangles, binary search over sorted arrays, CardView
 * padding, and showing a cancellable loading dialog. The rectangle helpers convert between packed
 * long pairs, ImageSpanAlignment integer edges and BodyBounds float edges.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.ralbenex.commont.databinding.DialogLoadingBinding;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UiUtils implements LayoutSupport {

    public static final int NO_INDEX = 0;

    /**
     * An empty [IntArray] that is shared to reduce allocations.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * An empty [LongArray] that is shared to reduce allocations.
     */
    public static final long[] EMPTY_LONG_ARRAY = new long[0];

    /**
     * An empty object array that is shared to reduce allocations.
     */
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];


    public static final ImageSpanAlignment unpackRect(long position, long size) {
        // The high 32 bits of position give left and the low 32 bits give top. Size packs width
        // and height the same way, and they are added to give right and bottom. E.g. position (10
        // << 32) | 20 with size (30 << 32) | 40 yields 10, 20, 40, 60.
        int left = (int) (position >> 32);
        int top = (int) (position & 4294967295L);
        return new ImageSpanAlignment(left, top, ((int) (size >> 32)) + left, ((int) (size & 4294967295L)) + top);
    }

    /**
     * Searches the first size entries of nums, which must be sorted ascending. Returns a matching
     * index (any one among duplicates) or the bitwise complement of the insertion point, so a miss
     * is always negative.
     */
    public static final int binarySearchInt(int size, int value, int[] nums) {
        int low = 0;
        int high = size - 1;

        while (true) {
            if (low > high) {
                // E.g. nums {1, 3, 5} and value 4: low ends at 2, giving ~2 = -3; a size of 0
                // gives -1.
                return ~low;
            }
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = nums[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
    }

    /**
     * Same search as binarySearchInt over longs, with the array as the first argument.
     */
    public static final int binarySearchLong(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static final ImageSpanAlignment roundRect(BodyBounds bodyBounds) {
        // Each edge is rounded separately, so the width may differ by one from the rounded float
        // width.
        return new ImageSpanAlignment(
                Math.round(bodyBounds.left),
                Math.round(bodyBounds.top),
                Math.round(bodyBounds.right),
                Math.round(bodyBounds.bottom)
        );
    }

    public static void updateCardPadding(MultiTypeHolder cardView, float radius) {
        CardDrawable cardDrawable = (CardDrawable) cardView.primary;
        CardView view = (CardView) cardView.secondary;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // Drawable state is touched only when the radius or either CardView flag changed, which
        // avoids needless bound updates and redraws.
        if (radius != cardDrawable.radius
                || cardDrawable.compatPadding != useCompatPadding
                || cardDrawable.cornerOverlap != preventCornerOverlap) {
            cardDrawable.radius = radius;
            cardDrawable.compatPadding = useCompatPadding;
            cardDrawable.cornerOverlap = preventCornerOverlap;
            cardDrawable.updateBounds(null);
            cardDrawable.invalidateSelf();
        }
        int topPadding;
        int bottomPadding;
        // Without compat padding the card gets no padding at all.
        if (!view.getUseCompatPadding()) {
            cardView.setCardPadding(0, 0, 0, 0);
        } else {
            CardDrawable cardDrawable2 = (CardDrawable) cardView.primary;
            float drawableRadius = cardDrawable2.radius;
            float shadowSize = cardDrawable2.shadowSize;
            float paddingValue;
            // First and third values are the radius, plus (1 - SHADOW_FACTOR) times shadowSize
            // when corner overlap is prevented; second and fourth use 1.5 times the radius
            // instead. E.g. radius 4 without overlap prevention gives 4 and 6.
            if (view.getPreventCornerOverlap()) {
                paddingValue = (float)
                        ((1.0 - CardConstants.SHADOW_FACTOR) * shadowSize + drawableRadius);
            } else {
                paddingValue = drawableRadius;
            }
            bottomPadding = (int) Math.ceil(paddingValue);
            if (view.getPreventCornerOverlap()) {
                topPadding = (int) Math.ceil((float)
                        ((1.0 - CardConstants.SHADOW_FACTOR) * shadowSize + drawableRadius * 1.5F));
            } else {
                topPadding = (int) Math.ceil(drawableRadius * 1.5F);
            }
            cardView.setCardPadding(bottomPadding, topPadding, bottomPadding, topPadding);
        }
    }

    public static CancellableCallback showLoadingDialog(FragmentActivity activity, LoadingDialog loadingDialog) {
        // The callback's state is the AtomicInteger that is read later to decide how the handler
        // runs.
        CancellableCallback cancellableCallback = new CancellableCallback();
        AtomicInteger atomicInteger = new AtomicInteger(0);
        cancellableCallback.state = atomicInteger;
        // When attaching to the activity fails, state is set to 2 and the dialog is never shown.
        if (!AdsShowUtil.attach(activity, cancellableCallback)) {
            atomicInteger.set(2);
            return cancellableCallback;
        }
        CallbackAction cancelAction = new CallbackAction(cancellableCallback, (byte) 24);
        View view = ((DialogLoadingBinding) loadingDialog.getBinding()).r;
        view.setVisibility(View.VISIBLE);
        ((DialogLoadingBinding) loadingDialog.getBinding()).r.setOnClickListener(new BindingClickListener(loadingDialog, (byte) 0));
        loadingDialog.setOnDismissListener(new DialogDismissListener(loadingDialog, (byte) 2));
        loadingDialog.setOnCancelListener(new CancelListener(cancelAction, (byte) 3));
        loadingDialog.setCancelable(true);
        LoadingDialog.showWithOptions$default(loadingDialog, null, null, true, 0L, 3);
        StateHandler stateHandler = new StateHandler(loadingDialog, cancellableCallback, (byte) 26);
        // States 2, 3 and -1 go to the handler at once; any other state is wrapped with the
        // handler as the callback's stateListener.
        int state = atomicInteger.get();
        if (state == 2 || state == 3 || state == -1) {
            stateHandler.invoke(state);
        } else {
            cancellableCallback.stateListener = new SpreadTransition(state, stateHandler);
        }
        return cancellableCallback;
    }

    /**
     * Widens integer edges to floats, the reverse of roundRect, with no loss.
     */
    public static final BodyBounds toFloatRect(ImageSpanAlignment imageSpanAlignment) {
        return new BodyBounds(
                imageSpanAlignment.left,
                imageSpanAlignment.top,
                imageSpanAlignment.right,
                imageSpanAlignment.bottom
        );
    }
}
