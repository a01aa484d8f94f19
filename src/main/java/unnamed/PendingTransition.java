/*
 * Buffers a MotionLayout transition request (start and end states, progress and velocity), where
 * NaN and -1 mean unset, and applyPending replays it on the layout. When the layout is not yet
 * attached, the progress and velocity move onto the layout's own pending object. The Activity
 * constructor reuses the same fields for dialog colors, text sizes and a rounded background
 * drawable; on such an object, applyPending fails its MotionLayout cast.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import android.app.Activity;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.zalnero.removal.R;

public final class PendingTransition {

    public final Object layout;

    public float pendingProgress;

    public float pendingVelocity;

    public int startStateId;

    public int endStateId;

    public PendingTransition(MotionLayout motionLayout) {
        this.layout = motionLayout;
        pendingProgress = Float.NaN;
        pendingVelocity = Float.NaN;
        startStateId = -1;
        endStateId = -1;
    }

    public void applyPending() {
        MotionLayout motionLayout = (MotionLayout) this.layout;
        // States are applied first, so the progress below applies to the chosen transition. Only
        // an end state, only a start state, or both each use a different layout call.
        if (startStateId != -1 || endStateId != -1) {
            int i = startStateId;
            int i2 = endStateId;
            if (i == -1) {
                motionLayout.f0(i2);
            } else if (i2 == -1) {
                motionLayout.U(i);
            } else {
                motionLayout.V(i, i2);
            }
            motionLayout.setState(TrackingState.SETUP);
        }
        // Without a velocity, only a set progress is applied. These returns skip the reset at the
        // end, so the stored values stay.
        if (Float.isNaN(pendingVelocity)) {
            if (Float.isNaN(pendingProgress)) {
                return;
            }
            motionLayout.setProgress(pendingProgress);
            return;
        }
        float f = pendingProgress;
        float f2 = pendingVelocity;
        if (!motionLayout.isAttachedToWindow()) {
            // Not attached yet: keep the values on the layout's own pending state
            PendingTransition pendingTransition = motionLayout.J1;
            if (pendingTransition == null) {
                pendingTransition = new PendingTransition(motionLayout);
                motionLayout.J1 = pendingTransition;
            }
            pendingTransition.pendingProgress = f;
            pendingTransition.pendingVelocity = f2;
        } else {
            motionLayout.setProgress(f);
            motionLayout.setState(TrackingState.MOVING);
            motionLayout.t = f2;
            float f3 = 0.0f;
            // A nonzero velocity passes 1 when positive and 0 when negative. With zero velocity, a
            // progress strictly between the ends passes the nearer end: 0.7 gives 1, while exactly
            // 0.5 gives 0.
            if (f2 != 0.0f) {
                if (f2 > 0.0f) {
                    f3 = 1.0f;
                }
                motionLayout.x(f3);
            } else if (f != 0.0f && f != 1.0f) {
                motionLayout.x(f > 0.5f ? 1.0f : 0.0f);
            }
        }
        // Clearing afterwards keeps a later call from replaying the same request.
        pendingProgress = Float.NaN;
        pendingVelocity = Float.NaN;
        startStateId = -1;
        endStateId = -1;
    }

    public PendingTransition(Activity activity) {
        super();
        // In this constructor, startStateId and endStateId hold colors, pendingProgress and
        // pendingVelocity hold pixel text sizes, and layout holds the drawable.
        startStateId = activity.getColor(R.color.dialog_item_right);
        pendingProgress = activity.getResources().getDimensionPixelSize(R.dimen.sp_15);
        activity.getColor(R.color.dialog_title_color);
        activity.getResources().getDimensionPixelSize(R.dimen.sp_17);
        endStateId = activity.getColor(R.color.dialog_item_text_color);
        pendingVelocity = activity.getResources().getDimensionPixelSize(R.dimen.sp_14);
        float radius = activity.getResources().getDimension(R.dimen.dp_12);
        // One dp in pixels serves as the shadow blur, with no offset and the shadow in the fill
        // color.
        float dpToPx = DimenUtils.dp2px(AppContextHolder.getApplication(), 1.0f);
        int color2 = activity.getColor(R.color.dialog_background);
        RoundedShapeDrawable roundedShapeDrawable = new RoundedShapeDrawable();
        roundedShapeDrawable.setCornerRadius(radius);
        roundedShapeDrawable.fillStyle.setColor(color2);
        roundedShapeDrawable.shadowColors = null;
        roundedShapeDrawable.paint.setShadowLayer(dpToPx, 0.0f, 0.0f, color2);
        roundedShapeDrawable.invalidateSelf();
        this.layout = roundedShapeDrawable;
    }
}
