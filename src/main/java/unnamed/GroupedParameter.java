package unnamed;

import java.util.LinkedHashMap;

/**
 * One filter group of a one-key style while its builder runs (ParameterGroupBuilder.groups holds
 * them; BeautifyStyleViewModel turns each into a StyleParameter.GroupedParameter): the group id and
 * its parameters' display ranges by id, in the order added. Its callers, the builders, call its
 * one add method as addRange, configure, addParameter and addPoint.
 */
public class GroupedParameter {
    public final byte group;
    public final LinkedHashMap<Integer, FilterValue> filters = new LinkedHashMap<>();

    public GroupedParameter(int group) {
        this.group = (byte) group;
    }

    /** The parameter's display range: from at group intensity 0, to at 100 (BeautyRenderer lerps between them). */
    public final void addPoint(int paramId, float from, float to) {
        filters.put(paramId, new FilterValue(from, to));
    }
}
