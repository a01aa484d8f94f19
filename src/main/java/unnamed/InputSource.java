/*
 * Enumerates three input kinds, None, Touch and Mouse, in this ordinal order.
 */
package unnamed;

public enum InputSource {
    None,
    Touch,
    Mouse;

    InputSource() {}
}
