/*
 * Startup source for a single solid color, stored as a packed long together with a string form
 * computed once in the constructor. Running it produces a ColorDrawable of that color. Two
 * instances are equal when ColorComparison reports their colors equal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;

public class SolidColorSource
extends Callbacks
implements AppStartupTask {
    public final String colorString;
    public final long colorValue;

    public SolidColorSource(long color) {
        this.colorValue = color;
        this.colorString = PackedColor.colorToString(color);
    }

    @Override
    public final Object runStartup(Application application, boolean flag, Continuation continuation) {
        int argb = ColorUtils2.toArgb(this.colorValue);
        return new ColorDrawable(argb);
    }

    @Override
    public final long getTimeoutMillis(Application application) {
        return 0L;
    }

    @Override
    public Object getValue() {
        // Goes through the overridable getter, so a subclass that overrides getColorString also
        // changes this value.
        return this.getColorString();
    }

    public String getColorString() {
        return this.colorString;
    }

    @Override
    public final boolean equals(Object object) {
        // The instanceof check lets a subclass instance equal a plain one when their colors match.
        if (!(object instanceof SolidColorSource)) {
            return false;
        }
        return ColorComparison.areEqual(this.colorValue, ((SolidColorSource) object).colorValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.colorValue);
    }

    @Override
    public int getType() {
        return 1;
    }
}
