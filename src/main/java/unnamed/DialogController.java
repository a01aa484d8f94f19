/*
 * Tracks whether a dialog is shown using two boolean states; show and dismiss write only the
 * secondary one. isVisible reports true when either state is true. showAndAwaitDismissal runs the
 * given block through a ScopedMutation under the mutation lock. It returns the suspension marker
 * if that suspends, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DialogController implements DialogHandle {
   public CancellableContinuation3 continuation;
   public final MutationLock mutator;
   public final DualStateHolder state;

   public DialogController(MutationLock mutator) {
      this.mutator = mutator;
      this.state = new DualStateHolder(Boolean.FALSE);
   }

   @Override
   public final DualStateHolder getState() {
      return this.state;
   }

   @Override
   public final void show() {
      CancellableContinuation3 pending = this.continuation;
      if (pending != null) {
         // Cancels any continuation still stored from an earlier call before the dialog is marked
         // shown.
         pending.cancel(null);
      }
      Boolean shown = Boolean.TRUE;
      this.state.secondaryState.setValue(shown);
   }

   @Override
   public final Object showAndAwaitDismissal(SuspendBlock block, ContinuationLambda completion) {
      ActionInvoker action = new ActionInvoker(this, null, (byte) 13);
      SuspendTask2 task = new SuspendTask2(this, action, block, null, (byte) 5);
      MutationLock mutator = this.mutator;
      Object outcome = ScopeRunner.runInScope(new ScopedMutation(block, mutator, task, null, (byte) 6), completion);
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final void dismiss() {
      Boolean hidden = Boolean.FALSE;
      this.state.secondaryState.setValue(hidden);
   }

   @Override
   public final boolean isVisible() {
      DualStateHolder holder = this.state;
      boolean visible = false;
      // Visible if either state is true, so dismiss alone leaves it visible while primaryState
      // stays true.
      if (!(Boolean) holder.primaryState.getValue() && !(Boolean) holder.secondaryState.getValue()) {
         return visible;
      } else {
         visible = true;
         return visible;
      }
   }
}
