/*
 * Base callback with required onStart and onStop, plus an onAttach hook that receives an AdError
 * and does nothing unless overridden.
 */
package unnamed;

import errors.AdError;

public abstract class Listener {
    public abstract void onStart();

    public abstract void onStop();

    public void onAttach(AdError adError) {
    }
}
