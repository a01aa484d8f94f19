package unnamed;

import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The mask panel's eraser icon click: runs the receiver, then hands the
 * callback whether the slider's label is the transparent one.
 */
public final class MaskEraserClick implements Function0 {
    public final Object receiver;
    public final int index;
    public final Object argument;

    public MaskEraserClick(int position, Object target, Object extra) {
        this.index = position;
        this.receiver = target;
        this.argument = extra;
    }

    @Override
    public final Object invoke() {
                // Only this string resource counts as transparent. The receiver runs before the
                // callback gets the flag.
                boolean transparent = this.index == R.string.imagefix_pain_transparent;
                ((Function0) this.receiver).invoke();
                ((Function1) this.argument).invoke(Boolean.valueOf(transparent));
                return Unit.INSTANCE;
    }
}
