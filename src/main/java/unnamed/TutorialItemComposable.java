package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.TutorialAllBean;
import com.ralbenex.database.bean.TutorialItemBean;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders one tutorial item picked from a flat index over all groups of itemSource.
 */
public final class TutorialItemComposable implements fg6 {
    public final ScrollState2 itemSource;
    public final Function0 callback;

    public TutorialItemComposable(ScrollState2 itemSource, Function0 callback) {
        this.itemSource = itemSource;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4, Object o5, Object o6) {
        Modifier modifier = (Modifier) o;
        int index = (Integer) o2;
        boolean currentIndex = (Boolean) o3;
        Function0 callback = (Function0) o4;
        Composer $composer = (Composer) o5;
        int $changed = (Integer) o6;

        modifier.getClass();
        callback.getClass();
        // $changed holds a 3-bit slot per argument: modifier at 6, index at 48, currentIndex at
        // 384, callback at 3072. A slot that is still 0 gets the higher value (4, 32, 256, 2048)
        // when the composer call returns true, otherwise the lower one.
        if ((($changed & 6) == 0)) {
            $changed |= ((ComposerImpl) $composer).changed(modifier) ? 4 : 2;
        }
        if ((($changed & 48) == 0)) {
            $changed |= ((ComposerImpl) $composer).changed(index) ? 32 : 16;
        }
        if ((($changed & 384) == 0)) {
            $changed |= ((ComposerImpl) $composer).changed(currentIndex) ? 256 : 128;
        }
        if ((($changed & 3072) == 0)) {
            $changed |= ((ComposerImpl) $composer).changedInstance(callback) ? 2048 : 1024;
        }

        ComposerImpl composer = (ComposerImpl) $composer;
        // The masked value equals 9362 only when bit 0 is clear and bits 2, 16, 128, 1024 and 8192
        // are set. Any other pattern passes true as the second argument.
        if (composer.shouldExecute((($changed & 9363) != 9362), ($changed & 1))) {
            // Walk the groups to find the item at the flat index.
            TutorialItemBean item = null;
            int checkSize = 0;
            int position = 0;
            // position is the flat index of the current group's first item. Example: groups of 3
            // and 4 items with index 5 skip the first group (position becomes 3), then take item 2
            // of the second.
            do {
                TutorialAllBean group = (TutorialAllBean) itemSource.get(checkSize);
                // A missing group ends the search with no item, so nothing is rendered.
                if (group == null) {
                    item = null;
                    break;
                }
                List items = group.getItems();
                // A null item list counts as empty, so that group is skipped.
                List groupItems = items == null ? EmptyList2.INSTANCE : items;
                int size = groupItems.size();
                int nextPosition = position + size;
                if (nextPosition > index) {
                    item = (TutorialItemBean) groupItems.get(index - position);
                } else {
                    position = nextPosition;
                }
                checkSize++;
            } while (checkSize < itemSource.getItemCount() && item == null && position <= index);

            if (item != null) {
                composer.startReplaceGroup(1033302640);
                // Only flat index 0 is shown in passive mode.
                boolean isPassiveMode = index == 0;
                Function0 callback2 = this.callback;
                // The remembered click action is rebuilt only when the callback slot equals 2048
                // or composer.f reports this.callback as changed. Otherwise the stored instance is
                // reused.
                boolean invalidate = ($changed & 7168) == 2048 | composer.changed(callback2);
                Object onClick = composer.rememberedValue();
                if (invalidate || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ConditionalAction(callback2, callback, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                // Flags: bits 14 keep the modifier slot, TutorialItemBean.$stable fills the item
                // slot, and shifting by 3 moves the currentIndex slot (bits 7-9) into bits 10-12,
                // matching its fourth position here.
                ComposeBinding.tutorialItem(modifier, item, isPassiveMode, currentIndex, (Function1) onClick, composer,
                        $changed & 14 | TutorialItemBean.$stable << 3 | (($changed << 3) & 7168));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1033710104);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
