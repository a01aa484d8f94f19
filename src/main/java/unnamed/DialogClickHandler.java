/*
 * A dialog click listener whose action is chosen by a kind byte, with the stored target cast to
 * match. Kind 0 records the clicked button index in an AtomicInteger. Kind 1 runs the target. Kind
 * 2 opens a fixed support page using the target Context. Kind 3 reports a cancelled download. Any
 * other kind cancels a JavaScript prompt.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    /**
     * The host argument is not stored; this constructor fixes kind 2, so the target must be a
     * Context.
     */
    public DialogClickHandler(ClickHost host, Context target) {
        this.kind = (byte) 2;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((AtomicInteger) target).set(i);
                return;
            case 1:
                ((RunnableTarget) target).run();
                return;
            case 2:
                UiHandlerHolder handler = ServiceContainer.INSTANCE.handler;
                UiHandlerHolder.openUrl((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 3:
                ((StorePictureAction) target).onCancelled("User canceled the download.");
                return;
            default:
                ((JsPromptResult) target).cancel();
                return;
        }
    }

    public DialogClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
