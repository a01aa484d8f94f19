/*
 * Click listener whose byte mode picks one of two actions on a LoadController, and both actions
 * stop early when ClickThrottle reports a throttled click. Mode 0 cancels the controller. Any
 * other mode reads a sign-in switch preference and launches a coroutine in the activity's
 * lifecycle scope. When the switch is on, the job is not kept. When it is off, the previous job is
 * cancelled and the new one is stored in ctrl.job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte mode;
    public final LoadController task;

    public ClickHandler2(LoadController task, byte mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        byte action = this.mode;
        LoadController ctrl = this.task;
        // Only 0 takes the cancel path; every other byte value takes the launch path.
        if (action == 0) {
            ActivityHolder2 holder = BaseActivity.companion;
            if (ClickThrottle.isThrottled()) return;
            ctrl.cancel();
        } else {
            AppCompatActivity activity = (AppCompatActivity) ctrl.activity;
            // getClass() throws NullPointerException when v is null, so a null view fails here
            // before anything is launched.
            v.getClass();
            ActivityHolder2 holder = BaseActivity.companion;
            if (ClickThrottle.isThrottled()) return;
            SignInPrefs prefs = SignInPrefs.instance;
            prefs.getClass();
            // Entry 5 of the delegated properties selects the switch; true selects the launch
            // whose job is not kept.
            boolean useServerFlow = ((Boolean) SignInPrefs.signInSwitch.getValue(prefs, SignInPrefs.properties[5])).booleanValue();
            if (useServerFlow) {
                BuildersKt.launch(CoroutineHelper.lifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateCoroutine2(ctrl, null, (byte) 25));
            } else {
                // Cancelling the stored job before replacing it leaves at most one job of this
                // branch tracked per controller.
                Job existing = (Job) ctrl.job;
                if (existing != null) {
                    existing.cancel(null);
                }
                ctrl.job = BuildersKt.launch(CoroutineHelper.lifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupSuspendLambda(ctrl, null, (byte) 27));
            }
        }
    }
}
