package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * An undo step of the optimization tool's style params (case 1 of ImageUndoAction). `value`
 * holds the params to restore, and after a run it holds the params that were
 * replaced, so running again reverses the step.
 */
public final class StyleUndoAction implements Command {
  public Object value;

  public Object execute(Object state, Continuation continuation) {
    restoreStyle((OptimizationFilter)state);
    return Unit.INSTANCE;
  }

  public final Object executeSuspended(Object state, Continuation continuation) {
    restoreStyle((OptimizationFilter)state);
    return Unit.INSTANCE;
  }

   @Override
   public final String getKey() {
      return null;
   }

   public void restoreStyle(OptimizationFilter beautyStyle) {
      // The current params must be captured before the stored ones are applied. They become
      // `value`, so the next call swaps back.
      OptimizationParams newParams = beautyStyle.createParams();
      OptimizationParams params = (OptimizationParams)this.value;
      int level = params.getType();
      beautyStyle.levelState.setIntValue(level);
      beautyStyle.setOpacity(params.opacity);
      beautyStyle.getOrCreateFilter().paramsState.setValue(params);
      this.value = newParams;
   }
}
