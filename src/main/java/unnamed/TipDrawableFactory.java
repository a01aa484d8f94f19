package unnamed;

import android.content.Context;

import com.ralbenex.codeutils.DimenUtils;
import com.zalnero.removal.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * An ItemIndicatorDecoration's tip, made on its first draw: the long-press text in the config's
 * colour and sizes, as wide as maxWidthDp (DispatchLambda13 kind 21; its Compose text style, text
 * units and constraints are TipDrawable's own).
 */
public final class TipDrawableFactory implements Function0 {
    public final ItemIndicatorDecoration data;

    public TipDrawableFactory(ItemIndicatorDecoration data) {
        this.data = data;
    }

    @Override
    public Object invoke() {
        ItemIndicatorDecoration decoration = this.data;
        Context ctx = decoration.context;
        Object rawLabel = ctx.getString(R.string.function_long_click);
        TipConfig config = decoration.config;
        float maxWidthDp = config.maxWidthDp;
        // The pixel width from maxWidthDp becomes the constraint.
        // ItemIndicatorDecoration later replaces the height bound once the list height
        // is known.
        int widthPx = DimenUtils.dp2px(ctx, maxWidthDp);
        long constraints = Constraints.create(0, widthPx, 0, 0, 0, 0L);
        return new TipDrawable(ctx, Objects.requireNonNull((String) rawLabel), config, constraints);
    }
}
