/*
 * Composed-modifier factory. invoke receives a modifier, a Composer and a changed mask, and
 * returns a chain ending in a ContentModifierElement built from the captured state, enabled flag,
 * shape and content callback. The modifier argument is cast but not used; the chain starts from
 * Modifier.Companion.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeContentLambda3 implements Function3 {
    public final Provider4 modifierProvider;
    public final UiState state;
    public final boolean enabled;
    public final ModifierShape shape;
    public final Function0 content;

    public ComposeContentLambda3(Provider4 modifierProvider, UiState state, boolean enabled, ModifierShape shape, Function0 content) {
        this.modifierProvider = modifierProvider;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifierObject, Object composerObject, Object changedObject) {
        Modifier modifier = (Modifier) modifierObject;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This replace group must be closed by endReplaceGroup before returning, so the remembered
        // slot read below keeps a stable position across compositions.
        composerImpl.startReplaceGroup(-1525724089);
        Object remembered = composerImpl.rememberedValue();
        // A source already remembered in this group is reused; only an empty slot leads to
        // StringBuilderUtil.createSource.
        DataSourceProvider source = (DataSourceProvider) (remembered == Composer.Companion.getEmpty() ? StringBuilderUtil.createSource(composerImpl) : remembered);
        Modifier baseModifier = ModifierChain.withOptional(Modifier.Companion, source, modifierProvider);
        ModifierShape shape = this.shape;
        Function0 content = this.content;
        UiState state = this.state;
        boolean enabled = this.enabled;
        Modifier result = baseModifier.then(new ContentModifierElement(state, source, null, enabled, shape, content));
        composerImpl.endReplaceGroup();
        return result;
    }
}
