/*
 * Names two growth modes, exponential and linear.
 */
package unnamed;

public enum GrowthMode {
    EXPONENTIAL,
    LINEAR;

    GrowthMode() {
    }
}
