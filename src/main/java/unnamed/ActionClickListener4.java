/*
 * Handles a click on the photo result screen, choosing a branch from the action byte fixed at
 * construction. Code 0 goes back. Code 1 goes back and reports a retake event. Code 2 opens a
 * SettingsFragment with an empty Bundle. Any other code runs a SaveCallback through LifecycleTasks
 * against the owner's BaseActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class ActionClickListener4 implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.goBack();
                break;
            case 1:
                owner.goBack();
                EventType.BEAUTY_CAMERA.reportEvent("保存/设置类", "重新拍照", null);
                break;
            case 2:
                Bundle bundle = new Bundle();
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(bundle);
                owner.startFragment(settingsFragment);
                break;
            default:
                BaseActivity activity = owner.getBaseActivity();
                // When the owner has no BaseActivity the save is skipped, so the click does
                // nothing.
                if (activity != null) {
                    LifecycleTasks.run(new SaveCallback(owner, (byte) 1), activity);
                }
        }


    }

    /**
     * Picks the branch in onClick. Values above 2 and negative byte values all fall to the save
     * branch.
     */
    public final byte action;

    public final PhotoResultFragment owner;


    public ActionClickListener4(PhotoResultFragment fragment, byte action) {
        this.owner = fragment;
        this.action = action;
    }
}
