/*
 * Two Compose functions for the album: FolderPreviewItem draws a full-width panel for one media
 * folder, and TabContent shows a media type's content inside an animated visibility block. Both
 * use Compose's restart-group pattern. They fold each argument's change state into a flags word,
 * skip the body when nothing changed, and register a lambda that reruns them with the same
 * arguments. Remembered values are rebuilt only when an argument they capture changes.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import androidx.compose.runtime.ScopeUpdateScope;

import com.ralbenex.album.datasource.bean.MediaFolder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * The album's folder preview and media-type tab composables (moved from ImageFixComposables2,
 * whose other functions are the drawing tool's panel).
 */
public abstract class AlbumFolderComposables {

    public static final void FolderPreviewItem(final AlbumSelectionState albumState, final AlbumSelectionOptions options, final ScrollState2 scrollState, final MediaFolder folder, Composer composer, final int changed) {
        int i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-184587563);
        // Each parameter owns a three-bit slot in changed (masks 6, 48, 384, 3072); an empty slot
        // is filled here with 4 for changed or 2 for unchanged, shifted into that slot.
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(albumState) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // When the slot's high bit (64, 512, 4096) is set, the argument is compared by
            // instance rather than by equality.
            i |= ((changed & 64) == 0 ? startRestartGroup.changed(options) : startRestartGroup.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? startRestartGroup.changed(scrollState) : startRestartGroup.changedInstance(scrollState)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= ((changed & 4096) == 0 ? startRestartGroup.changed(folder) : startRestartGroup.changedInstance(folder)) ? 2048 : 1024;
        }
        // 1171 selects every slot's unchanged bit plus bit 0; with all four arguments unchanged, i
        // & 1171 is 2|16|128|1024 = 1170, so the body may be skipped.
        if (startRestartGroup.shouldExecute((i & 1171) != 1170, i & 1)) {
            Modifier panelModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean scrollChanged = (i & 896) == 256 || ((i & 512) != 0 && startRestartGroup.changedInstance(scrollState));
            // The click handler is rebuilt only when options, scrollState or folder differ, the
            // values it captures; albumState is not among them.
            boolean invalid = ((i & 112) == 32 || ((i & 64) != 0 && startRestartGroup.changedInstance(options))) | scrollChanged
                    | ((i & 7168) == 2048 || ((i & 4096) != 0 && startRestartGroup.changedInstance(folder)));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchLambda2(scrollState, options, folder, (byte) 20);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Shifting i left by 3 moves albumState's slot (bits 1 to 3) into the second
            // argument's slot (mask 112), and 6 marks panelModifier as unchanging.
            ComposeUtils4.renderPanel(panelModifier, albumState, null, null, null, null, false, null, (ValueCallback) rememberedValue, startRestartGroup, ((i << 3) & 112) | 6, 508);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // Null when the runtime does not need to restart this group.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda6(albumState, options, scrollState, folder, changed));
        }
    }

    public static final void TabContent(final MediaType mediaType, final AlbumSelectionOptions options, AlbumSelectionState albumState, Composer composer, final int changed) {
        int i;
        // Dereferences mediaType, so a null argument throws before any group starts; its ordinal
        // is what gets compared below.
        mediaType.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1897012815);
        if ((changed & 6) == 0) {
            i = (startRestartGroup.changed(mediaType.ordinal()) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? startRestartGroup.changed(options) : startRestartGroup.changedInstance(options)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // albumState's slot is marked unchanged (128) without a comparison, so the 147/146
            // test below depends only on mediaType, options and bit 0.
            i |= 128;
        }
        if (startRestartGroup.shouldExecute((i & 147) != 146, i & 1)) {
            startRestartGroup.startDefaults();
            // With bit 0 set and valid defaults, the group is skipped and the passed albumState
            // kept; otherwise albumState is replaced by a remembered default.
            if ((changed & 1) != 0 && !startRestartGroup.defaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            } else {
                albumState = DefaultAlignment.rememberDefault(0, 0, startRestartGroup, 0, 3);
            }
            startRestartGroup.endDefaults();
            LoaderRegistry value = (LoaderRegistry) options.registry.getValue();
            value.getClass();
            // The loader for mediaType supplies the current data flow, from which the scroll state
            // is remembered on the IO dispatcher.
            DataFlow value2 = (DataFlow) value.getLoader(mediaType).state.getValue();
            CoroutineContext coroutineContext2 = Dispatchers.getDefault();
            ScrollState2 scrollState = ScrollStateHelper.rememberScrollState(value2, Dispatchers.getIO(), startRestartGroup, 0);
            boolean scrollChanged = startRestartGroup.changed(scrollState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The visibility flag is a snapshot state derived from options, recreated whenever
            // scrollState changes.
            if (scrollChanged || rememberedValue == emptyValue) {
                rememberedValue = SnapshotStateFactory.snapshotState(new AlbumSelectionLambda(options, (byte) 3));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            boolean booleanValue = ((Boolean) ((AnimatedValue2) rememberedValue).getValue()).booleanValue();
            DimensionValue enter = Dimension.create(null, 3);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // These callbacks capture nothing, so each is created once and kept for the life of
            // the composition.
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new DispatchLambda4((byte) 0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            DimensionValue enter2 = enter.plus(Dimension.calc(7, (ValueCallback) rememberedValue2));
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == emptyValue) {
                rememberedValue3 = new DispatchLambda4((byte) 1);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The content shows and hides with the flag, using the combined enter spec and the
            // combined exit spec.
            MatrixRectMath.animatedVisibility(booleanValue, null, enter2, Dimension.range(7, (ValueCallback) rememberedValue3).plus(Dimension.createExit(null, 3)), null, ComposableLambda2.composableLambda(-348272857, new ContentLambda23(options, scrollState, albumState, (byte) 11), startRestartGroup), startRestartGroup, 200064, 18);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A final copy is needed because albumState may have been reassigned; the restart lambda
        // gets the value after default substitution.
        AlbumSelectionState finalAlbumState = albumState;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns TabContent with the original changed flags.
            endRestartGroup.updateScope(new TabContentRecomposer(mediaType, options, finalAlbumState, changed, (byte) 11));
        }
    }
}
