/*
 * Forwards scroll-change callbacks from a view's ViewTreeObserver to a listener held only weakly,
 * so registering does not keep the listener alive. The first callback after the listener has been
 * collected removes this wrapper from the observer instead. registerListener must be called for
 * any callbacks to arrive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnScrollChangedListener;

import java.lang.ref.WeakReference;

public final class ScrollListenerRef extends OutputWriter implements OnScrollChangedListener {
   public final WeakReference listenerRef;

   public ScrollListenerRef(View view, OnScrollChangedListener listener) {
      super(view);
      this.listenerRef = new WeakReference(listener);
   }

   public final void registerListener(ViewTreeObserver observer) {
      observer.addOnScrollChangedListener((OnScrollChangedListener)this);
   }

   @Override
   public final void onScrollChanged() {
      OnScrollChangedListener listener = (OnScrollChangedListener)this.listenerRef.get();
      if (listener != null) {
         listener.onScrollChanged();
      } else {
         // the listener is gone, so unregister from the view's observer
         WeakReference viewRef = (WeakReference)this.payload;
         View view = (View)viewRef.get();
         ViewTreeObserver observer;
         if (view != null) {
            ViewTreeObserver candidate = view.getViewTreeObserver();
            // Removal is tried only on a live observer; if the view itself is gone, nothing is
            // removed.
            if (candidate != null && candidate.isAlive()) {
               observer = candidate;
            } else {
               observer = null;
            }
         } else {
            observer = null;
         }

         if (observer != null) {
            observer.removeOnScrollChangedListener((OnScrollChangedListener)this);
         }
      }

   }
}
