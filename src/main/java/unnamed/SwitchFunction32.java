/*
 * Three-argument callback for the body-beautify fragment, with its action chosen by kind. Kind 0
 * centers a text drawable at half the given width, and vertically at half its intrinsic height
 * plus 8 dp. Kind 1 and every other kind react to slider changes. Only changes made by the user
 * are written to the overlay's sliderX (kind 1) or sliderY (other kinds), followed by
 * refreshFaces.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SwitchFunction32 implements Function3 {
    public final byte kind;
    public final BodyBeautifyFragment3 owner;

    public SwitchFunction32(BodyBeautifyFragment3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object property, Object value, Object bool) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final BodyBeautifyFragment3 owner = this.owner;

        switch (kind) {
            case 0: {
                TextDrawable drawable = (TextDrawable) property;
                int integerValue = (Integer) value;
                ((Integer) bool).getClass();

                drawable.getClass();
                // Integer division truncates; e.g. 301 gives 150.
                int half = integerValue / 2;

                // The 8 dp offset is converted with the fragment's context; e.g. an intrinsic
                // height of 40 and a converted offset of 16 give y = 36.
                int dpValue = DisplayUnits.dpToPx(owner.getContext(), 8.0f);
                drawable.centerAt(half, drawable.getIntrinsicHeight() / 2 + dpValue);

                break;
            }
            case 1: {
                SliderState4 slider = (SliderState4) property;
                float floatValue = (Float) value;
                boolean fromUser = (Boolean) bool;
                slider.getClass();
                // Changes not made by the user are ignored, so programmatic slider updates do not
                // reach the overlay.
                if (fromUser) {
                    FaceBeautyOverlay faceBeautyOverlay = owner.getContent();
                    if (faceBeautyOverlay != null) {
                        faceBeautyOverlay.sliderX = floatValue;
                    }

                    // getContent is read again, and each step separately skips a null overlay.
                    faceBeautyOverlay = owner.getContent();
                    if (faceBeautyOverlay != null) {
                        faceBeautyOverlay.refreshFaces();
                    }
                }
                break;
            }
            default: {
                SliderState4 slider = (SliderState4) property;
                float floatValue = (Float) value;
                boolean fromUser = (Boolean) bool;
                slider.getClass();
                if (fromUser) {
                    FaceBeautyOverlay faceBeautyOverlay = owner.getContent();
                    if (faceBeautyOverlay != null) {
                        faceBeautyOverlay.sliderY = floatValue;
                    }

                    faceBeautyOverlay = owner.getContent();
                    if (faceBeautyOverlay != null) {
                        faceBeautyOverlay.refreshFaces();
                    }
                }
            }
        }

        return unit;
    }
}
