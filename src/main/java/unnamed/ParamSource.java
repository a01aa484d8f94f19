package unnamed;

import java.util.List;

/** One filter group's parameter table (BeautyRenderer.computeParameter); its merged implementers named it ListFactory, SpecListFactory, FilterParamsFactory, ParameterSpecProvider. */
public interface ParamSource {
    List create();
}
