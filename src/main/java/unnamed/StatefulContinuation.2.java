/*
 * Continuation for ConnectionWorker.a that keeps a cgb source, the last result and a label. On
 * resume it records the result, sets the sign bit of label and calls worker.a with a null first
 * argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {
  public cgb source;
  public Object result;
  public int label;
  public final ConnectionWorker worker;

  public StatefulContinuation(ConnectionWorker $receiver, ContinuationImpl $completion) {
    super($completion);
    worker = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    int i = label | Integer.MIN_VALUE;
    label = i;
    return worker.a(null, this);
  }
}
