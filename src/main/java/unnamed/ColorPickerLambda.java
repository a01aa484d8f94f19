/*
 * Implements one Kotlin Function1 whose behaviour depends on the kind byte, working against a
 * shared ColorPickerState. Kind 0 wraps the given function in an ActivityCallback and passes it,
 * along with the state's activity, to the static dispatcher on BaseActivity. Any other kind shows
 * the colour-pick overlay: it reuses the view cached in the state, or creates and caches a new
 * one, then wires the state's listener so that picks reach the given Function2. Both branches
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;

public final class ColorPickerLambda implements Function1 {
    public final byte kind;
    public final ColorPickerState owner;

    public ColorPickerLambda(ColorPickerState colorPickerState, byte b) {
        this.kind = b;
        this.owner = colorPickerState;
    }

    @Override
    public Object invoke(Object obj) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        ColorPickerState state = this.owner;
        // Kind 0 expects a Function1 argument, and every other kind expects a Function2. A
        // mismatched argument fails with a ClassCastException.
        switch (b) {
            case 0:
                Function1 function1 = (Function1) obj;
                OneClickCutoutActivity oneClickCutoutActivity = state.activity;
                ActivityCallback activityCallback = new ActivityCallback(function1, (byte) 0);
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.callbackDispatcher;
                // If no dispatcher has been installed, the wrapped callback is dropped and never
                // runs.
                if (lambdaDispatcher7 != null) {
                    lambdaDispatcher7.invoke(oneClickCutoutActivity, activityCallback);
                }
                return unit;
            default:
                Function2 callback = (Function2) obj;
                ColorPickListener colorPickListener = state.listener;
                LogUtils.error(new Object[]{"color picker", callback});
                AppCompatActivity appCompatActivity = state.activity;
                PickColorView pickColorView = state.pickView;
                if (pickColorView != null) {
                    ViewParent parent = pickColorView.getParent();
                    LogUtils.error(new Object[]{"getPickColorView", "old != null", pickColorView, parent});
                    // The cached view is detached from its old parent before it is re-added.
                    // Android throws IllegalStateException when a view that already has a parent
                    // is added again.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(pickColorView);
                    }
                    pickColorView.reset();
                    // A value of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the overlay fills
                    // the content area in both directions.
                    appCompatActivity.addContentView(pickColorView, new ViewGroup.LayoutParams(-1, -1));
                } else {
                    PickColorView pickColorView2 = new PickColorView(appCompatActivity);
                    appCompatActivity.addContentView(pickColorView2, new ViewGroup.LayoutParams(-1, -1));
                    // The new view is cached in the shared state, so later calls take the reuse
                    // branch above.
                    state.pickView = pickColorView2;
                    pickColorView = pickColorView2;
                }
                pickColorView.setOnColorChangeListener(colorPickListener);
                // The listener's callback is replaced on every call, so only the most recent
                // Function2 receives picked colours.
                colorPickListener.callback = new ColorCallbackLambda(callback, pickColorView, (byte) 0);
                pickColorView.show();
                return unit;
        }
    }
}
