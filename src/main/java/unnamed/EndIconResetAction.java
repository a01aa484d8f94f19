/*
 * End icon delegate whose reset clears long-click handling for variant 0 only. Any other variant
 * leaves the listeners untouched.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetAction extends EndIconDelegate {
    public final byte variant;

    public EndIconResetAction(EndIconHost host, byte variant) {
        super(host);
        this.variant = variant;
    }

    @Override
    public void resetEndIconListeners() {
        switch(this.variant) {
            case 0:
                // Clears the long-click listener in three places, the stored field, the view and
                // the tooltip helper, so none of them keeps the old handler.
                EndIconHost host = this.endLayout;
                host.endIconOnLongClickListener = null;
                CheckableImageButton iconView = host.endIconView;
                iconView.setOnLongClickListener(null);
                TooltipCompatApi26.setIconOnLongClickListener(iconView, null);
            default:
        }
    }
}
