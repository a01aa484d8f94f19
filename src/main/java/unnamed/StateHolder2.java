/*
 * Holds one StateValue in a final field set once by the constructor.
 */
package unnamed;

public final class StateHolder2 {
   public final StateValue state;

   public StateHolder2(StateValue state) {
      this.state = state;
   }
}
