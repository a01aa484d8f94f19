/*
 * Callbacks: onAccepted receives an AdError, and reset takes no arguments.
 */
package unnamed;

import errors.AdError;

public interface Observer2 {
    void onAccepted(AdError adError);

    void reset();
}
