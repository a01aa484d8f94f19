/*
 * Placeholder with no members, used through its single shared INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder2 implements Placeholder {
   public static final EmptyPlaceholder2 INSTANCE = new EmptyPlaceholder2();
}
