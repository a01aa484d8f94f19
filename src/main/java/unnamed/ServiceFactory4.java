/*
 * Supplies one object per call, with the index fixed at construction choosing which one. Indexes 0
 * to 24 each return the result of a different static ServiceProvider method. Indexes 25 to 28
 * build or fetch local objects, and every other index, including negatives, yields a new
 * FallbackObject.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.bean.ShadowLayerBean;
import com.ralbenex.commont.widget.ShapeView;
import com.unity3d.services.core.di.ServiceProvider;

public final class ServiceFactory4 implements Function0 {

    /**
     * Chooses the branch in invoke; the value never changes after construction.
     */
    public final byte index;

    public ServiceFactory4(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The order of cases is the contract: changing which index maps to which provider call
        // changes what every existing holder of that index receives.
        switch (index) {
            case 0:
                return ServiceProvider.e0();
            case 1:
                return ServiceProvider.P0();
            case 2:
                return ServiceProvider.X1();
            case 3:
                return ServiceProvider.y1();
            case 4:
                return ServiceProvider.I1();
            case 5:
                return ServiceProvider.B0();
            case 6:
                return ServiceProvider.h();
            case 7:
                return ServiceProvider.w();
            case 8:
                return ServiceProvider.u();
            case 9:
                return ServiceProvider.Z1();
            case 10:
                return ServiceProvider.R0();
            case 11:
                return ServiceProvider.G0();
            case 12:
                return ServiceProvider.B2();
            case 13:
                return ServiceProvider.C1();
            case 14:
                return ServiceProvider.U1();
            case 15:
                return ServiceProvider.H0();
            case 16:
                return ServiceProvider.q1();
            case 17:
                return ServiceProvider.y0();
            case 18:
                return ServiceProvider.l0();
            case 19:
                return ServiceProvider.e3();
            case 20:
                return ServiceProvider.P1();
            case 21:
                return ServiceProvider.p3();
            case 22:
                return ServiceProvider.G2();
            case 23:
                return ServiceProvider.d1();
            case 24:
                return ServiceProvider.B();
            case 25:
                // Builds a new pair of the shared key and value serializers on each call, passing
                // byte 1.
                return new SerializerPair(KeySerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 26:
                return ShadowLayerBean.a();
            case 27: {
                // Returns a fresh IndexedSelection with index 0 already selected.
                IndexedSelection selection = new IndexedSelection();
                selection.select(0);
                return selection;
            }
            case 28: {
                // Reads the static field b before building the style; the value read is not used.
                int shapeDefault = ShapeView.b;
                return new ShapeStyle();
            }
            default:
                // Any index outside 0 to 28 lands here rather than failing.
                return new FallbackObject();
        }
    }
}
