/*
 * A ratio or style source that switches between two other sources. A Compose MutableState flag
 * picks which one is active, and the drawable, text, aspect, scale and label getters all delegate
 * to that source. Because the flag is snapshot state, anything composed from these getters reads
 * the flag and recomposes when toggle flips it. initToggle keeps the starting value for toString,
 * while the live value is in toggleFlag.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.MutableState;

public final class ToggleRatioState extends BaseSource2 {
    public final BaseSource2 first;
    public final BaseSource2 second;
    public final boolean initToggle;
    public final byte type;
    public final MutableState toggleFlag;

    public ToggleRatioState(BaseSource2 bcBaseStyleState, BaseSource2 bcBaseStyleState2, boolean z) {
        // The base class is given zeros. The overridden getters read the active source instead of
        // these inherited values.
        super(0, 0.0f, 0.0f);
        this.first = bcBaseStyleState;
        this.second = bcBaseStyleState2;
        this.initToggle = z;
        // Fixed at 2 for every instance and returned by getType.
        this.type = (byte) 2;
        this.toggleFlag = SnapshotStateKt.mutableStateOf(z, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A true flag selects second and a false flag selects first. For example, building with z =
     * true starts on second.
     */
    public final BaseSource2 currentState() {
        if (((Boolean) this.toggleFlag.getValue()).booleanValue()) {
            return this.second;
        }
        return this.first;
    }

    @Override
    public final Drawable getDrawable(Context context) {
        return currentState().getDrawable(context);
    }

    @Override
    public final float getScaleY() {
        // This reads the active source's scaleY field directly instead of calling its getter. The
        // same applies to labelRes and scaleX.
        return currentState().scaleY;
    }

    @Override
    public final int getLabelRes() {
        return currentState().labelRes;
    }

    @Override
    public final String getText(Context context) {
        // This fails fast with a NullPointerException when context is null, before delegating.
        context.getClass();
        return currentState().getText(context);
    }

    @Override
    public final float getAspect() {
        return currentState().getAspect();
    }

    @Override
    public final float getScaleX() {
        return currentState().scaleX;
    }

    @Override
    public final boolean toggle() {
        MutableState mutableState = this.toggleFlag;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return true;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        boolean isToggle = ((Boolean) this.toggleFlag.getValue()).booleanValue();
        BaseSource2 one = this.first;
        BaseSource2 two = this.second;
        boolean bool = this.initToggle;
        return "ToggleRatioState(isToggle=" + isToggle + ", one=" + one + ", two=" + two + ", initToggle=" + bool + ")";
    }
}
