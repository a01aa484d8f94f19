/*
 * Renders one item of an indexed Compose list as a Text showing the sticker bean's local language,
 * colored with the accent when it is the last item by CounterHolder's count. invoke receives the
 * item scope, index, bean, composer and change flags, works out which arguments changed, and skips
 * the whole body when the flags allow. The action passed into the modifier is remembered across
 * recompositions and captures the counter, index, coroutine scope and scroll state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.GetStickersIdBean;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class StickerTextComposable implements FiveArgFunction {
    public final CoroutineScope $colorState;
    public final CounterHolder $itemCount;
    public final ScrollTargetState $scrollState;

    public StickerTextComposable(CounterHolder counterHolder, CoroutineScope coroutineScope2, ScrollTargetState scrollTargetState) {
        this.$itemCount = counterHolder;
        this.$colorState = coroutineScope2;
        this.$scrollState = scrollTargetState;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object beanArg, Object composerArg, Object flagsArg) {
        ComposeScope composeItem = (ComposeScope) scope;
        int index = (Integer) indexArg;
        GetStickersIdBean getStickersIdBean = (GetStickersIdBean) beanArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        composeItem.getClass();
        int dirty;
        // When the caller passes no change state for the index (bits 0x30 clear), the composer is
        // asked; 32 marks the index changed, 16 marks it unchanged.
        if ((changedFlags & 0x30) == 0) {
            dirty = (((ComposerImpl) composer).changed(index) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The bean gets the same treatment in bits 0x180, with 256 for changed and 128 for
        // unchanged; bit 0x200 selects changedInstance over changed.
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0
                    ? ((ComposerImpl) composer).changed(getStickersIdBean)
                    : ((ComposerImpl) composer).changedInstance(getStickersIdBean)) ? 256 : 128;
        }
        boolean indexUnchanged = false;
        // skipping is only possible when none of the tracked parameters changed
        boolean mustRender = (dirty & 0x491) != 1168;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRender, forceFlag)) {
            String localLanguage;
            // A null bean or a null language shows an empty string.
            if (getStickersIdBean == null || (localLanguage = getStickersIdBean.getLocalLanguage()) == null) {
                localLanguage = "";
            }
            CounterHolder itemCount = this.$itemCount;
            // Only the last item is accented: with a count of 5, index 4 gets AccentColors.accent
            // and the others get TextColors.normal.
            long color = index == itemCount.getIntValue() - 1 ? AccentColors.accent : TextColors.normal;
            TextStyleSpec textStyle = new TextStyleSpec(0L, TextUnitHolder3.getSp(12), Plus2CmdErrorBox.DEFAULT, 0L, 0, 0, 0L, 16777209);
            Modifier padding = PaddingModifiers.paddingSymmetric(Modifier.Companion, 12.5f, 14.0f);
            boolean indexChanged = (dirty & 0x70) == 32 ? true : indexUnchanged;
            CoroutineScope coroutineScope2 = this.$colorState;
            boolean changedInstance = composerImpl.changedInstance(coroutineScope2) | indexChanged;
            ScrollTargetState scrollState = this.$scrollState;
            boolean invalid = changedInstance | composerImpl.changed(scrollState);
            Object rememberedValue = composerImpl.rememberedValue();
            // The action is rebuilt on first composition or when the index, the scope instance or
            // the scroll state changed; a changed count alone does not rebuild it.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChainedAction2(itemCount, index, coroutineScope2, scrollState);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TextComposable.Text(localLanguage, PurchaseComponentsKt.applySemanticsModifier(padding, false, null, null, null, (Function0) rememberedValue, 15), color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 12582912, 131064);
        } else {
            // Skipping leaves the previously emitted group in place unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
