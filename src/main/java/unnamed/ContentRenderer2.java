/*
 * Fills a LazyListBuilder for a list driven by a ScrollState2 and a ThemeConfig. It passes the
 * state's item count and a composable ListItemContent lambda to LazyListBuilder.g. For opcode 0 it
 * also passes a composable ListFooterContent lambda to LazyListBuilder.e. Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentRenderer2 implements Function1 {
    /**
     * Opcode 0 adds the footer and builds ListItemContent with mode 1; any other value adds only
     * items, with mode 0.
     */
    public final byte opcode;
    public final ScrollState2 state;
    public final ThemeConfig theme;

    public ContentRenderer2(ScrollState2 scrollState, ThemeConfig theme, byte opcode) {
        this.opcode = opcode;
        this.state = scrollState;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        byte opcode = this.opcode;
        Unit unit = Unit.INSTANCE;
        ThemeConfig theme = this.theme;
        ScrollState2 state = this.state;
        switch (opcode) {
            case 0: {
                LazyListBuilder lazyList = (LazyListBuilder) o;
                // Throws NullPointerException for a null builder before anything is added.
                lazyList.getClass();
                // The count is read from the state on each invocation, so each build uses the
                // state's count at that moment.
                int totalItems1 = state.getItemCount();
                ListItemContent itemContent = new ListItemContent(state, theme, (byte) 1);
                LazyListBuilder.g(lazyList, totalItems1, null, null, ComposableLambdaKt.composableLambdaInstance(-1676597540, true, itemContent), 6);
                ListFooterContent footerContent = new ListFooterContent(theme, (byte) 1);
                LazyListBuilder.e(lazyList, null, null, ComposableLambdaKt.composableLambdaInstance(-480316461, true, footerContent), 3);
                return unit;
            }
            default: {
                LazyListBuilder lazyList = (LazyListBuilder) o;
                lazyList.getClass();
                int totalItems = state.getItemCount();
                ListItemContent itemContent = new ListItemContent(state, theme, (byte) 0);
                LazyListBuilder.g(lazyList, totalItems, null, null, ComposableLambdaKt.composableLambdaInstance(1025499379, true, itemContent), 6);
                return unit;
            }
        }
    }
}
