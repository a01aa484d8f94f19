package unnamed

/**
 * FaceBeautyStage's property map entry: the BeautyParams field's writer and
 * reader, the pair BeautyParams.BINDINGS holds for that field.
 */
class ParamBinding(@JvmField val setter: Function2<Any?, Any?, Any?>, @JvmField val getter: Function1<Any?, Any?>)
