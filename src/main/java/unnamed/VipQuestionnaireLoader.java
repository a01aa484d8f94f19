/*
 * Reads the VIP questionnaire JSON from the shared MMKV store and parses it. It returns null when
 * the key is missing or parsing throws.
 */
package unnamed;

import com.ralbenex.commont.utils.disposition.VipQuestionnaire;
import com.tencent.mmkv.MMKV;

public final class VipQuestionnaireLoader {

    public static VipQuestionnaire loadVipQuestionnaire() {
        AppStorage.INSTANCE.getClass();
        MMKV mmkv = AppStorage.mmkv;
        Object fallback = null;
        String string = mmkv.getString("questionnaire_config_vip", null);

        if (string == null) {
            return null;
        }

        Object vipQuestionnaire;

        try {
            vipQuestionnaire = (VipQuestionnaire) JsonHelper.get().fromJson(string, VipQuestionnaire.class);
        } catch (Throwable th) {
            // A parse failure is wrapped in Failure and then replaced by null below, so callers
            // never see the exception.
            vipQuestionnaire = new Failure(th);
        }

        return (VipQuestionnaire) (!(vipQuestionnaire instanceof Failure) ? vipQuestionnaire : fallback);
    }
}
