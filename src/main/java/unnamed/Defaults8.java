/*
 * Exposes the DEFAULT coroutine context and default style as shared constants.
 */
package unnamed;

public abstract class Defaults8 {
    public static final CoroutineContext2 defaultConfig = CoroutineContext2.DEFAULT;
    public static final DefaultStyle defaultStyle = DefaultStyle.DEFAULT;
}
