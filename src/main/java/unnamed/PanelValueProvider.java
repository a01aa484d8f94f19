/*
 * Produces clone-panel values from the host CloneState, chosen by kind. Kinds 0 to 2 each create a
 * slider with its own ranges, set a start fraction and bind it to the session under the size,
 * hardness or alpha key. Kind 3 returns a CopyStateCallback seeded with the copy slider. Kind 4
 * and any other value set alpha mode to 0 or 1 and return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PanelValueProvider implements Function0 {
    public final byte kind;
    public final CloneState host;

    public PanelValueProvider(CloneState cloneState, byte b2) {
        this.kind = b2;
        this.host = cloneState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CloneState cloneState = this.host;
        switch (this.kind) {
            case 0:
                // The three slider kinds differ only in their first range, the value given to
                // setFraction and the two booleans passed to bind. This one uses 40 to 150, 1 to
                // 100 and 25.
                SnappingSlider sliderStateCreateSliderState = SnappingSliderFactory.createSliderState(new FloatRange3(40.0f, 150.0f), new FloatRange3(1.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                sliderStateCreateSliderState.setFraction(25.0f);
                cloneState.session.bind(cloneState.sizeKey, sliderStateCreateSliderState, false, true);
                return sliderStateCreateSliderState;
            case 1:
                SnappingSlider sliderStateCreateSliderState2 = SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 100.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                sliderStateCreateSliderState2.setFraction(50.0f);
                cloneState.session.bind(cloneState.hardnessKey, sliderStateCreateSliderState2, false, false);
                return sliderStateCreateSliderState2;
            case 2:
                SnappingSlider sliderStateCreateSliderState3 = SnappingSliderFactory.createSliderState(new FloatRange3(0.0f, 255.0f), new FloatRange3(0.0f, 100.0f), 0.0f, 0.0f, 0.0f, false, 508);
                sliderStateCreateSliderState3.setFraction(100.0f);
                cloneState.session.bind(cloneState.alphaKey, sliderStateCreateSliderState3, true, false);
                return sliderStateCreateSliderState3;
            case 3:
                // getClass on the copy slider makes a null value fail here, before the callback is
                // built.
                SnappingSlider copyState = cloneState.getCopyState();
                copyState.getClass();
                CopyStateCallback copyStateCallback = new CopyStateCallback(cloneState);
                // The callback's fields are set after construction: count starts at 0 and
                // lastIndex at -1, below any array index.
                copyStateCallback.count = 0;
                copyStateCallback.slider = copyState;
                copyStateCallback.lastIndex = -1;
                return copyStateCallback;
            case 4:
                // Kind 4 selects alpha mode 0. Every kind above 4 falls to the default branch and
                // selects mode 1.
                cloneState.setAlphaMode(0);
                return unit;
            default:
                cloneState.setAlphaMode(1);
                return unit;
        }
    }
}
