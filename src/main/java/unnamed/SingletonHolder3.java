/*
 * Holds the one shared instance of this SingletonBase subclass.
 */
package unnamed;

public final class SingletonHolder3 extends SingletonBase {
    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();
}
