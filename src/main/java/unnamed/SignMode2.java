/*
 * Three sign modes whose declaration order fixes their ordinals 0 to 2.
 */
package unnamed;

public enum SignMode2 {
    DEFAULT,
    SIGNED,
    FIXED;

    SignMode2() {
    }
}
