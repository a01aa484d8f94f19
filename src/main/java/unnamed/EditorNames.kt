package unnamed

/** The title of the body editor's open tool, which `BodyBeautifyFragment7.selectItem` records. */
object EditorNames {
    @JvmStatic var currentName: String? = null
}
