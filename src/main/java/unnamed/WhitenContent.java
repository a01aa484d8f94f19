/*
 * Composable content lambda with two bodies, chosen by kind, which is fixed by the constructor
 * used: (count, itemContent, paletteSpec) gives kind 0 and (count, paletteSpec, itemContent) gives
 * kind 1. Kind 0 lays out count items in a full-width, clipped, horizontally centred column,
 * calling itemContent for each item with its index and whether another item follows. Kind 1 builds
 * pager state for count pages and hands rendering to EffectIds.render with a PageContent lambda.
 * Both bodies skip their work when the composer permits it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class WhitenContent implements Function2 {
    /**
     * 0 selects the column body, and any other value selects the pager body.
     */
    public final byte kind;
    public final int count;
    public final PaletteItemContent itemContent;
    public final PaletteSpec paletteSpec;

    public WhitenContent(int count, PaletteItemContent itemContent, PaletteSpec paletteSpec) {
        kind = 0;
        this.count = count;
        this.itemContent = itemContent;
        this.paletteSpec = paletteSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier empty = Modifier.Companion;
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low flag bits equal to 2 mark the parameters as unchanged, which allows
                // shouldExecute to skip the body.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerCore = (ComposerImpl) composer;
                if (composerCore.shouldExecute(z, i)) {
                    Modifier clipToBounds = ClipModifiers.clipToBounds(SizeModifiers.fillMaxWidth(empty, 1.0F));
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(LayoutSpacing.wrapSpec, alignment, composerCore, 6);
                    int movableContentKey = Long.hashCode(composerCore.compositionKey);
                    CompositionLocalMap localValues = composerCore.getCurrentCompositionLocalMap();
                    Modifier localModifier = ComposedModifierKt.materializeModifier(composerCore, clipToBounds);
                    UiNodeFactory.Companion.getClass();
                    // The column node is created on first insertion and reused afterwards. Its
                    // measure policy, composition locals, key hash and modifier are written before
                    // its children are composed.
                    composerCore.startReusableNode();
                    if (composerCore.getInserting()) {
                        composerCore.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerCore.useNode();
                    }
                    ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    Integer keyHash = movableContentKey;
                    ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    ComposeSlot.reconcile(composerCore);
                    ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetModifier(), localModifier);
                    // Children are composed inside one group, which is closed before endNode
                    // closes the column.
                    composerCore.startReplaceableGroup(1251839914);
                    int startIndex = 0;
                    while (startIndex < this.count) {
                        Modifier modifier2 = SizeModifiers.size(empty, this.paletteSpec.size);
                        Integer valueOf = Integer.valueOf(startIndex);
                        int startIndex2 = startIndex + 1;
                        // True for every item but the last. Example with count 3: indices 0, 1 and
                        // 2 get true, true and false.
                        Boolean valueOf2 = Boolean.valueOf(startIndex < this.count - 1);
                        // Each pass reads its own remembered slot, so each item gets its own
                        // ObjectFactory7, created on first composition and reused afterwards.
                        Object rememberedValue = composerCore.rememberedValue();
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new ObjectFactory7((byte) 22);
                            composerCore.updateRememberedValue(rememberedValue);
                        }
                        this.itemContent.invoke(modifier2, valueOf, valueOf2, (Function0) rememberedValue, composerCore, Integer.valueOf(3072));
                        startIndex = startIndex2;
                    }
                    composerCore.endReplaceGroup();
                    composerCore.endNode();
                    return unit;
                }
                composerCore.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer compose = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i = 1 & intValue;
                ComposerImpl composerCore = (ComposerImpl) compose;
                if (composerCore.shouldExecute(z, i)) {
                    int pageCount = this.count;
                    // The page-count function is created on first composition and rebuilt whenever
                    // count changes.
                    boolean invalid$iv = composerCore.changed(pageCount);
                    Object value$iv = composerCore.rememberedValue();
                    if (invalid$iv || value$iv == emptyMarker) {
                        value$iv = new CountFunction(pageCount, (byte) 2);
                        composerCore.updateRememberedValue(value$iv);
                    }
                    AnimatedFloat rememberPagerState = PagerStateFactory.rememberPagerState(0, 0, 3, composerCore, (Function0) value$iv);
                    Object value$iv2 = composerCore.rememberedValue();
                    if (value$iv2 == emptyMarker) {
                        // The coroutine scope is remembered once for this slot and later passed to
                        // PageContent together with the pager state.
                        value$iv2 = RuntimeUtils.rememberScope(composerCore);
                        composerCore.updateRememberedValue(value$iv2);
                    }
                    CoroutineScope scope = (CoroutineScope) value$iv2;
                    Modifier modifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
                    PaletteSpec spec = this.paletteSpec;
                    // Renders at full width with the spec's palette and 12.0F as an argument;
                    // pages come from PageContent, which receives the item content, spec, page
                    // count, scope and pager state.
                    EffectIds.render(rememberPagerState, modifier, spec.palette, null, 12.0F, null, null, false, null, null, null,
                            AppUtils.composableLambda(771334024, new PageContent(this.itemContent, spec, pageCount, scope, rememberPagerState), composerCore), composerCore, 48, 16344);
                } else {
                    composerCore.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The swapped order of paletteSpec and itemContent is what selects kind 1.
     */
    public WhitenContent(int count, PaletteSpec paletteSpec, PaletteItemContent itemContent) {
        kind = 1;
        this.count = count;
        this.paletteSpec = paletteSpec;
        this.itemContent = itemContent;
    }
}
