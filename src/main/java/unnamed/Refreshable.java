/*
 * Contract with two no-argument callbacks, refresh and release, returning nothing.
 */
package unnamed;

public interface Refreshable {
   void refresh();

   void release();
}
