/*
 * Supplies a current value of any type whenever asked.
 */
package unnamed;

public interface AnimatedValue2 {
    Object getValue();
}
