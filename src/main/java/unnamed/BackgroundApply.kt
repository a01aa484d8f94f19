package unnamed

/*
 * The three ways the background editor applies a chosen background to the photo-fix background
 * tool, from ResumableLambda cases 1, 2 and 3 (the editor is the tool,
 * the item the chosen BackgroundContent). BackgroundEditorState.updateBackground runs one of them.
 */

/** A palette colour (ResumableLambda case 1). */
class SolidColorApply : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(arg1: Any?, arg2: Any?): Any? {
                val editor = arg1 as BackgroundController
                val source = (arg2 as SolidColorContent).color
                return editor.setBackgroundColor(source)
    }
}

/** The user's own picture (ResumableLambda case 2). */
class ImageSourceApply : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(arg1: Any?, arg2: Any?): Any? {
                val editor = arg1 as BackgroundController
                val source = (arg2 as SourceWrapper).source
                return editor.applyImageSource(source)
    }
}

/** A picked colour (ResumableLambda case 3). */
class CustomColorApply : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(arg1: Any?, arg2: Any?): Any? {
                val editor = arg1 as BackgroundController
                val source = (arg2 as CustomColorContent).color
                return editor.setBackgroundColor(source)
    }
}
