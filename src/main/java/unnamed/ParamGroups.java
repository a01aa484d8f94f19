package unnamed;

/** The filter group of a one-key parameter id: the tables hold 0-1 in group 0, 100 in 1, 2xx in 2, 3xx in 3, 4xx in 4. */
public final class ParamGroups {
    public static int groupOf(int paramId) {
        return paramId / 100;
    }
}
