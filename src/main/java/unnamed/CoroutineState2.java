/*
 * Three states: suspended, undecided and resumed.
 */
package unnamed;

public enum CoroutineState2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineState2() {
    }
}
