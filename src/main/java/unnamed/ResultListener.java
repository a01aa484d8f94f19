/*
 * Callback interface with a ready signal and an event callback that receives a view delegate.
 */
package unnamed;

public interface ResultListener {
   void onReady();

   void onEvent(ViewDelegate delegate, ResultEvent event);
}
