/*
 * Function0 whose mode byte chooses what invoke returns: a new object per call for several modes,
 * a stored or default color list, Boolean.TRUE, Unit after an optional side effect, or null. Modes
 * without a case, such as 0 to 2 and 5 to 7, return null, and the LazyLoader constructor fixes the
 * mode at 8.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralbenex.commont.widget.colorpicker.widget.ColorListView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;
import com.ralbenex.commont.widget.colorpicker.widget.ColorParcelable;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import com.ralbenex.codeutils.ToastUtils;

public final class ThemeDefaultsProvider implements Function0 {
    public final byte mode;

    public ThemeDefaultsProvider(LazyLoader lazyLoader) {
        this.mode = 8;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 3:
                // Builds a fresh cr2 from eq2 static fields in this fixed argument order on every
                // call.
                return new cr2(eq2.z, eq2.j, eq2.A, eq2.k, eq2.e, eq2.E, eq2.n, eq2.F, eq2.o, eq2.R, eq2.t,
                        eq2.S, eq2.u, eq2.a, eq2.g, eq2.I, eq2.r, eq2.Q, eq2.s, eq2.z, eq2.f, eq2.d, eq2.b,
                        eq2.h, eq2.c, eq2.i, eq2.x, eq2.y, eq2.D, eq2.J, eq2.P, eq2.K, eq2.L, eq2.M, eq2.N,
                        eq2.O, eq2.B, eq2.C, eq2.l, eq2.m, eq2.G, eq2.H, eq2.p, eq2.q, eq2.T, eq2.U, eq2.v,
                        eq2.w);
            case 4:
                return Boolean.TRUE;
            case 8: {
                String string = "pickerColorList";
                // Reads the parcelable stored under "pickerColorList" in the default MMKV
                // instance; when none is stored, a new one with three fixed integers is returned
                // without being saved.
                ColorParcelable decodeParcelable = MMKV.defaultMMKV().decodeParcelable(string, ColorParcelable.class);
                if (decodeParcelable == null) {
                    decodeParcelable = new ColorParcelable(
                            CollectionUtils2.newArrayList(new Integer[]{-65536, -16711936, -16776961}));
                }
                return decodeParcelable;
            }
            case 9:
                return new StringBuilder();
            case 10:
            case 11:
                return unit;
            case 12:
                return new ShaderDrawer();
            case 13:
                // Shows the not_network string as a toast on the application context before
                // returning Unit.
                ToastUtils.showToastById(AppContextHolder.getApplication(), R.string.not_network, 0);
                return unit;
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return unit;
            case 20:
                return new OverlayHelper();
            case 21:
                return new DrawCanvas();
            case 22:
                return new cg8(2);
            case 23:
            case 24:
            case 25:
                return null;
            case 26:
                // Modes 26 and 27 report the named missing local and never return normally.
                ImeConstants.reportMissingLocal("LocalViewConfiguration");
                throw null;
            case 27:
                ImeConstants.reportMissingLocal("LocalWindowInfo");
                throw null;
            case 28:
                return new o13();
            default:
                return null;
        }
    }

    public ThemeDefaultsProvider(byte b) {
        this.mode = b;
    }
}
