/*
 * One shared instance of an AbstractAppendableList subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultInstance extends AbstractAppendableList {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
