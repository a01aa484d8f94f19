package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first cell of the background tool's ratio options, the original image (the free ratio,
 * FreeCropRatio): moved from ContentLambda23 case 14, the row's; PickerLambda's
 * kind 2, the grid's, is the same cell and points here. A tap selects the free ratio and, in the
 * row, scrolls back to the start; the grid passes no scope and no list state.
 */
public final class RatioOriginalItem implements Function3 {
    public final BackgroundEditorState first;
    public final CoroutineScope second;
    public final LazyListState third;

    public RatioOriginalItem(BackgroundEditorState editorState, CoroutineScope scope, LazyListState listState) {
        this.first = editorState;
        this.second = scope;
        this.third = listState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Modifier root = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
                {
                    BackgroundEditorState editor = this.first;
                    CoroutineScope scope = this.second;
                    LazyListState navigator = this.third;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldExecute(changed, flags & 1)) {
                        Modifier modifier = SizeModifiers.size(root, 45.0F, 60.0F);
                        String label = StringResources_androidKt.stringResource(R.string.imagefix_bg_org_image, composer, 0);
                        // freeCrop is true only when the editor's current ratio is a
                        // FreeCropRatio.
                        boolean freeCrop = editor.getCurrentState() instanceof FreeCropRatio;
                        boolean inputsChanged = composer.changedInstance(editor) | composer.changedInstance(scope)
                                | composer.changed(navigator);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new RatioSelectAction(editor, editor.imageState, scope, navigator, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        BackgroundPanel.BackgroundOption(modifier, false, freeCrop, null, R.drawable.imagefix_bg_org_image, 0, null,
                                label, (Function0) remembered, composer, 6, 106);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
    }
}
