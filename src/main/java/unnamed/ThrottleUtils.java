package unnamed;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.ralbenex.codeutils.AppContextHolder;

/** A short haptic tick, as the sliders give on reaching an end of their range. */
public final class ThrottleUtils {
    private ThrottleUtils() {
    }

    /** Vibrates for the given milliseconds; does nothing where the device has no vibrator. */
    public static void throttle(long millis) {
        Vibrator vibrator = (Vibrator) AppContextHolder.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
