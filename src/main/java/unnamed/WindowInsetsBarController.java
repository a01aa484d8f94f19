/*
 * Controls system bar appearance and hiding for a window. When window is non-null it uses the
 * decor view's system UI visibility flags, and otherwise the WindowInsetsController read once in
 * the constructor. IME hiding goes to the Binding held by the callback instead of the controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class WindowInsetsBarController extends Bits {

    public final WindowInsetsController insetsController;
    public final TypedHolder2 callback;
    public final Window window;

    public WindowInsetsBarController(Window window, TypedHolder2 callback) {
        super();
        final WindowInsetsController controller = window.getInsetsController();
        new SmallArrayMap(0);

        this.insetsController = controller;
        this.callback = callback;
        this.window = window;
    }

    @Override
    public final void hide(final int types) {
        // Type 8 (IME) is hidden through the callback instead of the controller.
        if ((types & 8) != 0) {
            ((Binding) this.callback.target).hideIme();
        }
        // Bit 8 is cleared before the controller call: for types 9, the IME is hidden through the
        // callback and insetsController.hide receives 1.
        int i = types;
        i &= 0xFFFFFFF7;
        this.insetsController.hide(i);
    }

    @Override
    public boolean isLightStatusBars() {
        boolean b;
        if (this.window != null) {
            // 8192 is the same bit, 0x2000, that setLightStatusBars sets on the decor view.
            b = ((this.window.getDecorView().getSystemUiVisibility() & 8192) != 0) ? true : false;
        } else {
            this.insetsController.setSystemBarsAppearance(0, 0);
            final int systemBarsAppearance = this.insetsController.getSystemBarsAppearance();
            // On the controller path, the light state is bit 8 of the appearance, the mask that
            // setLightStatusBars passes.
            b = ((systemBarsAppearance & 8) != 0) ? true : false;
        }

        return b;
    }

    @Override
    public void setLightNavigationBars(final boolean b) {
        if (this.window != null) {
            int visibility = 0;
            if (b) {
                final View decorView = this.window.getDecorView();
                visibility = decorView.getSystemUiVisibility();
                // Only bit 16 is added; visibility flags that are already set are kept.
                decorView.setSystemUiVisibility(visibility |= 16);
            } else {
                this.clearSystemUiFlags(16);
            }
        } else if (b) {
            // setSystemBarsAppearance(value, mask) changes only the masked bits: (16, 16) sets bit
            // 16 and (0, 16) clears it.
            this.insetsController.setSystemBarsAppearance(16, 16);
        } else {
            this.insetsController.setSystemBarsAppearance(0, 16);
        }
    }

    @Override
    public void setLightStatusBars(final boolean b) {
        if (this.window != null) {
            int visibility = 0;
            if (b) {
                final View decorView = this.window.getDecorView();
                visibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(visibility | 0x2000);
            } else {
                this.clearSystemUiFlags(8192);
            }
        } else if (b) {
            // Same value and mask pattern, applied to bit 8.
            this.insetsController.setSystemBarsAppearance(8, 8);
        } else {
            this.insetsController.setSystemBarsAppearance(0, 8);
        }
    }

    @Override
    public void enableSwipeBehavior() {
        if (this.window != null) {
            this.window.getDecorView().setTag(356039078, 2);
            // On the legacy path, bit 2048 is cleared and bit 0x1000 is added, and all other
            // visibility flags are kept.
            this.clearSystemUiFlags(2048);
            final View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1000);
        } else {
            this.insetsController.setSystemBarsBehavior(2);
        }
    }

    /**
     * Reads the current visibility and writes it back with the given bits cleared: with flags 16,
     * 0x1012 becomes 0x1002. Callers here only use it when window is non-null.
     */
    public final void clearSystemUiFlags(final int flags) {
        final View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }

}
