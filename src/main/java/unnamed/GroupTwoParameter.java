package unnamed;

/**
 * Group 2 (concealer) of a one-key style (ParameterGroupBuilder.addGroup2 makes it; the presets call
 * it SegmentBuilder). Its four helpers are Kotlin default
 * bridges, called with a mask (bit 1: from left out, bit 2: to left out; a given to reaches them only
 * in copy, the other calls' values are not in the tree): each adds the one group-2 parameter no
 * caller names by id, 202 to 205 in the order the presets first call them. Group 2's table is in no
 * file, so the left-out values are a reading: from 0 (every explicit group-2 range starts at 0) and
 * to 100, the top of the display range the other groups' tables declare.
 */
public final class GroupTwoParameter extends GroupedParameter {
    static final float DEFAULT_FROM = 0.0f;
    static final float DEFAULT_TO = 100.0f;

    public GroupTwoParameter(int group) {
        super(group);
    }

    public static void toJson(GroupTwoParameter group, int mask) {
        group.addPoint(202, DEFAULT_FROM, DEFAULT_TO);
    }

    public static void parseError(GroupTwoParameter group, int mask) {
        group.addPoint(203, DEFAULT_FROM, DEFAULT_TO);
    }

    public static void fillDefaults(GroupTwoParameter group, int mask) {
        group.addPoint(204, DEFAULT_FROM, DEFAULT_TO);
    }

    public static void copy(GroupTwoParameter group, float to, int mask) {
        group.addPoint(205, DEFAULT_FROM, (mask & 2) != 0 ? DEFAULT_TO : to);
    }
}
