/*
 * FlowCollector that feeds MuscleMaterialScreen. Kind 0 receives PageData and hands it to the
 * screen's paging differ. It bumps the differ's submission counter and runs a MultiStateCoroutine
 * under the state runner's exclusive lock. Any other kind receives CollectionData and copies it
 * onto the screen, its collection holder and the selector's snapshot material maps. The emit call
 * returns Unit unless the differ submission suspends.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Kind 0 submits paging data to the differ; other kinds publish the muscle material collection.
public final class FlowEmitter implements FlowCollector {
   public final byte kind;
   public final MuscleMaterialScreen owner;

   public FlowEmitter(MuscleMaterialScreen owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      MuscleMaterialScreen owner = this.owner;
      switch(kind) {
      case 0:
         PageData pageData = (PageData)value;
         AsyncPagingDiffer differ = (AsyncPagingDiffer)owner.differ.getValue();
         // The counter is bumped before the exclusive run starts, so it counts every submission,
         // including one that then suspends.
         differ.submissionCounter.incrementAndGet();
         DifferState state = differ.state;
         Object result = state.runner.runExclusive(0, new MultiStateCoroutine(state, pageData, (Continuation)null, (byte)12), continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A finished result is replaced by Unit. Only COROUTINE_SUSPENDED is passed back, which
         // tells the caller emit will resume later.
         if (result != suspended) {
            result = unit;
         }

         if (result != suspended) {
            result = unit;
         }

         if (result == suspended) {
            return result;
         }
         break;
      default:
         CollectionData data = (CollectionData)value;
         // The screen's copy is always updated. The holder and selector are updated only when they
         // are non-null.
         owner.collectionData = data;
         CollectionHolder holder = owner.collectionHolder;
         if (holder != null) {
            holder.collectionData = data;
         }

         MuscleSelectorState selectorState = owner.muscleSelectorState;
         if (selectorState != null) {
            MaterialStateHolder stateHolder = selectorState.stateHolder;
            ((SnapshotStateMap)stateHolder.manMaterialMap).put("MuscleMaterialCollection", data.manMaterials);
            ((SnapshotStateMap)stateHolder.womanMaterialMap).put("MuscleMaterialCollection", data.womanMaterials);
         }
      }

      return unit;
   }
}
