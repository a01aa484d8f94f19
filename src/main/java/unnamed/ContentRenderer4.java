package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the lazy list in a fixed order: a count/state item, a content item, one item per element
 * of items, an optional skin-tone item, and a closing item.
 */
public final class ContentRenderer4 implements Function1 {
    public final List items;
    public final Function0 headerProvider;
    public final int count;
    public final SkinTone state;
    public final Function0 footerProvider;
    public final Function1 content;
    public final ProcessorFactory2 actions;
    public final Function0 emptyProvider;

    public ContentRenderer4(List items, Function0 headerProvider, int count, SkinTone state, Function0 footerProvider, Function1 content, ProcessorFactory2 actions, Function0 emptyProvider) {
        this.items = items;
        this.headerProvider = headerProvider;
        this.count = count;
        this.state = state;
        this.footerProvider = footerProvider;
        this.content = content;
        this.actions = actions;
        this.emptyProvider = emptyProvider;
    }

    @Override
    public Object invoke(Object obj) {
        // LazyItemsBuilder (the tree's copy of Compose's interval content): the served LazyGridScope, which
        // renderPaletteList's LazyVerticalGrid hands its content; each item's ComposableLambda is a composable
        // lambda instance of the same key.
        LazyGridScope builder = (LazyGridScope) obj;
        int mode = this.count;
        SkinTone selected = this.state;
        Function0 onManual = this.footerProvider;
        Function1 onSelect = this.content;
        ProcessorFactory2 processorFactory = this.actions;

        // Add the first item: the manual option (SwitchingComposableLambda case 3; its
        // drawCompareIcon and forIndex are renderWhitenManualOption and createIndicatorModifier, the same
        // parameters), enabled while a tone is selected.
        builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-358560647, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer3, forceNonSpatial1) -> {
            if (composer3.shouldExecute((forceNonSpatial1 & 0x11) != 16, forceNonSpatial1 & 1)) {
                // The last argument is true exactly when skinTone is non-null.
                SkinToneUiKt.renderWhitenManualOption(0, composer3, onManual, SkinToneUiKt.createIndicatorModifier(mode), selected != null);
            } else {
                composer3.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));

        // Add the second item: the original (ItemCountLambda kind 0, nowhere: selected while no tone is, its
        // click chooses none; a reading).
        builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(2011783920, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                SkinToneUiKt.renderOriginalOption(0, composer, (Function0) () -> {
                    onSelect.invoke(null);
                    return Unit.INSTANCE;
                }, SkinToneUiKt.createIndicatorModifier(mode), selected == null);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));

        // Add the third item group: one entry per tone (ComposableLambda4 kind 2: its
        // CollectionItemViews.itemModifier/drawItem are createIndicatorModifier/renderSkinToneOption, the same
        // parameters; ItemIndexLambda 7, the items' content type, nowhere: none, as items(list) gives).
        // This adds one entry per element, so this group tracks items.size(). An empty list adds none here.
        List items = this.items;
        builder.items(items.size(), null, null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, (Function4<Object, Integer, Composer, Integer, Unit>) (scope, position, composer, changedFlags) -> {
            if (composer.shouldExecute((changedFlags & 0x81) != 128, changedFlags & 1)) {
                SkinTone item = (SkinTone) items.get(position);
                composer.startReplaceGroup(-608410272);
                Modifier modifier = SkinToneUiKt.createIndicatorModifier(mode);
                boolean isSelected = Intrinsics.areEqual(selected, item);
                boolean changed = composer.changed(onSelect) | composer.changed(item);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> {
                        onSelect.invoke(item);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                SkinToneUiKt.renderSkinToneOption(modifier, processorFactory, item, isSelected, (Function0) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));

        // Add the fourth item, using headerProvider to retrieve the value: the custom tone, once there is one
        // (ChoiceLambda case 0).
        SkinTone skinTone = (SkinTone) this.headerProvider.invoke();
        if (skinTone != null) {
            builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-140103018, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changedFlags) -> {
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    // The option shows as selected when it equals the previous choice.
                    boolean isSelected = Intrinsics.areEqual(selected, skinTone);
                    boolean invalid = composer.changed(onSelect) | composer.changed(skinTone);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = (Function0) () -> {
                            onSelect.invoke(skinTone);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onClick);
                    }
                    SkinToneUiKt.renderSkinToneOption(SkinToneUiKt.createIndicatorModifier(mode), processorFactory, skinTone, isSelected, (Function0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }));
        }

        // Add the last item with emptyProvider: the palette option, which opens the palette (EmptyStateLambda
        // kind 1, nowhere; a reading of its arguments). This item is always added, whatever the size of items.
        Function0 onOpenPalette = this.emptyProvider;
        builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-122626831, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                SkinToneUiKt.renderPaletteOption(SkinToneUiKt.createIndicatorModifier(mode), onOpenPalette, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));

        return Unit.INSTANCE;
    }
}
