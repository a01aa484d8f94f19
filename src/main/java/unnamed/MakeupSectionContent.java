/*
 * Compose content lambda with two bodies, chosen by constructor. One renders a LayerRenderer frame
 * from an interaction source, a value source and a layer snapshot. The other emits a padded column
 * node that holds the makeup icon, drawn with one of two brushes picked by the enabled flag,
 * followed by the same title as text. Both skip their body when the composer allows it, and keep
 * the group structure through skipToGroupEnd.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.animation.LayerRenderer;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MakeupSectionContent implements Function2 {
    // 0: tab row content, 1: makeup section item
    public final byte kind;
    public final Object state;
    public final boolean enabled;
    public final Object colors;
    public final Object gradient;

    /**
     * Kind 1 is the makeup item: state must be a NoteItem, and colors and gradient hold the
     * enabled and disabled brushes.
     */
    public MakeupSectionContent(NoteItem s, boolean enabled, Brush m, Brush g) {
        this.kind = 1;
        this.state = s;
        this.enabled = enabled;
        this.colors = m;
        this.gradient = g;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) c;
                int i = ((Number) f).intValue();
                // When the low two bits of the changed mask are 2, no argument changed and the
                // body may be skipped; the lowest bit is passed on as the force flag.
                boolean shouldCompose = (i & 3) != 2;
                ComposerInstance composerImpl = (ComposerInstance) composer;

                if (composerImpl.shouldExecute(i & 1, shouldCompose)) {
                    LayerRenderer frame = LayerRenderer.INSTANCE;
                    InteractionSource source = (InteractionSource) state;
                    ValueSource2 transform = (ValueSource2) colors;
                    LayerSnapshot snapshot = (LayerSnapshot) gradient;
                    frame.render(enabled, source, null, transform, snapshot, 0.0F, 0.0F, composerImpl, 100663296, 200);
                } else {
                    // Skipping must still close the group, or the slot table falls out of step
                    // with the next composition.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer c2 = (Composer) c;
                int paramInt = ((Number) f).intValue();
                boolean shouldComposeItem = (paramInt & 3) != 2;
                ComposerInstance itemComposer = (ComposerInstance) c2;

                if (itemComposer.shouldExecute(paramInt & 1, shouldComposeItem)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    // 16 and 6 are the symmetric paddings around the whole column.
                    Modifier paddedModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 16.0F, 6.0F);

                    Alignment.Horizontal alignment = Alignment.Companion.getStart();

                    // Children are stacked with 10 units of space between them.
                    SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(
                            10.0F, true, new Errors((byte) 12)
                    );

                    NoteItem note = (NoteItem) state;
                    Brush enabledBrush = (Brush) colors;
                    Brush disabledBrush = (Brush) gradient;

                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, itemComposer, 54);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node starts, so they describe this call site.
                    int keyHash = Long.hashCode(itemComposer.compositionKey);
                    PersistentHashMap locals = itemComposer.getCompositionLocals();
                    Modifier modifier = ComposedModifierKt.materializeModifier(itemComposer, paddedModifier);

                    CompositionLocals.INSTANCE.getClass();
                    itemComposer.beginNode();

                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the Updater calls below change it only
                    // where values differ.
                    if (itemComposer.inserting) {
                        itemComposer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        itemComposer.useNode();
                    }

                    Updater.set(itemComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(itemComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);

                    Integer boxedKeyHash = keyHash;
                    Updater.set(itemComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    Updater.commit(itemComposer);
                    Updater.set(itemComposer, ComposeUiNode.Companion.getSetModifier(), modifier);

                    // Null check on the note only; no value is read from it.
                    note.getClass();

                    // The title string is looked up once and used both as the icon's label and as
                    // the text below it.
                    String title = StringResources_androidKt.stringResource(R.string.beautify_function_title_makeup, itemComposer, 0);

                    // The icon is 20 units square and takes the enabled brush or the disabled one.
                    ComposeViewUtils.drawLabeledContent(
                            R.drawable.ic_body_beautify_makeup,
                            title,
                            SizeModifiers.size(emptyModifier, 20.0F),
                            null,
                            null,
                            0.0F,
                            enabled ? enabledBrush : disabledBrush,
                            itemComposer,
                            384, 0, 1784);

                    // Text size comes from ComposeUtils8.packInt(12) and the font is the default
                    // family; the other style arguments are zero, null or false.
                    RasterBuilder.text(
                            title,
                            null, 0L, null,
                            ComposeUtils8.packInt(12),
                            FontFamily.DEFAULT, 0L, null, 0L,
                            0, false, 0, 0, null, null, itemComposer,
                            1597440,
                            0,
                            262062
                    );

                    // Closes the node started by beginNode, after both children are emitted.
                    itemComposer.endGroup(true);
                } else {
                    itemComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0 is the frame renderer, with enabled passed straight to render.
     */
    public MakeupSectionContent(boolean enabled, InteractionSource s, ValueSource2 m, LayerSnapshot g) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = s;
        this.colors = m;
        this.gradient = g;
    }
}
