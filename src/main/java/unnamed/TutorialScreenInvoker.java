/*
 * A restart lambda that calls ChipGroup.TutorialScreen again with the arguments captured at
 * construction. It ignores the incoming Integer apart from a cast and null check. It passes the
 * stored flags with bit 0 set through updateChangedFlags and turns the expanded boolean back into
 * an int.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.TutorialAllBean;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TutorialScreenInvoker implements Function2 {
    public final boolean showHeader;
    public final Padding theme;
    public final boolean expanded;
    public final TutorialAllBean tutorial;
    public final Function0 content;
    public final boolean showFooter;
    public final boolean enabled;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final int flags;

    /**
     * expanded arrives as an int and is kept as a boolean, so any nonzero value, such as 4, comes
     * back as 1 when invoked.
     */
    public TutorialScreenInvoker(boolean showHeader, Padding theme, TutorialAllBean tutorial, Function0 content, boolean showFooter, boolean enabled, Function0 leadingIcon, Function0 trailingIcon, int flags, int expanded) {
        this.showHeader = showHeader;
        this.theme = theme;
        this.tutorial = tutorial;
        this.content = content;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
        this.expanded = expanded != 0;
    }

    @Override
    public Object invoke(Object v1, Object c) {
        Composer composer = (Composer) v1;
        ((Integer) c).getClass();
        // Setting bit 0 before updateChangedFlags is what the restarted call receives, whatever
        // flags were captured.
        int combined = flags | 1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(combined);
        ChipGroup.TutorialScreen(showHeader, theme, tutorial, content, showFooter, enabled, leadingIcon, trailingIcon, composer, changed, expanded ? 1 : 0);
        return Unit.INSTANCE;
    }
}
