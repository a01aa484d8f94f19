/*
 * Mutable holder of view state with no behavior: each field starts at Java's default of 0, false
 * or null and is read and written directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public byte gravity;
    public int offset;
    public Selectable adapter;
    public ViewPresenter presenter;
    public int width;
    public int height;
    public Bundle savedState;
    public View anchor;
    public View target;
    public boolean visible;
    public boolean enabled;
    public boolean selected;
    public boolean dirty;
    public boolean pending;
    public ViewJob job;
    public DialogContentLayout config;
}
