package unnamed;

/**
 * Accessor names for the first and last element.
 */
public abstract class AccessorNames {

    /**
     * One shared holder per accessor name, created when the class loads.
     */
    public static final ComposeHolder firstName = ComposeHolder.of("getFirst");
    public static final ComposeHolder lastName = ComposeHolder.of("getLast");
}
