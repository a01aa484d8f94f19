/*
 * Renders content for an item pair in one of two forms chosen by type: 0 draws a padded box
 * holding a toggle button, and any other value draws an action bar with two buttons. Both forms
 * build their click handlers as HolderActionLambda objects over the same holder and cache them in
 * the composer, rebuilding them only when the holder reference changes. There is no skip check,
 * and the change-bit argument is never read.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentLambda6
implements Function4 {
    public final byte type;
    /**
     * Despite its name, holds the content padding used by both branches.
     */
    public final ContentPadding callback;
    /**
     * Despite its name, holds the view-context holder that every click lambda wraps.
     */
    public final ViewContextHolder modifier;

    public ContentLambda6(ContentPadding padding, ViewContextHolder viewContextHolder, byte type) {
        this.type = type;
        this.callback = padding;
        this.modifier = viewContextHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ViewContextHolder holder = this.modifier;
        ContentPadding padding = this.callback;
        // The item argument is cast before the switch, so both branches need an ItemPair even
        // though only branch 0 reads it.
        ItemPair itemPair = (ItemPair) itemArg;
        Composer composer = (Composer) composerArg;
        switch (type) {
            case 0: {
                Modifier paddingModifier = PaddingModifiers.padding(Modifier.Companion, padding);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentDefaults.topStart, false);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifier.materialize(composer, paddingModifier);
                // Opens a box layout node, creating it on first composition and reusing it
                // afterwards; the toggle emitted below becomes its child until endNode.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashValue = keyHash;
                Updater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                Updater.updateCompositeKeyHash(composer);
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The checked state comes from the ToggleArgs entry that the item pair holds for
                // that class.
                boolean checked = ((ToggleArgs) ItemPairs.get(itemPair, ClassRefs.FACTORY.of(ToggleArgs.class))).checked;
                // The toggle lambda depends only on the holder, so changes to checked never
                // rebuild it.
                boolean invalid = composerImpl.changedReference(holder);
                Object onToggle = composerImpl.rememberedValue();
                if (invalid || onToggle == empty) {
                    onToggle = new HolderActionLambda(holder, (byte) 0);
                    composerImpl.updateRememberedValue(onToggle);
                }
                ToggleComposables.ToggleButton(checked, (Function0) onToggle, composer, 0);
                composerImpl.endNode();
                return unit;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean invalid = composerImpl.changedReference(holder);
                // The first cached lambda, built with type byte 4, is keyed on the holder by
                // reference.
                Object onFirst = composerImpl.rememberedValue();
                if (invalid || onFirst == empty) {
                    onFirst = new HolderActionLambda(holder, (byte) 4);
                    composerImpl.updateRememberedValue(onFirst);
                }
                Function0 firstAction = (Function0) onFirst;
                // This value reads the slot after the first one and is also keyed only on the
                // holder; the two lambdas differ only in their type byte, 4 versus 5.
                boolean invalidSecond = composerImpl.changedReference(holder);
                Object onSecond = composerImpl.rememberedValue();
                if (invalidSecond || onSecond == empty) {
                    onSecond = new HolderActionLambda(holder, (byte) 5);
                    composerImpl.updateRememberedValue(onSecond);
                }
                ActionComposables.ActionBar(padding, firstAction, (Function0) onSecond, composerImpl, 0);
                return unit;
            }
        }
    }
}
