/*
 * Combines two floats into one result; implementations define how.
 */
package unnamed;

public interface FloatBinaryOp {
    float apply2(float f, float f2);
}
