/*
 * Adds to AnimatedValue2 a read of the current value as an int.
 */
package unnamed;

public interface IntStateHolder extends AnimatedValue2 {
    int getIntValue();
}
