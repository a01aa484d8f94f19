/*
 * Handles clicks for a fragment-hosted screen, choosing one of three behaviours from the
 * actionType byte fixed at construction. Every branch first drops the click when
 * BaseActivity.isQuickTap() reports a rapid repeat. Type 0 shows a sign-in hint toast for an
 * unselected view and otherwise launches a coroutine for the host; type 1 shows a loading dialog
 * and runs a follow-up when it is done; any other value calls cancel on the host.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import com.ralbenex.codeutils.ToastUtils;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value, including negative bytes, for the
     * default.
     */
    public final byte actionType;
    public final HostFragment fragment;

    public ActionClickListener2(HostFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LambdaDispatcher7 dispatcher;
        HostFragment host = null;

        switch (actionType) {
            case 0:
                v = Objects.requireNonNull(v);
                dispatcher = BaseActivity.Companion;
                host = fragment;
                if (!BaseActivity.isQuickTap()) {
                    // An unselected view only gets the hint toast, and no coroutine is started.
                    if (!v.isSelected()) {
                        ToastUtils.showToastById(host.getContext(), R.string.sign_in_click_tip, Toast.LENGTH_SHORT);
                    } else {
                        var scope =
                                SizeCardUi.lifecycleScopeOf(host.activity);
                        // Runs ActivityCancelSuspendLambda for the host in the scope obtained from
                        // host.activity, with the default context and start mode.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCancelSuspendLambda(host, null, (byte) 0));
                    }
                }
                break;
            case 1:
                v = Objects.requireNonNull(v);
                dispatcher = BaseActivity.Companion;
                host = fragment;
                if (!BaseActivity.isQuickTap()) {
                    AppCompatActivity activity = host.activity;
                    {
                        LoadingDialog dialog = null;
                        // A dialog supplied by the activity is preferred; if provide() returns
                        // null, a new LoadingDialog is built instead.
                        if (activity instanceof ValueProvider) {
                            dialog = ((ValueProvider) activity).provide();
                        }
                        if (dialog == null) {
                            dialog = new LoadingDialog(activity);
                        }
                        // The SwitchFunction4 with code 22 runs once the dialog's work is done.
                        UiKt.showLoadingDialog(activity, dialog)
                                .whenDone(new SwitchFunction4(host, (byte) 22));
                    }
                }
                break;
            default:
                dispatcher = BaseActivity.Companion;
                host = fragment;
                if (!BaseActivity.isQuickTap()) {
                    host.cancel();
                }
                break;
        }
    }
}
