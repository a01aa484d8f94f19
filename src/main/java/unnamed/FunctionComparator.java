package unnamed;

import java.util.Comparator;

/** Orders a search function's matched entries as its list orders their values (getAll). */
public final class FunctionComparator implements Comparator {
    public final SearchFunction function;

    public FunctionComparator(SearchFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(function.getAll().indexOf(((FunctionItem2) a).value), function.getAll().indexOf(((FunctionItem2) b).value));
    }
}
