package unnamed;

import android.graphics.Color;

import kotlin.reflect.KProperty;

/**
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

    public final void setValue(KProperty property, Object thisRef, Object newValue) {
        this.value = newValue;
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
