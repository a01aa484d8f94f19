package unnamed;

import android.view.View;

/**
 * The editor toolbar's clicks (TransformableContentView.setupViews): kind 0 cancel, 1 done, 2 undo,
 * 3 redo, each handed to BaseComposeEditor's handler of that button; kind 4 the info button, handed
 * to the editor's onHelp.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final TransformableContentView editor;
    public final byte kind;

    public ToolbarClickListener(TransformableContentView editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                editor.onCancelClick(view);
                break;
            case 1:
                editor.onUnlockClick(view);
                break;
            case 2:
                editor.onUndoClick(view);
                break;
            case 3:
                editor.onRedoClick(view);
                break;
            default:
                editor.onHelp();
                break;
        }
    }
}
