/*
 * Declares a callback that receives a ValueSource3 and whether all values have loaded.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ValueSource3 value, boolean allLoaded);
}
