/*
 * Supplies one of two objects bound to the given AiHairActivity; the kind byte fixed at
 * construction decides which, and each invoke builds a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.telsatec.aihair.AiHairActivity;

public final class ActivityFactory implements Function0 {

    public final byte kind;

    public final AiHairActivity activity;

    public ActivityFactory(AiHairActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AiHairActivity aiHairActivity = this.activity;
        // Kind 0 yields an ActivityScope; every other value, not just 1, yields a HairGenerator
        // paired with an ActivityAction of kind 1 on the same activity.
        switch (kind) {
            case 0:
                int i = AiHairActivity.MODE_NONE;
                return new ActivityScope(aiHairActivity);
            default:
                int i2 = AiHairActivity.MODE_NONE;
                return new HairGenerator(aiHairActivity, new ActivityAction(aiHairActivity, (byte) 1));
        }
    }
}
