/*
 * Packs several small deferred callbacks into one Function0. A constructor stores a target, a
 * boolean flag and a kind byte, and invoke dispatches on the kind to run the matching action
 * against the target. Most branches return Unit. Kind 3 returns a tint color filter or null, and
 * kind 1 builds a timeout report of both connection pools and passes it to SqlUtil.throwError.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.database.SQLException;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * One Function0 whose behaviour is chosen by kind. target must be of the type that kind's branch
 * casts to, or invoke throws ClassCastException.
 */
public final class DeferredAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * This constructor fixes kind to 4, so invoke passes the flag, true for any nonzero i, to
     * CloneState2.update.
     */
    public DeferredAction(int i, CloneState2 cloneState2) {
        this.kind = 4;
        this.target = cloneState2;
        this.flag = i != 0;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TintColorFilter colorFilter = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                ZoomState2 zoomState = (ZoomState2) target;
                if (flag) {
                    zoomState.send(unit);
                }
                return unit;
            }
            case 1: {
                ConnectionPools connectionPools = (ConnectionPools) target;
                // The flag picks the pool named in the message: true reports a reader timeout and
                // false a writer timeout.
                final String str = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a ".concat(str).concat(" connection."));
                // The report lists the writer pool before the reader pool, each under its own
                // heading.
                sb.append("\n\nWriter pool:\n");
                connectionPools.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                connectionPools.readerPool.dump(sb);
                String string = sb.toString();
                try {
                    // Only an SQLException is caught. It is printed and rethrown to the caller.
                    SqlUtil.throwError(5, string);
                    // This line runs only if throwError returns, and then it throws a
                    // NullPointerException.
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            // Unlike kind 0, the zoom state comes from its owner and may be null, in which case
            // nothing is sent.
            case 2: {
                ZoomStateOwner owner = (ZoomStateOwner) target;
                if (flag) {
                    ZoomState2 zoomState = owner.getZoomState();
                    if (zoomState != null) {
                        ((ZoomStateImpl) zoomState).send(unit);
                    }
                }
                return unit;
            }
            case 3: {
                TintState tintState = (TintState) target;
                // No filter is built when the mode state's int value is 3 or the flag is false,
                // and the branch then returns null.
                if (tintState.modeState.getIntValue() != 3 && flag) {
                    long color = tintState.tintColor;
                    ColorFilter filter;
                    // API 29 and later go through the platform blend-mode path, while older
                    // releases build a PorterDuffColorFilter. Both use mode code 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilters.prepare();
                        filter = BlendFilters.create(ColorConversions.toArgb(color), BlendModes.toPlatformBlendMode(5));
                    } else {
                        int argb = ColorConversions.toArgb(color);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    // The result keeps the original color and mode code next to the platform
                    // filter.
                    colorFilter = new TintColorFilter(color, 5, filter);
                }
                return colorFilter;
            }
            case 4:
                ((CloneState2) target).update(flag);
                return unit;
            // Every kind outside 0 to 4 lands here. setMode(0) runs only when the flag is false.
            default: {
                WhitenColorState whitenColorState = (WhitenColorState) target;
                if (!flag) {
                    whitenColorState.setMode(0);
                }
                return unit;
            }
        }
    }

    /**
     * The two general constructors differ only in argument order. Neither checks that target has
     * the type the kind expects.
     */
    public DeferredAction(Object target, boolean z, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = z;
    }

    public DeferredAction(boolean z, Object target, byte kind) {
        this.kind = kind;
        this.flag = z;
        this.target = target;
    }
}
