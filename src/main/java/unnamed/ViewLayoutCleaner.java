/*
 * Lifecycle observer that, on destroy, unregisters itself and removes a global layout listener
 * from the activity's root view, using the weak references held in Source3.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ViewLayoutCleaner implements BaseStateListener {
   public final LifecycleHolder lifecycleOwner;
   public final Source3 listenerRefs;

   public ViewLayoutCleaner(LifecycleHolder lifecycleOwner, Source3 listenerRefs) {
      this.lifecycleOwner = lifecycleOwner;
      this.listenerRefs = listenerRefs;
   }

   @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
   public final void onDestroy() {
      // The observer is detached first, before any lookup that could throw.
      this.lifecycleOwner.getLifecycle().removeObserver(this);
      Source3 refs = this.listenerRefs;
      Reference activityRef = (WeakReference)refs.activityRef;
      Activity activity = (Activity)activityRef.get();
      Reference listenerRef = (WeakReference)refs.listenerRef;
      ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener)listenerRef.get();
      // If either reference has already been cleared there is nothing to remove from, and only the
      // references are cleared below.
      if(activity != null && listener != null) {
         View content = activity.findViewById(android.R.id.content);
         // The cast requires the view with id android.R.id.content to be a ViewGroup.
         View rootView = ((ViewGroup)content).getRootView();
         rootView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
      }

      // Both references are cleared in every case, so Source3 no longer reaches the activity or
      // the listener.
      activityRef.clear();
      listenerRef.clear();
   }
}
