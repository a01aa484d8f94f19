/*
 * A single click listener serves two buttons, chosen by actionType, and both delegate to the
 * VideoSoundController stored in presenter. For type 0, an unselected view logs the import event
 * and requests audio permissions, while a selected view logs and then toggles sound removal,
 * handing onSoundRemoved the view, the previously saved originalSource and the result. Any other
 * type logs a second event and calls launchSoundProcessing with the view's selection. Clicks for
 * which BaseActivity.Companion.isQuickTap() returns true are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.video.utils.FFmpegUtils;


public final class VoiceImportClickListener implements View.OnClickListener {
    public final byte actionType;
    /**
     * Must be set before the first click: both branches call getClass() on it, which throws
     * NullPointerException when it is null.
     */
    public VideoSoundController presenter;

    public VoiceImportClickListener(byte actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        String str = null;
        EventTracker tracker;
        switch (this.actionType) {
            case 0:
                VideoSoundController controller = this.presenter;
                controller.getClass();
                view.getClass();
                if (!BaseActivity.Companion.isQuickTap()) {
                    tracker = EventTracker.INSTANCE;
                    if (!view.isSelected()) {
                        // The event value is the string "true" for the unselected case here and
                        // "false" for the selected case below.
                        String uuid = String.valueOf(true);
                        tracker.trackEvent("声音_导入声音", uuid, null);
                        Context context = controller.context;
                        // The permission request needs a BaseActivity; from any other context,
                        // nothing happens after the event is logged.
                        BaseActivity<?> baseActivity = context instanceof BaseActivity ? (BaseActivity<?>) context : null;
                        if (baseActivity != null) {
                            PermissionRequester.request(new SoundImportPermission(controller), baseActivity, PermissionRequester.audioPermissions());
                            return;
                        }
                        return;
                    }
                    String uuid2 = String.valueOf(false);
                    tracker.trackEvent("声音_导入声音", uuid2, null);
                    FFmpegUtils.FFmpegSource originalSource = controller.originalSource;
                    // originalSource is read and cleared before the asynchronous toggle, so the
                    // callback receives the earlier value even if the field changes in the
                    // meantime.
                    controller.originalSource = null;
                    controller.toggleSoundRemoval(result -> controller.onSoundRemoved(view, originalSource, (Boolean) result));
                    return;
                }
                return;
            default:
                VideoSoundController controller2 = this.presenter;
                controller2.getClass();
                view.getClass();
                if (!BaseActivity.Companion.isQuickTap()) {
                    tracker = EventTracker.INSTANCE;
                    // Logs "true" when the view is currently unselected, then passes the current
                    // selection to launchSoundProcessing.
                    String uuid3 = String.valueOf(!view.isSelected());
                    tracker.trackEvent("声音_消除原音", uuid3, null);
                    controller2.launchSoundProcessing(view.isSelected(), new OriginalSoundToggle(view));
                    return;
                }
                return;
        }
    }
}
