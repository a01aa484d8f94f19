package unnamed;

public final class CollectContinuation3 extends ContinuationImpl4 {
  public int label;
  public Object result;
  public final FlowOperator flow;

  public CollectContinuation3(
      FlowOperator flow, Continuation2 completion) {
    super(completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return flow.collect(null, this);
  }
}
