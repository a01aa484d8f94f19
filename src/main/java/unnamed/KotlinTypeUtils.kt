/*
 * Gathers unrelated static helpers in one object. AiMainScreen and ActionItemList drive the
 * composer by hand. Each records per-argument change flags, keeps lambdas from one pass to the
 * next through M() and k0, and stores a restart lambda on the scope from s(). AiMainScreen lays
 * out a header with a back icon and a tab row, a web content box with an overlay, and a bottom
 * view, and calls ActionItemList for the tabs. createFunctionDescriptor lays out function-type
 * arguments as context receivers, receiver, parameters and return type, and marks them with qoe.p
 * and qoe.q annotations; getFunctionArity, getParameterTypes, getExtensionReceiverType and
 * getValueParameters read those marks back. The remaining helpers map between primitive and
 * wrapper classes, pack bytes of a long through a lookup table, await or walk collections and
 * throw a parse error.
 */
package unnamed

import android.app.Activity
import com.zalnero.removal.R
import java.lang.annotation.Annotation
import java.util.ArrayList
import java.util.Collections

object KotlinTypeUtils {

    @JvmField
    val typeFactory = xh0()

    @JvmStatic
    suspend fun awaitAll(collection: Collection<*>): Any? {
        // An empty collection returns uw4.a directly, so no qw0 is built and nothing is awaited.
        if (collection.isEmpty()) return uw4.a
        // The elements are copied into an array typed oy3, so an element of any other type fails
        // while the array is built, before qw0 sees it.
        val awaiter = qw0((collection as Collection<oy3>).toTypedArray())
        return awaiter.a()
    }

