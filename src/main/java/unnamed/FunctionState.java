package unnamed;

import java.util.List;

/** A search function's list (DispatchTask3 case 27's SearchResult): its title and its entries (FunctionItem2). */
public final class FunctionState {
    public final int titleRes;
    public final List items;

    public FunctionState(int titleRes, List items) {
        this.titleRes = titleRes;
        this.items = items;
    }
}
