/*
 * Single Function1 class whose invoke branches on the kind byte, casting the stored target and the
 * incoming argument to the types that branch expects and using index as a position or parameter.
 * Kinds 1 and above 6 return a Boolean; the rest return Unit. Both constructors set the same three
 * fields and differ only in parameter order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.focus.FocusTargetNode;

public final class DispatchFunction5 implements Function1 {
   public final int index;
   /**
    * If the target or argument doesn't match the types the selected branch casts to, invoke throws
    * ClassCastException.
    */
   public final byte kind;
   public final Object target;

   public DispatchFunction5(int index, Object target, byte kind) {
      this.kind = kind;
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      int offset = 0;
      int count = 2;
      Function1 noObserver = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      int index = this.index;
      boolean result;
      switch (kind) {
         case 0: {
            SkuDetailsParams params = (SkuDetailsParams) target;
            Throwable error = (Throwable) argument;
            LogUtils.log("======>", index);
            ProgressTracker.reset();
            // Kind 0 logs the index, resets progress and posts follow-up work for this index to
            // the main thread.
            MainThread.post(new IndexedTask(index, params, (byte) 4));
            return unit;
         }
         case 1: {
            BooleanResult holder = (BooleanResult) target;
            // Kind 1 stores the match result in the holder and also returns it.
            result = ((FocusTargetNode) argument).matchesIndex(index);
            holder.value = result;
            break;
         }
         case 2: {
            IntStateHolder state = (MutableIntStateHolder) target;
            SelectableNode node = (SelectableNode) argument;
            // A state of -1 selects every node; otherwise only the node whose index equals the
            // state is selected, for example state 3 selects index 3.
            if (state.getIntValue() == index || state.getIntValue() == -1) {
               node.select();
            }
            return unit;
         }
         case 3: {
            Function2 callback = (Function2) target;
            Float value = (Float) argument;
            // Unboxing throws NullPointerException on a null argument before the callback runs.
            value.floatValue();
            callback.invoke(index, value);
            return unit;
         }
         case 4: {
            ListPrefetchStrategy strategy = (ListPrefetchStrategy) target;
            NestedPrefetch prefetch = (NestedPrefetch) argument;
            PrefetchState state = strategy.state;
            // Leaves the current snapshot without read observation before scheduling.
            SnapshotHandle snapshot = SnapshotUtils.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : noObserver;
            SnapshotUtils.restoreNonObservable(snapshot, SnapshotUtils.makeCurrentNonObservable(snapshot), readObserver);
            int requested = prefetch.itemCount;
            // An itemCount of -1 keeps the default of 2. Example: index 10 schedules 10 and 11 by
            // default, and 10, 11 and 12 when itemCount is 3.
            if (requested != -1) {
               count = requested;
            }
            for (; offset < count; offset++) {
               prefetch.schedule(index + offset);
            }
            return unit;
         }
         case 5: {
            GridPrefetchStrategy strategy = (GridPrefetchStrategy) target;
            NestedPrefetch prefetch = (NestedPrefetch) argument;
            PrefetchState state = strategy.state;
            // Same scheduling as kind 4, for a grid strategy.
            SnapshotHandle snapshot = SnapshotUtils.currentSnapshot();
            Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : noObserver;
            SnapshotUtils.restoreNonObservable(snapshot, SnapshotUtils.makeCurrentNonObservable(snapshot), readObserver);
            int requested = prefetch.itemCount;
            if (requested != -1) {
               count = requested;
            }
            for (; offset < count; offset++) {
               prefetch.schedule(index + offset);
            }
            return unit;
         }
         case 6: {
            AppCompatActivity activity = (AppCompatActivity) target;
            // Applies the result only when the argument is true; a null argument throws
            // NullPointerException on unboxing.
            if ((Boolean) argument) {
               BaseReflectionFactory.applyResult(activity, index);
            }
            return unit;
         }
         default:
            // Every kind above 6 lands here, with the target as the collection and the argument as
            // the list.
            result = SnapshotStateList.c(index, (Collection) target, (List) argument);
            break;
      }
      return result;
   }

   /**
    * Alternate argument order, same fields.
    */
   public DispatchFunction5(Object target, int index, byte kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
   }
}
