/*
 * Shares a single DefaultHolder, created once when the class initializes.
 */
package unnamed;

public final class DefaultHolder extends HolderBase
{
    public static final DefaultHolder INSTANCE;
    
    static {
        INSTANCE = new DefaultHolder();
    }
}
