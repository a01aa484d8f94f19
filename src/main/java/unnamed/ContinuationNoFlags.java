package unnamed;

public final class ContinuationNoFlags extends ContinuationImpl4 {
    public int label;
    public Object result;
    public final StickersClassificationFetcher owner;


    public ContinuationNoFlags(StickersClassificationFetcher outerClass, ContinuationImpl4 param2) {
        super(param2);
        owner = outerClass;
    }

    @Override
   public final Object invokeSuspend(Object param1) {
        result = param1;
        // Setting the sign bit of label marks this call as a resumption, and fetchData is handed
        // this object.
        label |= Integer.MIN_VALUE;
        return owner.fetchData(false, this);
    }

}
