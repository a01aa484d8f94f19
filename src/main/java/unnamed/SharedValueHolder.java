/*
 * Exposes one shared value, created through ValueFactories.lazyOf from an AppUtils4 factory.
 */
package unnamed;

public interface SharedValueHolder {
    SharedValue sharedValue = ValueFactories.lazyOf(new AppUtils4((byte) 13));
}
