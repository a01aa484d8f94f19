/*
 * A Kotlin function reference that, when invoked on a ParameterGroupBuilder, adds parameter groups
 * 0 to 3 to its groups map, each with one starting point. Group 2 also gets extra entries from
 * GroupTwoParameter's helpers. Creation stops at the first group whose key is already in the map:
 * it logs an error and returns null, and groups added before that stay in place. Full success
 * returns Unit.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.LinkedHashMap;

public final class NaturalStyleInit extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; its arguments are passed unchanged to FunctionRef.
     */
    // The owner, read only by reflection: the builder's class.
    public static final NaturalStyleInit NATURAL = new NaturalStyleInit(1, ParameterGroupBuilder.class, "natural", "natural(Lcom/ralbenex/bodybeautify/controller/onekey/data/StyleParameterBuild;)V", 1);

    @Override
    public final Object invoke(Object p1) {
        // p1 must be a ParameterGroupBuilder, or the cast throws ClassCastException.
        com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder receiver = (com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder) p1;
        int i = 0;
        // Each group object is built before its key is checked and is dropped if the key already
        // exists.
        GroupedParameter group0param = new CounterBase(0);
        LinkedHashMap map = receiver.groups;
        if (!map.containsKey(Integer.valueOf(i))) {
            map.put(Integer.valueOf(i), group0param);
            // The first argument of each point is the group key times 100 (0, 100, 200, 300). The
            // floats are 0 and 60 for groups 0 and 1, 0 and 40 for group 2, and 0 and 50 for group
            // 3.
            group0param.addPoint(0, 0.0f, 60.0f);
            int i2 = 1;
            GroupedParameter group1param = new CounterBase(i2);
            if (!map.containsKey(Integer.valueOf(i2))) {
                map.put(Integer.valueOf(i2), group1param);
                group1param.addPoint(100, 0.0f, 60.0f);
                int i3 = 2;
                GroupTwoParameter group2param = new GroupTwoParameter(i3);
                if (!map.containsKey(Integer.valueOf(i3))) {
                    map.put(Integer.valueOf(i3), group2param);
                    group2param.addPoint(200, 0.0f, 40.0f);
                    // Only group 2 also receives its parameters 203 to 205 at their default ranges
                    // (GroupTwoParameter's helpers).
                    GroupTwoParameter.parseError(group2param, 3);
                    GroupTwoParameter.fillDefaults(group2param, 3);
                    GroupTwoParameter.copy(group2param, 0.0f, 3);
                    int i4 = 3;
                    GroupedParameter group3param = new GroupThreeParameter(i4);
                    if (!map.containsKey(Integer.valueOf(i4))) {
                        map.put(Integer.valueOf(i4), group3param);
                        group3param.addPoint(300, 0.0f, 50.0f);
                        return Unit.INSTANCE;
                    }
                    // Failing here leaves groups 0 to 2 in the map, so invoking again on the same
                    // builder fails at once at group 0.
                    LogUtils.error("GroupedParameter for group 3 already exists. Cannot create another one.");
                    return null;
                }
                LogUtils.error("GroupedParameter for group 2 already exists. Cannot create another one.");
                return null;
            }
            LogUtils.error("GroupedParameter for group 1 already exists. Cannot create another one.");
            return null;
        }
        LogUtils.error("GroupedParameter for group 0 already exists. Cannot create another one.");
        return null;
    }

    public NaturalStyleInit(int i, Class cls, String str, String str2, int i2) {
        // All five arguments are forwarded unchanged to FunctionReferenceImpl.
        super(i, cls, str, str2, i2);
    }
}
