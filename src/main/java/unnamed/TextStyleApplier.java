/*
 * Deferred style action on a watermark controller: a selector byte fixed at construction picks
 * either a full reset of the text style or a refresh that makes the controller visible.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.text.Layout;
import kotlinx.coroutines.CoroutineScope;

public final class TextStyleApplier implements Function0 {

    public final CoroutineScope target;
    public final WatermarkStyleController builder;
    public final byte kind;

    public TextStyleApplier(WatermarkStyleController builder, CoroutineScope target, byte kind) {
        this.kind = kind;
        this.builder = builder;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope target = this.target;
        WatermarkStyleController builder = this.builder;
        switch (kind) {
            // Kind 0 puts every visual setting back to a base state: black text, transparent
            // background, no radius, padding or stroke, and centered alignment.
            case 0:
                // getClass on the scope throws NullPointerException when it is null, before any
                // builder call runs.
                target.getClass();
                builder.applyFont(target, null);
                builder.setTextColor(ColorUtils2.fromValue(PackedColor.Black));
                builder.setCornerRadius(0.0F);
                builder.setPadding(0.0F);
                builder.setBackgroundColor(ColorUtils2.fromValue(PackedColor.Transparent));
                builder.setStrokeWidth(0.0F);
                builder.setAlignment(Layout.Alignment.ALIGN_CENTER);
                return unit;
            // Every kind other than 0 refreshes and shows the builder. Both branches return
            // Unit.INSTANCE.
            default:
                target.getClass();
                builder.refresh();
                builder.setVisible(true);
                return unit;
        }
    }
}
