/*
 * Builds a Compose Modifier when called with a modifier, a composer and a changed mask. It
 * remembers a DataSource inside a replace group, attaches an indication driven by provider, then
 * chains a node carrying the enabled and reversed flags, the shape and the content. The byte kind
 * picks the node class: ModifierNode3 for 0 and ModifierNodeWithMeta for anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ComposeModifierLambda implements Function3 {
    public final ContentLambda14 content;
    public final boolean enabled;
    public final Provider4 provider;
    public final boolean reversed;
    public final ModifierShape shape;
    /**
     * Fixed at construction, so one instance always takes the same branch of invoke.
     */
    public final byte kind;


    public ComposeModifierLambda(Provider4 provider, boolean enabled, boolean reversed, ModifierShape shape, ContentLambda14 content, byte kind) {
        this.kind = kind;
        this.provider = provider;
        this.enabled = enabled;
        this.reversed = reversed;
        this.shape = shape;
        this.content = content;
    }

    /**
     * Both branches run the same sequence: open a replace group, read the remembered slot, build
     * the chain, close the group and return the new Modifier.
     */
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Object value;
        switch (this.kind) {
            case 0: {

                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The group key is the same constant in both branches. endReplaceGroup must run
                // before returning so that started and ended groups stay balanced.
                composerImpl.startReplaceGroup(-1525724089);
                Object remembered = composerImpl.rememberedValue();
                value = Composer.Companion.getEmpty();
                // On a first composition the slot yields the Empty sentinel, so the source is
                // obtained from StringBuilderUtil.createRemembered instead.
                if (remembered == value) {
                    remembered = StringBuilderUtil.createRemembered(composerImpl);
                }

                DataSource source = (DataSource) remembered;
                // The same DataSource instance goes to both the indication and the node, so the
                // two share one source.
                modifier = IndicationModifiers.indication(Modifier.Companion, source, this.provider).then(new ModifierNode3(
                        this.enabled,
                        source,
                        null,
                        this.reversed,
                        this.shape,
                        (Function0) this.content
                ));
                composerImpl.endReplaceGroup();
                value = modifier;
                return value;
            }
            default: {

                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1525724089);
                Object remembered = composerImpl.rememberedValue();
                value = Composer.Companion.getEmpty();
                if (remembered == value) {
                    remembered = StringBuilderUtil.createRemembered(composerImpl);
                }

                DataSource source = (DataSource) remembered;
                // Any non-zero kind builds ModifierNodeWithMeta with an extra false flag. Content
                // is cast to mf6 here but to Function0 for kind 0, so it must match its kind or a
                // ClassCastException follows.
                modifier = IndicationModifiers.indication(Modifier.Companion, source, this.provider).then(new ModifierNodeWithMeta(
                        this.enabled,
                        source,
                        null,
                        false,
                        this.reversed,
                        this.shape,
                        (Function1) this.content
                ));
                composerImpl.endReplaceGroup();
                value = modifier;
                return value;
            }
        }
    }
}
