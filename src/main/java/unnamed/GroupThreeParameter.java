package unnamed;

/**
 * Group 3 (features) of a one-key style (ParameterGroupBuilder.addGroup3 makes it).
 * Its helper is a Kotlin default bridge (mask bit 1: from left out, bit 2:
 * to left out) that adds parameter 306, the one id of group 3's table (ParamTables.features) no
 * caller names; a left-out from is 0 and a left-out to 100 (that table's display range; a reading).
 */
public final class GroupThreeParameter extends GroupedParameter {
    public GroupThreeParameter(int group) {
        super(group);
    }

    public static void parseError(GroupThreeParameter group, float to, int mask) {
        group.addPoint(306, 0.0f, (mask & 2) != 0 ? 100.0f : to);
    }
}
