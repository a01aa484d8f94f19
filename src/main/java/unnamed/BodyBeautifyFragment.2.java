package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.commont.base.activity.BaseActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Skin tone page hosted in the compose beautify shell: another class under this name. Its fields,
 * constructor line and members were moved into BodyBeautifyFragment.java, joined to the editors'
 * chain names; its title, panel (ComposeDelegate), confirm, content and history switch stay here,
 * as that editor (the face filter) has its own.
 */
public final class BodyBeautifyFragment extends ComposeBeautifyHost {
    @Override
    public final String getTitle() {
        return "\u80a4\u8272";
    }

    /**
     * Restartable composable. In dirty, bits 1-3 track key (4 changed, 2 same) and bits 4-6 track
     * this (32 changed, 16 same). When (dirty & 19) == 18, nothing changed and the body is
     * skipped.
     */
    @Override
    public final void ComposeDelegate(int key, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.startRestartGroup(-486664737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(this) ? 32 : 16;
        }

        if (restartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Context context = (Context) restartGroup.consume(AndroidLocals.localContext);
            Object scopeValue = restartGroup.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (scopeValue == empty) {
                scopeValue = RuntimeUtils.rememberScope(restartGroup);
                restartGroup.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean contextChanged = restartGroup.changed(context);
            Object editorValue = restartGroup.rememberedValue();
            // A context change builds a new editor, dropping the remembered one along with its
            // state.
            if (contextChanged || editorValue == empty) {
                SkinToneEditor created = new SkinToneEditor(scope, new LazyValue(new DeferredBitmapTask(this, (byte) 0), null), new LazyValue(new ObjectFactory5((byte) 15), null), new LazyValue(new DeferredBitmapTask(this, (byte) 1), null), context);
                restartGroup.updateRememberedValue(created);
                editorValue = created;
            }

            SkinToneEditor editor = (SkinToneEditor) editorValue;
            // The bind effect is rebuilt whenever this fragment or the editor instance changes.
            boolean bindChanged = restartGroup.changedInstance(this) | restartGroup.changedInstance(editor);
            Object bindEffect = restartGroup.rememberedValue();
            if (bindChanged || bindEffect == empty) {
                bindEffect = new LambdaDispatch(this, editor, (byte) 8);
                restartGroup.updateRememberedValue(bindEffect);
            }

            RuntimeUtils.rememberSingle(editor, (Function1) bindEffect, restartGroup);
            MultiTypeResultContract contract = new MultiTypeResultContract((byte) 4);
            Object resultCallback = restartGroup.rememberedValue();
            if (resultCallback == empty) {
                resultCallback = new ByteSwitchFunction((byte) 15);
                restartGroup.updateRememberedValue(resultCallback);
            }

            SourceRequest resultLauncher = ActivityResultUtils.rememberResultLauncher(contract, (Function1) resultCallback, restartGroup, 48);
            boolean launcherChanged = restartGroup.changedInstance(editor) | restartGroup.changedInstance(resultLauncher);
            Object launcherEffect = restartGroup.rememberedValue();
            if (launcherChanged || launcherEffect == empty) {
                launcherEffect = new ToggleAction(editor, resultLauncher, null, (byte) 16);
                restartGroup.updateRememberedValue(launcherEffect);
            }

            RuntimeUtils.rememberDerivedPair(editor, resultLauncher, (Function2) launcherEffect, restartGroup);
            // Shifts the key's change bits (values 2 to 8) up by 6, to 128 to 512. That is the
            // slot of the third argument, key.
            ComposeUtils3.showEditorPanel(ThemeWrapper.fillMax(EmptyModifier.EMPTY), editor, key, restartGroup, dirty << 6 & 896 | 64);
            SkinToneDialogs.showDownloadState(editor, restartGroup, 8);
            Boolean masking = (Boolean) editor.maskingState.getValue();
            boolean isMask = masking;
            Integer keyValue = key;
            // True only when the caller marked key as changed.
            boolean keyChanged = (dirty & 14) == 4;
            boolean maskChanged = restartGroup.changed(isMask) | keyChanged | restartGroup.changedInstance(this);
            Object maskEffect = restartGroup.rememberedValue();
            if (maskChanged || maskEffect == empty) {
                maskEffect = new CollectionQueryTask((byte) 2, key, this, isMask);
                restartGroup.updateRememberedValue(maskEffect);
            }

            RuntimeUtils.rememberTriple(this, masking, keyValue, (Function1) maskEffect, restartGroup);
        } else {
            restartGroup.skipToGroupEnd();
        }

        EventDispatcher3 recomposeScope = restartGroup.endRestartGroup();
        if (recomposeScope != null) {
            // On recomposition the body runs again with the same key and changed flags.
            recomposeScope.block = new KindDispatchFunction(this, key, changed, (byte) 6);
        }
    }

    /**
     * Confirm does nothing while processing or on a repeat click. With no editor, no mask, no
     * selected tone, or an intensity at or below 0.001, it leaves editing without applying
     * anything.
     */
    @Override
    public final void onUnlockClick(View confirmButton) {
        if (!isProcessing()) {
            BaseActivity.Companion companion = BaseActivity.Companion;
            if (!BaseActivity.isQuickTap()) {
                SkinToneEditor editor = this.editor;
                // While a mask is being drawn, confirming only finishes the mask
                if (editor != null && editor.isMaskingActive()) {
                    editor.finishMask(true);
                    return;
                }
                // Zeroes the shared last-click time only after this click has passed the repeat
                // check.
                BaseActivity.lastClickTime = 0L;
                // All four conditions must hold before the base confirm runs. An intensity of
                // exactly 0.001 counts as no change.
                if (editor != null && editor.skinMask != null && editor.selectedTone.getValue() != null && editor.getIntensityState().getFloatValue() > 0.001F) {
                    super.onUnlockClick(confirmButton);
                    return;
                }
                this.dismissPanel();
            }
        }
    }

    @Override
    public final boolean isHistorySupported() {
        return false;
    }

    /**
     * The new proxy runs its work in the lifecycle scope of this page's lifecycle owner.
     */
    @Override
    public final PhotoFixGestureListener createInitialContent() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.getLifecycleHolder());
        ZoomableImageView canvasView = this.canvasState;
        return new SkinToneTouchDrawProxy(canvasView, scope);
    }
}
