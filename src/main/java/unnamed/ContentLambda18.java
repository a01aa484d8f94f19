/*
 * Stores every argument of ContentComposables.content so that Compose can call the composable
 * again during recomposition. invoke receives the Composer and an unused int, and passes the
 * stored values through unchanged except for the changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda18 implements Function2 {
    public final Modifier modifier;
    public final BadgeInfo badgeInfo;
    public final Function1 primaryAction;
    public final boolean enabled;
    public final Map attributes;
    public final OverflowMode overflowMode;
    public final boolean active;
    public final boolean selected;
    public final int primaryValue;
    public final int secondaryValue;
    public final LayoutDirection3 layoutDirection;
    public final Function1 secondaryAction;
    public final ContentSlot content;
    public final int changed;
    public final int changed1;

    /**
     * activeFlag arrives as an int; any non-zero value is stored as true and passed back as 1 or 0
     * in invoke.
     */
    public ContentLambda18(Modifier modifier, BadgeInfo badgeInfo, Function1 primaryAction, boolean enabled, Map attributes, OverflowMode overflowMode, int activeFlag, boolean selected, int primaryValue, int secondaryValue, LayoutDirection3 layoutDirection, Function1 secondaryAction, ContentSlot content, int changed, int changed1) {
        this.modifier = modifier;
        this.badgeInfo = badgeInfo;
        this.primaryAction = primaryAction;
        this.enabled = enabled;
        this.attributes = attributes;
        this.overflowMode = overflowMode;
        this.active = activeFlag != 0;
        this.selected = selected;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.layoutDirection = layoutDirection;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        ((Integer) value2).intValue();
        // The lowest bit is set on the first flag word before both words go through
        // updateChangedFlags; the stored values themselves are left as they were.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ContentComposables.content(this.modifier, this.badgeInfo, this.primaryAction, this.enabled, this.attributes, this.overflowMode, this.active ? 1 : 0, this.selected, this.primaryValue, this.secondaryValue, this.layoutDirection, this.secondaryAction, this.content, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
