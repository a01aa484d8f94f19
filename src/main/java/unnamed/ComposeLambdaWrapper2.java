package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The constructor fixes kind, and kind picks the branch. Fields such as header, extra and action
 * hold different types per kind, so each branch's casts match only its own constructor.
 */
public final class ComposeLambdaWrapper2 implements Function2 {
    public final byte kind;
    public final Function1 content;
    public final LambdaFunction extra;
    public final boolean enabled;
    public final int flags;
    public final Object header;
    public final Object modifier;
    public final boolean reverse;
    public final LambdaFunction action;
    public final Object state;

    public ComposeLambdaWrapper2(boolean enabled, ItemListState itemListState, Lazy lazy, int flags, boolean reverse, Function1 content, Function1 extra, Function2 action, MutableState state) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = itemListState;
        this.header = lazy;
        this.flags = flags;
        this.reverse = reverse;
        this.content = content;
        this.extra = extra;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        LambdaFunction action = this.action;
        LambdaFunction extra = this.extra;
        Object header = this.header;
        Object modifier = this.modifier;
        switch (b) {
            case 0:
                ItemListState itemListState = (ItemListState) modifier;
                Lazy lazy = (Lazy) header;
                Function1 extraFunction = (Function1) extra;
                Function2 binaryInvoker = (Function2) action;
                MutableState mutableState = (MutableState) state;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, no input changed, so shouldRecompose
                // may let the whole body be skipped.
                boolean z = (changed & 3) != 2;
                int i2 = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(i2, z)) {
                    Modifier emptyModifier = Modifier.Companion;
                    boolean enabled = this.enabled;
                    if (enabled) {
                        // Every branch opens a group with its own key, even when the group is
                        // empty, so the composer can tell the enabled and disabled layouts apart.
                        // A 10-high placeholder goes above the list when enabled; a 6-high one
                        // goes below it when disabled.
                        composerImpl.startReplaceGroup(-1603239842);
                        TextEditComposables.Placeholder(composerImpl, SizeModifiers.height(emptyModifier, 10.0f));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1603162001);
                        composerImpl.endReplaceGroup();
                    }
                    Function1 content = this.content;
                    boolean contentChanged = composerImpl.changed(content);
                    Object rememberedContent = composerImpl.rememberedValue();
                    Object appInitializer3 = Composer.Companion.getEmpty();
                    // A new setter is built only when content changes or nothing is remembered
                    // yet. Otherwise the same instance is reused across recompositions.
                    if (contentChanged || rememberedContent == appInitializer3) {
                        rememberedContent = new ConditionalSetter(content, mutableState, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedContent);
                    }
                    Function1 contentSetter = (Function1) rememberedContent;
                    boolean extraChanged = composerImpl.changed(extraFunction);
                    Object rememberedExtra = composerImpl.rememberedValue();
                    // Same rule as for content, keyed on the extra function, and built with
                    // variant byte 1.
                    if (extraChanged || rememberedExtra == appInitializer3) {
                        rememberedExtra = new ConditionalSetter(extraFunction, mutableState, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedExtra);
                    }
                    Function1 extraSetter = (Function1) rememberedExtra;
                    EditorComposablesKt.TypedItemList(itemListState, lazy, this.flags, this.reverse, contentSetter, extraSetter, binaryInvoker, composerImpl, 0);
                    if (!enabled) {
                        composerImpl.startReplaceGroup(-1602498849);
                        TextEditComposables.Placeholder(composerImpl, SizeModifiers.height(emptyModifier, 6.0f));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1602421969);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Modifier modifier3 = (Modifier) modifier;
                AlbumSelectionState albumSelectionState = (AlbumSelectionState) header;
                Function0 factory3 = (Function0) extra;
                Function2 binaryInvoker2 = (Function2) action;
                PanelState panelState = (PanelState) state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = Bits.updateChangedFlags(i | 1);
                MuscleUiKt.MuscleListContent(modifier3, albumSelectionState, this.enabled, this.reverse, this.content, factory3, binaryInvoker2, panelState, composer3, changedFlags2);
                return unit;
        }
    }

    /**
     * Kind 2: header holds an AlbumSelectionState, extra holds a Function0, and state holds a
     * PanelState.
     */
    public ComposeLambdaWrapper2(Modifier modifier, AlbumSelectionState header, boolean enabled, boolean reverse, Function1 content, Function0 extra, Function2 action, PanelState state, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.header = header;
        this.enabled = enabled;
        this.reverse = reverse;
        this.content = content;
        this.extra = extra;
        this.action = action;
        this.state = state;
        this.flags = flags;
    }
}
