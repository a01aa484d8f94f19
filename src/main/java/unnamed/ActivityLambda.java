package unnamed;

import kotlin.jvm.functions.Function0;

import com.telsatec.oneclickcutout.OneClickCutoutActivity;

/**
 * The one-click cutout activity's lazies: kind 0 makes its exit confirmation (the ConfirmDialog that
 * ExitConfirmCallback shows), kind 1 its back callback (ExitConfirmCallback).
 */
public final class ActivityLambda implements Function0 {
    public final int kind;
    public final OneClickCutoutActivity activity;

    public ActivityLambda(OneClickCutoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ConfirmDialog(this.activity, 0);
            default:
                return new ExitConfirmCallback(this.activity);
        }
    }
}
