/*
 * Callback that, when given Boolean true, logs an analytics event and opens one of four screens
 * from the host MainFragment; false does nothing, and every path returns Unit. The mode field
 * picks the screen: 0 launches an image-only picker targeting AiExtensionActivity, 1 starts
 * AiHairActivity, and 2 or any other value start intents built by ListFactory.buildIntent with
 * codes 6 and 4. Each event carries the stored eventId and featureName together with a fixed label
 * for its screen.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.ralbenex.photorecover.DefinitionActivity;
import com.telsatec.aiextension.AiExtensionActivity;
import com.telsatec.aihair.AiHairActivity;

import me.yokeyword.fragmentation.SupportActivity;

public final class FeatureLaunchAction implements Function1 {
    public final byte mode;
    public final byte eventId;
    public final String featureName;
    public final MainFragment host;

    /**
     * Both constructors store the same four values; only the parameter order differs.
     */
    public FeatureLaunchAction(int eventId, String featureName, MainFragment host, byte mode) {
        this.mode = mode;
        // Only the low 8 bits of eventId survive the cast, so e.g. 300 is stored as 44.
        this.eventId = (byte) eventId;
        this.featureName = featureName;
        this.host = host;
    }

    public FeatureLaunchAction(MainFragment host, int eventId, String featureName, byte mode) {
        this.mode = mode;
        this.host = host;
        this.eventId = (byte) eventId;
        this.featureName = featureName;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String featureName = this.featureName;
        byte eventId = this.eventId;
        AnalyticsHolder analytics = AnalyticsHolder.INSTANCE;
        MainFragment host = this.host;
        switch (mode) {
            // Logging happens before the picker is built, so the event is recorded even if
            // launching fails.
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    analytics.logEvent(eventId, "AI扩展", featureName);

                    PickerCallback pickerCallback = new PickerCallback(host);
                    // The picker is limited to images.
                    MediaType[] mediaTypes = {MediaType.IMAGE};
                    PickerLauncher pickerLauncher = new PickerLauncher(pickerCallback);
                    pickerLauncher.mediaTypes = mediaTypes;
                    PickerRequest pickerRequest = new PickerRequest(pickerLauncher);
                    pickerRequest.requestType = 2;
                    // The picker's intent targets AiExtensionActivity, and its result goes to a
                    // ResultHandler bound to the host with mode 3.
                    SupportActivity activity = host.activity;
                    Intent pickerIntent = new Intent(activity, AiExtensionActivity.class);
                    pickerRequest.intent = pickerIntent;
                    pickerRequest.finishOnResult = false;
                    pickerRequest.resultHandler = new ResultHandler(host, (byte) 3);
                    pickerRequest.launch();
                }
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    analytics.logEvent(eventId, "AI换发", featureName);
                    SupportActivity activity = host.activity;
                    Intent aiHairIntent = new Intent(activity, AiHairActivity.class);
                    host.startActivity(aiHairIntent);
                }
                return unit;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    int systemDefault = DefinitionActivity.DEFAULT_MODE;
                    SupportActivity activity = host.activity;
                    // getClass() throws NullPointerException here if the host has no activity,
                    // before any intent is built or anything is logged.
                    activity.getClass();
                    Intent defaultModeIntent = ListFactory.buildIntent(activity, 6);
                    host.startActivity(defaultModeIntent);
                    // Unlike modes 0 and 1, logging follows startActivity, so an exception while
                    // starting skips the event.
                    analytics.logEvent(eventId, "无损放大", featureName);
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    int systemDefault = DefinitionActivity.DEFAULT_MODE;
                    SupportActivity activity = host.activity;
                    activity.getClass();
                    // Same flow as mode 2, but with build code 4 and a different event label.
                    Intent defaultModeIntent = ListFactory.buildIntent(activity, 4);
                    host.startActivity(defaultModeIntent);
                    analytics.logEvent(eventId, "清晰度修复", featureName);
                }
                return unit;
        }
    }
}
