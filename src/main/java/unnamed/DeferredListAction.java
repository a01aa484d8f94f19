/*
 * A Function0 that runs a wrapped block and shapes its result according to a byte mode fixed at
 * construction. Most modes just invoke the block and return Unit. Mode 10 returns the block's
 * List, or an empty list if the block throws SSLPeerUnverifiedException. Mode 12 passes an integer
 * result through EditorUtils.coerceInInt with bounds 0 and 100. Mode 19 reports whether the
 * integer result equals 1, mode 27 returns a ValueSource's read(), mode 28 clamps a float to 0..1,
 * and modes 16 and 17 return true. Modes 0 and 18 guard the call, and unlisted modes such as 8 use
 * the default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DeferredListAction implements Function0 {
    /**
     * Selects the case in invoke; any value without its own case takes the default
     * invoke-and-return-Unit path.
     */
    public final byte mode;
    /**
     * Only mode 18 tolerates a null block; every other mode calls it unconditionally.
     */
    public final Function0 block;

    public DeferredListAction(Function0 factory2, byte b) {
        this.mode = b;
        this.block = factory2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.mode;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Function0 factory2 = this.block;
        switch (b) {
            case 0:
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.dispatcher;
                // Mode 0 skips the block while BaseActivity.isQuickTap() is true.
                if (!BaseActivity.isQuickTap()) {
                    factory2.invoke();
                }
                return unit;
            case 1:
                factory2.invoke();
                return unit;
            case 2:
                factory2.invoke();
                return unit;
            case 3:
                factory2.invoke();
                return unit;
            case 4:
                factory2.invoke();
                return unit;
            case 5:
                factory2.invoke();
                return unit;
            case 6:
                factory2.invoke();
                return unit;
            case 7:
                factory2.invoke();
                return unit;
            // case 8 (HairComposables2.GenderSelector's loaded action) moved there
            case 9:
                factory2.invoke();
                return unit;
            case 10:
                try {
                    // The block may throw this checked exception undeclared; the dead throw lets javac accept the catch.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A block result that is not a List fails this cast with ClassCastException.
                    return (List) factory2.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    return EmptyList2.INSTANCE;
                }
            case 11:
                factory2.invoke();
                return unit;
            case 12:
                return Integer.valueOf(EditorUtils.coerceInInt(((Number) factory2.invoke()).intValue(), 0, 100));
            case 13:
                factory2.invoke();
                return unit;
            case 14:
                factory2.invoke();
                return unit;
            case 15:
                factory2.invoke();
                return unit;
            case 16:
                factory2.invoke();
                return Boolean.TRUE;
            case 17:
                factory2.invoke();
                return Boolean.TRUE;
            case 18:
                // This null check lets callers give no block for this mode, and it still returns
                // Unit.
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            case 19:
                // Any value other than 1, such as 0 or 2, yields false.
                if (((Number) factory2.invoke()).intValue() != 1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 20:
                factory2.invoke();
                return unit;
            case 21:
                factory2.invoke();
                return unit;
            case 22:
                factory2.invoke();
                return unit;
            case 23:
                factory2.invoke();
                return unit;
            case 24:
                factory2.invoke();
                return unit;
            case 25:
                factory2.invoke();
                return unit;
            case 26:
                factory2.invoke();
                return unit;
            case 27:
                // Returns whatever read() gives rather than Unit.
                return ((ValueSource) factory2.invoke()).read();
            case 28:
                // Example: 1.4 returns 1.0 and -0.2 returns 0.0, while NaN fails both comparisons
                // and comes back unchanged.
                float fl = ((Number) factory2.invoke()).floatValue();
                if (fl < 0.0f) {
                    fl = 0.0f;
                }
                if (fl > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(fl);
            default:
                factory2.invoke();
                return unit;
        }
    }
}
