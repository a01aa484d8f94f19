/*
 * Captures every argument of one ContentRenderer.render call and replays that call each time it is
 * invoked with a Composer and an Integer, returning Unit, so the same content can be rendered
 * again with identical inputs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements Function2 so it can be passed as a two-argument callback; all state is final and set
 * once in the constructor.
 */
public final class ContentInvoker3 implements Function2 {
    public final Function2 leadingContent, trailingContent, prefixContent, suffixContent, labelContent, supportingContent, iconContent;
    public final ContentColors colorsState;
    public final ContentShape shapeState;
    public final Function1 clickAction;
    public final ComposableLambda3 density;
    public final Padding typography;
    /**
     * Both flags pass through RecomposeScopeImplKt.updateChangedFlags on every invoke, and
     * changedFlags also gets its lowest bit set first.
     */
    public final int changedFlags, defaultFlags;
    public final Function3 onValueChange;

    public ContentInvoker3(Function2 leadingContent, Function3 onValueChange, Function2 trailingContent, Function2 prefixContent, Function2 suffixContent, Function2 labelContent, Function2 supportingContent, ContentColors colorsState, ContentShape shapeState, Function1 clickAction, ComposableLambda3 density, Function2 iconContent, Padding typography, int changedFlags, int defaultFlags) {
        this.leadingContent = leadingContent;
        this.onValueChange = onValueChange;
        this.trailingContent = trailingContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.labelContent = labelContent;
        this.supportingContent = supportingContent;
        this.colorsState = colorsState;
        this.shapeState = shapeState;
        this.clickAction = clickAction;
        this.density = density;
        this.iconContent = iconContent;
        this.typography = typography;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) (((Object) (Integer) p2))).intValue();
        // Passes the fields in constructor order, with the first argument cast to Composer;
        // changedFlags has bit 0 ORed in before updateChangedFlags, while defaultFlags goes
        // through unchanged.
        ContentRenderer.render(leadingContent, onValueChange, trailingContent, prefixContent, suffixContent, labelContent, supportingContent, colorsState, shapeState, clickAction, density, iconContent, typography, ((Composer) (((Object) ((Composer) p1)))), RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
        return Unit.INSTANCE;
    }
}
