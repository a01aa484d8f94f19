/*
 * Compose-style helpers for a layered panel and pointer input, plus two standalone utilities.
 * BeautyPanelContent launches four effects and remembers two handlers, all keyed on the layer
 * instance. It then hosts a box whose modifier chain is input modifier, layer node element,
 * handler and layout callback, attached to layer.node. isAllIdle and awaitIdle read the current
 * pointer event's changes, and awaitIdle suspends on the Final pass until none is pressed.
 * headersOf turns alternating name/value strings into Headers, and maxFittingSize picks the
 * largest width and height breakpoints a packed size reaches.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

object BeautyUtils {
    @JvmField
    val fadeOutSpec: ComposableLambda = ComposableLambda(281879321, UiLambdaDispatcher(0), false)

    @JvmStatic
    fun BeautyPanelContent(layer: BaseLayer, composer: Composer, changed: Int) {
        val defaults = PanelDefaults.standard
        val composerImpl = composer as RuntimeComposer
        composerImpl.startRestartGroup(168609845)
        // Builds the dirty mask: 4 or 2 for whether defaults changed, 32 or 16 for whether the
        // layer instance changed, OR-ed with the caller's changed bits.
        val dirty = (if (composerImpl.changed(defaults)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(layer)) 32 else 16)
        // Mask 0x13 keeps bits 1, 2 and 16, so the second argument is false only when both inputs
        // read as unchanged and bit 1 is clear; e.g. changed = 0 with nothing new gives 2 | 16 =
        // 18.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            composerImpl.startReplaceGroup(760792877)
            // Each of the four blocks re-creates its LayerEffect only when the layer instance
            // differs or nothing is remembered yet, so a stable layer keeps the same effect
            // objects; they differ only in the last argument: 2, 3, 1, 0.
            val firstChanged = composerImpl.changedInstance(layer)
            var firstEffect = composerImpl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (firstChanged || firstEffect === empty) {
                firstEffect = LayerEffect(layer, null, 2)
                composerImpl.updateRememberedValue(firstEffect)
            }
            Effects.launchedEffect(composerImpl, firstEffect as BinaryFunction, layer)
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1913336266)
            val secondChanged = composerImpl.changedInstance(layer)
            var secondEffect = composerImpl.rememberedValue()
            if (secondChanged || secondEffect === empty) {
                secondEffect = LayerEffect(layer, null, 3)
                composerImpl.updateRememberedValue(secondEffect)
            }
            Effects.launchedEffect(composerImpl, secondEffect as BinaryFunction, layer)
            composerImpl.end(false)
            composerImpl.startReplaceGroup(51823846)
            val thirdChanged = composerImpl.changedInstance(layer)
            var thirdEffect = composerImpl.rememberedValue()
            if (thirdChanged || thirdEffect === empty) {
                thirdEffect = LayerEffect(layer, null, 1)
                composerImpl.updateRememberedValue(thirdEffect)
            }
            Effects.launchedEffect(composerImpl, thirdEffect as BinaryFunction, layer)
            composerImpl.end(false)
            val fourthChanged = composerImpl.changedInstance(layer)
            var fourthEffect = composerImpl.rememberedValue()
            if (fourthChanged || fourthEffect === empty) {
                fourthEffect = LayerEffect(layer, null, 0)
                composerImpl.updateRememberedValue(fourthEffect)
            }
            Effects.launchedEffect(composerImpl, fourthEffect as BinaryFunction, layer)
            val inputModifier: Modifier = LayerInputModifier(layer)
            val layered = inputModifier.then(LayerNodeElement(layer))
            val layerBits = dirty and 0x70
            // Bits 0x70 carry the layer's change state; the handler is rebuilt when they equal 32
            // or the instance changed, and with && changedInstance is only consulted when the bits
            // are not 32.
            val handlerChanged = if (layerBits != 32 && !composerImpl.changedInstance(layer)) 0 else 1
            var handler = composerImpl.rememberedValue()
            if (handlerChanged != 0 || handler === empty) {
                handler = LayerHandler(layer, 0)
                composerImpl.updateRememberedValue(handler)
            }
            val handled = HandlerModifiers.withHandler(layered, handler as UnaryFunction)
            // Same rule for the layout callback, but the non-short-circuit or calls
            // changedInstance on every pass.
            val callbackChanged = if ((layerBits == 32) or composerImpl.changedInstance(layer)) 1 else 0
            var callback = composerImpl.rememberedValue()
            if (callbackChanged != 0 || callback === empty) {
                callback = LayerHandler(layer, 1)
                composerImpl.updateRememberedValue(callback)
            }
            Boxes.box(
                composerImpl,
                NodeModifiers.attachNode(Modifiers.withLayoutCallback(handled, callback as UnaryFunction), layer.node)
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        // When a restart scope is returned, it gets an update block built from the same layer and
        // changed flags.
        if (restartScope != null) {
            restartScope.updateBlock = InputRestartLambda(layer, changed, 18)
        }
    }

    @JvmField
    val panelLambda: ComposableLambda = ComposableLambda(691102619, BeautyRenderable(29), false)

    @JvmStatic
    fun isAllIdle(scope: PointerEventReader): Boolean {
        // Returns false at the first pressed change and true otherwise, including for an empty
        // change list.
        val changes = scope.node.currentEvent.changes
        val size = changes.size
        for (i in 0 until size) {
            if ((changes.get(i) as InputChange).pressed) {
                return false
            }
        }
        return true
    }

    // Waits until no pointer is pressed any more
    @JvmStatic
    suspend fun awaitIdle(scope: PointerEventReader) {
        // Returns without awaiting anything when nothing is pressed at entry; otherwise at least
        // one Final-pass event is awaited before the re-check.
        if (isAllIdle(scope)) {
            return
        }
        scope.awaitEvent(PointerEventPass.Final)
        // Each pass re-scans the latest event's changes and waits again while any is pressed, so
        // the call never returns while a press remains.
        while (true) {
            val changes = scope.node.currentEvent.changes
            var anyPressed = false
            for (i in 0 until changes.size) {
                if ((changes.get(i) as InputChange).pressed) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            scope.awaitEvent(PointerEventPass.Final)
        }
    }

    @JvmStatic
    fun headersOf(vararg namesAndValues: String?): Headers? {
        // Works on a copy of the vararg; odd lengths are rejected below, e.g. three strings give 3
        // % 2 = 1, log the alternation error and return null.
        val copy = arrayOf(*namesAndValues)
        if (copy.size % 2 == 0) {
            val trimmed = arrayOf(*copy)
            val length = trimmed.size
            for (index in 0 until length) {
                // A null at any position logs and returns null before anything is validated;
                // otherwise each slot is replaced by the trimmed text read from the untouched
                // copy.
                if (trimmed[index] == null) {
                    Logger.invalidArgument("Headers cannot be null")
                    return null
                }
                trimmed[index] = StringUtils.trim(copy[index]!!).toString()
            }
            // The loop walks even indices up to this last element, checking the name at i with its
            // value at i + 1; it is skipped when the value is negative, and the checks' return
            // values are ignored.
            val progressionLastElement = Progressions.lastElement(0, trimmed.size - 1, 2)
            if (progressionLastElement >= 0) {
                var i = 0
                while (true) {
                    val name = trimmed[i]
                    val value = trimmed[i + 1]
                    HeaderValidation.checkName(name)
                    HeaderValidation.checkValue(value, name)
                    if (i == progressionLastElement) {
                        break
                    }
                    i += 2
                }
            }
            return Headers(trimmed)
        } else {
            Logger.invalidArgument("Expected alternating header names and values")
            return null
        }
    }

    @JvmStatic
    fun maxFittingSize(
        size: Long,
        widthSizes: Set<DimensionValue>,
        heightSizes: Set<DimensionValue>,
    ): WindowSizeClass? {
        // Keeps breakpoints for which compare(width, dp) is non-negative and takes the largest dp;
        // e.g. width 700 with breakpoints 0, 600 and 840 yields 600.
        val widthSize = widthSizes.filter { DimensionValue.compare(PackedSize.width(size), it.dp) >= 0 }
            .maxOfOrNull { it.dp }
        // No match, such as an empty set or a width below every breakpoint, reports through
        // Errors.noSuchElement and returns null; height is handled the same way.
        if (widthSize == null) {
            Errors.noSuchElement()
            return null
        }
        val heightSize = heightSizes.filter { DimensionValue.compare(PackedSize.height(size), it.dp) >= 0 }
            .maxOfOrNull { it.dp }
        if (heightSize == null) {
            Errors.noSuchElement()
            return null
        }
        return WindowSizeClass(widthSize.toInt(), heightSize.toInt())
    }
}
