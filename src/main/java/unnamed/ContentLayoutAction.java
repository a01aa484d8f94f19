/*
 * Compose node-update callback that writes a materialized modifier and a composite key hash into
 * the node being updated. variant selects the path. With 0, it hashes the composer's T field and
 * materializes the modifier directly. Any other value hashes p2l.d(composer) and, unless the
 * modifier is the empty Modifier, prepends the current CompositionLocal map before materializing.
 * Both paths make the writes inside a replace group with the same key and return Unit.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLayoutAction implements Function3 {
    public final byte variant;
    public final Modifier modifier;

    public ContentLayoutAction(Modifier modifier, byte stateB) {
        this.variant = stateB;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object updater, Object composerArg, Object changed) {
        Unit2Holder:
        {
        }
        Unit unit = Unit.INSTANCE;
        Modifier layoutModifier = this.modifier;
        if (this.variant == 0) {
            Composer nodeComposer = ((eee) updater).a;
            Composer composer = (Composer) composerArg;
            ((Number) changed).intValue();
            // Long.hashCode folds the 64-bit value into an int as (int) (v ^ (v >>> 32)). Despite
            // its name, childCount holds this hash.
            int childCount = Long.hashCode(((ComposerImpl) composer).T);
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, layoutModifier);

            ComposerImpl nodeImpl = (ComposerImpl) nodeComposer;
            nodeImpl.b0(509942095);
            sz2.R.getClass();
            // The modifier is written first and the key hash second, each through ComposeSlot.set
            // on the node composer rather than the calling composer.
            ComposeSlot.set(nodeImpl, ComposeUiNode.Companion.getSetModifier(), finalModifier);
            Integer keyHash = childCount;
            ComposeSlot.set(nodeImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            nodeImpl.endReplaceGroup();

            return unit;
        } else {
            Composer nodeComposer = ((eee) updater).a;
            Composer composer = (Composer) composerArg;
            ((Number) changed).intValue();
            // Integer.hashCode returns its int argument unchanged, so this is the raw value of
            // p2l.d.
            int materializedModifier = Integer.hashCode(p2l.d(composer));
            // 非空修饰符时合并当前的 CompositionLocal 后再实体化
            Modifier innerModifier = layoutModifier != Modifier.Companion
                    ? ComposedModifierKt.materializeModifier(composer, new CompositionLocalMapElement(((ComposerImpl) composer).getCurrentCompositionLocalMap()).then(layoutModifier))
                    : layoutModifier;

            ComposerImpl nodeImpl = (ComposerImpl) nodeComposer;
            nodeImpl.b0(509942095);
            sz2.R.getClass();
            // This path writes the CompositionLocal-merged modifier in place of a plain
            // materialized one. When the modifier is the empty Modifier, it is stored as given
            // without materializing.
            ComposeSlot.set(nodeImpl, ComposeUiNode.Companion.getSetModifier(), innerModifier);
            Integer keyHash = materializedModifier;
            ComposeSlot.set(nodeImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            nodeImpl.endReplaceGroup();

            return unit;
        }
    }

}
