/*
 * A no-argument callback that, when invoked, runs one of two agreement actions for the held
 * OpenVipActivity. An actionType of 0 opens the declined path, and any other value opens the
 * accepted path. Both branches return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.activity.UserAgreeActivity;
import kotlin.Unit;

public final class UserAgreementOpener implements Function0 {
    /**
     * Only 0 is treated specially. Every other byte selects the accepted action.
     */
    public final byte actionType;
    public final OpenVipActivity activity;

    public UserAgreementOpener(OpenVipActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte type = this.actionType;
        Unit unit = Unit.INSTANCE;
        OpenVipActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    int mode = UserAgreeActivity.MODE;
                    AgreementComposables.openAgreementDeclined(activity);
                    return unit;
                }
            default:
                {
                    int mode = UserAgreeActivity.MODE;
                    AgreementComposables.openAgreementAccepted(activity);
                    return unit;
                }
        }
    }
}
