/*
 * A Function0 whose invoke result is chosen by the type byte fixed at construction, each case
 * reading or changing one BodyStateHolder. Types 0 and 1 clear the selected model, 2 reports
 * whether progress rounds to a nonzero percent, 3 returns the raw progress, and any other value
 * collects the limited reshape params.
 */
package unnamed;

import androidx.collection.MutableIntSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import java.util.List;

public final class DeferredValueSupplier implements Function0 {
    public final byte type;
    public final BodyStateHolder state;

    public DeferredValueSupplier(BodyStateHolder bodyControllerState, byte b) {
        this.type = b;
        this.state = bodyControllerState;
    }

    @Override
    public final Object invoke() {
        BodyStateHolder stateHolder = this.state;
        switch (this.type) {
            case 0:
                stateHolder.setSelectedModel(null);
                return Unit.INSTANCE;
            case 1:
                stateHolder.setSelectedModel(null);
                return Unit.INSTANCE;
            case 2:
                // Example: progress 0.004 gives 0 percent and false, while 0.006 gives 1 percent
                // and true; roundToInt(0.0f) is 0.
                return Boolean.valueOf(!(MathKt.roundToInt(stateHolder.getProgress().getFloatValue() * 100.0f) == MathKt.roundToInt(0.0f)));
            case 3:
                return stateHolder.getProgress().getFloatValue();
            default:
                // Adds the param of each option whose limit is set; the set holds each param once
                // even if several options share it.
                MutableIntSet intSet = new MutableIntSet();
                for (ReshapeParamOption reshapeParamOption : (List<ReshapeParamOption>) stateHolder.getBodies()) {
                    if (reshapeParamOption.limit) {
                        intSet.add(reshapeParamOption.param);
                    }
                }
                return intSet;
        }
    }
}
