// Stand-in for Compose's ui-tooling-preview annotation (the artifact is not served here): the IDE's
// design-time preview marker (with the locale the preview shows). It marks a composable and does nothing at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview(val locale: String = "")
