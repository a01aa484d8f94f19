/*
 * Composes one sticker grid cell for a lazy list item from the item scope, position, sticker bean,
 * composer and changed flags. It emits a box layout node that holds a StickerItem, or a SpacerBox
 * when the bean is null. Changed bits for the position and bean decide whether the body runs or
 * skips to the group end. The captured index, settings store, scope, callback and counter feed the
 * StickerItem's arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.ralbenex.database.bean.StickersBean;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.window.embedding.OverlayController;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class StickerItemContent implements FiveArgFunction {
    public final int index;
    public final SettingsStore settingsStore;
    public final CoroutineScope scope;
    public final Function1 content;
    public final CounterHolder counter;

    public StickerItemContent(int index, SettingsStore settingsStore, CoroutineScope scope, Function1 content, CounterHolder counter) {
        this.index = index;
        this.settingsStore = settingsStore;
        this.scope = scope;
        this.content = content;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // These four ComposeUiNode setters write the modifier, compound key hash, composition
        // locals and measure policy into the node after it is created or reused.
        Function2 content = ComposeUiNode.Companion.getSetModifier();
        Function2 state = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 states = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 style = ComposeUiNode.Companion.getSetMeasurePolicy();
        LazyItemsBuilder items = (LazyItemsBuilder) p0;
        int num = (Integer) p1;
        StickersBean bean = (StickersBean) p2;
        Composer stick = (Composer) p3;
        int sta = (Integer) p4;
        AlignmentVertical vertical = AlignmentCompanion.defaultAlignment;
        ComposerImpl impl = (ComposerImpl) stick;
        items.getClass();
        int stic = sta;
        // Bits supplied by the caller for num take priority; only when both are zero does the
        // composer compare num itself, setting 32 when it changed and 16 when it did not.
        if ((sta & 48) == 0) {
            stic = sta | (impl.changed(num) ? 32 : 16);
        }
        if ((sta & 384) == 0) {
            // Bit 512 chooses an instance comparison for the bean instead of an equality
            // comparison; 256 records a change and 128 records no change.
            stic |= ((sta & 512) == 0 ? impl.changed(bean) : impl.changedInstance(bean)) ? 256 : 128;
        }
        // The body runs unless the masked bits equal 1168 exactly. With sta 0, bit 1024 is never
        // set, so the check is true and the body always executes; to skip, the caller must pass
        // 1024 along with the unchanged bits 16 and 128, with bit 0 clear.
        boolean isLoss = (stic & 1169) != 1168;
        int end = stic & 1;
        if (impl.shouldExecute(isLoss, end)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SharedConfig ccc = CompositionLocal.nodeFactory;
            if (bean != null) {
                impl.startReplaceGroup(-870686135);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(vertical, false);
                int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap component = impl.getCurrentCompositionLocalMap();
                Modifier newModifier = ComposedModifierKt.materializeModifier(impl, modifierCompanion);
                CompositionLocals.companion.getClass();
                impl.startReusableNode();
                // A new node is created while inserting; during recomposition the existing node is
                // reused.
                if (impl.getInserting()) {
                    impl.createNode(ccc);
                } else {
                    impl.useNode();
                }
                ComposeSlot.set(impl, style, policy);
                ComposeSlot.set(impl, states, component);
                ComposeSlot.set(impl, state, hashCode);
                ComposeSlot.reconcile(impl);
                ComposeSlot.set(impl, content, newModifier);
                boolean isvip = index == 0;
                boolean type;
                // type is true only for a nonzero index at position 0, while isvip is true for
                // index 0 at any position.
                if (index != 0 && num == 0) {
                    type = true;
                } else {
                    type = false;
                }
                OverlayController vipState = settingsStore.currentState();
                int localEditState = counter.getIntValue();
                int stableBits = StickersBean.$stable;
                int dirty = stic;
                int end2 = 0x1000 | stableBits << 12;
                // Shifting left by 6 moves the bean's bits 128, 256 and 512 to 8192, 16384 and
                // 32768, which the mask 57344 keeps; for example, dirty 256 becomes 16384.
                int num12 = (dirty << 6) & 57344;
                SceneHelpers.StickerItem(null, isvip, type, vipState, bean, scope, this.content, localEditState, impl, end2 | num12);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                // A null bean uses a separate replace group key, so switching between a sticker
                // and a blank cell replaces the group content instead of reusing it.
                impl.startReplaceGroup(-870078659);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(vertical, false);
                int hashCode = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap component = impl.getCurrentCompositionLocalMap();
                Modifier newModifier = ComposedModifierKt.materializeModifier(impl, modifierCompanion);
                CompositionLocals.companion.getClass();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(ccc);
                } else {
                    impl.useNode();
                }
                ComposeSlot.set(impl, style, policy);
                ComposeSlot.set(impl, states, component);
                ComposeSlot.set(impl, state, hashCode);
                ComposeSlot.reconcile(impl);
                ComposeSlot.set(impl, content, newModifier);
                SceneHelpers.SpacerBox(impl, 0);
                impl.endNode();
                impl.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed, so the previous output for this group is kept.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
