package unnamed;

import android.view.animation.Animation;

/** An animation that changes nothing; only its duration counts. */
public final class NoOpAnimation extends Animation {
}
