/*
 * Builds a filter picker in Compose and adds helpers for coroutines, touch gestures, reflection
 * and byte buffers. FilterList is the entry point: it draws tabs from state.adjustTypes, then
 * shows either a grid of the chosen type's filters or a single row of all filters. Both views
 * share FilterPanelState for the selection, colors, image loader and scroll states. Every tile
 * passes the picked filter, or null for the None tile, to the same onFilterSelected callback. The
 * helpers below the composables do not depend on the picker or on each other, apart from
 * valueClassOf using hasNonVoidClass and markMetadataUnits reading METADATA_PREFIX.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.zalnero.removal.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Method
import java.lang.reflect.Modifier as JavaModifier
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

/**
 * The six bytes that markMetadataUnits compares, one by one, against the start of a unit's payload
 * once the leading varint has been read.
 */
@JvmField
val METADATA_PREFIX = byteArrayOf(-75, 0, 60, 0, 1, 4)

/**
 * Draws the tile that clears the selection by passing null. It has the same 56×74 dp size and
 * shadow as FilterItem, so it lines up with the filter tiles in both the row and the grid.
 */
@Composable
fun NoneFilterItem(
    modifier: Modifier = Modifier,
    state: FilterPanelState,
    onFilterSelected: (EditorFilter?) -> Unit
) {
    // Clicking is turned off while nothing is selected, so tapping None again does not call the
    // callback a second time.
    Box(
        modifier = modifier
            .width(56.dp)
            .height(74.dp)
            .softShadow(4.dp, 2.dp, Color(0x0F000000), Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = state.selectedFilter != null) { onFilterSelected(null) }
    ) {
        Image(
            painter = painterResource(R.drawable.ic_filter_empty_selected),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 20.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(Color.Gray)
        )

        // derivedStateOf makes this tile recompose only when the "nothing selected" flag flips,
        // not on every change of selectedFilter.
        val noneSelected by remember { derivedStateOf { state.selectedFilter == null } }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .height(18.dp)
                .fillMaxWidth()
                .background(if (noneSelected) state.selectedColor else Color.White),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.imagefix_looks_none),
                color = if (noneSelected) Color.White else state.textColor,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Draws the horizontal row of filter tiles. Its scroll position comes from state.scrollStates, so
 * the position lives in the shared state rather than in this composable.
 */
@Composable
fun FilterGroupList(
    modifier: Modifier,
    filters: List<EditorFilter>,
    state: FilterPanelState,
    onFilterSelected: (EditorFilter?) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // rememberUpdatedState lets the lambdas already handed to tiles call the newest callback, even
    // if the parent passes a new one without rebuilding the items.
    val currentOnFilterSelected by rememberUpdatedState(onFilterSelected)

    LazyRow(
        modifier = modifier,
        state = state.scrollStates.value.listState(),
        contentPadding = PaddingValues(top = 13.dp, end = 10.dp, bottom = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(filters) { filter ->
            FilterItem(
                filter = filter,
                isSelected = state.selectedFilter == filter,
                imageLoader = state.imageLoader,
                selectedColor = state.selectedColor,
                textColor = state.textColor,
                onClick = { coroutineScope.launch { currentOnFilterSelected(filter) } }
            )
        }
    }
}

/**
 * Draws the grid form of the picker, with the None tile always in the first cell and the filters
 * after it.
 */
@Composable
fun FilterGrid(
    modifier: Modifier,
    filters: List<EditorFilter>,
    state: FilterPanelState,
    onFilterSelected: (EditorFilter?) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val currentOnFilterSelected by rememberUpdatedState(onFilterSelected)

    LazyVerticalGrid(
        columns = GridCells.Adaptive(56.dp),
        modifier = modifier,
        state = state.scrollStates.value.gridState(),
        contentPadding = PaddingValues(10.dp, 13.dp, 10.dp, 13.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item {
            NoneFilterItem(state = state, onFilterSelected = onFilterSelected)
        }

        items(filters) { filter ->
            FilterItem(
                filter = filter,
                isSelected = state.selectedFilter == filter,
                imageLoader = state.imageLoader,
                selectedColor = state.selectedColor,
                textColor = state.textColor,
                onClick = { coroutineScope.launch { currentOnFilterSelected(filter) } }
            )
        }
    }
}

/**
 * Draws one filter tile: a thumbnail loaded through imageLoader with the filter itself as the
 * model, and a name strip below it.
 */
@Composable
fun FilterItem(
    filter: EditorFilter,
    isSelected: Boolean,
    imageLoader: ImageLoader,
    selectedColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(56.dp)
            .height(74.dp)
            .softShadow(4.dp, 2.dp, Color(0x0F000000), Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = !isSelected, onClick = onClick)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            AsyncImage(
                model = filter,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // Dimmed overlay with a check mark on the selected filter
            if (isSelected) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x4D0F172A))
                )
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.Center),
                    tint = Color.White
                )
            }
        }

        Box(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth()
                .background(if (isSelected) selectedColor else Color.White),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = filter.name,
                color = if (isSelected) Color.White else textColor,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Picks the layout by layoutMode. Mode 1 shows tabs above a grid of the selected type's filters on
 * a transparent background. Any other value shows tabs above a None tile and a row of all filters,
 * on a light gray background.
 */
@Composable
fun FilterList(
    modifier: Modifier,
    layoutMode: Int,
    state: FilterPanelState,
    onFilterSelected: (EditorFilter?) -> Unit
) {
    val categories = state.adjustCategories
    val selectedType = state.selectedAdjustType
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (layoutMode == 1) Modifier else Modifier.background(Color(0xFFF6F6F6)))
    ) {
        // Adjust type tabs
        Row(
            modifier = Modifier
                .height(44.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            state.adjustTypes.forEach { type ->
                val color = if (type == selectedType.intValue) state.selectedColor else state.textColor
                // Only types 0, 1 and 2 have labels. Any other value in adjustTypes throws during
                // composition.
                val labelRes = when (type) {
                    0 -> R.string.imagefix_adjust_landscape
                    1 -> R.string.imagefix_adjust_portrait
                    2 -> R.string.imagefix_adjust_food
                    else -> throw IllegalArgumentException("Unknown type")
                }
                Text(
                    text = stringResource(labelRes),
                    modifier = Modifier
                        .clickable { coroutineScope.launch { state.selectAdjustType(type) } }
                        .padding(5.dp),
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        if (layoutMode == 1) {
            val type = selectedType.intValue
            // Keyed on type, so the grid's list is computed again from the categories each time
            // the selected tab changes.
            val filters = remember(type) { categories.filtersFor(type) }
            FilterGrid(Modifier.weight(1f), filters, state, onFilterSelected)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NoneFilterItem(Modifier.padding(start = 13.dp), state, onFilterSelected)

                // With no key, the full list is read once and kept across recompositions of this
                // branch.
                val filters = remember { categories.allFilters.value }
                FilterGroupList(
                    Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                    filters,
                    state,
                    onFilterSelected
                )
            }
        }
    }
}

/**
 * Suspends until the future completes, then returns its value. When the future has failed, it
 * rethrows the underlying cause instead of the ExecutionException that wraps it.
 */
suspend fun <T> CompletableFuture<T>.awaitResult(): T {
    val future = toCompletableFuture()
    // Fast path: an already-finished future is read at once with get, so no continuation or
    // callback is created.
    if (future.isDone) {
        try {
            return future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }
    return suspendCancellableCoroutine { cont ->
        val handler = ContinuationHandler<T>()
        handler.cont = cont
        // handle registers the handler as the completion callback, and the handler resumes the
        // continuation it holds.
        handle(handler)
        cont.invokeOnCancellation {
            // On cancellation the future is cancelled without interrupting, and the handler loses
            // its reference to the continuation.
            future.cancel(false)
            handler.cont = null
        }
    }
}

/**
 * Skips every event on the given pass until one is ACTION_DOWN, then returns that event. If no
 * down ever arrives, it stays suspended.
 */
suspend fun TouchEventScope.awaitDown(pass: TouchEventPass): MotionEvent {
    var event: MotionEvent
    do {
        event = awaitEvent(pass)
    } while (event.actionMasked != MotionEvent.ACTION_DOWN)
    return event
}

// Returns the first event whose pointer moved beyond the touch slop, or null when the gesture ends first
suspend fun TouchEventScope.awaitTouchSlop(pointerId: Int): MotionEvent? {
    val down = currentEvent()
    if (isPointerReleased(down)) {
        return null
    }
    // The pointer must be present in the current event. Without it there is no start point to
    // measure from.
    val downIndex = down.findPointerIndex(pointerId)
    if (downIndex == -1) {
        return null
    }
    val startX = down.getX(downIndex)
    val startY = down.getY(downIndex)
    // Squared distances are compared, so no square root is needed. For example, a slop of 8 gives
    // 64, and a move of dx 6, dy 6 gives 72 > 64, so that event is returned.
    val slopSquared = Math.pow(settings.gestures.touchSlop.toDouble(), 2.0).toFloat()
    while (true) {
        val event = awaitEvent(TouchEventPass.Main)
        val index = event.findPointerIndex(pointerId)
        // Losing the pointer, or a second finger touching down, ends the wait with null.
        if (index == -1 || event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            break
        }
        val dx = event.getX(index) - startX
        val dy = event.getY(index) - startY
        if (dy * dy + dx * dx > slopSquared) {
            return event
        }
        // The release check comes after the distance check, so a release event that has already
        // crossed the slop is still returned.
        if (isPointerReleased(event)) {
            break
        }
    }
    return null
}

/**
 * Returns the given caller unchanged unless some parameter type or the return type is a value
 * class. Only in that case is the caller wrapped in ValueClassAwareCaller.
 */
fun wrapForValueClasses(
    caller: Caller,
    descriptor: CallableDescriptor,
    parameterTypes: List<*>,
    isDefault: Boolean
): Caller {
    if (descriptor.parameters.none { ValueClasses.isValueClassType(it.type) } &&
        !ValueClasses.isValueClassType(descriptor.returnType)
    ) {
        return caller
    }
    return ValueClassAwareCaller(caller, descriptor, parameterTypes, isDefault)
}

/**
 * Meant for classes without classInfo. Annotation types give an empty list, and for other classes
 * every declared method that is neither static nor synthetic becomes a member. Any other class
 * goes to Requirements.failFor.
 */
fun javaInstanceMethods(klass: ReflectedClass): List<JavaMethodMember> {
    val jClass = klass.jClass
    if (klass.classInfo() == null) {
        if (jClass.isAnnotation) {
            return emptyList()
        }
        val list = ArrayList<JavaMethodMember>()
        for (method in jClass.declaredMethods) {
            val member = if (!JavaModifier.isStatic(method.modifiers) && !method.isSynthetic) {
                JavaMethodMember(klass, method, CallMode.NO_RECEIVER, CallableDefaults.DEFAULT)
            } else {
                null
            }
            if (member != null) {
                list.add(member)
            }
        }
        return list
    }
    Requirements.failFor(klass, "Should be called only for Java classes: ")
}

/**
 * Turns the scope's descriptors into reflected members, skipping hidden ones and anything that is
 * not a MemberDescriptor.
 */
fun collectMembers(klass: ReflectedClass, scope: MemberScope, kind: MemberKind): Collection<ReflectedMember> {
    val collector = MemberCollector(klass)
    val descriptors = scope.contributedDescriptors()
    val list = ArrayList<ReflectedMember>()
    for (descriptor in descriptors) {
        val member = if (descriptor is MemberDescriptor &&
            descriptor.visibility != Visibilities.HIDDEN &&
            (descriptor.kind != 2) == (kind == MemberKind.DECLARED)
        ) {
            // Each match goes through the visitor, and null results are dropped.
            descriptor.accept(collector, Unit) as ReflectedMember?
        } else {
            null
        }
        if (member != null) {
            list.add(member)
        }
    }
    return list.toList()
}

/**
 * Finds the declared "unbox-impl" method of the inline class. If it is missing, the error is
 * passed to ReflectionErrors.fail with the class and descriptor.
 */
fun unboxMethodOf(inlineClass: Class<*>, descriptor: CallableDescriptor): Method {
    try {
        return inlineClass.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        ReflectionErrors.fail("No unbox method found in inline class: ", inlineClass, " (calling ", descriptor)
    }
}

/**
 * True only for a non-nullable type whose classifier is a class that maps to a Java class other
 * than primitive void.
 */
fun hasNonVoidClass(type: TypeInfo): Boolean {
    if (!type.isNullable()) {
        val classifier = type.classifier() as? ClassClassifier
        val javaClass = if (classifier != null) JavaClasses.mappedJavaClass(classifier) else null
        if (javaClass != null && javaClass != Void.TYPE) {
            return true
        }
    }
    return false
}

/**
 * A function qualifies only when every parameter is an INSTANCE parameter (an empty list counts)
 * and its name equals the containing class's classInfo name.
 */
fun isNamedAfterContainingClass(function: FunctionDescriptor): Boolean {
    for (parameter in function.parameterList()) {
        if (parameter.kind != ParameterKind.INSTANCE) {
            return false
        }
    }
    val name = function.name
    val container = function.containingDeclaration() as? ReflectedClass
    // If the container is not a ReflectedClass or has no classInfo, the right side is null and the
    // function does not match.
    return name == container?.classInfo()?.name
}

// Units of type 5 whose payload starts with value 4 get their first byte set to 31,
// unless checkPrefix is set and the payload begins with METADATA_PREFIX.
fun markMetadataUnits(buffer: ByteBuffer, checkPrefix: Boolean) {
    // The parser works on a read-only view, so splitting cannot change the buffer. The only write
    // is the put at the end of the loop.
    units@ for (unit in UnitParser.split(buffer.asReadOnlyBuffer())) {
        val type = unit.type
        val payload = unit.payload
        if (type != 5) {
            continue
        }
        val data: ByteBuffer
        try {
            Checks.checkArgument(type == 5)
            // The varint is read from a copy, which moves only the copy's position past it. After
            // this line the prefix check starts right after the varint.
            data = payload.asReadOnlyBuffer()
            if (UnitParser.readVarint(data) != 4) {
                continue
            }
        } catch (e: BufferUnderflowException) {
            // A payload too short to hold its varint is skipped and left unchanged.
            continue
        }
        // If checkPrefix is set but fewer than 6 bytes remain, no check is done and the unit is
        // marked. For example, 3 remaining bytes means the byte is written.
        if (checkPrefix && data.remaining() >= 6) {
            val position = data.position()
            var i = 0
            while (true) {
                if (i >= 6) {
                    // All six bytes matched, so this unit keeps its original first byte and the
                    // outer loop moves on.
                    continue@units
                }
                // Absolute get leaves the copy's position where it is while bytes are compared.
                if (data.get(position + i) != METADATA_PREFIX[i]) {
                    break
                }
                i++
            }
        }
        // payload.position() is used as an absolute index into buffer. The write lands on the
        // payload's first byte only if that position is counted in buffer's own index space.
        buffer.put(payload.position(), 31.toByte())
    }
}

/**
 * Returns the Java class of a value-class type, or null. A non-nullable value class always
 * qualifies.
 */
fun valueClassOf(type: TypeInfo?): Class<*>? {
    val classifier = type?.classifier() as? ClassClassifier
    if (type != null && classifier != null && classifier.isValue()) {
        if (!ValueClasses.isNullableType(type)) {
            return JavaClasses.javaClassOf(classifier)
        }
        val underlying = ValueClasses.underlyingType(type)
        // A nullable value class qualifies only when its underlying type exists, is not nullable
        // and fails hasNonVoidClass.
        if (underlying != null && !ValueClasses.isNullableType(underlying) && !hasNonVoidClass(underlying)) {
            return JavaClasses.javaClassOf(classifier)
        }
    }
    return null
}
