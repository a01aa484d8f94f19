/*
 * Plain field holder that ties a view and a name to transition values, a window id, an owner and
 * an animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class WindowAnimationState {
    public View view;
    public String name;
    public TransitionValuesHolder values;
    public WindowId windowId;
    public StateOwner owner;
    public Animator animator;
}
