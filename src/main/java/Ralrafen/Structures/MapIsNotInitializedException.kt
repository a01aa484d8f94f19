/*
 * Unchecked exception whose overridden message getter returns the same fixed text every time.
 */
package Ralrafen.Structures

class MapIsNotInitializedException : RuntimeException() {
    override val message: String
        get() = "Method can not be executed before calling builder.InitNewMap method."
}
