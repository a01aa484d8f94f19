package unnamed

import com.ralbenex.bodybeautify.controller.onekey.data.ParameterGroupBuilder

/*
 * The one-key styles whose builders are not in the tree (BeautifyStyleViewModel names them beside
 * the four that exist: NaturalStyleInit, DefaultGroupsInitializer (clear), WarmStyleInitializer,
 * TextureGroupInitializer). The original style (-1) is the photo as it is: no group. Complexion,
 * exquisite and vivid: their groups are data the tree lacks (StyleGroupLambdas' orphan presets 17,
 * 20, 23 to 27 carry nothing that ties one to a style), so each keeps its name and adds no group.
 */

object OriginalStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {}
}

object ComplexionStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {}
}

object ExquisiteStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {}
}

object VividStyleBuilder : (ParameterGroupBuilder) -> Unit {
    override fun invoke(builder: ParameterGroupBuilder) {}
}
