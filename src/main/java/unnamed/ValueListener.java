/*
 * Callback receiving values through two paths: state changes and input.
 */
package unnamed;

public interface ValueListener {
   void onStateChange(Object value);

   void onInput(Object value);
}
