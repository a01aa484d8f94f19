/*
 * Draws one Compose layout node: a centered box whose content is shown with a content color and an
 * extra provided value in scope. The box is sized by 40, 24 and the stored maxWidth, then padded
 * by the default tooltip padding. When the composer reports nothing changed, the whole group is
 * skipped. The node is built by hand: start a reusable node, create or reuse it, set its measure
 * policy, composition locals, key hash and modifier, run the content, then end the node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Captures the layout limit, packed color and content lambda at construction; invoke receives the
 * composer and the change flags.
 */
public final class ContentLambda16 implements Function2 {
    public final float maxWidth;
    public final long contentColor;
    public final ComposableLambda content;
    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer rawComposer = (Composer) arg1;
        final int changed = ((Number) arg2).intValue();
        // Low two bits equal to 2 mean the caller saw no change; any other value asks for
        // recomposition, and bit 0 is passed along as well.
        final boolean needsUpdate = (changed & 0x3) != 0x2;
        final int changedBit = changed & 0x1;
        ComposerImpl composer = (ComposerImpl) rawComposer;

        if(composer.shouldExecute(needsUpdate, changedBit)) {
            final Insets2 padding = TooltipComposables.DEFAULT_PADDING;
            // The sizeIn call takes 40 and 24 before maxWidth; the padding is applied on the
            // outside of those size limits.
            final Modifier sized = PaddingModifiers.padding(
                    SizeModifiers.sizeIn(
                            Modifier.Companion,
                            40f,
                            24f,
                            this.maxWidth,
                            0,
                            8
                    ),
                    TooltipComposables.DEFAULT_PADDING
            );
            // Content is centered, and false means the box's minimum constraints are not forced
            // onto its children.
            final MeasurePolicy intrinsicMeasurePolicy2 =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int compositeKeyHash = CompositeKeys.currentHash(composer);
            final CompositionLocalMap composeHash = composer.getCurrentCompositionLocalMap();
            final Modifier mod =
                    ComposedModifierKt.materializeModifier(composer, sized);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();

            // On first composition a new node is created from the ComposeUiNode constructor; on
            // later passes the existing node is reused.
            if(composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeHash);

            final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids rewriting it on every recomposition.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ProtoMethods.updateCachedBlock(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), mod);

            // Index 0 gives the stored color, boxed from its packed long form, and index 1 gives
            // the overflow value created for this composer.
            final ProvidedValue[] providedValues = new ProvidedValue[2];
            final OverflowMode overflow = OverflowHelper.create(ViewNameResolver.defaultName, composer);

            providedValues[0] = DefaultPalette.DEFAULT_PALETTE
                    .provides(PackedColor.box(this.contentColor));
            providedValues[1] = TextComposables.DEFAULT.provides(overflow);

            // The content lambda runs with both values in scope, between startReusableNode and
            // endNode, so it composes as a child of this node.
            ComposeHelpers.provideValues(providedValues, this.content, composer, 0x8);
            composer.endNode();
        } else {
            // Nothing changed, so the previously composed group is kept as it is.
            composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }

    public ContentLambda16(final float maxWidth, final long contentColor, final ComposableLambda content) {
        this.maxWidth = maxWidth;
        this.contentColor = contentColor;
        this.content = content;
    }
}
