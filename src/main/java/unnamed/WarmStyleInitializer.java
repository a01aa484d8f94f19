/*
 * Applied to a ParameterGroupBuilder, this function reference sets up the warm style. It adds
 * parameter groups 0, 1 and 3 to the builder's groups map, each with one point, and adds two
 * lambda groups through addGroup2 and addGroup4. It returns Unit only when every step ran.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder;

import java.util.LinkedHashMap;

public final class WarmStyleInitializer extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; the descriptor string names warm on AppUtils2 as the referenced
     * function.
     */
    // The owner, read only by reflection, was AppUtils2 (a merged file class): the builder's class.
    public static final WarmStyleInitializer WARM = new WarmStyleInitializer(1, ParameterGroupBuilder.class, "warm", "warm(Lcom/ralbenex/bodybeautify/controller/onekey/data/StyleParameterBuild;)V", 1);

    /**
     * Passes arity, owner class, name, JVM signature and flags straight to FunctionReferenceImpl.
     */
    public WarmStyleInitializer(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        ParameterGroupBuilder parameterGroupBuilder = (ParameterGroupBuilder) obj;
        parameterGroupBuilder.getClass();
        Integer num = 0;
        GroupedParameter groupedParameter = new CounterBase(0);
        LinkedHashMap linkedHashMap = parameterGroupBuilder.groups;
        // Each step runs only if the previous key was new, so a clash stops the rest and returns
        // null with a log line. Example: if group 1 already exists, group 0 is added with its
        // point, the group 1 message is logged, and neither addGroup2 nor addGroup4 runs.
        boolean containsKey = linkedHashMap.containsKey(num);
        Unit unit = null;
        if (!containsKey) {
            linkedHashMap.put(num, groupedParameter);
            groupedParameter.addPoint(0, 0.0f, 80.0f);
            Integer num2 = 1;
            GroupedParameter groupedParameter2 = new CounterBase(1);
            if (!linkedHashMap.containsKey(num2)) {
                linkedHashMap.put(num2, groupedParameter2);
                groupedParameter2.addPoint(100, 0.0f, 60.0f);
                parameterGroupBuilder.addGroup2(new StyleGroupLambdas((byte) 21));
                Integer num3 = 3;
                // Group 3 uses GroupThreeParameter rather than CounterBase, and key 2 is never put
                // in the map here.
                GroupedParameter groupedParameter3 = new GroupThreeParameter(3);
                if (!linkedHashMap.containsKey(num3)) {
                    linkedHashMap.put(num3, groupedParameter3);
                    groupedParameter3.addPoint(300, 0.0f, 70.0f);
                    parameterGroupBuilder.addGroup4(new StyleGroupLambdas((byte) 22));
                    unit = Unit.INSTANCE;
                } else {
                    LogUtils.log("GroupedParameter for group 3 already exists. Cannot create another one.");
                }
            } else {
                LogUtils.log("GroupedParameter for group 1 already exists. Cannot create another one.");
            }
        } else {
            LogUtils.log("GroupedParameter for group 0 already exists. Cannot create another one.");
        }
        return unit;
    }
}
