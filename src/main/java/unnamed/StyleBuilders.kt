package unnamed

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder

/*
 * The one-key styles whose builders are not in the tree (BeautifyStyleViewModel names them beside
 * the four that exist: NaturalStyleInit, DefaultGroupsInitializer (clear), WarmStyleInitializer,
 * TextureGroupInitializer). The original style (-1) is the photo as it is: no group. Complexion,
 * exquisite and vivid take StyleGroupLambdas' presets that no existing builder calls, in their
 * order (17 and 20; 23, 24 and 25; 26 and 27), each through the builder's add of its group
 * (group 2, 3 or 4, as the preset's receiver), after groups 0 and 1 at the natural style's values.
 */

object OriginalStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {}
}

/** Groups 0 (face shape) and 1 (smoothing), as the natural style gives them. */
private fun ParameterGroupBuilder.addFaceGroups() {
    groups[0] = CounterBase(0).apply { addPoint(0, 0.0f, 60.0f) }
    groups[1] = CounterBase(1).apply { addPoint(100, 0.0f, 60.0f) }
}

object ComplexionStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {
        builder.addFaceGroups()
        builder.addGroup2(StyleGroupLambdas(17))
        builder.addGroup4(StyleGroupLambdas(20))
    }
}

object ExquisiteStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {
        builder.addFaceGroups()
        builder.addGroup2(StyleGroupLambdas(23))
        builder.addGroup3(StyleGroupLambdas(24))
        builder.addGroup4(StyleGroupLambdas(25))
    }
}

object VividStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {
        builder.addFaceGroups()
        builder.addGroup3(StyleGroupLambdas(26))
        builder.addGroup4(StyleGroupLambdas(27))
    }
}
