package unnamed;

import java.util.List;

/**
 * A group of adjust sliders as the adjust panel's rows read it (EditorComposablesKt's name;
 * SliderStateHolder named it SliderController, a name ContentLambda19 gives another class): one
 * value state per slider id, the range, a value set by id and a reset.
 */
public interface SliderSource {
    void setValue(float value, int id);

    float getMinValue();

    float getMaxValue();

    void reset();

    List getSliderIds();

    List getStates();
}
