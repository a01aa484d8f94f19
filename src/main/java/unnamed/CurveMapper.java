package unnamed;

/** A parameter's display-to-real mapping (BeautyRenderer: curve.apply); its merged implementers named it TemperatureMapper, PercentMapper. */
public interface CurveMapper {
    float apply(float displayValue);
}
