/*
 * Single-method contract for turning a float into display text.
 */
package unnamed;

public interface FloatFormatter {
   String formatFloat(float value);
}
