/*
 * Mutable holder pairing a View with an index, a pressed flag and x/y coordinates.
 */
package unnamed;

import android.view.View;

public final class TouchTarget {
    public View view;
    public int index;
    public boolean pressed;
    public float x;
    public float y;
}
