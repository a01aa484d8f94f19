package unnamed;

public final class ResultContinuation extends ContinuationImpl4 {
   public Object result;
   public final UndoRedoManager manager;
   public int label;
   public UndoRedoManager delegate;

   public ResultContinuation(UndoRedoManager manager, Continuation2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return UndoRedoManager.pushUndoEntry(this.manager, null, null, this);
   }
}
