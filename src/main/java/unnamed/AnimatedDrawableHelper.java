/*
 * Casts its untyped arguments to an AnimatedVectorDrawable and an Animatable2.AnimationCallback,
 * then registers or unregisters the callback; an argument of another type fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

public abstract class AnimatedDrawableHelper {
    public static void registerCallback(Object obj, Object obj2) {
        ((AnimatedVectorDrawable) obj).registerAnimationCallback((Animatable2.AnimationCallback) obj2);
    }

    /**
     * Returns the platform's result, which tells whether the callback was registered and has now
     * been removed.
     */
    public static boolean unregisterCallback(Object obj, Object obj2) {
        return ((AnimatedVectorDrawable) obj).unregisterAnimationCallback((Animatable2.AnimationCallback) obj2);
    }
}
