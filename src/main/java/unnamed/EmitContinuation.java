package unnamed;

public final class EmitContinuation extends ContinuationImpl4 {
  public Object result;
  public int label;
  public final FlowCollector3 collector;

  public EmitContinuation(
      FlowCollector3 collector, Continuation2 completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= 0x80000000;
    return collector.emit(null, this);
  }
}
