/*
 * Dialog base class with a transparent window that hosts Compose content: onStart builds a
 * ComposeView if none exists, installs it as the content view and sets its content, and onStop
 * disposes the composition and drops the view so the next start builds a fresh one. Subclasses
 * supply renderContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;
import androidx.compose.runtime.Composer;

public abstract class ComposeDialog4 extends BaseDialog {
    public ComposeView composeView;

    public ComposeDialog4(Context context) {
        super(context, 0);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public final void disposeComposeView() {
        ComposeHostView view = this.composeView;
        if (view != null) {
            // Disposal runs only when a composition exists; the reference is cleared either way.
            if (view.getHasComposition()) {
                view.disposeComposition();
            }
            this.composeView = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        ComposeView view = this.composeView;
        if (view == null) {
            this.composeView = view = new ComposeView(Objects.requireNonNull(getContext()), null, 6);
        }
        setContentView(view);
        view = this.composeView;
        if (this.composeView == null) {
            this.composeView = view = new ComposeView(Objects.requireNonNull(getContext()), null, 6);
        }

        RecomposeAction2 content = new RecomposeAction2(this, (byte) 6);
        // The content is a composable lambda wrapping RecomposeAction2 bound to this dialog; the
        // numeric key and byte argument are passed as given.
        view.setContent(ComposableLambdaKt.composableLambdaInstance(-291559794, true, content));
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.disposeComposeView();
    }

    public abstract void renderContent(Composer composer, int changed);
}
