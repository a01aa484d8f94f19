/*
 * Coroutine continuation for the owner's load call that keeps its locals across suspension. On
 * resume, it stores the result, sets label's sign bit to mark a resumed call, and re-enters load
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataContinuation extends ContinuationImpl {
  public RequestParams params;
  public String key;
  public ResponseEntry entry;
  public Object result;
  public int label;

  public final DataSource owner;

  public DataContinuation(DataSource owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= 0x80000000;
    return this.owner.load(null, this);
  }
}
