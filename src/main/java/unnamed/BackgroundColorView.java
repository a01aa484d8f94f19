/*
 * When the device configuration changes, reads the color of the parent's background and pushes it
 * to every target in the shared InsetsState, skipping the push when the color is unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final InsetsState listeners;

    public BackgroundColorView(InsetsState inset, Context context, ViewGroup parent) {
        super(context);
        listeners = inset;
        this.parent = parent;
    }

    public final ViewGroup parent;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        InsetsState adapter = listeners;

        ArrayList targets = adapter.targets;

        Drawable bg = parent.getBackground();

        int color = 0;

        // Any background that is not a ColorDrawable, including none at all, counts as color 0.
        if (bg instanceof ColorDrawable colorDrawable) {
            color = colorDrawable.getColor();
        }

        if (adapter.backgroundColor != color) {
            adapter.backgroundColor = color;
            // Targets are visited from last to first.
            for (int i = targets.size() - 1; i >= 0; i--) {
                ((ViewInsetsTarget) targets.get(i)).setBackgroundColor(color);
            }
        }
    }
}
