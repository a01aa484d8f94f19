/*
 * Packs several composable item bodies into one ActionHandler2 whose kind byte picks, inside
 * compose, how the four content slots and the flag are cast and drawn. Kind 1 and the default
 * branch render a list entry by index, kind 2 draws a selectable image tile with an overlay and
 * badge, and kind 3 shows an animated item only while it is still wanted. Each branch merges the
 * caller's change bits with its own checks, then either runs its body inside replace groups or
 * skips to the group end.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class ComposeContent2 implements ActionHandler2 {
    /**
     * Fixed at construction; the typed constructors set 2 or 3, so kind 1 and the default branch
     * are reached only through the general constructor.
     */
    public final byte kind;
    public final boolean flag;
    public final Object contentA;
    public final Object contentB;
    public final Object contentC;
    public final Object contentD;

    /**
     * Builds the image-tile variant: contentA is the image source, contentB the tile's descriptor,
     * contentC the label text, flag the selected state and contentD the overlay drawn on top.
     */
    public ComposeContent2(Parent element, Descriptor2 state, String title, boolean selected, ActionHandler2 overlayContent) {
        this.kind = (byte) 2;
        this.contentA = element;
        this.contentB = state;
        this.contentC = title;
        this.flag = selected;
        this.contentD = overlayContent;
    }

    public ComposeContent2(byte kind, Object contentA, Object contentB, Object contentC, Object contentD, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.contentD = contentD;
    }

    /**
     * Builds the animated variant; the holder goes into contentA and the task into contentB,
     * matching how case 3 casts them back.
     */
    public ComposeContent2(ProcessorTask processorTask, ItemPair itemPair, boolean flag, SaveableStateHolder saveableStateHolder, AnimatedValue2 animatedValue2) {
        this.kind = (byte) 3;
        this.contentB = processorTask;
        this.contentC = itemPair;
        this.flag = flag;
        this.contentA = saveableStateHolder;
        this.contentD = animatedValue2;
    }

    @Override
    public final Object compose(Object receiver, Object value, Object composerArg, Object changedArg) {
        byte currentKind = this.kind;
        ItemPair itemPair = null;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object contentD = this.contentD;
        Object contentC = this.contentC;
        Object contentB = this.contentB;
        Object contentA = this.contentA;
        switch (currentKind) {
            case 1:
                ItemScope itemScope = (ItemScope) receiver;
                int index = ((Integer) value).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                itemScope.getClass();
                // When the caller has not yet classified the index (bits 16 and 32 clear), the
                // composer compares it with its last value: 32 marks a change, 16 marks it
                // unchanged.
                if ((flags2 & 48) == 0) {
                    flags2 |= ((ComposerImpl) composer2).changed(index) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The body runs unless flags & 145 equals 144, that is unless bits 16 and 128 are
                // set and bit 1 is clear; for example flags 0 becomes 16 after the check, and 16 &
                // 145 = 16, so it executes.
                if (composerImpl2.shouldExecute((flags2 & 145) != 144, flags2 & 1)) {
                    if (z) {
                        // Distinct group keys for the two branches keep their slot structure apart
                        // when the flag flips; the false branch emits an empty group so nothing is
                        // drawn.
                        composerImpl2.startReplaceGroup(984755730);
                        MediaItemViews.MediaItem((MediaType) ((List) contentA).get(index), (MediaClickHandler) contentB, (AlbumSelectionOptions) contentC, (Function1) contentD, composerImpl2, 512);
                        composerImpl2.endReplaceGroup();
                    } else {
                        composerImpl2.startReplaceGroup(984876816);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Parent parent = (Parent) contentA;
                Descriptor2 descriptor2 = (Descriptor2) contentB;
                String str = (String) contentC;
                ActionHandler2 actionHandler2 = (ActionHandler2) contentD;
                AlignScope alignScope = (AlignScope) receiver;
                ShapeHolder shapeHolder = (ShapeHolder) value;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) changedArg).intValue();
                Alignment biasAlignment = Alignment.Companion.getTopEnd();
                alignScope.getClass();
                shapeHolder.getClass();
                // Receiver and shape are compared by instance, filling bits 2/4 for the scope and
                // 16/32 for the shape before the skip test.
                if ((flags3 & 6) == 0) {
                    flags3 |= ((ComposerImpl) composer3).changedInstance(alignScope) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= ((ComposerImpl) composer3).changedInstance(shapeHolder) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute((flags3 & 147) != 146, flags3 & 1)) {
                    // The tile image is resolved from the parent for this descriptor, drawn full
                    // width with crop scaling and labelled with the title string.
                    Object model = parent.imageModel(descriptor2, composerImpl3);
                    Modifier emptyModifier = Modifier.Companion;
                    ComposeViewUtils.drawLabeledContent(model, str, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), null, ImageScale.CROP, 0.0f, null, composerImpl3, 1573248, 0, 1976);
                    // Selected tiles get a tinted full-width placeholder plus a check icon sized
                    // to 80% and centred in the tile.
                    if (z) {
                        composerImpl3.startReplaceGroup(101953161);
                        TextEditComposables.Placeholder(composerImpl3, BackgroundModifier.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ColorUtils2.fromArgb(2148472618L), HashUtils.RECTANGLE));
                        ComposeViewUtils.drawLabeledContent(R.drawable.ic_filter_check, null, alignScope.align(SizeKt.fillMaxSize(emptyModifier, 0.8f), Alignment.Companion.getCenter()), null, null, 0.0f, null, composerImpl3, 48, 0, 2040);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(102387533);
                        composerImpl3.endReplaceGroup();
                    }
                    // The overlay gets the same scope and descriptor, and only the receiver's
                    // change bits (mask 14) are forwarded.
                    actionHandler2.compose(alignScope, descriptor2, composerImpl3, flags3 & 14);
                    // Badge type 2 draws a 14-unit icon with 2 units of padding at the top end,
                    // type 1 draws the limited text label, and any other value adds an empty group
                    // and no badge.
                    int badgeType = descriptor2.badgeType();
                    if (badgeType != 1) {
                        if (badgeType != 2) {
                            composerImpl3.startReplaceGroup(104068384);
                            composerImpl3.endReplaceGroup();
                        } else {
                            composerImpl3.startReplaceGroup(102503504);
                            ComposeViewUtils.drawLabeledContent(2131231998, null, alignScope.align(SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 2.0f), 14.0f), biasAlignment), null, null, 0.0f, null, composerImpl3, 48, 0, 2040);
                            composerImpl3.endReplaceGroup();
                        }
                    } else {
                        composerImpl3.startReplaceGroup(102938620);
                        String limitedLabel = StringResources_androidKt.stringResource(R.string.one_key_beautify_limited, composerImpl3, 0);
                        // The label's shape copies only the tile shape's top-end and bottom-start
                        // corners and gives the other two a zero corner size.
                        ShapeHolder labelShape = new ShapeHolder(new FixedCornerSize(0.0f), shapeHolder.topEnd, new FixedCornerSize(0.0f), shapeHolder.bottomStart);
                        // Three fixed ARGB colours form the gradient stops, spaced evenly because
                        // no stop positions are passed; the start offset has x 0 and y infinite
                        // and the end x infinite and y 0, and Compose's linear gradient resolves
                        // infinite coordinates to the drawn size, so colours run from bottom-left
                        // to top-right.
                        List gradientColors = CollectionUtils.listOfArray(new ColorValue[]{PackedColor.box(ColorUtils2.fromArgb(4284136952L)), PackedColor.box(ColorUtils2.fromArgb(4284516607L)), PackedColor.box(ColorUtils2.fromArgb(4286607612L))});
                        // start and end points are packed as two float bits in one long
                        LinearGradientShader linearGradientShader = new LinearGradientShader(gradientColors, null,
                                (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L),
                                (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L));
                        // The background is applied before the 4 by 2 padding, so the gradient
                        // covers the padded area, and the result is aligned to the tile's top end.
                        Modifier labelModifier = alignScope.align(PaddingModifiers.paddingSymmetric(BackgroundModifier.backgroundBrush(emptyModifier, linearGradientShader, labelShape, 4), 4.0f, 2.0f), biasAlignment);
                        long fontSize = ComposeUtils8.packInt(8);
                        TextComposables.text(limitedLabel, labelModifier, PackedColor.White, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 24960, 0, 262120);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                AnimatedScope animatedScope2 = (AnimatedScope) receiver;
                ItemPair target = (ItemPair) value;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The item counts as current when the task's current value equals the stored pair.
                boolean isCurrent = Intrinsics.areEqual(((ProcessorTask) contentB).current.getValue(), (ItemPair) contentC);
                // Unless the flag is set or the item is current, the value is replaced by the last
                // list entry equal to it, or by null when the animated list holds none; for a list
                // [a, b, a2] with a2 equal to the target, a2 is used.
                if (!z && !isCurrent) {
                    List list = (List) ((AnimatedValue2) contentD).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (Intrinsics.areEqual(target, (ItemPair) previous)) {
                            itemPair = (ItemPair) previous;
                            break;
                        }
                    }
                    target = itemPair;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                // A null target, for example after a search with no match, renders only an empty
                // group.
                if (target == null) {
                    composerImpl4.startReplaceGroup(872360807);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.startReplaceGroup(-1218785318);
                    // Otherwise the target is handed to the slot renderer together with a
                    // composable lambda that draws it in the animated scope.
                    ComposeUtils8.showProviders(target, (SlotRenderer) contentA, AppUtils.composableLambda(-1138044367, new ComposeContentLambda7(target, animatedScope2, (byte) 12), composerImpl4), composerImpl4, 384);
                    composerImpl4.endReplaceGroup();
                }
                return unit;
            default:
                ScrollState2 scrollState2 = (ScrollState2) contentA;
                AppStateHolder appStateHolder = (AppStateHolder) contentB;
                Function3 triFunction = (Function3) contentC;
                Accessor2 accessor2 = (Accessor2) contentD;
                ItemScope itemScope2 = (ItemScope) receiver;
                int position = ((Integer) value).intValue();
                Composer composer5 = (Composer) composerArg;
                int flags4 = ((Integer) changedArg).intValue();
                itemScope2.getClass();
                if ((flags4 & 48) == 0) {
                    flags4 |= ((ComposerImpl) composer5).changed(position) ? 32 : 16;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute((flags4 & 145) != 144, flags4 & 1)) {
                    // The flag and the item fetched by position from the scroll state are passed
                    // with the other three slots to renderSwitchedItem.
                    ContentRendererKt.renderSwitchedItem(z, (SwitchItem) scrollState2.itemAt(position), appStateHolder, triFunction, accessor2, composerImpl5, 33344);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
