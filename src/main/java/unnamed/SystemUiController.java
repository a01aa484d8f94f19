/*
 * Controls a window's system bars by editing the decor view's system UI visibility bits.
 * setUiFlags adds bits and clearUiFlags removes them by read-modify-write, so unrelated bits are
 * kept. hide turns request bits into fullscreen, hidden navigation or a keyboard hide through the
 * listener's target. The light status bar and sticky immersive modes are switched the same way.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiController extends Bits {

    public final Window window;
    public final TypedHolder2 listener;

    public SystemUiController(Window window, TypedHolder2 listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    public final void hide(int flags) {
        // Walks the type bits: 1 and 2 set system UI flags, 8 is handed to the listener
        for (int type = 1; type <= 512; type <<= 1) {
            // Of the ten bits checked (1 through 512), only 1, 2 and 8 act: flags 11 (1|2|8)
            // triggers all three actions, while flags 4 triggers none.
            if ((flags & type) != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type == 8) {
                            ((Binding) listener.target).hideKeyboard();
                        }
                    } else {
                        setUiFlags(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                } else {
                    setUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        // The light status bar flag takes effect only when the window draws its bar backgrounds
        // and the status bar is not translucent, hence the two window flag changes first. Turning
        // it off leaves those window flags as they are.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        clearUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public final void enableStickyImmersive() {
        window.getDecorView().setTag(356039078, Integer.valueOf(2));
        // Plain and sticky immersive are alternatives, so the plain flag is cleared before the
        // sticky one is set.
        clearUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void setUiFlags(int flags) {
        final View decorView = window.getDecorView();
        final int uiOption = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(flags | uiOption);
    }

    public final void clearUiFlags(int flags) {
        final View decorView = window.getDecorView();
        final int uiOption = decorView.getSystemUiVisibility();
        // ANDing with the inverted mask removes only the given bits; for example, clearing 0x2
        // from 0x6 leaves 0x4.
        decorView.setSystemUiVisibility(~flags & uiOption);
    }
}
