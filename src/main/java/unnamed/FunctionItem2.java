package unnamed;

/**
 * One entry of a search function's list (the entry DispatchTask3 case 27 made as SearchEntry): its
 * label and icon resources, its value (the function's own key, e.g. MainFeatureRouter's tag),
 * whether it is marked new, the function's options and a name for the log.
 */
public final class FunctionItem2 {
    public final int titleRes;
    public final int iconRes;
    public final Object value;
    public final boolean isNew;
    public final FunctionProvider options;
    public final String debugName;

    public FunctionItem2(int titleRes, int iconRes, Object value, boolean isNew, FunctionProvider options, String debugName) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.value = value;
        this.isNew = isNew;
        this.options = options;
        this.debugName = debugName;
    }
}
