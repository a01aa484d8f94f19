/*
 * Produces a value or runs an action for a HairstyleController, chosen by the kind byte fixed at
 * construction. Cases that build something (a snapshot state, a lazy value, a hair tip) return it.
 * The other cases run side effects and return Unit. Kind 3 puts a kind 4 supplier inside the tip
 * it builds.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.hairstyle.HairstyleController;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.view.View;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.codeutils.NetworkUtils;
import com.zalnero.removal.R;

public final class BeautifyActionSupplier implements Function0 {
    public final byte kind;

    public final HairstyleController host;

    public BeautifyActionSupplier(HairstyleController eraserShape, byte b) {
        this.kind = b;
        this.host = eraserShape;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HairstyleController eraserShape = this.host;
        switch (this.kind) {
            case 0:
                // The state starts from the controller's current stateValue and treats
                // structurally equal values as unchanged.
                return SnapshotStateKt.mutableStateOf(eraserShape.stateValue, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                DeviceUtils2.execute(new TaskRunnable4(eraserShape, (byte) 22));
                return unit;
            case 2:
                return Lazy2.create(eraserShape);
            case 3:
                DrawableManager drawableManager = (DrawableManager) eraserShape.drawableManager.getValue();
                Tip tip = new Tip("hair", 3, 1, 5000L, new BeautifyActionSupplier(eraserShape, (byte) 4), new SwitchLambda4(eraserShape, (byte) 25));
                drawableManager.attachDrawable(tip);
                return tip;
            case 4:
                return Lazy2.createWithMessage(eraserShape, R.string.hair_tip);
            default:
                // The tip is shown only while the card text view is not VISIBLE and a network is
                // connected. The pending flag is cleared either way, so each pending request gets
                // a single attempt.
                if (eraserShape.hairTipPending) {
                    View view = ((FragmentBodyBeautifyBinding) eraserShape.binding).cardTextView;
                    if (view.getVisibility() != 0 && NetworkUtils.isConnected()) {
                        Tip tip2 = (Tip) eraserShape.hairTip.getValue();
                        if (tip2 != null) {
                            tip2.show();
                        }
                    }
                    eraserShape.hairTipPending = false;
                }
                return unit;
        }
    }
}
