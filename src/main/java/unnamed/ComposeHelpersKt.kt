/*
 * Provides composable-style pieces for album labels, the import entry, makeup materials, an ad
 * container and a surface, plus suspend helpers that run an ad-loading block under a time limit.
 * Each UI function casts the composer to al6 and opens a group with a fixed key. It then merges
 * the caller's changed flags with two-value flags per argument into a dirty mask, and either runs
 * its body or calls U() instead. Each one ends by storing a lambda built from its arguments in
 * s()?.d when s() is not null. The timed helpers share one path: they wrap the continuation in an
 * emf and hand it to awaitAdLoad with the block.
 */
package unnamed

import android.content.Context

import com.belroro.ads.googleads.AdException
import com.zalnero.removal.R

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException

fun showImportAlbumItem(
    modifier: pw9,
    scopeHolder: ScrollState2,
    selection: jm8,
    item: AlbumLabel,
    block: xf6,
    composer: f03,
    changed: Int
) {
    val composerImpl = composer as al6
    composerImpl.c0(-851211690)
    // Each argument adds the larger of two values when the composer check on it returns true:
    // scopeHolder adds 32 or 16, selection 256 or 128, item 2048 or 1024, and block 16384 or 8192.
    // The value 6 is ORed in unconditionally.
    val dirty = (changed
            or 6
            or (if (composerImpl.h(scopeHolder)) 32 else 16)
            or (if (composerImpl.f(selection)) 256 else 128)
            or (if (composerImpl.h(item)) 2048 else 1024)
            or (if (composerImpl.h(block)) 16384 else 8192))
    val restartModifier: pw9
    // When this check fails, U() is called and the restart lambda receives the caller's modifier
    // instead of mw9.a.
    if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val context = composerImpl.j(wv.b) as Context
        var remembered = composerImpl.M()
        val empty = e03.a
        // The import label is built from the string resource only while the slot still holds
        // e03.a, so later passes read back the same AlbumLabel.
        if (remembered === empty) {
            remembered = AlbumLabel(context.getString(R.string.bg_import_album), "Import", 0)
            composerImpl.k0(remembered)
        }
        val importItem = remembered as AlbumLabel
        val defaultModifier = mw9.a
        val rowModifier = x9e.e(x9e.d(defaultModifier, 1.0f), 44.0f)
        val contentPadding = f4l.a(2, 0.0f, 0.0f)
        val alignment = w47.l
        val arrangement = zc0(40.0f, true, WindowCallbacks(12.toByte()))
        // A new DispatchLambda12 is stored when importItem, scopeHolder or item compare as
        // changed, or when block's flag is 16384. Otherwise the stored lambda is reused.
        val invalid = (composerImpl.h(importItem)
                or ((dirty and 0xe000) == 16384)
                or ((dirty and 0x70) == 32 || composerImpl.h(scopeHolder))
                or ((dirty and 0x1c00) == 2048 || composerImpl.h(item)))
        var content = composerImpl.M()
        if (invalid || content === empty) {
            val func = DispatchLambda12(importItem, scopeHolder, block, item, 1.toByte())
            composerImpl.k0(func)
            content = func
        }
        // Selection's flag sits at 256 or 128 in dirty. Shifting it right by 3 gives 32 or 16,
        // inside 0x70, and the rest of the flags passed on are fixed.
        k4l.b(
            rowModifier,
            selection,
            contentPadding,
            arrangement,
            alignment,
            null,
            false,
            null,
            content as mf6,
            composerImpl,
            ((dirty shr 3) and 0x70) or 0x36180,
            456
        )
        restartModifier = defaultModifier
    } else {
        composerImpl.U()
        restartModifier = modifier
    }
    composerImpl.s()?.d = ComposeLambda3(restartModifier, scopeHolder, selection, item, block, changed)
}

fun showLabelText(item: AlbumLabel, selected: Boolean, onClick: if6, composer: f03, changed: Int) {
    val composerImpl = composer as al6
    composerImpl.c0(1238910805)
    val dirty = (changed
            or (if (composerImpl.h(item)) 4 else 2)
            or (if (composerImpl.g(selected)) 32 else 16)
            or (if (composerImpl.h(onClick)) 256 else 128))
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val text = item.title
        // The whole text is the click target, with onClick handed straight to oad.l.
        val clickModifier = oad.l(mw9.a, false, null, null, null, onClick, 15)
        val fontSize = sml.i(14)
        // The selected state picks both the text colour and the weight (b96.f when selected, b96.d
        // otherwise), while the size stays 14 either way.
        wef.a(
            text,
            clickModifier,
            ytk.d(if (selected) 4282217471L else 3423541034L),
            null,
            fontSize,
            if (selected) b96.f else b96.d,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            24576,
            0,
            262056
        )
    } else {
        composerImpl.U()
    }
    composerImpl.s()?.d = ItemToggleLambda(item, selected, onClick, changed, 13.toByte())
}

