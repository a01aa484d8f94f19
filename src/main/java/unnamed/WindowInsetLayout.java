/*
 * Hosts one child view in a window. Insets are adjusted when the child sits away from the edges,
 * and the child is sized for a window whose height wraps its content. The constructor registers
 * this view as its own insets listener and installs an insets animation callback. Composable
 * content lives in snapshot state and runs inside a restart group in composeContent, so replacing
 * the state value recomposes with the new lambda. Measuring bounds the child with AT_MOST specs
 * and may switch the window to full-size layout when the child overflows; onLayoutInternal then
 * centers the child.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class WindowInsetLayout extends AttachedView implements WindowProvider, Function1Like {
    /**
     * When true, measuring skips the wrap-content height rule, and an overflow does not resize the
     * window to match its parent.
     */
    public boolean isFloating;
    /**
     * When false, onApplyInsets shrinks the insets by the child's offsets, and measuring allows
     * one extra pixel of height. When true, measuring asks window helpers for the visible height
     * on SDK levels below 32.
     */
    public boolean usesInsets;
    public boolean hasDecor;
    public boolean shouldCreateComposition;
    public final Window window;
    public final ObservableState content;

    public WindowInsetLayout(Context context, Window window) {
        super(context, null);
        this.window = window;
        // Structural equality means that writing a value equal to the current one does not
        // invalidate the composition.
        MutableState state = SnapshotStateKt.mutableStateOf(AiCoreTipDialogs.CONTENT, SnapshotStateKt.structuralEqualityPolicy());
        this.content = state;
        WeakHashMap map = ViewHelperCache.views;
        // This view is passed both as the view and as the listener, so onApplyInsets receives its
        // insets.
        WindowInsetsHelper.setWindowInsetsListener(this, this);
        WindowInsetsAnimationCallback.install(this, new InsetsListener(this, (byte) 1));
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot result = insets;
        if (!this.usesInsets) {
            // Assumes a child exists; getChildAt(0) is used without a null check.
            View child = this.getChildAt(0);
            // Each side is the gap between the child and this view's edge, clamped at zero. A
            // child spanning 20..280 in a 300 px view gives 20 on the left and 20 on the right.
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            // The insets are rebuilt only when at least one gap is non-zero; otherwise they pass
            // through unchanged.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                result = result.impl.inset(left, top, right, bottom);
            }
        }
        return result;
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1735448596);
        // In the Compose changed bits, 4 means this view changed and 2 means it is unchanged. The
        // body runs unless the low two bits equal exactly 2 and the composer allows skipping.
        int isChanged = changed | ((composerImpl.changed(this) ? 4 : 2));
        if (composerImpl.shouldExecute((isChanged & 3) != 2, isChanged & 1)) {
            Function2 contentFn = (Function2) this.content.getValue();
            contentFn.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart action holding this view and the original changed value, so
            // Compose can rerun only this function.
            RecomposeAction2 restart = new RecomposeAction2(this, changed, (byte) 27);
            scope.updateScope(restart);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }

    @Override
    public void onLayoutInternal(int left, int top, int right, int bottom, boolean changed) {
        View child = this.getChildAt(0);
        if (child != null) {
            int paddingLeft = this.getPaddingLeft();
            int paddingRight = this.getPaddingRight();
            int paddingTop = this.getPaddingTop();
            int paddingBottom = this.getPaddingBottom();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Space left over after the child and the padding is split evenly. A 400 px width, a
            // 300 px child and 10 px padding on each side leave 80, so the child starts at 10 + 40
            // = 50. A negative leftover pushes the child past the left padding.
            int usableWidth = right - left - childWidth - (paddingLeft + paddingRight);
            int offsetLeft = this.getPaddingLeft() + usableWidth / 2;
            int usableHeight = bottom - top - childHeight - (paddingTop + paddingBottom);
            int offsetTop = this.getPaddingTop() + usableHeight / 2;
            child.layout(offsetLeft, offsetTop, offsetLeft + childWidth, offsetTop + childHeight);
        }
    }

    @Override
    public void onMeasureInternal(int widthSpec, int heightSpec) {
        View child = this.getChildAt(0);
        if (child == null) {
            super.onMeasureInternal(widthSpec, heightSpec);
            return;
        }
        int size = View.MeasureSpec.getSize(widthSpec);
        int size2 = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int height;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and -2 is WRAP_CONTENT. The special height
        // applies only to a non-floating window whose height wraps content.
        if (heightMode == Integer.MIN_VALUE && !this.isFloating && this.window.getAttributes().height == -2) {
            if (!this.usesInsets) {
                // One extra pixel lets the child measure taller than the spec, so the overflow
                // check below can see that it does not fit.
                height = size2 + 1;
            } else {
                // Below SDK 30 the legacy helper supplies the visible height, levels 30 and 31 use
                // the API 30 helper, and later levels keep the spec size.
                int sv = Build.VERSION.SDK_INT;
                height = size2;
                if (sv < 30) {
                    height = LegacyWindowHeight.INSTANCE.getVisibleHeight(this.window);
                } else {
                    height = size2;
                    if (sv < 32) {
                        height = Api30WindowHeight.INSTANCE.getVisibleHeight(this.window);
                    }
                }
            }
        } else {
            height = size2;
        }
        int horizontalPadding = this.getPaddingLeft() + this.getPaddingRight();
        int verticalPadding = this.getPaddingTop() + this.getPaddingBottom();
        // Padding wider than the spec clamps the available space to zero, not a negative size.
        int availableWidth = size - horizontalPadding;
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = height - verticalPadding;
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        int nextWidthSpec;
        int nextHeightSpec;
        // Any mode other than UNSPECIFIED becomes AT_MOST bounded by the available space;
        // UNSPECIFIED passes through unchanged.
        if (View.MeasureSpec.getMode(widthSpec) != 0) {
            nextWidthSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE);
        } else {
            nextWidthSpec = widthSpec;
        }
        if (heightMode != 0) {
            nextHeightSpec = View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE);
        } else {
            nextHeightSpec = heightSpec;
        }
        child.measure(nextWidthSpec, nextHeightSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int measuredWidth;
        // AT_MOST caps the child width plus padding at the spec size: a 500 px spec, a 460 px
        // child and 48 px padding give 500. EXACTLY uses the spec size, and UNSPECIFIED uses the
        // child width plus padding.
        if (widthMode == Integer.MIN_VALUE) {
            measuredWidth = Math.min(size, child.getMeasuredWidth() + horizontalPadding);
        } else if (widthMode != 1073741824) {
            measuredWidth = horizontalPadding + child.getMeasuredWidth();
        } else {
            measuredWidth = size;
        }
        int resolvedHeight;
        if (heightMode == Integer.MIN_VALUE) {
            // The cap is the spec height, not the adjusted height, so a child measured at the
            // extra pixel is trimmed back here.
            resolvedHeight = Math.min(size2, child.getMeasuredHeight() + verticalPadding);
        } else if (heightMode != 1073741824) {
            resolvedHeight = child.getMeasuredHeight() + verticalPadding;
        } else {
            resolvedHeight = size2;
        }
        this.setMeasuredDimension(measuredWidth, resolvedHeight);
        // The overflow is detected against the raw spec height, and only when insets are not used
        // and the window wraps its content.
        if (!this.usesInsets && child.getMeasuredHeight() + verticalPadding > size2 && this.window.getAttributes().height == -2) {
            // Integer.MIN_VALUE is the window flag FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            this.window.addFlags(Integer.MIN_VALUE);
            if (!this.isFloating) {
                // Non-floating windows are resized to MATCH_PARENT in both directions, so the next
                // pass measures against the full window.
                this.window.setLayout(-1, -1);
            }
        }
    }
}
