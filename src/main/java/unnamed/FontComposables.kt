/*
 * Groups Compose helpers around font views, labels and tasks. FontSelector forwards to
 * FontSelectorWithState, which builds a LayoutNode that hosts an Android View.
 * rememberFontCallback supplies the remembered node factory, and provideFontLocals pushes the
 * captured modifier, density, owners, layout direction and key hash into the node. FontLabel and
 * FontSizedLabel both lead into FontContainer, which shows content inside a Popup placed by a
 * remembered AnchoredPositionProvider. callAndAwait and callAndAwaitWithBridge start a PendingTask
 * in two ways and suspend on it through awaitTask; requireValue and relativize stand apart as
 * helpers.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object FontComposables {
    /**
     * Shared default for the View callbacks; FontSelector also passes it as the release callback,
     * so FontSelector callers cannot supply their own onRelease.
     */
    val defaultKey: (View) -> Unit = ErrorHandler2(23)

    @Composable
    fun FontSelector(
        onSelect: (Context) -> View,
        modifier: Modifier = Modifier,
        onLongPress: (View) -> Unit = defaultKey
    ) {
        // The caller's onLongPress is passed in the update slot, and null fills the onLongPress
        // slot, so FontSelector always takes the non-reusable ComposeNode branch.
        FontSelectorWithState(onSelect, modifier, null, defaultKey, onLongPress)
    }

    @Composable
    fun FontSelectorWithState(
        onSelect: (Context) -> View,
        modifier: Modifier = Modifier,
        onLongPress: ((View) -> Unit)? = null,
        onRelease: (View) -> Unit = defaultKey,
        update: (View) -> Unit = defaultKey
    ) {
        val default = currentCompositeKeyHash
        // materialize expands any composed modifiers in the chain against the current composition,
        // so the node receives a plain modifier that provideFontLocals can set.
        val materializedModifier = currentComposer.materialize(
            modifier.then(InteropGroupModifier)
                .then(InteropTargetModifier)
                .then(InteropPropertiesModifier)
                .then(InteropRestorerModifier)
        )
        // These locals are read here, during composition, because the update blocks below are not
        // composable and cannot read CompositionLocals themselves.
        val localDensity = LocalDensity.current
        val localLayoutDirection = LocalLayoutDirection.current
        val compositionLocalMap = currentComposer.currentCompositionLocalMap
        val lifecycleOwner = LocalLifecycleOwner.current
        val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current
        if (onLongPress != null) {
            // A reset callback makes the node reusable.
            ReusableComposeNode<LayoutNode, UiApplier>(
                factory = rememberFontCallback(onSelect),
                update = {
                    provideFontLocals(
                        materializedModifier,
                        default,
                        localDensity,
                        lifecycleOwner,
                        savedStateRegistryOwner,
                        localLayoutDirection,
                        compositionLocalMap
                    )
                    set(onLongPress, ViewHolderUpdater(6))
                    set(update, ViewHolderUpdater(7))
                    set(onRelease, ViewHolderUpdater(8))
                }
            )
        } else {
            // Without a reset callback the node is a plain ComposeNode, and only update and
            // onRelease are set on it beside the shared locals.
            ComposeNode<LayoutNode, UiApplier>(
                factory = rememberFontCallback(onSelect),
                update = {
                    provideFontLocals(
                        materializedModifier,
                        default,
                        localDensity,
                        lifecycleOwner,
                        savedStateRegistryOwner,
                        localLayoutDirection,
                        compositionLocalMap
                    )
                    set(update, ViewHolderUpdater(9))
                    set(onRelease, ViewHolderUpdater(10))
                }
            )
        }
    }

    @Composable
    fun FontLabel(
        text: String,
        modifier: Boolean = false,
        style: Boolean,
        size: Long = 0L,
        providerFlag: Boolean = false,
        position: PopupPosition = PopupPosition.TOP,
        onClick: () -> Unit
    ) {
        // Arguments are reordered: style becomes selected and the Boolean modifier becomes
        // providerOption, so FontLabel with style false shows an empty popup.
        FontContainer({ BasicText(text) }, style, size, providerFlag, modifier, position, onClick)
    }

    @Composable
    fun FontSizedLabel(
        text: String,
        selected: Boolean = true,
        size: Long,
        onClick: () -> Unit
    ) {
        val windowInfo = LocalWindowInfo.current
        val localDensity = LocalDensity.current
        // Label width is limited to 23% of the window width.
        val maxWidth = with(localDensity) { windowInfo.containerSize.width.toDp() } * 0.23f
        // providerFlag and providerOption are always false here and the position is always TOP;
        // only selected and size come from the caller.
        FontContainer(
            { BasicText(text, Modifier.widthIn(max = maxWidth)) },
            selected,
            size,
            false,
            false,
            PopupPosition.TOP,
            onClick
        )
    }

    @Composable
    fun FontContainer(
        content: @Composable () -> Unit,
        selected: Boolean,
        size: Long,
        providerFlag: Boolean,
        providerOption: Boolean,
        position: PopupPosition,
        onClick: () -> Unit
    ) {
        val localDensity = LocalDensity.current
        // The provider is rebuilt only when density, size, providerFlag, providerOption or
        // position change.
        val positionProvider = remember(localDensity, size, providerFlag, providerOption, position) {
            AnchoredPositionProvider(size, localDensity, providerFlag, providerOption, position)
        }
        // onClick is passed as the dismiss request, so it fires when the popup asks to close. The
        // popup stays composed when selected is false and only its content is left out.
        Popup(positionProvider, onClick, positionProvider.properties) {
            if (selected) {
                content()
            }
        }
    }

    @Composable
    fun rememberFontCallback(callback: (Context) -> View): () -> LayoutNode {
        // Each input is captured during composition, and the factory is rebuilt only when one of
        // them changes; ComposeNode calls the factory only when it inserts a new node.
        val compositeKeyHash = currentCompositeKeyHash
        val context = LocalContext.current
        // The parent composition context links any composition inside the hosted view to this one.
        val parentReference = rememberCompositionContext()
        val stateRegistry = LocalSaveableStateRegistry.current
        val view = LocalView.current
        return remember(context, callback, parentReference, stateRegistry, compositeKeyHash, view) {
            ViewNodeFactory(context, callback, parentReference, stateRegistry, compositeKeyHash, view)
        }
    }

    fun logError(message: String, label: String) {
        // Writes to standard error as message and label joined by a colon, so logError("fail",
        // "x") prints "fail : x".
        System.err.println("$message : $label")
    }

    suspend fun callAndAwait(request: BatchClient, args: List<Any>): Any {
        // Submits through the request itself and suspends until the task settles.
        val task = request.submit(args)
        return awaitTask(task)
    }

    suspend fun callAndAwaitWithBridge(request: BatchClient, args: List<Any>): Any {
        // Starts the work through the worker from workerProvider on the executor from the request
        // settings, with a ClientCallback bound to the request, instead of calling submit.
        val task = request.workerProvider.get().start(args, ClientCallback(request, 6), request.settings.executor())
        return awaitTask(task)
    }

    fun requireValue(holder: ValueHolder): HeldValue {
        // Throws IllegalStateException when the holder has no value.
        return holder.value ?: throw IllegalStateException("Required value was null.")
    }

    // Strips the prefix from the name; returns the name unchanged when it does not start with the prefix.
    fun relativize(name: QualifiedName, prefix: QualifiedName): QualifiedName {
        val nameRaw = name.raw
        val prefixRaw = prefix.raw
        // When name equals prefix or prefix is root, the containment check is skipped and the
        // steps below decide the result.
        if (name != prefix && !prefixRaw.isRoot()) {
            val nameText = nameRaw.text
            val prefixText = prefixRaw.text
            // The character after the prefix must be a dot, so for prefix "a.b" the name "a.bc"
            // comes back unchanged while "a.b.c" passes.
            if (!nameText.startsWith(prefixText) || nameText[prefixText.length] != '.') {
                return name
            }
        }
        var result = name
        // With a root prefix the name is returned as is; otherwise "a.b.c" under "a.b" loses the
        // prefix and its dot and becomes "c".
        if (!prefixRaw.isRoot()) {
            if (name == prefix) {
                return QualifiedName.ROOT
            }
            result = QualifiedName(nameRaw.text.substring(prefixRaw.text.length + 1))
        }
        return result
    }

    /**
     * Updater.set runs its block when the node is created and again only when the value differs
     * from the previous one, so unchanged locals cost nothing on recomposition.
     */
    fun Updater<LayoutNode>.provideFontLocals(
        modifier: Modifier,
        compositeKeyHash: Int,
        density: Density,
        lifecycleOwner: LifecycleOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner,
        layoutDirection: LayoutDirection,
        compositionLocalMap: CompositionLocalMap
    ) {
        set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        set(modifier, ViewHolderUpdater(11))
        set(density, ViewHolderUpdater(12))
        set(lifecycleOwner, ViewHolderUpdater(3))
        set(savedStateRegistryOwner, ViewHolderUpdater(4))
        set(layoutDirection, ViewHolderUpdater(5))
        set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
    }

    /**
     * A task that has already settled resumes at once; otherwise the listeners below resume the
     * coroutine later.
     */
    suspend fun <T> awaitTask(task: PendingTask<T>): T = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { }
        if (task.isComplete()) {
            if (task.isSuccessful()) {
                continuation.resume(task.getResult())
            } else {
                // A failed task must carry an exception; the non-null assertion throws if
                // getException returns null.
                continuation.resumeWithException(task.getException()!!)
            }
        } else {
            val onSuccess: (T) -> Unit = { continuation.resume(it) }
            task.addOnSuccessListener(onSuccess)
            task.addOnFailureListener { continuation.resumeWithException(it) }
            // A canceled task cancels the continuation, so the caller receives a
            // CancellationException instead of a result.
            task.addOnCanceledListener { continuation.cancel() }
        }
    }
}
