package unnamed

import androidx.collection.MutableObjectList

/**
 * BodyBeautifyFragment6's DisposableEffect over its view model (LambdaHandler case 27; the
 * editor's ComposeDelegate remembers it). The view model becomes the editor's
 * state and is bound to its content, the editor is kept as the view model's portrait editor, and a
 * StateChangeListener joins the view model's listeners; the returned handle is the effect's
 * dispose.
 */
fun remodelStateEffect(owner: Any?, argument: Any?): Any? {
    val fragment = owner as BodyBeautifyFragment6
    val controller = argument as FacialRemodelingViewModel?
    fragment.bodyState = controller
    if (controller != null) {
        BodyBeautifyFragment6.bindState(fragment, controller, null, 2)
    }
    controller!!.portraitEditor = fragment
    val listener = StateChangeListener(fragment)
    val coordinator = controller.backgroundTask
    // Appending under the list's monitor keeps concurrent appends to the same list
    // from interleaving.
    // ObjectList/append: androidx.collection's MutableObjectList and its add.
    synchronized(coordinator.primary as MutableObjectList<IntListener>) {
        (coordinator.primary as MutableObjectList<IntListener>).add(listener)
    }
    return ListenerHandle(controller, listener, fragment, 2)
}
