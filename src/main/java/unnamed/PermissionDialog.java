/*
 * Non-cancelable dialog that explains a permission request and, on confirm, starts that request
 * along one of several paths. Results go to the given Function1, wrapped in an ActionDispatcher3.
 * hasRationale selects both the body text and the confirm path. When it is false, the request goes
 * through pendingRequest or PermissionLauncher; when it is true, the owner BaseActivity's
 * launchPermissionRequest is used. The message comes from a LazyValue over a PermissionRationale
 * that is built on first use and shared by the dialog text and the DelayedTask. The DelayedTask
 * exists only when enabled is set, and closing the dialog also cancels or dismisses it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.view.View;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.databinding.DialogPermissionsBinding;
import com.zalnero.removal.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class PermissionDialog extends BaseDialog implements View.OnClickListener {
    /**
     * When set, primary holds a WeakReference to a BaseActivity, payload a PermissionDialog, extra
     * the permission array, and flag the first argument for requestPermissions; onClick casts them
     * in that shape.
     */
    public CacheEditor pendingRequest;
    public final BaseActivity activity;
    public final String[] permissions;
    public final ActionDispatcher3 resultCallback;
    public boolean hasRationale;
    public DelayedTask pendingTask;
    public boolean enabled;
    public final LazyValue textProvider;

    public PermissionDialog(final Function1 function1, final BaseActivity activity, final String[] permissions) {
        super(activity);
        // getClass() rejects a null callback. The owner activity is set so that getOwnerActivity()
        // returns it on the confirm paths.
        function1.getClass();
        this.activity = activity;
        this.permissions = permissions;
        this.setOwnerActivity(activity);
        // LazyValue defers building the PermissionRationale until its message is first read,
        // either by initViews or by getDelayedTask.
        this.textProvider = new LazyValue(new FixDataProvider(this, (byte) 23), null);
        this.resultCallback = new ActionDispatcher3(function1, this, (byte) 4);
    }

    @Override
    public final void cancel() {
        super.cancel();
        final DelayedTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            // Both cancel and dismiss close the dialog first and then forward to the DelayedTask,
            // if one was created.
            pendingTask.cancel();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        final DelayedTask pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.dismiss();
        }
    }

    @Override
    public final Drawable createBackground() {
        final Context context = this.getContext();
        context.getClass();
        // RoundRectShape takes eight radii (an x and a y for each of four corners), so every
        // corner gets 6 dp converted to pixels.
        final float dpToPx = DisplayUnits.dpToPx(context, 6.0f);
        final float[] array = new float[8];
        for (int i = 0; i < 8; ++i) {
            array[i] = dpToPx;
        }
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(array, null, null));
        // A tint of -1 is the colour int 0xFFFFFFFF, which is opaque white.
        shapeDrawable.setTint(-1);
        return shapeDrawable;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permissions;
    }

    @Override
    public final void initViews() {
        // Back presses and outside touches are ignored, so the user leaves through the click
        // handler in onClick.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        int n;
        if (this.hasRationale) {
            n = R.string.permission_positive;
        } else {
            n = R.string.permission_positive1;
        }
        ((DialogPermissionsBinding) this.getBinding()).contentView.setText(n);
        ((DialogPermissionsBinding) this.getBinding()).titleView.setText(R.string.permission_negative);
        ((DialogPermissionsBinding) this.getBinding()).cancelView.setText(((PermissionRationale) this.textProvider.getValue()).buildMessage());
        ((DialogPermissionsBinding) this.getBinding()).titleView.setOnClickListener(this);
        ((DialogPermissionsBinding) this.getBinding()).contentView.setOnClickListener(this);
    }

    public final DelayedTask getDelayedTask() {
        // Returns null when enabled is false or when building the task throws. Otherwise the first
        // call creates the task with the rationale message and caches it, and later calls return
        // the cached task.
        if (this.enabled) {
            try {
                DelayedTask delayedTask;
                if ((delayedTask = this.pendingTask) == null) {
                    delayedTask = new DelayedTask(this.activity);
                    delayedTask.message = ((PermissionRationale) this.textProvider.getValue()).buildMessage();
                    if (delayedTask.started) {
                        delayedTask.start();
                    }
                    this.pendingTask = delayedTask;
                }
                return delayedTask;
            } catch (Exception ex) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(final View view) {
        // b becomes true for every confirm without a rationale, even when no BaseActivity is
        // found, and it triggers the delayed task after dismissal.
        boolean b = false;
        Integer value;
        if (view != null) {
            value = view.getId();
        } else {
            value = null;
        }
        final ActionDispatcher3 resultCallback = this.resultCallback;
        // Cancel reports false to the callback. A null view or any other id reports nothing, but
        // the dialog is still dismissed below.
        if (value != null && value == R.id.cancel) {
            resultCallback.invoke((Object) false);
        } else if (value != null && value == R.id.confirm) {
            if (!this.hasRationale) {
                final CacheEditor pendingRequest = this.pendingRequest;
                final Object[] array = {pendingRequest};
                LogUtils.error(array);
                if (pendingRequest != null) {
                    final Reference primary = (WeakReference) pendingRequest.primary;
                    LogUtils.error(new Object[]{primary.get()});
                    final BaseActivity activity = (BaseActivity) primary.get();
                    // If the weakly held activity has been collected, the payload dialog is shown
                    // again with hasRationale cleared instead of making a request.
                    if (activity == null) {
                        final PermissionDialog permissionDialog = (PermissionDialog) pendingRequest.payload;
                        permissionDialog.hasRationale = false;
                        permissionDialog.show();
                    } else {
                        final String[] extra = (String[]) pendingRequest.extra;
                        // The permissions are copied into a new array, and flag and a
                        // PermissionCallback go along with them to requestPermissions.
                        activity.requestPermissions(pendingRequest.flag, Arrays.copyOf(extra, extra.length), new PermissionCallback(activity, pendingRequest, (byte) 0));
                    }
                } else {
                    // Without a pending request the owner must be a BaseActivity; otherwise false
                    // is reported at once.
                    final Activity ownerActivity = this.getOwnerActivity();
                    BaseActivity activity2;
                    if (ownerActivity instanceof BaseActivity) {
                        activity2 = (BaseActivity) ownerActivity;
                    } else {
                        activity2 = null;
                    }
                    if (activity2 == null) {
                        resultCallback.invoke((Object) false);
                    } else {
                        PermissionLauncher.request(activity2, 1, this, Arrays.copyOf(this.permissions, this.permissions.length));
                    }
                }
                b = true;
            } else {
                // With a rationale, the owner BaseActivity launches the request itself, with a
                // MediaPickerContract and a DialogResultCallback handling the result.
                final Activity ownerActivity2 = this.getOwnerActivity();
                BaseActivity activity3;
                if (ownerActivity2 instanceof BaseActivity) {
                    activity3 = (BaseActivity) ownerActivity2;
                } else {
                    activity3 = null;
                }
                if (activity3 == null) {
                    resultCallback.invoke((Object) false);
                } else {
                    activity3.launchPermissionRequest(this.permissions, new MediaPickerContract(activity3, this), new DialogResultCallback(this, (byte) 13));
                }
            }
        }
        // Dismissal runs on every click before getDelayedTask. A task created here is not caught
        // by this dismiss, and removeCallbacks before postDelayed keeps a single run queued for
        // 100 ms later.
        this.dismiss();
        if (b) {
            final DelayedTask delayedTask = this.getDelayedTask();
            if (delayedTask != null) {
                ((Handler) delayedTask.handler.getValue()).removeCallbacks(delayedTask.runnable);
                ((Handler) delayedTask.handler.getValue()).postDelayed(delayedTask.runnable, 100L);
            }
        }
    }

    @Override
    public final void show() {
        // Only when isReady is set is the body text refreshed, because hasRationale can change
        // between shows; onClick clears it on the payload dialog.
        if (this.isReady) {
            int n;
            if (this.hasRationale) {
                n = R.string.permission_positive;
            } else {
                n = R.string.permission_positive1;
            }
            ((DialogPermissionsBinding) this.getBinding()).contentView.setText(n);
        }
        super.show();
        final DelayedTask pendingTask = this.pendingTask;
        // Showing the dialog dismisses any DelayedTask that already exists.
        if (pendingTask != null) {
            pendingTask.dismiss();
        }
    }
}
