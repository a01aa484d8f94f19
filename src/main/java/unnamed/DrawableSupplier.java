/*
 * Creates, on each invoke, one of three helpers for a CropOverlayView, chosen by the kind byte: a
 * touch ripple controller wired back to the owner, a text drawable showing "0", or a pulse
 * animator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class DrawableSupplier implements Function0 {

    public final CropOverlayView owner;

    public final byte kind;

    public DrawableSupplier(CropOverlayView owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                View hostView = owner.hostView;
                Context context;
                // Uses the application context when the owner has no host view or the view has no
                // context.
                if (hostView == null || (context = hostView.getContext()) == null) {
                    context = ReflectionTypes.getApplication();
                }

                TouchRippleController ripple = new TouchRippleController(context, owner);
                // The owner becomes the drawable's callback, so the drawable's invalidation
                // requests reach it, and it is also the ripple's own callback.
                ripple.drawable().setCallback(owner);
                ripple.callback = owner;

                return ripple;
            }
            case 1: {
                View hostView = owner.hostView;
                Context context;
                if (hostView == null || (context = hostView.getContext()) == null) {
                    context = ReflectionTypes.getApplication();
                }

                Resources res = context.getResources();
                // The text drawable is sized from the owner's current width at the moment invoke
                // runs.
                int width = owner.getWidth();

                TextDrawable drawable = new TextDrawable(res, "0", width, 504);
                drawable.gravity = 3;
                drawable.invalidateSelf();

                return drawable;
            }
            // Any kind other than 0 or 1 yields a pulse animator.
            default:
                return new PulseAnimator3(owner);
        }
    }
}
