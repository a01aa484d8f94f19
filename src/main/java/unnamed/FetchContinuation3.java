package unnamed;

import java.util.ArrayList;

public final class FetchContinuation3 extends x93 {
    public Object current;
    public int index;
    public int count;
    public ArrayList results;
    public Object result;
    public int label;
    public ItemSource source;
    public zf6 handler;
    public ArrayList items;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes fetch treat this as a resumption and restore its state from
        // these fields rather than from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return ItemFetcher.fetch(null, null, this);
    }

    public FetchContinuation3(u93 continuation) {
        super(continuation);
    }
}
