/*
 * Collects unrelated static helpers: composables for a long-click hint and an arrow tooltip, two
 * pager helpers, readers that turn SQLite cursor rows into ForeignKey2 or IndexInfo values, and a
 * capacity calculator. CollectionLongClickHint decides whether the hint is shown and hands a
 * remembered callback to drawArrowTooltip, which remembers a bubble state and a density-keyed
 * positioner before calling ModalSheet.show. Each composable follows the same restart-group
 * protocol: it derives dirty bits from the caller's changedFlags, skips its body when nothing
 * changed, and registers an updateBlock so the runtime can call it again with the same arguments.
 */
package unnamed

import com.zalnero.removal.R

import java.util.ArrayList
import java.util.LinkedHashMap
import androidx.compose.ui.node.LayoutNode

object ComposeSqlUtils{
    /**
     * Shows the arrow tooltip only while the controller, cast to CollectionManager, reports
     * shouldShowHint; the cast throws for any other CollectionController.
     */
    @JvmStatic
    fun CollectionLongClickHint(controller: CollectionController, composer: Composer, changedFlags: Int) {
        val composerImpl = (composer as ComposerImpl?)!!
        composerImpl.startRestartGroup(-550608783)
        var dirty = changedFlags
        // Bits 1-3 of changedFlags describe controller. When they are 0 the caller gave no answer,
        // so the composer compares controller itself, by equals or by instance when bit 8 is set,
        // and records 4 for changed or 2 for unchanged.
        if ((changedFlags and 6) == 0) {
            dirty = changedFlags or (if (if ((changedFlags and 8) == 0) composerImpl.changed(controller) else composerImpl.changedInstance(controller)) 4 else 2)
        }
        // With changedFlags 0 and an unchanged controller, dirty becomes 2, so (dirty and 3) == 2
        // and shouldExecute may skip the body; any other low bits make it run.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            if ((controller as CollectionManager).shouldShowHint()) {
                // The shown and hidden branches open replace groups with different keys, so
                // switching between them drops the tooltip's slots instead of mixing them with the
                // empty branch.
                composerImpl.startReplaceGroup(-706059539)
                // The callback is rebuilt only when controller changed: either the dirty bits hold
                // 4, or bit 8 requests instance comparison and changedInstance reports a new
                // object. With dirty 2 the stored ActionCoroutine is reused.
                val changed: Boolean =
                    ((dirty and 0xe) == 4) || (((dirty and 8) != 0) && composerImpl.changedInstance(controller))
                var rememberedValue: Any? = composerImpl.rememberedValue()
                if (changed || rememberedValue === EmptyMarker.EMPTY) {
                    rememberedValue = ActionCoroutine(controller, 11)
                    composerImpl.updateRememberedValue(rememberedValue)
                }
                // Reusing the same callback object matters because drawArrowTooltip compares func
                // by instance, so a stable object lets it skip.
                drawArrowTooltip((rememberedValue as Function0<Unit>), composerImpl, 0)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-705963439)
                composerImpl.endGroup(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope exists, its update block re-invokes this function with the original
        // controller and changedFlags.
        val endRestartGroup: RestartScope? = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock =
                RecomposeAction(controller, changedFlags, 8)
        }
    }

    /**
     * Passes func to ModalSheet.show together with a positioner and a remembered content lambda;
     * both share one state holder, which is created once per call site, while the positioner is
     * rebuilt whenever density changes.
     */
    @JvmStatic
    fun drawArrowTooltip(func: Function0<Unit>, composer: Composer, changedFlags: Int) {
        val composerImpl = (composer as ComposerImpl?)!!
        composerImpl.startRestartGroup(-536664344)
        // Unlike CollectionLongClickHint, func is compared by instance on every call, whatever
        // bits the caller supplied, so bit value 4 means a new lambda object.
        val dirty =
            changedFlags or if (composerImpl.changedInstance(func)) 4 else 2
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val density =
                (composerImpl.consume(ImeConstants.localDensity) as DensityConverter)
            // Remember slots are read in call order, so the bubble-state slot must stay before the
            // positioner slot; swapping them would hand each read the other's stored value.
            var rememberedValue: Any? = composerImpl.rememberedValue()
            val empty: Factory = EmptyMarker.EMPTY
            // Only the empty marker triggers creation, so the BubbleState is built on first
            // composition and never replaced, even when func changes.
            if (rememberedValue === empty) {
                rememberedValue = androidx.compose.runtime.c.f(
                    BubbleState(
                        RoundedCorner(
                            8.0f,
                            8.0f,
                            8.0f,
                            8.0f,
                            1
                        ),
                        ArrowAlignment.BottomCenter,
                        TriangleShape.FullTriangle,
                        0.0f,
                        12.0f,
                        6.0f
                    )
                )
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val mutableStateOf =
                rememberedValue as StateHolder
            val densityChanged = composerImpl.changed(density)
            var rememberedValue2: Any? = composerImpl.rememberedValue()
            // The positioner captures the density and, through InitTask, the state holder; the
            // holder never changes after creation, so density is the only key.
            if (densityChanged || (rememberedValue2 === empty)) {
                val offsetPositioner = OffsetPositioner(
                    density,
                    InitTask(mutableStateOf, 10)
                )
                composerImpl.updateRememberedValue(offsetPositioner)
                rememberedValue2 = offsetPositioner
            }
            // The flags move func's dirty bits from parameter slot 0 to slot 1 for
            // ModalSheet.show; for dirty 4, (4 shl 3) and 0x70 gives 0x20, and or 0xc00 gives
            // 0xc20.
            ModalSheet.show(
                (rememberedValue2 as OffsetPositioner),
                func,
                null,
                ComposableLambda2.rememberLambda(
                    -1850312954,
                    ContentLambda14(mutableStateOf, 1),
                    composerImpl
                ),
                composerImpl,
                ((dirty shl 3) and 0x70) or 0xc00,
                4
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup: RestartScope? = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock =
                ComposableSwitchLambda(4, changedFlags, func)
        }
    }


    /**
     * Emits one layout node holding a padded text hint. The node gets a BoxFactory measure policy
     * with default alignment and a modifier sized by withFraction, then given a background built
     * from mHintState and a fixed ARGB color.
     */
    @JvmStatic
    fun LongClickHint(mHintState: BubbleState?, composer: Composer, changedFlags: Int) {
        val composerImpl = (composer as ComposerImpl?)!!
        composerImpl.startRestartGroup(-1294320176)
        // mHintState is compared by equals here, so a new but equal state still counts as
        // unchanged and lets the body skip.
        val dirty = changedFlags or if (composerImpl.changed(mHintState)) 4 else 2
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val baseModifier = BaseModifier.INSTANCE
            val sizedModifier: Modifier2 = ModifierOps.withFraction(
                baseModifier,
                0.05f,
                6
            )
            val backgroundModifier: Modifier2 = ComposeHelpers4.background(
                sizedModifier, mHintState, ColorUtils2.fromArgb(4282217471L), null,
                12
            )
            val measurePolicy: LayoutPolicy = BoxFactory.measurePolicy(AlignmentCompanion.defaultAlignment, false)
            // The key hash, composition locals and materialized modifier are read before the node
            // is started, then written into it by the setters below.
            val compoundKey: Long = composerImpl.compoundKeyHash
            val keyHash: Int = java.lang.Long.hashCode(compoundKey)
            val localMap: LocalsMap = composerImpl.currentCompositionLocalMap()
            val materialized: Modifier2 = DragGestures.materialize(composerImpl, backgroundModifier)
            composerImpl.startReusableNode()
            // While inserting, a new node is made from LayoutNode.nodeFactory; on recomposition
            // the existing node at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeSlot.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
            ComposeSlot.set(composerImpl, NodeSetters.setLocals, localMap)
            ComposeSlot.set(composerImpl, NodeSetters.setKeyHash, keyHash)
            ComposeSlot.prepare(composerImpl)
            ComposeSlot.set(composerImpl, NodeSetters.setModifier, materialized)
            val hint = ViewElevationUtils.stringResource(composerImpl, R.string.collection_long_click)
            val color = ColorValue.hintColor
            val style = ComposeUtils8.toTextUnit(12)
            // The text is the node's only child; endGroup(true) below closes the node group opened
            // by startReusableNode, so the two calls must stay paired.
            TextComposable.text(
                hint,
                PaddingModifiers.padding(
                    baseModifier,
                    8.0f
                ), color, null, style, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 25008, 0, 262120
            )
            composerImpl.endGroup(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val endRestartGroup: RestartScope? = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock =
                RecomposeAction2(mHintState, changedFlags, 11)
        }
    }

    /**
     * Example: at page 41 it animates to page 42; at page 999 it uses scrollToPage, so the jump to
     * page 0 has no animation.
     */
    @JvmStatic
    suspend fun runWithRetry(action: PagerController): Any {
        // Paging failures and cancellation propagate to the caller.
        // page 999 is the last one, so it wraps back to the first page
        if (action.currentPage() == 999) {
            PagerController.scrollToPage(action, 0)
        } else {
            PagerController.animateScrollToPage(action, action.currentPage() + 1)
        }
        // Returns Unit when paging completed.
        return Unit
    }

    /**
     * Returns a new chain with NavigationSimple for pager placed after every element already in
     * modifier.
     */
    @JvmStatic
    fun appendModifier(modifier: Modifier2, pager: PagerController): Modifier2 {
        return modifier.then(NavigationSimple(pager))
    }

    /**
     * Keeps, in their original order, only the parameters whose kind is the ValueKind.VALUE object
     * itself (identity check); an empty parameter list gives an empty list, and a null element
     * throws at the !! cast.
     */
    @JvmStatic
    fun getValueParameters(descriptor: CallableDescriptor): ArrayList<ParameterKind> {
        val parameters = descriptor.parameters as Iterable<*>
        val destination: ArrayList<ParameterKind> = ArrayList<ParameterKind>()
        val elements: Iterator<Any?> = parameters.iterator()
        while (elements.hasNext()) {
            val element: Any? = elements.next()
            if ((element as ParameterKind?)!!.kind === ValueKind.VALUE) {
                destination.add(element as ParameterKind)
            }
        }
        return destination
    }

    /**
     * Column positions are looked up once by name, then each stepped row becomes a ForeignKey2
     * with id and seq truncated from Long to Int. The list is sorted by ForeignKey2's natural
     * order, and the cursor is left open for the caller.
     */
    @JvmStatic
    fun readForeignKeys(cursor: Cursor2): List<ForeignKey2> {
        val idColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "id")
        val seqColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "seq")
        val tableColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "from")
        val toColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "to")
        val foreignKeys: TeamManager = CollectionUtils.newListBuilder()
        while (cursor.step()) {
            foreignKeys.add(
                ForeignKey2(
                    cursor.getLong(idColumnIndex).toInt(),
                    cursor.getLong(seqColumnIndex).toInt(), cursor.getText(tableColumnIndex), cursor.getText(
                        toColumnIndex
                    )
                )
            )
        }
        return CollectionUtils.build(foreignKeys).sorted()
    }

    @JvmStatic
    fun readIndexInfo(connection: SqlConnection, name: String, unique: Boolean): IndexInfo? {
        val cursor: Cursor2 = connection.prepareStatement("PRAGMA index_xinfo(`" + name.toString() + "`)")
        val indexInfo: IndexInfo?
        try {
            val seqnoColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "seqno")
            val cidColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "cid")
            val nameColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "name")
            val descColumnIndex: Int = laboratoryListKt.columnIndexOf(cursor, "desc")
            // -1 means the pragma did not return one of the expected columns
            if ((seqnoColumnIndex == -1 || cidColumnIndex == -1) || (nameColumnIndex == -1 || descColumnIndex == -1)) {
                indexInfo = null
            } else {
                val indexColumnsMap: MutableMap<Int, String> = LinkedHashMap<Int, String>()
                val indexOrdersMap: MutableMap<Int, String> = LinkedHashMap<Int, String>()
                while (cursor.step()) {
                    val cid: Int = cursor.getLong(cidColumnIndex).toInt()
                    // index_xinfo reports cid -1 for the rowid and -2 for expression entries, so
                    // skipping negative cids leaves only real table columns.
                    if (cid < 0) {
                        continue
                    }
                    val seqno: Int = cursor.getLong(seqnoColumnIndex).toInt()
                    val columnName: String = cursor.getText(nameColumnIndex)
                    // Any desc value above 0 counts as descending: a row with desc 1 records DESC,
                    // and desc 0 records ASC.
                    val order: String = if (cursor.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
                    // Both maps are keyed by seqno, so a repeated seqno keeps only its last row.
                    indexColumnsMap.put(seqno, columnName)
                    indexOrdersMap.put(seqno, order)
                }
                // Names and orders are sorted separately with different SortComparator2 instances;
                // indexColumns[i] and indexOrders[i] describe the same column only while both
                // comparators put the seqno keys in the same order.
                val sortedColumns = (indexColumnsMap.entries as Iterable<*>).sortedWith(SortComparator2(20)) as Iterable<*>
                val columnNames = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(sortedColumns, 10))
                for (entry in sortedColumns) {
                    columnNames.add((entry as Map.Entry<*, *>).value as String)
                }
                val indexColumns: List<String> = columnNames.toList()
                val sortedOrders = (indexOrdersMap.entries as Iterable<*>).sortedWith(SortComparator2(21)) as Iterable<*>
                val orderNames = ArrayList<String>(CollectionUtils.collectionSizeOrDefault(sortedOrders, 10))
                for (entry in sortedOrders) {
                    orderNames.add((entry as Map.Entry<*, *>).value as String)
                }
                val indexOrders: List<String> = orderNames.toList()
                indexInfo = IndexInfo(
                    name, unique,
                    indexColumns, indexOrders
                )
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                CloseableKt.closeFinally(cursor, e)
            }
        }
        CloseableKt.closeFinally(cursor, null)
        return indexInfo
    }

    @JvmStatic
    fun rememberPagedList(
        pageSize: Int,
        composer: Composer,
        changedFlags: Int,
        defaultFlags: Int
    ): PagerState {
        // startPage is 500 rounded down to a multiple of pageSize: pageSize 3 gives 500 - 2 = 498,
        // pageSize 7 gives 497, and a pageSize of 0 or below keeps 500.
        val initialPage = 500
        val startPage = if (pageSize > 0) initialPage - initialPage % pageSize else initialPage
        val composerImpl = composer as ComposerImpl
        // No group is started here, so this remember slot belongs to the caller's group; the
        // PackedColor page-count lambda is created on first composition and reused afterwards.
        var rememberedValue: Any? = composerImpl.rememberedValue()
        if (rememberedValue === EmptyMarker.EMPTY) {
            rememberedValue = PackedColor(14)
            composerImpl.updateRememberedValue(rememberedValue)
        }
        val pageCount = rememberedValue as Function0<Int>

        return PagerFactory.rememberPager(startPage, 384, 0, composerImpl, pageCount)
    }

    /**
     * Returns currentLength when it already covers maxCapacity, otherwise a larger capacity. A
     * negative maxCapacity is reported through LogUtils.illegalArgument, and 0 is returned if that
     * call comes back.
     */
    @JvmStatic
    fun newCapacity(currentLength: Int, maxCapacity: Int): Int {
        if (maxCapacity < 0) {
            LogUtils.illegalArgument("cannot store more than Integer.MAX_VALUE elements")
            return 0
        }
        if (maxCapacity <= currentLength) {
            return currentLength
        }
        // grow by half, or to the next power of two when that is still too small
        var newCapacity = currentLength + (currentLength shr 1) + 1
        if (newCapacity < maxCapacity) {
            val highestOneBit = Integer.highestOneBit(maxCapacity - 1)
            newCapacity = highestOneBit + highestOneBit
        }
        // When maxCapacity exceeds 2^30, doubling highestOneBit overflows to a negative number,
        // which is clamped to Int.MAX_VALUE.
        return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
    }


}
