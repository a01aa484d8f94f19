package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlinx.coroutines.Job;

/**
 * The background panel's setup effect's disposer (from DisposeAction cases 3 and 4;
 * BackgroundEditorSetup returns a 4 wrapping a 3): 4 unlinks the editor state from the
 * tool and its renderer, then disposes the 3, which cancels the background layer's loop and drops
 * the tool's references.
 */
public final class BackgroundEditorDispose implements DisposableEffectResult {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public BackgroundEditorDispose(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 3:
                // Clears the state's scope, cancels the layer's job and drops the layer, the
                // gesture listener and the editor state the setup handed the tool.
                LogUtils.log("BackgroundController dispose");
                ((BackgroundEditorState) target).scope = null;
                BackgroundController backgroundController = (BackgroundController) extra;
                BackgroundLayer slotHolder = backgroundController.getBackground();
                if (slotHolder != null) {
                    Job job = slotHolder.getJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    slotHolder.setJob(null);
                }
                backgroundController.setBackground(null);
                backgroundController.setGestureListener(null);
                backgroundController.setViewModel(null);
                return;
            case 4:
                BackgroundEditorState progressHolder = (BackgroundEditorState) target;
                progressHolder.listener = null;
                AuxController progressState = (AuxController) progressHolder.context;
                progressState.state = null;
                // The handler is replaced by a new dispatcher rather than nulled. extra must
                // itself be a BackgroundEditorDispose, and it is disposed in turn.
                progressState.listener = new DisposedRendererListener();
                ((BackgroundEditorDispose) extra).dispose();
                return;
        }
    }
}