fun showMakeupMaterials(
    modifier: pw9,
    materials: MakeupMaterialsState,
    changed: Int,
    composer: f03,
    changedOuter: Int
) {
    val composerImpl = composer as al6
    composerImpl.c0(1479663434)
    // Here changed is an ordinary argument forwarded to ListSelector, and changedOuter carries the
    // caller's flags.
    val dirty = (changedOuter
            or (if (composerImpl.h(materials)) 32 else 16)
            or (if (composerImpl.d(changed)) 256 else 128))
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val materialList = materials.materialList()
        // The selected material must be an EyeShadowMaterial or null, because any other type
        // throws ClassCastException at this cast.
        val selected = materials.selectedMaterial() as EyeShadowMaterial?
        val invalid = (dirty and 0x70) == 32 || composerImpl.h(materials)
        var remembered = composerImpl.M()
        // The selectMaterial reference object is rebuilt only when materials compares as changed
        // or the slot is empty. ListSelector therefore keeps receiving the same callback across
        // passes.
        if (invalid || remembered === e03.a) {
            remembered = DispatchFunction3(
                1,
                materials,
                MakeupMaterialsState::class.java,
                "selectMaterial",
                "selectMaterial(Lcom/ralbenex/bodybeautify/controller/makeup/MakeupMaterial;)V",
                0,
                25.toByte()
            )
            composerImpl.k0(remembered)
        }
        // Flags are remapped for ListSelector: materials' 32 shifted left by 3 becomes 256, and
        // changed's 256 shifted right by 3 becomes 32. The value 0x206 is always added.
        ListSelector(
            modifier,
            changed,
            materials,
            selected,
            materialList,
            null,
            remembered as w58 as mf6,
            composerImpl,
            ((dirty shr 3) and 0x70) or 0x206 or ((dirty shl 3) and 0x380),
            32
        )
    } else {
        composerImpl.U()
    }
    composerImpl.s()?.d = ComposeLambda7(modifier, materials, changed, changedOuter, 22.toByte())
}


