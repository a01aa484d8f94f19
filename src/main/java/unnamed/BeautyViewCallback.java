/*
 * Single-argument callback whose behaviour is picked by the kind byte given at construction. Kinds
 * 0 to 3 check that the argument is a SliderState4 and make the view refresh its beauty data. Any
 * other kind treats the argument as a Float percentage and stores it as the shared filter level.
 * Every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

public final class BeautyViewCallback implements Function1 {
    public final byte kind;
    public final BeautyCameraXView view;

    public BeautyViewCallback(BeautyCameraXView beautyCameraXView, byte b) {
        this.kind = b;
        this.view = beautyCameraXView;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // All four slider kinds act the same; the cast only checks the argument type and
            // throws ClassCastException for anything else.
            case 0:
                ((SliderState4) obj).getClass();
                this.view.refreshBeautyData();
                break;
            case 1:
                ((SliderState4) obj).getClass();
                this.view.refreshBeautyData();
                break;
            case 2:
                ((SliderState4) obj).getClass();
                this.view.refreshBeautyData();
                break;
            case 3:
                ((SliderState4) obj).getClass();
                this.view.refreshBeautyData();
                break;
            default:
                float floatValue = (Float) obj;
                FaceBeautyDataFactory faceBeautyDataFactory = this.view.getFaceBeautyDataFactory();
                // A slider value of 75 becomes level 0.75.
                double level = floatValue / 100.0;
                faceBeautyDataFactory.getClass();
                // The filter config is a static field, so the factory fetched above is only
                // null-checked through getClass.
                BeautyFilterConfig filter = FaceBeautyDataFactory.filter;
                filter.level = level;
                filter.updateAttributes("filter_level", Double.valueOf(level));
                break;
        }
        return Unit.INSTANCE;
    }
}
