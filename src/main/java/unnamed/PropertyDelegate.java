package unnamed;

import android.graphics.Color;

import kotlin.reflect.KProperty;

import com.ralbenex.beautycamera.widget.IndicatorTextView;

/**
 * Kind 4: the selected entry of an IndicatorTextView; a change is told to the view's listener with
 * the entry's position.
 * Kind 9: the current window of a WindowStackView; a change is told to the stack's change listener.
 * Kind 7: the colour of an RgbaColorModel. Each write splits the colour into the model's
 * channels and marks which of them changed.
 */
public final class PropertyDelegate {
    public Object value;
    public final Object owner;
    public final byte kind;

    public PropertyDelegate(Object value, Object owner, byte kind) {
        this.value = value;
        this.owner = owner;
        this.kind = kind;
    }

    public PropertyDelegate(Object owner, byte kind) {
        this(null, owner, kind);
    }

    public final void setValue(KProperty property, Object thisRef, Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        if (this.kind == 4) {
            IndicatorTextView view = (IndicatorTextView) this.owner;
            if (newValue != null && newValue != oldValue && view.indicatorChangeListener != null) {
                view.indicatorChangeListener.onIndicatorChanged(view, (SelectableTextDrawer) newValue, view.getSelectIndex());
            }
            return;
        }
        if (this.kind == 9) {
            WindowStackView stack = (WindowStackView) this.owner;
            if (newValue != oldValue && stack.onChangeListener != null) {
                stack.onChangeListener.invoke();
            }
            return;
        }
        RgbaColorModel model = (RgbaColorModel) this.owner;
        int color = ((Number) newValue).intValue();
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        model.hasRedChange = red != model.red;
        model.hasGreenChange = green != model.green;
        model.hasBlueChange = blue != model.blue;
        model.hasAlphaChange = alpha != model.alpha;
        model.hasRgbChange = model.hasRedChange || model.hasGreenChange || model.hasBlueChange;
        model.hasChange = model.hasRgbChange || model.hasAlphaChange;
        model.red = red;
        model.green = green;
        model.blue = blue;
        model.alpha = alpha;
        model.rgbColor = Color.argb(255, red, green, blue);
    }
}
