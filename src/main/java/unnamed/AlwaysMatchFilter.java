/*
 * A ContextFilter whose matches accepts every element; the getClass calls only throw
 * NullPointerException when the element or defaultSpec is null.
 */
package unnamed;

public final class AlwaysMatchFilter extends ContextFilter {
    public static final AlwaysMatchFilter INSTANCE = new AlwaysMatchFilter();
    public static final FilterSpec defaultSpec = FilterSpecs.DEFAULT;

    @Override
    public final boolean matches(ContextElement element) {
        element.getClass();
        AlwaysMatchFilter.defaultSpec.getClass();
        return !false;
    }
}
