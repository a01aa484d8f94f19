/*
 * Callback with an Object-returning success handler and an AdError failure handler.
 */
package unnamed;

import errors.AdError;

public interface ResultCallback7 {
    Object onSuccess(Object obj);

    void onFailure2(AdError adError);
}
