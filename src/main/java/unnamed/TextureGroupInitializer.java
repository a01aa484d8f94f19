package unnamed;

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Every group is checked with containsKey before put, so running this on a build that already
 * holds group 0, 1 or 3 reports an error instead of replacing it.
 */
public final class TextureGroupInitializer extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The constructor values (arity 1, owner class, name and a JVM method
     * descriptor taking one StyleParameterBuild) go unchanged to the base constructor.
     */
    // The owner, read only by reflection, was AppUtils2 (a merged file class): the builder's class.
    public static final TextureGroupInitializer TEXTURE =
            new TextureGroupInitializer(1, ParameterGroupBuilder.class, "texture",
                    "texture(Lcom/ralbenex/bodybeautify/controller/onekey/data/StyleParameterBuild;)V", 1);

    public TextureGroupInitializer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Registers the texture style groups 0, 1 and 3; each group id may only be created once.
    @Override
    public final Object invoke(Object obj) {
        // A null obj fails at getClass() with NullPointerException, before enabled or any group is
        // changed.
        ParameterGroupBuilder build = (ParameterGroupBuilder) obj;
        build.getClass();
        build.enabled = true;

        Integer id = 0;
        GroupedParameter value = new CounterBase(0);
        LinkedHashMap groups = build.groups;
        // Groups are nested: group 1 is tried only after group 0 was added, and group 3 only after
        // group 1. An early failure leaves the groups already added in place and returns null.
        if (!groups.containsKey(id)) {
            groups.put(id, value);
            value.addPoint(0, 0.0F, 70.0F);
            value.addPoint(1, 0.0F, 80.0F);

            Integer id1 = 1;
            GroupedParameter value1 = new CounterBase(1);
            if (!groups.containsKey(id1)) {
                groups.put(id1, value1);
                value1.addPoint(100, 0.0F, 60.0F);
                build.addGroup2(new StyleGroupLambdas((byte) 18));

                Integer id3 = 3;
                GroupThreeParameter value3 = new GroupThreeParameter(3);
                if (!groups.containsKey(id3)) {
                    groups.put(id3, value3);
                    value3.addPoint(300, 0.0F, 80.0F);
                    GroupThreeParameter.parseError(value3, 0.0F, 3);
                    value3.addPoint(307, 0.0F, 50.0F);
                    build.addGroup4(new StyleGroupLambdas((byte) 19));
                    // Success returns s6g.a. Every failure path returns null.
                    return Unit.INSTANCE;
                }
                LogUtils.reportError("GroupedParameter for group 3 already exists. Cannot create another one.");
                return null;
            }
            LogUtils.reportError("GroupedParameter for group 1 already exists. Cannot create another one.");
            return null;
        }
        LogUtils.reportError("GroupedParameter for group 0 already exists. Cannot create another one.");
        return null;
    }
}
