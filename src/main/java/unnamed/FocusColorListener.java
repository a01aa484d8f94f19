/*
 * Recolours the q3 paint of a SuperTextView when its focus changes. It uses the O2 colour while
 * the view is focused and o2 otherwise, then invalidates the view so the next draw picks up the
 * colour.
 */
package unnamed;

import android.view.View;

import com.allen.library.SuperTextView;

public final class FocusColorListener implements View.OnFocusChangeListener {

    public final SuperTextView textView;

    public FocusColorListener(SuperTextView superTextView){
        textView=superTextView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        SuperTextView stv=this.textView;

        if (hasFocus){
            int focusedColor=stv.O2;

            stv.q3.setColor(focusedColor);

            stv.invalidate();
        }else {
            int oldColor=stv.o2;

            stv.q3.setColor(oldColor);

            stv.invalidate();
        }
    }
}
