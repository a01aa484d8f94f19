package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * 根据一个 booleanParam 生成一组 lambda ，具有 fun(参数) {if (booleanParam) {} } 的格式
 */
public final class ConditionalLambda1 implements Function1 {

    /**
     * 表示这个类生成哪一组 lambda
     */
    public final byte kind;
    public final boolean flag;
    public final MutableState state;

    /**
     * kind 0 ignores input and runs the Function0 held in state only when flag is false. Any other
     * kind runs onAction on input only when both the state's Boolean and flag are true.
     */
    public ConditionalLambda1(boolean flag, MutableState state, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                if (!flag) {
                    ((Function0) mutableState.getValue()).invoke();
                }
                return unit;
            default:
                DistanceUtil distanceUtil = (DistanceUtil) input;
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                if (booleanValue) {
                    if (flag) {
                        distanceUtil.onAction();
                        return unit;
                    }
                }
                return unit;
        }
    }
}
