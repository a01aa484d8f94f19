/*
 * Supplies two deferred actions chosen by classId. Id 0 creates a HistoryStack holding a provider
 * with id 1. Any other id stores the editor's current document text in the "tem" store, under an
 * "if-undo-" key built from the current time, and returns that key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UndoNameProvider implements Function0 {
    public final byte classId;
    public final UndoController this$0;

    public UndoNameProvider(UndoController undoController, byte b) {
        this.classId = b;
        this.this$0 = undoController;
    }

    @Override
    public final Object invoke() {
        byte b = this.classId;
        UndoController undoController = this.this$0;
        switch (b) {
            case 0:
                return new HistoryStack(new UndoNameProvider(undoController, (byte) 1));
            default:
                String strConcatLong = BlobSqliteHelper.concatLong(System.currentTimeMillis(), "if-undo-");
                CoroutineScope2.forTag("tem").put(strConcatLong, undoController.editor.getDocument().getSnapshot().getText());
                return strConcatLong;
        }
    }
}
