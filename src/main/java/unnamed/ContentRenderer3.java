/*
 * Compose content lambda taking a scope, a composer and change flags. It emits one column layout
 * node, with top arrangement and start alignment, holding the crop item list followed by a
 * horizontal divider. Both branches of the mode switch run the same code, so every mode value
 * gives the same output. When the composer says not to execute, the whole group is skipped and
 * nothing is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.ComposerImpl;

public final class ContentRenderer3 implements Function3 {
	public final byte mode;
	public final CropController content;

	public ContentRenderer3(CropController crop, byte type) {
		this.mode = type;
		this.content = crop;
	}

	@Override
	public final Object invoke(Object producerScope, Object composer, Object changed) {
		byte mode = this.mode;
		Unit result = Unit.INSTANCE;
		Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
		Modifier emptyModifier = Modifier.Companion;
		CropController content = this.content;
		switch (mode) {
			case 0: {
				int changedFlags = (Integer) changed;
				// Masking with 17 keeps bits 0 and 4, so shouldRender is false only when bit 4 is
				// set and bit 0 is clear. Bit 0 is passed to shouldExecute separately.
				boolean shouldRender = (changedFlags & 17) != 16;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
							Arrangement.INSTANCE.getTop(),
							Alignment.Companion.getStart(),
							composerImpl,
							0
					);
					int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
					// While inserting, which happens on first composition, a new node is made from
					// the factory. Otherwise the existing node at this position is reused.
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(nodeFactory);
					} else {
						composerImpl.useNode();
					}
					// The measure policy, resolved composition locals and compound key hash are
					// set before reconcile runs, and the modifier is set after it. All of this
					// happens before the children below are emitted into the node.
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
					Integer hash = keyHash;
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
					ComposeSlot.reconcile(composerImpl);
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
					// The children are emitted between startReusableNode and endNode, so they
					// become children of this column.
					CropScreens.ItemList(null, content, composerImpl, 0);
					Dividers.HorizontalDivider(null, 0.0f, 0L, composerImpl, 0, 7);
					composerImpl.endNode();
				} else {
					composerImpl.skipCurrentGroup();
				}
				return result;
			}
			default: {
				int flags = (Integer) changed;
				boolean shouldRender = (flags & 17) != 16;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(shouldRender, flags & 1)) {
					MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(
							Arrangement.INSTANCE.getTop(),
							Alignment.Companion.getStart(),
							composerImpl,
							0
					);
					int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
					CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(nodeFactory);
					} else {
						composerImpl.useNode();
					}
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
					Integer hash = keyHash;
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
					ComposeSlot.reconcile(composerImpl);
					ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
					CropScreens.ItemList(null, content, composerImpl, 0);
					Dividers.HorizontalDivider(null, 0.0f, 0L, composerImpl, 0, 7);
					composerImpl.endNode();
				} else {
					composerImpl.skipCurrentGroup();
				}
				return result;
			}
		}
	}
}
