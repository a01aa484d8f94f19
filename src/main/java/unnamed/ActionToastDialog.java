/*
 * Shows a short result toast as a dialog with no dim behind it. showResult sets a success or
 * failure icon and a message, then calls show(). Each show() cancels any pending dismiss and posts
 * a new one 2000 ms later on the root view.
 */
package unnamed;

import android.content.Context;

import com.ralbenex.album.databinding.DialogActionToastBinding;
import com.zalnero.removal.R;
import com.ralbenex.album.manager.DismissRunnable;

public final class ActionToastDialog extends BaseDialog {

    /**
     * Built once, on the first getValue() call. Because later calls return the same Runnable,
     * removeCallbacks can cancel the dismiss posted by an earlier show().
     */
    public final LazyValue dismissTask;

    public ActionToastDialog(final Context context) {
        super(context);
        context.getClass();

        var task = new DismissRunnable(this, (byte) 0);
        dismissTask = new LazyValue(task, null);
    }

    @Override
    public Float getDimAmount() {
        return 0.0F;
    }

    public final void showResult(int msgId, boolean isSuccess) {
        if (isSuccess) {
            ((DialogActionToastBinding) getBinding()).image.setImageResource(R.drawable.icon_album_action_success);
        } else {
            ((DialogActionToastBinding) getBinding()).image.setImageResource(R.drawable.icon_album_action_fail);
        }
        ((DialogActionToastBinding) getBinding()).tip.setText(msgId);
        show();
    }


    @Override
    public void show() {
        super.show();
        ((DialogActionToastBinding) this.getBinding()).root.removeCallbacks((Runnable) this.dismissTask.getValue());
        ((DialogActionToastBinding) this.getBinding()).root.postDelayed((Runnable) this.dismissTask.getValue(), 2000L);
    }

}
