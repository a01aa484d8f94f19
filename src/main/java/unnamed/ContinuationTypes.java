/*
 * Holds one shared ComposeRenderer for the experimental coroutines Continuation class name.
 */
package unnamed;

public abstract class ContinuationTypes {
  public static final ComposeRenderer CONTINUATION_TYPE =
      new ComposeRenderer("kotlin.coroutines.experimental.Continuation");
}
