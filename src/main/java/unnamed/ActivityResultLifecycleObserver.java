/*
 * Ties one result callback, stored under a string key, to lifecycle events. On start it puts the
 * contract and callback into the registry's callback map and delivers any result already stored
 * for the key. On stop it removes that map entry, and on destroy it asks the registry to
 * unregister the key. Stored results come from the pending-results map or the saved-state bundle,
 * and each is removed before delivery so it is handed over once.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements StateChangeListener2 {
   public final CloseHandler callback;
   public final IntentContract contract;
   public final String key;
   public final ca registry;

   public ActivityResultLifecycleObserver(ca registry, String key, CloseHandler callback, IntentContract contract) {
      super();
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public void onStateChanged(EditorHost source, StateValue event) {
      Map callbacks = this.registry.callbacks;
      StateValue startEvent = StateValue.ON_START;
      String key = this.key;
      if(startEvent == event) {
         Bundle savedState = this.registry.savedState;
         LinkedHashMap pendingResults = this.registry.pendingResults;
         CloseHandler callback = this.callback;
         IntentContract contract = this.contract;
         callbacks.put(key, new ConfigPair(contract, callback));
         // Pending entries reach the callback as stored, without passing through the contract.
         if(pendingResults.containsKey(key)) {
            Object pending = pendingResults.get(key);
            pendingResults.remove(key);
            callback.onActivityResult(pending);
         }

         // Saved-state entries are raw ActivityResult objects, so the contract parses them before
         // delivery.
         ActivityResult result = (ActivityResult)BundleUtilsKt.getParcelableValue(savedState, key, ActivityResult.class);
         if(result != null) {
            savedState.remove(key);
            callback.onActivityResult(contract.parseResult(result.getResultCode(), result.getData()));
         }
      } else if(StateValue.ON_STOP == event) {
         callbacks.remove(key);
      } else if(StateValue.ON_DESTROY == event) {
         this.registry.unregister(key);
      }

   }
}