    /**
     * Emits the tabs through ill.f, passing the index read from selectedIndex at this moment and a
     * tab-content lambda. The caller's enabled value only reaches the restart lambda, and it is
     * replaced by true whenever the body runs.
     */
    @JvmStatic
    fun ActionItemList(
        titles: List<*>?,
        selectedIndex: Function0<Any?>,
        textSize: Long,
        selectedTextSize: Long,
        selectedColor: Long,
        unselectedColor: Long,
        indicatorBrush: ur8?,
        onTabSelected: Function1<Any?, Unit>,
        modifier: pw9?,
        edgePadding: Float,
        enabled: Boolean,
        composer: f03?,
        changed: Int
    ) {
        var resolvedEnabled = enabled
        val composerImpl = composer as al6
        composerImpl.c0(1318339374)
        // Records which arguments changed since the last composition
        val dirty = changed or (if (composerImpl.f(titles)) 4 else 2) or
            (if (composerImpl.h(selectedIndex)) 256 else 128) or
            (if (composerImpl.e(selectedColor)) 131072 else 65536) or
            (if (composerImpl.e(unselectedColor)) 1048576 else 524288) or
            (if (composerImpl.h(onTabSelected)) 67108864 else 33554432) or
            (if (composerImpl.f(modifier)) 536870912 else 268435456)
        // edgePadding adds 4 when c(edgePadding) is true, else 2, and 0x30 is always set. Masked
        // with 0x13 this gives 0x10 or 18, so only an edgePadding for which c returned false lets
        // the check below see 18.
        val dirty1 = (if (composerImpl.c(edgePadding)) 4 else 2) or 0x30
        // R's second argument is false only when dirty masked with 0x12492493 equals 306783378
        // (0x12492492, the mask without bit 0) and the edgePadding check gives 18. That means bit
        // 0 is clear and every covered slot holds its lower flag, such as 2 for titles or 128 for
        // selectedIndex. Bits 4, 10, 13 and 22 get no flag here and must come from changed;
        // AiMainScreen passes 12610608 (0xC06C30), which sets exactly those.
        if (composerImpl.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            val density = composerImpl.j(p13.h) as p54
            var indicatorHeight = composerImpl.M()
            // The indicator height is computed once through density.n1(20.0f) and stored with k0.
            // Later passes get it back from M() instead of calling n1 again.
            if (indicatorHeight == e03.a) {
                indicatorHeight = density.n1(20.0f)
                composerImpl.k0(indicatorHeight)
            }
            val indicatorPx = (indicatorHeight as Number).toFloat()
            // The flags word keeps titles' bits (0xe), selectedColor (0x70000), unselectedColor
            // (0x380000) and modifier (0x70000000) in place. onTabSelected's bits 25–26 move down
            // three places into 0x1c00000. selectedIndex's bits are dropped because its value is
            // read here with invoke().
            ill.f(
                titles,
                (selectedIndex.invoke() as Number).toInt(),
                textSize,
                selectedTextSize,
                selectedColor,
                unselectedColor,
                onTabSelected,
                g2g.p(619023974, TabContentLambda(selectedIndex, titles, density, indicatorPx, indicatorBrush), composerImpl),
                modifier,
                edgePadding,
                composerImpl,
                (dirty and 0xe) or 0x6006c30 or (0x70000 and dirty) or (0x380000 and dirty) or
                    ((dirty shr 3) and 0x1c00000) or (0x70000000 and dirty),
                dirty1 and 0x7e
            )
            resolvedEnabled = true
        } else {
            composerImpl.U()
        }
        // With a scope, its d receives a lambda holding every argument and the original changed,
        // not the computed dirty; with a null scope nothing is stored.
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = ActionItemListRestartLambda(
                titles, selectedIndex, textSize, selectedTextSize, selectedColor, unselectedColor,
                indicatorBrush, onTabSelected, modifier, edgePadding, resolvedEnabled, changed
            )
        }
    }


    /**
     * layoutMode 1 selects the larger sizes: a header of 55 instead of 45 and an edgePadding of
     * 160 instead of 28. The web state is read by invoking webState, both for the overlay effect
     * and for the content box.
     */
    @JvmStatic
    fun AiMainScreen(
        webState: Function0<Any?>,
        onTabSelected: Function1<Any?, Unit>,
        modifier: pw9?,
        showOverlay: Boolean,
        contentCallback: yf7?,
        onBack: yff?,

        layoutMode: Int,
        onReload: Function0<Unit>,
        onEvent: Function1<Any?, Unit>,
        composer: f03?,
        changed: Int
    ) {
        val composerImpl = composer as al6
        composerImpl.c0(192704402)
        // Records which arguments changed since the last composition
        val dirty = changed or (if (composerImpl.h(webState)) 4 else 2) or
            (if (composerImpl.h(onTabSelected)) 32 else 16) or 0x180 or
            (if (composerImpl.g(showOverlay)) 2048 else 1024) or
            (if (composerImpl.h(contentCallback)) 16384 else 8192) or
            (if (composerImpl.h(onBack)) 131072 else 65536) or
            (if (composerImpl.d(layoutMode)) 1048576 else 524288) or
            (if (composerImpl.h(onEvent)) 67108864 else 33554432)
        // As in ActionItemList, R's second argument is false only when dirty masked with 0x2492493
        // equals 38347922 (0x2492492). modifier's slot always carries 0x180. onReload gets no
        // slot; instead h(onReload) is called wherever a stored lambda captures it.
        val resolvedModifier: pw9?
        if (composerImpl.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composerImpl.W()
            val companion = mw9.a
            // The passed modifier is kept on every pass (mw9.a stands in for a null one); U() runs
            // only when bit 0 of changed is set and y() returns false.
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.U()
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier ?: companion
            }
            composerImpl.r()
            // Only layoutMode 1 counts as large; every other value, 0 included, takes the smaller
            // sizes.
            val large = layoutMode == 1
            // May be null; it is captured by BackClickLambda and compared when deciding whether to
            // rebuild the back click.
            val activity = composerImpl.j(sy8.a) as Activity?
            val empty = e03.a
            // Both branches open a group with a0 and close it with q(false); only the overlay
            // branch installs the effect.
            if (showOverlay) {
                composerImpl.a0(-1513694922)
                val state = webState.invoke() as web
                val stateKey = state.k()
                // Boolean or does not short-circuit, so both f(state) and h(onReload) run on every
                // pass.
                val stateChanged = composerImpl.f(state) or composerImpl.h(onReload)
                var effect = composerImpl.M()
                // Rebuilt when the web state or onReload compares as changed, or on the first pass.
                if (stateChanged || effect == empty) {
                    effect = WebEffectLambda(state, onReload, null, 26)
                    composerImpl.k0(effect)
                }
                // The stored effect is handed to y2k.e together with state.k().
                y2k.e(composerImpl, effect as Function2<Any?, Any?, Any?>, stateKey)
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1513485424)
                composerImpl.q(false)
            }
            val centerHorizontally = w47.o
            val columnPolicy = us2.a(bd0.c, centerHorizontally, composerImpl, 48)
            // Each node below follows the same steps: a key from T.hashCode(), locals from l(), a
            // modifier from u3l.f, then e0(). Next comes k(nodeFactory) when S is true, else n0(),
            // and then the unl setters through dtl.i. Every e0() is matched by a later q(true), in
            // nesting order.
            val columnKey = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnModifier = u3l.f(composerImpl, resolvedModifier)
            composerImpl.e0()
            val inserting = composerImpl.S
            val nodeFactory = cg8.l1
            if (inserting) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = unl.i
            dtl.i(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocals = unl.h
            dtl.i(composerImpl, setLocals, columnLocals)
            val setCompositeKey = unl.l
            dtl.i(composerImpl, setCompositeKey, columnKey)
            dtl.h(composerImpl)
            val setModifier = unl.f
            dtl.i(composerImpl, setModifier, columnModifier)

            // Header with the back button
            val fillWidth = x9e.d(companion, 1.0f)
            val baseColor = xo2.e
            val rectangleShape = e6l.a
            // Full width, filled with xo2.e, with a height of 55 when large and 45 otherwise.
            val headerModifier = x9e.e(v19.c(fillWidth, baseColor, rectangleShape), if (large) 55.0f else 45.0f)
            val topStart = w47.b
            val headerPolicy = hr1.c(topStart, false)
            val headerKey = composerImpl.T.hashCode()
            val headerLocals = composerImpl.l()
            val headerMaterialized = u3l.f(composerImpl, headerModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            dtl.i(composerImpl, setMeasurePolicy, headerPolicy)
            dtl.i(composerImpl, setLocals, headerLocals)
            zx4.v(headerKey, composerImpl, setCompositeKey, composerImpl)
            dtl.i(composerImpl, setModifier, headerMaterialized)
            // onBack's slot is bits 16–18, and a slot value of 131072 from h(onBack) satisfies the
            // second test. The first test calls h(onBack) again only for slot values of 0x40000
            // and up, because xor 0x30000 turns 65536 into 131072 and 131072 into 65536, neither
            // of them above 131072. h(activity) runs every pass, since or does not short-circuit.
            val backChanged = (
                (((dirty and 0x70000) xor 0x30000) > 131072 && composerImpl.h(onBack)) ||
                    (dirty and 0x30000) == 131072
                ) or composerImpl.h(activity)
            var backClick = composerImpl.M()
            if (backChanged || backClick == empty) {
                backClick = BackClickLambda(onBack, activity, 1)
                composerImpl.k0(backClick)
            }
            val backModifier = f4l.l(
                oad.l(companion, false, null, null, null, backClick as Function0<Unit>, 15),
                15.0f, 0.0f, 0.0f, 0.0f, 14
            )
            val centerStart = w47.e
            val boxScope = rr1.a
            val iconModifier = f4l.h(
                o3j.g(x9e.k(boxScope.a(backModifier, centerStart), 35.0f), 6.0f, 0.0f, ytk.b(251658240), baseColor, acd.a, 64),
                5.0f
            )
            val iconPolicy = hr1.c(w47.f, false)
            val iconKey = composerImpl.T.hashCode()
            val iconLocals = composerImpl.l()
            val iconMaterialized = u3l.f(composerImpl, iconModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            dtl.i(composerImpl, setMeasurePolicy, iconPolicy)
            dtl.i(composerImpl, setLocals, iconLocals)
            zx4.v(iconKey, composerImpl, setCompositeKey, composerImpl)
            dtl.i(composerImpl, setModifier, iconMaterialized)
            lsi.c(
                yrl.d(R.drawable.icon_black_back, composerImpl, 0), "", null, null, null, 0.0f, null,
                composerImpl, hgb.`$stable` or 0x30, 124
            )
            composerImpl.q(true)

            // Tab row with the two page titles
            val titles = so2.o(
                *arrayOf(
                    pgl.d(composerImpl, R.string.ai_main_title_photo),
                    pgl.d(composerImpl, R.string.ai_main_title_word)
                )
            )
            // The value is 4 only when h(webState) returned true and changed put no other bit in
            // that slot. In that case both SelectedTabLambda and TabModifierLambda are rebuilt
            // around the new webState.
            val webStateFlags = dirty and 0xe
            val selectedFlag = if (webStateFlags == 4) 1 else 0
            var selectedTab = composerImpl.M()
            if (selectedFlag != 0 || selectedTab == empty) {
                selectedTab = SelectedTabLambda(webState, 27)
                composerImpl.k0(selectedTab)
            }
            val selectedIndex = selectedTab as Function0<Any?>
            val textSize = sml.i(12)
            val selectedTextSize = sml.i(15)
            val selectedColor = ts2.b
            val unselectedColor = ts2.c
            val gradientStart = ytk.d(4282299135L)
            val gradientEnd = ytk.d(4282658047L)
            val gradientColors = arrayOf(xo2(gradientStart), xo2(gradientEnd))
            val indicatorBrush = mul.F(14, 0.0f, so2.o(*gradientColors))
            // 32 is onTabSelected's changed value. The lambda also captures onReload, which is
            // compared here, so a new onReload alone also rebuilds the callback.
            val tabSelectFlag = if ((dirty and 0x70) == 32) 1 else 0
            val reloadChanged = composerImpl.h(onReload)
            var tabSelect = composerImpl.M()
            if (tabSelectFlag != 0 || reloadChanged || tabSelect == empty) {
                tabSelect = TabSelectLambda(onTabSelected, onReload)
                composerImpl.k0(tabSelect)
            }
            val tabSelectCallback = tabSelect as Function1<Any?, Unit>
            val tabRowModifier = x9e.e(x9e.d(companion, 1.0f), 35.0f)
            val tabModifierFlag = if (webStateFlags == 4) 1 else 0
            var tabModifier = composerImpl.M()
            if (tabModifierFlag != 0 || tabModifier == empty) {
                tabModifier = TabModifierLambda(webState, 17)
                composerImpl.k0(tabModifier)
            }
            // 12610608 (0xC06C30) supplies the flag bits that ActionItemList does not compute
            // itself.
            ActionItemList(
                titles,
                selectedIndex,
                textSize,
                selectedTextSize,
                selectedColor,
                unselectedColor,
                indicatorBrush,
                tabSelectCallback,
                r1k.e(tabRowModifier, tabModifier as Function1<Any?, Unit>),
                if (large) 160.0f else 28.0f,
                false,
                composerImpl,
                12610608
            )
            // Closes the node opened for the header, so the tab row above is emitted inside the
            // header after the back icon.
            composerImpl.q(true)

            // Page content with the loading overlay
            val contentModifier = xs2.b(companion)
            val contentPolicy = hr1.c(topStart, false)
            val contentKey = composerImpl.T.hashCode()
            val contentLocals = composerImpl.l()
            val contentMaterialized = u3l.f(composerImpl, contentModifier)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            dtl.i(composerImpl, setMeasurePolicy, contentPolicy)
            dtl.i(composerImpl, setLocals, contentLocals)
            zx4.v(contentKey, composerImpl, setCompositeKey, composerImpl)
            dtl.i(composerImpl, setModifier, contentMaterialized)
            // The content lambda carries onBack, contentCallback, layoutMode and onEvent into
            // hrl.b.
            hrl.b(
                webState.invoke() as web, v19.c(x9e.c(companion, 1.0f), xo2.c, rectangleShape), null, null, 0.0f,
                null, null, true, null, null, null,
                g2g.p(-980314682, WebContentLambda(onBack, contentCallback, layoutMode, onEvent), composerImpl),
                composerImpl, 100663344, 16124
            )
            // (dirty shr 9) and 0xe moves showOverlay's flag from 1024 or 2048 down to 2 or 4, the
            // first slot of gl3.e's flags.
            gl3.e(
                showOverlay, boxScope.a(companion, w47.c), null, null, null,
                g2g.p(-1923212835, OverlayContentLambda(large, onReload, 1), composerImpl), composerImpl,
                ((dirty shr 9) and 0xe) or 0x30000, 28
            )
            composerImpl.q(true)
            // ViewFactoryLambda(28) captures no argument, so it is built on the first pass only
            // and reused after that.
            var viewFactory = composerImpl.M()
            if (viewFactory == empty) {
                viewFactory = ViewFactoryLambda(28)
                composerImpl.k0(viewFactory)
            }
            ed2.a(
                viewFactory as Function1<Any?, Any?>,
                w32.j(centerHorizontally, f4l.l(x9e.d(companion, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7)),
                null, composerImpl, 6, 4
            )
            // Closes the column; at this point every e0() above has its q(true).
            composerImpl.q(true)
        } else {
            // When R returns false no nodes are emitted, U() runs, and the modifier is kept as
            // passed, even if null.
            composerImpl.U()
            resolvedModifier = modifier
        }
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = AiMainScreenRestartLambda(
                webState, onTabSelected, resolvedModifier, showOverlay, contentCallback, onBack,
                layoutMode, onReload, onEvent, changed
            )
        }
    }

    /**
     * Returns null at any step that yields nothing: no qoe.r annotation, nothing from ro2.x0 over
     * the argument values, a value that is not an exe, a null exe.a, or a string that j8a.e
     * rejects. Only a string accepted by j8a.e reaches j8a.d.
     */
    @JvmStatic
    fun getJvmName(type: kd8): j8a? {
        val annotation = type.getAnnotations().r(qoe.r)
        if (annotation == null) return null
        val arguments = annotation.c()
        val nameValue = ro2.x0(arguments.values)
        if (nameValue == null) return null
        val name = nameValue as? exe
        if (name == null) return null
        var value: String? = name.a as String?
        if (value == null) return null

        val valid = j8a.e(value)
        if (!valid) {
            value = null
        }
        if (value != null) {
            return j8a.d(value)
        }
        return null
    }

    /**
     * Writes two bytes for each selected byte of value, most significant first, starting at
     * offset. startIndex and endIndex count bytes from the high end, with endIndex exclusive. For
     * example, startIndex 6 and endIndex 8 give shifts 1 then 0, so the low two bytes become four
     * output bytes, while 0 and 8 write sixteen bytes. If endIndex is not above startIndex,
     * nothing is written.
     */
    @JvmStatic
    fun packLongToBytes(value: Long, destination: ByteArray, offset: Int, startIndex: Int, endIndex: Int) {
        val beginShift = 7 - startIndex
        val endShift = 8 - endIndex
        var index = offset
        // Each table entry packs the two output bytes for one input byte
        for (shift in beginShift downTo endShift) {
            // shift shl 3 turns a byte position into a bit count: shift 7 selects bits 56–63.
            val shifted = ((value shr (shift shl 3)) and 0xFFL).toInt()
            val pair = o57.a[shifted]
            // Bits 8–15 of the table entry go first, then its low 8 bits.
            destination[index++] = (pair shr 8).toByte()
            destination[index++] = pair.toByte()
        }
    }

    /**
     * Skips the first getFunctionArity(type) arguments, plus one more only when the type passes
     * isSuspendFunctionType and carries qoe.p, and drops the last argument. Example: five
     * arguments, arity 1, a suspend type with qoe.p gives subList(2, 4). A start beyond size - 1,
     * which includes any empty argument list, makes subList throw.
     */
    @JvmStatic
    fun getValueParameters(type: kd8): List<*> {
        isSuspendFunctionType(type)
        val list = type.u()
        val extensionArgument = 0
        val valueStartIndex = extensionArgument

        val argCount = getFunctionArity(type)
        val annotations = type.getAnnotations()
        val isSuspend = isSuspendFunctionType(type)
        val hasReceiver = annotations.r(qoe.p) != null
        val receiverOffset = if (isSuspend && hasReceiver) 1 else 0
        val valueEndIndex = valueStartIndex + argCount

        // The last argument is the return type
        val adjustedEnd = valueEndIndex + receiverOffset
        val sublistEnd = list.size - 1
        val subList = list.subList(adjustedEnd, sublistEnd)
        return subList
    }

    /**
     * Returns the types of the leading getFunctionArity(type) arguments, which in
     * createFunctionDescriptor's layout are the context receivers. A count of 0 returns uw4.a, and
     * a count larger than the argument list makes subList throw.
     */
    @JvmStatic
    fun getParameterTypes(type: kd8): List<*> {
        isSuspendFunctionType(type)
        val startIndex = 0
        val argCount = getFunctionArity(type)

        if (argCount == startIndex) return uw4.a
        val subList = type.u().subList(startIndex, argCount)
        val typeList = ArrayList<Any?>(so2.e(subList, 10))

        for (projection in subList) {
            val argumentType = (projection as r2g).getType()
            typeList.add(argumentType)
        }
        return typeList
    }

    /**
     * With qoe.p present, the receiver sits right after the counted leading arguments, so its
     * index equals getFunctionArity; two context receivers put it at index 2. Without qoe.p the
     * result is null.
     */
    @JvmStatic
    fun getExtensionReceiverType(type: kd8): kd8? {
        isSuspendFunctionType(type)
        val annotations = type.getAnnotations()
        val annotation = annotations.r(qoe.p)

        if (annotation != null) {
            val index = getFunctionArity(type)
            return (type.u().get(index) as r2g).getType()
        }
        return null
    }

    /**
     * Any f58 that is not an nh2 fails with ClassCastException, here and in the other class
     * helpers below.
     */
    @JvmStatic
    fun getJavaClass(kClass: f58): Class<*> {
        val javaClass = (kClass as nh2).h()
        return javaClass
    }

    /**
     * Primitive classes map to their wrapper class, and void maps to Void::class.java. A
     * non-primitive class comes back unchanged, so Integer stays Integer.
     */
    @JvmStatic
    fun getBoxedJavaClass(kClass: f58): Class<*>? {
        var javaClass = (kClass as nh2).h()
        if (javaClass.isPrimitive()) {
            when (javaClass.getName()) {
                "boolean" -> return Boolean::class.javaObjectType
                "byte" -> return Byte::class.javaObjectType
                "char" -> return Char::class.javaObjectType
                "short" -> return Short::class.javaObjectType
                "int" -> return Int::class.javaObjectType
                "float" -> return Float::class.javaObjectType
                "long" -> return Long::class.javaObjectType
                "double" -> return Double::class.javaObjectType
                "void" -> return Void::class.java
            }
        }
        return javaClass
    }

    /**
     * Runs the same descriptor checks as isSuspendFunctionType, but only the uh6.d kind returns
     * true; rh6.d gives false here.
     */
    @JvmStatic
    fun isSuspendOnlyFunctionType(type: kd8): Boolean {
        var descriptor = type.B().k()
        var kind: vh6? = null
        if (descriptor != null && descriptor is uw9 && rb8.J(descriptor)) {
            val fqName = q84.f(descriptor)
            kind = resolveJavaTypeRef(fqName)
        }
        if (kind == uh6.d) {
            return true
        }
        return false
    }

    @JvmStatic
    fun getAnnotationClassId(annotation: Annotation): f58 {
        val annotationClass = annotation.annotationType()
        val kClass = dtc.a.b(annotationClass)
        return kClass
    }

    /**
     * Returns 0 when qoe.q is absent; otherwise it returns the integer stored under roe.e.
     * createFunctionDescriptor writes that annotation with contextReceiverTypes.size, so for its
     * types the value is the number of context receivers. A missing roe.e entry, or a value of
     * another type, fails at the casts.
     */
    @JvmStatic
    fun getFunctionArity(type: kd8): Int {
        val annotation = type.getAnnotations().r(qoe.q)
        if (annotation == null) {
            return 0
        }

        val arguments = annotation.c()
        val countValue = uf9.c(roe.e, arguments) as r43
        val count = ((countValue as mq7).a as Number).toInt()
        return count
    }

    /**
     * Returns false when B().k() is null or the descriptor is not a uw9 that rb8.J accepts.
     * Otherwise it returns true when resolveJavaTypeRef gives either rh6.d or uh6.d.
     */
    @JvmStatic
    fun isSuspendFunctionType(type: kd8): Boolean {
        val descriptor = type.B().k()
        if (descriptor == null) {
            return false
        }

        var kind: vh6? = null
        if (descriptor is uw9 && rb8.J(descriptor)) {
            val fqName = q84.f(descriptor)
            kind = resolveJavaTypeRef(fqName)
        }
        if (kind == rh6.d) {
            return true
        }
        if (kind == uh6.d) {
            return true
        }
        return false
    }

    /**
     * Returns null when d() is false or c() is true. Otherwise it looks up the package name and
     * short name in xh6.c and returns the match's a, or null when nothing matches.
     */
    @JvmStatic
    fun resolveJavaTypeRef(fqName: va6): vh6? {
        if (!fqName.d()) {
            return null
        }
        if (fqName.c()) {
            return null
        }
        val extractor = xh6.c
        val packageName = fqName.i().b()
        val shortName = fqName.g().b()
        val match = extractor.a(packageName, shortName)
        if (match != null) {
            return match.a
        } else {
            return null
        }
    }

    /**
     * Calls e() on each element in iteration order, one after another; an exception from one
     * element stops the rest.
     */
    @JvmStatic
    suspend fun forEachSuspending(collection: Collection<py7>) {
        val iterator = collection.iterator()
        while (iterator.hasNext()) {
            iterator.next().e()
        }
    }

    /**
     * Primitive classes come back as they are, and wrapper classes map to their primitive, with
     * java.lang.Void mapped to Void.TYPE. Any other class, such as String, gives null.
     */
    @JvmStatic
    fun getPrimitiveJavaClass(kClass: f58): Class<*>? {
        var javaClass = (kClass as nh2).h()
        if (javaClass.isPrimitive()) {
            return javaClass
        }
        when (javaClass.getName()) {
            "java.lang.Void" -> return Void.TYPE
            "java.lang.Boolean" -> return Boolean::class.javaPrimitiveType
            "java.lang.Byte" -> return Byte::class.javaPrimitiveType
            "java.lang.Character" -> return Char::class.javaPrimitiveType
            "java.lang.Short" -> return Short::class.javaPrimitiveType
            "java.lang.Integer" -> return Int::class.javaPrimitiveType
            "java.lang.Float" -> return Float::class.javaPrimitiveType
            "java.lang.Long" -> return Long::class.javaPrimitiveType
            "java.lang.Double" -> return Double::class.javaPrimitiveType
        }
        return null
    }

    @JvmStatic
    fun getClassId(javaClass: Class<*>): f58 {
        val kClass = dtc.a.b(javaClass)
        return kClass
    }

    /**
     * Builds the arguments in this order: context receivers, the receiver if any, parameters, then
     * the return type. The class is chosen by arity, the count of all arguments except the return
     * type. Example: one context receiver, a receiver and two parameters give five arguments and
     * arity 4, so Function4, or builtIns.v(4) for a suspend type.
     */
    @JvmStatic
    fun createFunctionDescriptor(
        builtIns: rb8,
        annotations: v60,
        receiverType: kd8?,
        contextReceiverTypes: List<kd8>,
        parameterTypes: ArrayList<kd8>,
        returnType: kd8,
        suspendFunction: Boolean
    ): d7e {
        var resolvedAnnotations = annotations
        val size = parameterTypes.size + contextReceiverTypes.size + if (receiverType == null) 0 else 1
        // Wrap each type as an argument of the function type
        val arguments = ArrayList<Any>(size + 1)

        for (type in contextReceiverTypes) {
            val projection = t2g(type)
            arguments.add(projection)
        }

        if (receiverType != null) {
            arguments.add(t2g(receiverType))
        }

        for (type in parameterTypes) {
            val projection = t2g(type)
            arguments.add(projection)
        }

        val returnProjection = t2g(returnType)
        arguments.add(returnProjection)

        val arity = (parameterTypes.size + contextReceiverTypes.size) + if (receiverType == null) 0 else 1
        val functionClass: uw9
        if (suspendFunction) {
            functionClass = builtIns.v(arity)
        } else {
            val className = "Function$arity"
            functionClass = builtIns.k(className)
        }
        // qoe.p is added only when a receiver is present and the annotations do not already hold
        // it; getExtensionReceiverType and getValueParameters look for it.
        if (receiverType != null) {
            val annotationName = qoe.p
            if (!resolvedAnnotations.o(annotationName)) {
                val provider = au1(builtIns, annotationName, vw4.a)
                val newList = ro2.p0(resolvedAnnotations, provider)
                val isEmpty = newList.isEmpty()
                val newCollection: v60 = if (isEmpty) w1a.b else x60(newList, 0)
                resolvedAnnotations = newCollection
            }
        }
        // The count stored under roe.e is what getFunctionArity later reads. An existing qoe.q
        // annotation is left as it is, even if its count differs.
        if (!contextReceiverTypes.isEmpty()) {
            val count = contextReceiverTypes.size
            val annotationName = qoe.q
            if (!resolvedAnnotations.o(annotationName)) {
                val countName = roe.e
                val countValue = mq7(count)
                val singletonMap = Collections.singletonMap(countName, countValue)
                val provider = au1(builtIns, annotationName, singletonMap)
                val newList = ro2.p0(resolvedAnnotations, provider)
                val newCollection: v60 = if (newList.isEmpty()) w1a.b else x60(newList, 0)
                resolvedAnnotations = newCollection
            }
        }
        return t2l.e(tql.f(resolvedAnnotations), functionClass, arguments)
    }

    /**
     * Always throws. The message ends with the character at index in quotes, so an index outside
     * input makes input[index] throw StringIndexOutOfBoundsException first.
     */
    @JvmStatic
    fun throwUnexpectedCharAt(index: Int, input: String, expected: String) {
        throw IllegalArgumentException(
            zx4.s(index, "Expected ", expected, " at index ", ", but was '")
                .append(input[index])
                .append('\'')
                .toString()
        )
    }

}
