/*
 * Stateless type whose one shared instance is INSTANCE; it has no behaviour.
 */
package unnamed;

public final class EmptyHolder2 {

    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();

}
