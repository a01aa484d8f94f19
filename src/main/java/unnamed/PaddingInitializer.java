/*
 * Function object that stores the key padding and the held float, wrapped as a DimensionValue,
 * into the given ResultHolder, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PaddingInitializer implements ValueFunction {
    public final float paddingValue;

    public PaddingInitializer(float padding) {
        paddingValue = padding;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultHolder resultHolder = (ResultHolder) obj;
        resultHolder.key = "padding";
        resultHolder.value = new DimensionValue(paddingValue);
        return Unit.INSTANCE;
    }
}
