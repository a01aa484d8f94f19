/*
 * Runnable that calls zzN on the target when mode is 0 and zzM for any other mode value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhx;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final zzfhx target;

    public ModeRunnable(zzfhx target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        zzfhx target = this.target;
        if (mode == 0) {
            target.zzN();
        } else {
            target.zzM();
        }
    }
}
