/*
 * Abstract AnimatorListenerAdapter base that adds no members, so subclasses override only the
 * callbacks they need.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public abstract class BaseAnimatorListener extends AnimatorListenerAdapter {
}