fun showAlbumIcon(item: AlbumLabel, onClick: if6, composer: f03, changed: Int) {
    val composerImpl = composer as al6
    composerImpl.c0(-1510717072)
    val dirty = (if (composerImpl.h(item)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        val defaultModifier = mw9.a
        val paddedModifier = f4l.k(defaultModifier, 18.0f, 9.0f, 12.5f, 9.0f)
        // The click wrapper is rebuilt only when onClick's flag is 32. A flag of 16 keeps the
        // stored ClickHandlerLambda.
        val invalid = (dirty and 0x70) == 32
        var remembered = composerImpl.M()
        if (invalid || remembered === e03.a) {
            remembered = ClickHandlerLambda(onClick, 22.toByte())
            composerImpl.k0(remembered)
        }
        val boxModifier = o3j.g(
            oad.l(paddedModifier, false, null, null, null, remembered as if6, 15),
            4.0f,
            2.0f,
            ytk.b(640889651),
            xo2.e,
            acd.b(12.0f),
            64
        )
        // Box layout node that holds the label text.
        val measurePolicy = hr1.c(w47.b, false)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materialized = u3l.f(composerImpl, boxModifier)
        // e0 opens the node, which is then either created through k(cg8.l1) when S is set or
        // reused through n0. The dtl.i calls that follow set the measure policy, local map, key
        // hash and materialized modifier on that node.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.k(cg8.l1)
        } else {
            composerImpl.n0()
        }
        dtl.i(composerImpl, unl.i, measurePolicy)
        dtl.i(composerImpl, unl.h, localMap)
        dtl.i(composerImpl, unl.l, keyHash)
        dtl.h(composerImpl)
        dtl.i(composerImpl, unl.f, materialized)
        val textModifier = f4l.i(defaultModifier, 10.0f, 5.0f)
        val text = item.title
        val textColor = ytk.d(4282217471L)
        val textStyle = xgf(0L, sml.i(12), b96.g, 0L, 0, 0, 0L, 16777209)
        wef.a(
            text,
            textModifier,
            textColor,
            null,
            0L,
            null,
            0L,
            x8f(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            432,
            12582912,
            130040
        )
        // q(true) closes the node opened at e0, so the text emitted before it sits inside the box.
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    composerImpl.s()?.d = ComposeContentLambda7(item, onClick, changed, 13.toByte())
}

fun showAdContainer(
    index: Int,
    enabled: Boolean,
    viewModel: PuzzleViewModel,
    scopeHolder: ScrollState2,
    selection: jm8,
    scopeState: AppStateHolder,
    web: WebState,
    handler: zf6,
    block: xf6,
    accessor: Accessor2,
    composer: f03,
    changed: Int
) {
    val composerImpl = composer as al6
    composerImpl.c0(-1822003999)
    // Unlike the helpers above, a flag pair is computed only when the caller left that argument's
    // bits at zero. Bits the caller supplied are kept as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.d(index)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For viewModel, scopeHolder, scopeState and accessor, an extra caller bit (0x200, 0x1000,
        // 0x40000 and 0x40000000 respectively) switches the check from f to h.
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.f(viewModel) else composerImpl.h(viewModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composerImpl.f(scopeHolder) else composerImpl.h(scopeHolder)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(selection)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (if ((changed and 0x40000) == 0) composerImpl.f(scopeState) else composerImpl.h(scopeState)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.f(web)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(handler)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.h(block)) 67108864 else 33554432)
    }
    val finalDirty = if ((changed and 0x30000000) == 0) {
        dirty or (if (if ((changed and 0x40000000) == 0) composerImpl.f(accessor) else composerImpl.h(accessor)) 536870912 else 268435456)
    } else {
        dirty
    }
    if (composerImpl.R(finalDirty and 1, (finalDirty and 0x12492493) != 306783378)) {
        // Only index and enabled go to showFilterNoneContent directly. The other eight arguments
        // are captured in ComposeLambda11, wrapped by g2g.p under a fixed key, and their flags are
        // dropped. The value passed on keeps index's bits (0xe) and enabled's bits (0x70), plus
        // 0x180.
        showFilterNoneContent(
            index,
            enabled,
            g2g.p(
                -743021185,
                ComposeLambda11(viewModel, scopeHolder, selection, web, block, scopeState, handler, accessor),
                composerImpl
            ),
            composerImpl,
            (finalDirty and 0xe) or 0x180 or (finalDirty and 0x70)
        )
    } else {
        composerImpl.U()
    }
    composerImpl.s()?.d = AdContainerRestartLambda(
        index,
        enabled,
        viewModel,
        scopeHolder,
        selection,
        scopeState,
        web,
        handler,
        block,
        accessor,
        changed
    )
}

fun showSurface(modifier: pw9, shape: yzd, composer: f03, changed: Int, defaults: Int) {
    val composerImpl = composer as al6
    composerImpl.c0(-2022156311)
    // When bit 2 of defaults is set, shape's check is skipped and its flag is 16.
    val dirty = (if ((defaults and 2) == 0 && composerImpl.f(shape)) 32 else 16) or changed
    var resolvedShape = shape
    if (composerImpl.R(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.W()
        // When the caller set the low bit and y() is false, U() is called and the passed shape is
        // kept even if defaults asks for the default.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.U()
        } else if ((defaults and 2) != 0) {
            // Default shape when the caller did not pass one.
            resolvedShape = acd.a
        }
        composerImpl.r()
        val baseColor = xo2.c
        val overlayColor = xo2.e
        val value = qub.a.getValue() as zk7
        qel.g(
            composerImpl,
            gwl.f(modifier, true, baseColor, resolvedShape, o3e(overlayColor, value, 0.6f))
        )
    } else {
        composerImpl.U()
    }
    // The restart lambda receives resolvedShape, so after a defaulted run it carries acd.a rather
    // than the shape originally passed.
    composerImpl.s()?.d = ShapeRestartLambda(modifier, resolvedShape, changed, defaults, 1.toByte())
}

/**
 * The handle from eel.f(...).A is built from timeoutCoroutine's fields and registered through
 * v9k.j before x0a.e runs block. Whatever x0a.e returns goes back unchanged to the
 * suspendCoroutineUninterceptedOrReturn calls below.
 */
fun awaitAdLoad(timeoutCoroutine: emf, block: xf6): Any? {
    val handle = eel.f(timeoutCoroutine.e.context).A(timeoutCoroutine.f, timeoutCoroutine, timeoutCoroutine.context)
    v9k.j(timeoutCoroutine, true, wf4(handle))
    return x0a.e(timeoutCoroutine, false, timeoutCoroutine, block)
}


/**
 * Builds one AdException per level of the d chain, each with the next level's exception as its
 * cause, and stops where d is null. For example, three linked wa values give three nested
 * exceptions.
 */
fun wa.toAdException(): AdException {
    return AdException(
        "code: ${a()}, domain: $c, message: $b",
        this.d?.toAdException()
    )
}

suspend fun loadAdTimed(timeMillis: Long, block: xf6): Any? {
    // A non-positive limit fails at once, before any emf is created. For example, timeMillis 0
    // throws without running block.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { cont ->
        awaitAdLoad(emf(timeMillis, cont), block)
    }
}

suspend fun loadAdTimedMillis(timeMillis: Long, block: xf6): Any? {
    // The limit passes through eel.o first, so the check in loadAdTimed sees the converted value,
    // not the raw one.
    return loadAdTimed(eel.o(timeMillis), block)
}


suspend fun loadAdTimedOrNull(timeMillis: Long, block: xf6): Any? {
    // Here a non-positive limit yields null instead of throwing, and block never runs.
    if (timeMillis <= 0L) return null
    var coroutine: emf? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val timeoutCoroutine = emf(timeMillis, cont)
            // Kept so the catch below has this call's own emf to compare by identity.
            coroutine = timeoutCoroutine
            awaitAdLoad(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only the timeout of this call's own coroutine yields null.
        if (e.coroutine !== coroutine) {
            throw e
        }
        return null
    }
}

suspend fun loadAdTimedOrNullMillis(timeMillis: Long, block: xf6): Any? {
    // Converts through eel.o as loadAdTimedMillis does, then follows the null-on-timeout rules of
    // loadAdTimedOrNull.
    return loadAdTimedOrNull(eel.o(timeMillis), block)
}
