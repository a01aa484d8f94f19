/*
 * Composable UI functions that call the Compose runtime directly. Each one opens a restart group
 * and packs per-parameter change flags into an int. It skips its body when every tracked input is
 * reported unchanged, and registers a restart lambda with the same arguments so the runtime can
 * recompose it alone. Remembered slots hold lambdas, measure policies and a coroutine scope
 * between passes, and each is rebuilt only when its guarding flags say an input differs or the
 * slot still holds the empty sentinel. Two plain helpers sit beside the composables: one maps a
 * layout mode and position to a value derived from a base, and one writes a string map as a JSON
 * object.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import com.zalnero.removal.R;

import java.util.HashMap;
import org.json.JSONObject;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ComposableHelpersKt {
    public static final SharedState DefaultInstance = new SharedState((byte) 14);

    /**
     * The body is skipped only when both item and selector are reported Same. Each parameter takes
     * three bits starting at bit 1, where 2 in a slot means Same and 4 means Different. So
     * unchanged item and selector give 2|16 = 18, which matches the 0x13 mask. If item differs,
     * 4|16 = 20 masks to 16, and the body runs.
     */
    public static final void SpinnerIcon(ColorData item, Function1 selector, Composer composer, int changed) {
        // The getClass calls throw NullPointerException on a null argument before any group is
        // opened, so the composer is never left inside an unfinished group.
        item.getClass();
        selector.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1674105636);
        int dirty = (impl.changedInstance(item) ? 4 : 2) | changed | (impl.changedInstance(selector) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            hgb painter = yrl.d(item.a, impl, 0);
            Modifier iconModifier = x9e.k(Modifier.Companion, 24.0F);
            int flags = hgb.$stable | 0x61b0;
            lsi.c(painter, null, iconModifier, null, x83.b, 0.0F, null, impl, flags, 40);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-invokes this function with the same arguments and the caller's original changed
        // flags.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MultiCaseFunction(item, selector, changed, (byte) 7));
        }
    }

    /**
     * Picks one of four drawings from two tests: whether the color equals xo2.e, and whether
     * isSelected returns true for it. The selected variants build a box node by hand that holds
     * one smaller inner element. The unselected variants emit a single element with no node of
     * their own.
     */
    public static final void SelectionCheckbox(Bitmaps color, Function1 isSelected, Composer composer, int changed) {
        // The node setters and the center alignment are read once up front because both selected
        // branches apply them to the box node they create.
        rx2 setModifier = unl.f;
        rx2 setKeyHash = unl.l;
        rx2 setLocals = unl.h;
        rx2 setPolicy = unl.i;
        hh1 center = w47.f;
        color.getClass();
        long colorValue = color.a;
        isSelected.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2024049186);
        int dirty = (impl.changedInstance(color) ? 4 : 2) | changed | (impl.changedInstance(isSelected) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean transparent = e5g.a(colorValue, xo2.e);
            // The predicate's result is unboxed, so a null return throws NullPointerException.
            boolean selected = (Boolean) isSelected.invoke(color);
            Modifier.Companion base = Modifier.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (!transparent) {
                // Nested replace groups with distinct keys keep each branch's slots separate.
                // Flipping selection or transparency discards the old branch's content instead of
                // reusing its slots.
                impl.startReplaceGroup(1403655621);
                if (selected) {
                    // Ring in the item's color around a smaller filled dot
                    impl.startReplaceGroup(1403675337);
                    Modifier boxModifier = x9e.k(base, 24.0F);
                    zbd shape = acd.a;
                    Modifier bordered = v57.a(boxModifier, 2.0F, colorValue, shape);
                    zk9 boxPolicy = hr1.c(center, false);
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    mob locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = u3l.f(impl, bordered);
                    sz2.R.getClass();
                    impl.startReusableNode();
                    // getInserting is true the first time this position is composed, and then a
                    // new node is made from the factory. On later passes the existing node is
                    // reused and only the setters below update it.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // Policy, locals and key hash are applied before the modifier, with dtl.h
                    // between them, the same order used in the other selected branch.
                    dtl.i(impl, setPolicy, boxPolicy);
                    dtl.i(impl, setLocals, locals);
                    dtl.i(impl, setKeyHash, keyHash);
                    dtl.h(impl);
                    dtl.i(impl, setModifier, materialized);
                    // The single child passes 12.0F where the box passed 24.0F, with the same
                    // colorValue and shape. It is emitted before endNode closes the box.
                    qel.g(impl, v19.c(x9e.k(base, 12.0F), colorValue, shape));
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1404139779);
                    qel.g(impl, v19.c(x9e.k(base, 24.0F), colorValue, acd.a));
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                // Transparent colors are drawn with a light gray outline
                impl.startReplaceGroup(1404358515);
                if (selected) {
                    impl.startReplaceGroup(1404374294);
                    Modifier boxModifier = x9e.k(base, 24.0F);
                    // In the transparent branches, every border takes its color from this fixed
                    // ytk.d value instead of colorValue. Only the unselected branch still fills
                    // with colorValue and then borders it.
                    long outline = ytk.d(4293585642L);
                    zbd shape = acd.a;
                    Modifier bordered = v57.a(boxModifier, 2.0F, outline, shape);
                    zk9 boxPolicy = hr1.c(center, false);
                    int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                    mob locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = u3l.f(impl, bordered);
                    sz2.R.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    dtl.i(impl, setPolicy, boxPolicy);
                    dtl.i(impl, setLocals, locals);
                    dtl.i(impl, setKeyHash, keyHash);
                    dtl.h(impl);
                    dtl.i(impl, setModifier, materialized);
                    // The inner element here gets a 1.0F border rather than a colored fill.
                    qel.g(impl, v57.a(x9e.k(base, 12.0F), 1.0F, ytk.d(4293585642L), shape));
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1404859940);
                    Modifier boxModifier = x9e.k(base, 24.0F);
                    zbd shape = acd.a;
                    qel.g(impl, v57.a(v19.c(boxModifier, colorValue, shape), 2.0F, ytk.d(4293585642L), shape));
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MultiCaseFunction(color, isSelected, changed, (byte) 6));
        }
    }

    public static final void TabsContent(Modifier modifier, int selectedTab, dx2 first, dx2 second, dx2 third, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1047387118);
        // Only selectedTab is compared here. ORing 6 fills the modifier's slot so its bit matches
        // the skip pattern. Skipping needs bits 1, 4, 7, 10 and 13 under mask 0x2493 (9362), so
        // the three content slots count only through the caller's changed bits.
        int dirty = changed | 6 | (impl.changed(selectedTab) ? 32 : 16);
        boolean selectedChanged = true;
        Modifier usedModifier;
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Each wrapper is created only while its slot still holds the empty sentinel e03.a, so
            // it is built on the first pass and the same instance is reused afterwards. The three
            // slots are read positionally, so their order must stay the same between passes.
            Object cachedFirst = impl.rememberedValue();
            zek empty = e03.a;
            if (cachedFirst == empty) {
                ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(first, (byte) 9);
                dx2 lambda = new dx2(2013935751, wrapper, true);
                impl.updateRememberedValue(lambda);
                cachedFirst = lambda;
            }
            Function2 firstContent = (Function2) cachedFirst;
            Object cachedSecond = impl.rememberedValue();
            if (cachedSecond == empty) {
                ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(second, (byte) 10);
                dx2 lambda = new dx2(-1596789480, wrapper, true);
                impl.updateRememberedValue(lambda);
                cachedSecond = lambda;
            }
            Function2 secondContent = (Function2) cachedSecond;
            Object cachedThird = impl.rememberedValue();
            if (cachedThird == empty) {
                ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(third, (byte) 11);
                dx2 lambda = new dx2(-416406167, wrapper, true);
                impl.updateRememberedValue(lambda);
                cachedThird = lambda;
            }
            Function2 thirdContent = (Function2) cachedThird;
            // (dirty & 0x70) == 32 means selectedTab's slot is Different, and only then does the
            // tab count as changed.
            boolean tabChanged = (dirty & 0x70) != 32 ? false : selectedChanged;
            boolean invalid = impl.changed(firstContent) | tabChanged | impl.changed(secondContent) | impl.changed(thirdContent);
            Object cachedPolicy = impl.rememberedValue();
            // The measure policy captures the tab index and the three wrappers. It is rebuilt when
            // any of them differs, or on the first pass.
            if (invalid || cachedPolicy == empty) {
                UpgradeVipLayoutPolicy layoutPolicy = new UpgradeVipLayoutPolicy(selectedTab, firstContent, secondContent,
                        thirdContent, (byte) 0);
                impl.updateRememberedValue(layoutPolicy);
                cachedPolicy = layoutPolicy;
            }
            Function2 measurePolicy = (Function2) cachedPolicy;
            Modifier.Companion base = Modifier.Companion;
            wye.a(6, 0, impl, measurePolicy, base);
            usedModifier = base;
        } else {
            impl.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is handed back to the restart lambda
            // unchanged.
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeTabsContent(usedModifier, selectedTab, first, second, third, changed));
        }
    }

    public static final void ContentSurface(int selectedTab, dx2 first, dx2 second, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2130183339);
        int dirty = (impl.changed(selectedTab) ? 4 : 2) | changed;
        // Mask 0x493 must equal 1170 for a skip: selectedTab Same, plus Same bits at 4, 7 and 10
        // from the caller's flags for the other slots.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ljk.a(null, null, null, null, null, 0, xo2.e, 0L, null,
                    g2g.p(-322165466, new SurfaceContentLambda(selectedTab, first, second, (byte) 1), impl), impl,
                    806879232, 447);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TappableContent(selectedTab, first, second, changed));
        }
    }

    /**
     * Builds three nested layout nodes by hand. The outer node holds a row node and then the k4l.b
     * list. The row holds a weighted node with the two pji.a calls, then lgl.b and rmi.b. The
     * three endNode calls close them innermost first, so moving a call across one changes which
     * node it lands in. Parameter flags start at bit 4 with listState.
     */
    public static final void SizeAndDistanceSettings(jm8 listState, List colors, SettingValue size,
            SettingValue distance, ActionIcon icon, Function0 onAction, Function1 isSelected, Function1 onItemClick, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(430621506);
        int dirty = changed | (impl.changed(listState) ? 32 : 16) | (impl.changed(colors) ? 256 : 128)
                | (impl.changed(size) ? 2048 : 1024) | (impl.changed(distance) ? 16384 : 8192) | (impl.changedInstance(icon) ? 131072 : 65536)
                | (impl.changedInstance(onAction) ? 1048576 : 524288) | (impl.changedInstance(isSelected) ? 8388608 : 4194304)
                | (impl.changedInstance(onItemClick) ? 67108864 : 33554432);
        boolean unchanged = false;
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            impl.startDefaults();
            // The defaults group is skipped when the caller sets the force bit and defaults are
            // still valid. Nothing is computed between startDefaults and endDefaults either way.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = x9e.d(base, 1.0F);
            fh1 startAlignment = w47.n;
            ws2 columnPolicy = us2.a(bd0.d, startAlignment, impl, 6);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(impl, fillWidth);
            sz2.R.getClass();
            impl.startReusableNode();
            boolean inserting = impl.S;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            rx2 setPolicy = unl.i;
            dtl.i(impl, setPolicy, columnPolicy);
            rx2 setLocals = unl.h;
            dtl.i(impl, setLocals, locals);
            Integer keyHashValue = keyHash;
            rx2 setKeyHash = unl.l;
            dtl.i(impl, setKeyHash, keyHashValue);
            dtl.h(impl);
            rx2 setModifier = unl.f;
            dtl.i(impl, setModifier, materialized);
            Modifier rowModifier = f4l.j(x9e.d(base, 1.0F), 0.0F, 12.0F, 1);
            gh1 centerVertically = w47.l;
            mdd rowPolicy = ldd.a(bd0.a, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = u3l.f(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            dtl.i(impl, setPolicy, rowPolicy);
            dtl.i(impl, setLocals, rowLocals);
            zx4.v(rowKeyHash, impl, setKeyHash, impl);
            dtl.i(impl, setModifier, rowMaterialized);
            Modifier weightModifier = f4l.j(new yg8(1.0F, true), 18.0F, 0.0F, 2);
            ws2 settingsPolicy = us2.a(new zc0(8.0F, true, new fz((byte) 12)), startAlignment, impl, 6);
            int settingsKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            mob settingsLocals = impl.getCurrentCompositionLocalMap();
            Modifier settingsMaterialized = u3l.f(impl, weightModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            dtl.i(impl, setPolicy, settingsPolicy);
            dtl.i(impl, setLocals, settingsLocals);
            zx4.v(settingsKeyHash, impl, setKeyHash, impl);
            dtl.i(impl, setModifier, settingsMaterialized);
            // dirty << 3 & 0xe000 moves size's flags from bits 10–12 up to bits 13–15, the slot
            // pji.a reads for its fifth argument. Distance already sits at bits 13–15, so its call
            // passes the flags unshifted. The 6 fills the first argument's slot.
            pji.a(base, pgl.d(impl, R.string.one_size), null, null, size, 0L, null, null, null, null, impl,
                    dirty << 3 & 0xe000 | 6, 1004);
            pji.a(base, pgl.d(impl, R.string.one_distance), null, null, distance, 0L, null, null, null, null, impl,
                    dirty & 0xe000 | 6, 1004);
            impl.endNode();
            lgl.b(x9e.e(base, 50.0F), 0.0F, ytk.b(437196586), impl, 390, 2);
            Modifier buttonModifier = f4l.j(base, 10.0F, 0.0F, 2);
            // 0x380000 isolates onAction's slot, bits 19–21, where 1048576 means Different. A new
            // ActionDispatcher is therefore made only when a different onAction instance arrives
            // or on the first pass.
            int actionChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedAction = impl.rememberedValue();
            zek empty = e03.a;
            if (actionChanged != 0 || cachedAction == empty) {
                cachedAction = new ActionDispatcher(onAction, (byte) 12);
                impl.updateRememberedValue(cachedAction);
            }
            rmi.b((Function0) cachedAction, buttonModifier, true, null, null,
                    g2g.p(-2031962678, new SwitchLambda(icon, (byte) 6), impl), impl, 1573296, 56);
            impl.endNode();
            // The coroutine scope is created once from the composer and reused on every later
            // pass.
            Object cachedScope = impl.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = y2k.n(impl);
                impl.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Modifier listModifier = x9e.e(x9e.d(base, 1.0F), 44.0F);
            acb contentPadding = f4l.a(2, 10.0F, 0.0F);
            zc0 spacing = new zc0(2.0F, true, new fz((byte) 12));
            // The content lambda captures colors, onItemClick, listState, the scope and
            // isSelected, so it is rebuilt when any of them differs. That means colors at bits 7–9
            // equal to 256, onItemClick at bits 25–27 equal to 67108864, isSelected at bits 22–24
            // equal to 8388608, or a new scope instance.
            boolean contentChanged = (dirty & 0x380) == 256 | (0xe000000 & dirty) == 67108864
                    | impl.changedInstance(coroutineScope);
            int stateBits = dirty & 0x70;
            // For listState, an Uncertain slot asks the composer directly, for example 0 ^ 0x30 =
            // 48 > 32. A slot of exactly 32 is Different without asking. Same (16 ^ 48 = 32) and
            // Static (48 ^ 48 = 0) never trigger a rebuild here.
            boolean invalid = contentChanged | ((stateBits ^ 0x30) > 32 && impl.changed(listState) || (dirty & 0x30) == 32)
                    | ((dirty & 0x1c00000) == 8388608 ? true : unchanged);
            Object cachedContent = impl.rememberedValue();
            if (invalid || cachedContent == empty) {
                LambdaStateMachine content = new LambdaStateMachine(colors, onItemClick, listState, coroutineScope,
                        isSelected, (byte) 24);
                impl.updateRememberedValue(content);
                cachedContent = content;
            }
            // stateBits passes listState's flags straight through, because k4l.b's second argument
            // uses the same bits 4–6.
            k4l.b(listModifier, listState, contentPadding, spacing, centerVertically, null, false, null,
                    (Function1) cachedContent, impl, 0x36186 | stateBits, 456);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenDataSetup(listState, colors, size, distance, icon, onAction, isSelected,
                    onItemClick, changed));
        }
    }

    /**
     * Thirteen parameters need more than one int of flags. The first ten go into dirty1, and
     * onAction, isSelected and onItemClick go into dirty2 starting again at bit 1. The body runs
     * unless dirty1 masks to 306783378 and dirty2 masks to 146, meaning every tracked input is
     * Same.
     */
    public static final void ScreenLayout(Modifier modifier, int layoutMode, List tabs, PanelState state,
            Function1 onTabSelected, jm8 listState, List colors, SettingValue size, SettingValue distance, ActionIcon icon,
            Function0 onAction, Function1 isSelected, Function1 onItemClick, Composer composer, int changed) {
        // Null colors, size or distance throw here, before any group is opened.
        colors.getClass();
        size.getClass();
        distance.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1995244054);
        int dirty = changed | 6 | (impl.changed(layoutMode) ? 32 : 16);
        int dirty1 = dirty | (impl.changed(tabs) ? 256 : 128) | (impl.changed(state) ? 2048 : 1024)
                | (impl.changedInstance(onTabSelected) ? 16384 : 8192) | (impl.changed(listState) ? 131072 : 65536)
                | (impl.changed(colors) ? 1048576 : 524288) | (impl.changed(size) ? 8388608 : 4194304)
                | (impl.changed(distance) ? 67108864 : 33554432) | (impl.changedInstance(icon) ? 536870912 : 268435456);
        int dirty2 = (impl.changedInstance(onAction) ? 4 : 2) | (impl.changedInstance(isSelected) ? 32 : 16) | (impl.changedInstance(onItemClick) ? 256 : 128);
        boolean notSingle = false;
        Modifier usedModifier;
        if (impl.shouldExecute((0x12492493 & dirty1) != 306783378 || (dirty2 & 0x93) != 146, dirty1 & 1)) {
            impl.startDefaults();
            Modifier base = Modifier.Companion;
            // The caller's modifier is kept only when the force bit is set and defaults are still
            // valid. Otherwise Modifier.Companion replaces it.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                usedModifier = modifier;
            } else {
                usedModifier = base;
            }
            impl.endDefaults();
            // Every mode except 1 gets a background
            Modifier screenModifier = usedModifier.then(layoutMode != 1 ? v19.c(base, ytk.d(3875536895L), e6l.a) : base);
            // single is true only for mode 1 and is passed to a4j.a with the modifier. For
            // example, mode 0 gives single false and mode 1 gives single true.
            boolean single = layoutMode == 1 ? true : notSingle;
            // Body and header each get their own key, so each is a separate restartable lambda.
            // The body captures state, listState, colors, size, distance, icon and the three
            // callbacks; the header captures only tabs, state and onTabSelected.
            dx2 body = g2g.p(-521419937, new PanelContent(state, listState, colors, size, distance, icon, onAction,
                    isSelected, onItemClick), impl);
            dx2 header = g2g.p(24972704, new ContentLambda23(tabs, state, onTabSelected, (byte) 18), impl);
            a4j.a(screenModifier, single, bd0.c, null, body, header, impl, 1794432);
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeCallbackSetup(usedModifier, layoutMode, tabs, state, onTabSelected, listState,
                    colors, size, distance, icon, onAction, isSelected, onItemClick, changed));
        }
    }

    // Picks the transition for a position; positions other than 0 to 2 get the empty one
    public static final wbb getLayoutForPosition(wbb base, int layoutMode, int position) {
        // Mode 1 maps positions 0, 1 and 2 to crl.e codes 4, 3 and 9. Every other mode maps them
        // to 10, 2 and 8. For example, mode 3 with position 1 returns crl.e(base, 2). Any other
        // position returns nw5.k, which does not depend on base.
        vbb none = nw5.k;
        if (layoutMode == 1) {
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        wbb.a.getClass();
                        return none;
                    }
                    return crl.e(base, 9);
                }
                return crl.e(base, 3);
            }
            return crl.e(base, 4);
        }
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    wbb.a.getClass();
                    return none;
                }
                return crl.e(base, 8);
            }
            return crl.e(base, 2);
        }
        return crl.e(base, 10);
    }

    /**
     * Writes map into builder as one JSON object. Each key and each non-null value is escaped with
     * JSONObject.quote, and a null value becomes the literal null. An empty map gives {}. Pairs
     * follow the HashMap's iteration order, which is unspecified. Keys and values are cast to
     * String, so any other type throws ClassCastException.
     */
    public static void appendMapAsJson(StringBuilder builder, HashMap map) {
        builder.append("{");
        // first is 1 only until the first pair is written, so a comma precedes every later pair
        // and none trails. Example: a map of a to 1 and b to null yields {"a":"1","b":null}, with
        // the pairs in iteration order.
        int first = 1;
        for (String key : (Set<String>) map.keySet()) {
            if (first == 0) {
                builder.append(",");
            }
            String value = (String) map.get(key);
            builder.append(JSONObject.quote(key)).append(":");
            if (value == null) {
                builder.append("null");
            } else {
                builder.append(JSONObject.quote(value));
            }
            first = 0;
        }
        builder.append("}");
    }
}
