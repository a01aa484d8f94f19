/*
 * Two-value enum naming how a loop repeats: Restart or Reverse.
 */
package unnamed;

public enum LoopMode {
    Restart,

    Reverse,
}
