/*
 * A no-argument function whose result depends on the kind byte. Kind 0 yields a DpSize from the
 * owner's lazily created density converter applied to 2.0. Any other kind builds a density object
 * from the host view's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import androidx.compose.ui.unit.DpSize;

public final class ContextSizeProvider implements Function0 {
    
    public final byte kind;
    public final Owner3 owner;
    
    public ContextSizeProvider(final Owner3 owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Owner3 owner = this.owner;
        switch (kind) {
            case 0:
                return new DpSize(
                    ((DensityConverter)owner.densityLazy.getValue()).dpToPx(2.0f)
                );
            // Every kind other than 0 lands here, so the byte works as a two-way selector.
            default: {
                // 用上下文创建Density对象
                final Context context = owner.host.view.getContext();
                return DensityFactory.create(context);
            }
        }
    }
}
