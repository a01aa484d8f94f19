package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every UI method here follows one pattern. It fills unset argument fields in changed, runs the
 * body or calls U(), and then hands its original arguments to scope.d.
 */
public abstract class PenToolsKt {
    public static final u5i SHARED_MARKER = new u5i((byte) 19);

    /**
     * Lays out a leading action, the whiten_fix_manual text and a trailing action, in that order.
     */
    public static final void ManualFixSection(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-952570086);
        int dirty;
        // A caller value of 0 in the modifier field (mask 6) is filled here with 4 when
        // f(modifier) is true, or 2 otherwise. A non-zero caller value is kept as is.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same rule for the editor field (mask 48), filled with 32 or 16. Bit 64 picks whether
        // that test calls f or h.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        // 19 is 16 + 2 + 1. The second argument to R is false only when dirty & 19 equals 18, for
        // example modifier field 2, editor field 16 and bit 0 clear. 6 & 19 keeps only 2, so a
        // modifier value of 6 counts like 2. A 4 or a 32 makes the argument true.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            gh1 centerVertically = w47.l;
            mdd measurePolicy = ldd.a(bd0.g, centerVertically, composerImpl, 54);
            // Long.hashCode folds T to an int as (int) (T ^ (T >>> 32)). For example, T =
            // 0x1_0000_0002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(composerImpl, modifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            // Exactly one of k(ComposeUiNode.Companion.getConstructor()) or n0() runs before the setters, chosen by S.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These setters run on both paths above. Keep the order: measure policy, local map,
            // key hash, dtl.h, then modifier.
            dtl.i(composerImpl, unl.i, measurePolicy);
            dtl.i(composerImpl, unl.h, localMap);
            Integer keyHash = compositeKeyHash;
            dtl.i(composerImpl, unl.l, keyHash);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, materialized);
            int editorFlags = dirty & 112;
            // The callback is rebuilt when the editor field is exactly 32, when bit 64 is set and
            // h(skinToneEditor) is true, or when M() returned e03.a. Otherwise the stored instance
            // is reused. Every later callback in this file repeats this test.
            boolean leadingInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object leadingAction = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (leadingInvalid || leadingAction == empty) {
                leadingAction = new DispatchFunction(skinToneEditor, (byte) 2);
                composerImpl.updateRememberedValue(leadingAction);
            }
            rmi.b((Function0) leadingAction, null, false, null, null, ReorderableNavigation.leadingIcon, composerImpl, 1572864, 62);
            wef.a(pgl.d(composerImpl, R.string.whiten_fix_manual), null, fsb.a, null, sml.i(12), b96.f, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
            boolean trailingInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object trailingAction = composerImpl.rememberedValue();
            if (trailingInvalid || trailingAction == empty) {
                trailingAction = new DispatchFunction(skinToneEditor, (byte) 3);
                composerImpl.updateRememberedValue(trailingAction);
            }
            rmi.b((Function0) trailingAction, null, false, null, null, ReorderableNavigation.trailingIcon, composerImpl, 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Carries the caller's changed, not dirty. When s() returns null, nothing is stored.
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 3));
        }
    }

    /**
     * Picks UndoRedoRow or ToolPanel by mode. The editor and mode fields decide whether the body
     * runs.
     */
    public static final void ToolSelector(Modifier modifier, SkinToneEditor skinToneEditor, int mode, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(537764929);
        // 6 is ORed in unconditionally, so the modifier field is never 0 and modifier is never
        // passed to f or h here. The editor adds 32 or 16, and mode adds 256 or 128.
        int dirty = changed | 6 | (composerImpl.changedInstance(skinToneEditor) ? 32 : 16) | (composerImpl.changed(mode) ? 256 : 128);
        // 147 is 128 + 16 + 2 + 1. R's second argument is false only when dirty & 147 is 146. For
        // example, 6 | 16 | 128 = 150, and 150 & 147 = 146.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Mode 1 shows UndoRedoRow; every other value, including 0 and negatives, shows
            // ToolPanel. Each branch has its own a0 key and ends with q(false), so keep the keys
            // distinct.
            if (mode == 1) {
                composerImpl.startReplaceGroup(327175667);
                // & binds tighter than |, so this is 70 | (dirty & 112), where 70 is 64 + 4 + 2.
                // With the editor field at 32 the child gets 102. Its modifier field (102 & 6 = 6)
                // is already non-zero, so the child skips its own test of companion.
                UndoRedoRow(skinToneEditor, composerImpl, 70 | dirty & 112);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(327258964);
                ToolPanel(skinToneEditor, composerImpl, 70 | dirty & 112);
                composerImpl.endReplaceGroup();
            }
            // modifier is reassigned only on this branch. So the DispatchFunction2 below carries
            // mw9.a after the body ran, and the caller's modifier after the else branch.
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, mode, changed, (byte) 1));
        }
    }

    /**
     * A full-width column holding the sliders row (StrokeSliders, a divider, EraseModeButton),
     * then a padded row with undo, mirrored redo and the compare icon.
     */
    public static final void UndoRedoRow(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(563049575);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier columnModifier = x9e.c(companion, 1.0f);
            ws2 columnPolicy = us2.a(bd0.c, w47.n, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = u3l.f(composerImpl, columnModifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            rx2 setMeasurePolicy = unl.i;
            dtl.i(composerImpl, setMeasurePolicy, columnPolicy);
            rx2 setLocalMap = unl.h;
            dtl.i(composerImpl, setLocalMap, columnLocalMap);
            Integer keyHash = columnKeyHash;
            rx2 setKeyHash = unl.l;
            dtl.i(composerImpl, setKeyHash, keyHash);
            dtl.h(composerImpl);
            rx2 setModifier = unl.f;
            dtl.i(composerImpl, setModifier, columnMaterialized);
            Modifier slidersRowModifier = x9e.e(v19.c(x9e.d(companion, 1.0f), ytk.d(2583691263L), e6l.a), 100.0f);
            gh1 centerVertically = w47.l;
            mdd slidersRowPolicy = ldd.a(bd0.a, centerVertically, composerImpl, 48);
            int slidersRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob slidersRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier slidersRowMaterialized = u3l.f(composerImpl, slidersRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, slidersRowPolicy);
            dtl.i(composerImpl, setLocalMap, slidersRowLocalMap);
            zx4.v(slidersRowKeyHash, composerImpl, setKeyHash, composerImpl);
            dtl.i(composerImpl, setModifier, slidersRowMaterialized);
            Modifier slidersModifier = f4l.j(x9e.b(new yg8(1.0f, true), 1.0f), 18.0f, 0.0f, 2);
            int editorFlags = dirty & 112;
            // Only 64 and the editor field are passed, and the modifier field is 0. So
            // StrokeSliders tests slidersModifier itself: 64 | 32 = 96, and 96 & 6 = 0.
            StrokeSliders(slidersModifier, skinToneEditor, composerImpl, 64 | editorFlags);
            lgl.b(x9e.b(companion, 0.6f), 0.0f, ytk.b(437196586), composerImpl, 390, 2);
            EraseModeButton(f4l.j(companion, 6.0f, 0.0f, 2), skinToneEditor, composerImpl, 70 | editorFlags);
            // Each e0() here is matched by one q(true). This one ends the sliders row, so the
            // actions row below is its sibling, and the last two q(true) calls close the actions
            // row and then the column.
            composerImpl.endNode();
            qel.g(composerImpl, xs2.b(companion));
            Modifier actionsPadding = f4l.k(companion, 14.0f, 14.0f, 14.0f, 60.0f);
            Modifier actionsModifier = w32.j(w47.p, actionsPadding);
            mdd actionsPolicy = ldd.a(new zc0(12.0f, true, new fz((byte) 12)), centerVertically, composerImpl, 54);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = u3l.f(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, actionsPolicy);
            dtl.i(composerImpl, setLocalMap, actionsLocalMap);
            zx4.v(actionsKeyHash, composerImpl, setKeyHash, composerImpl);
            dtl.i(composerImpl, setModifier, actionsMaterialized);
            boolean undoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object undoAction = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (undoInvalid || undoAction == empty) {
                ActionReference undoReference = new ActionReference(0, skinToneEditor, SkinToneEditor.class, "undo", "undo()V", 0, (byte) 20);
                composerImpl.updateRememberedValue(undoReference);
                undoAction = undoReference;
            }
            Modifier undoModifier = oad.j(28, (Function0) (w58) undoAction, companion, null, null, null, false);
            boolean undoEnabled = skinToneEditor.canUndo();
            boolean undoSelected = skinToneEditor.canUndo();
            int unselectedIcon = R.drawable.ic_photo_redo_unselected;
            SizeCardUi.ActionIcon(undoModifier, undoEnabled, undoSelected ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 54.0f, 0.0f, 0L, composerImpl, 224256, 64);
            // The redo icon is the undo icon mirrored horizontally
            Modifier mirrored = yok.h(companion, -1.0f, 1.0f);
            boolean redoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object redoAction = composerImpl.rememberedValue();
            if (redoInvalid || redoAction == empty) {
                redoAction = new ActionReference(0, skinToneEditor, SkinToneEditor.class, "redo", "redo()V", 0, (byte) 21);
                composerImpl.updateRememberedValue(redoAction);
            }
            SizeCardUi.ActionIcon(oad.j(28, (Function0) (w58) redoAction, mirrored, null, null, null, false), skinToneEditor.canRedo(), skinToneEditor.canRedo() ? R.drawable.ic_photo_redo_selected : unselectedIcon, 54.0f, 0.0f, 0L, composerImpl, 224256, 64);
            boolean compareInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object compareHandler = composerImpl.rememberedValue();
            if (compareInvalid || compareHandler == empty) {
                compareHandler = new ComparePointerHandler(skinToneEditor, (byte) 0);
                composerImpl.updateRememberedValue(compareHandler);
            }
            SizeCardUi.PressableIcon(i4f.b(companion, skinToneEditor, (PointerInputEventHandler) compareHandler), skinToneEditor.compareState.getIntValue(), R.drawable.ic_photo_compared_selected, 24.0f, 54.0f, 0.0f, fsb.a, 0.0f, composerImpl, 224256, 128);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 1));
        }
    }

    /**
     * A column holding the undo and redo buttons, then the sliders row, then ManualFixSection.
     */
    public static final void ToolPanel(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1570715651);
        Modifier.Companion companion = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(companion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier columnModifier = x9e.d(companion, 1.0f);
            ws2 columnPolicy = us2.a(bd0.d, w47.n, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = u3l.f(composerImpl, columnModifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            rx2 setMeasurePolicy = unl.i;
            dtl.i(composerImpl, setMeasurePolicy, columnPolicy);
            rx2 setLocalMap = unl.h;
            dtl.i(composerImpl, setLocalMap, columnLocalMap);
            Integer keyHash = columnKeyHash;
            rx2 setKeyHash = unl.l;
            dtl.i(composerImpl, setKeyHash, keyHash);
            dtl.h(composerImpl);
            rx2 setModifier = unl.f;
            dtl.i(composerImpl, setModifier, columnMaterialized);
            Modifier actionsModifier = f4l.i(x9e.d(companion, 1.0f), 12.0f, 8.0f);
            gh1 centerVertically = w47.l;
            vc0 arrangement = bd0.a;
            mdd actionsPolicy = ldd.a(arrangement, centerVertically, composerImpl, 48);
            int actionsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = u3l.f(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, actionsPolicy);
            dtl.i(composerImpl, setLocalMap, actionsLocalMap);
            zx4.v(actionsKeyHash, composerImpl, setKeyHash, composerImpl);
            dtl.i(composerImpl, setModifier, actionsMaterialized);
            int editorFlags = dirty & 112;
            int childChanged = 70 | editorFlags;
            UndoRedoButtons(skinToneEditor, composerImpl, childChanged);
            // Ends the actions row. The sliders row and then ManualFixSection follow as later
            // children, and the final q(true) closes the column; three e0() calls match three
            // q(true) calls.
            composerImpl.endNode();
            Modifier fullWidth = x9e.d(companion, 1.0f);
            long slidersBackground = ytk.d(2583691263L);
            u77 shape = e6l.a;
            Modifier slidersRowModifier = x9e.e(v19.c(fullWidth, slidersBackground, shape), 100.0f);
            mdd slidersRowPolicy = ldd.a(arrangement, centerVertically, composerImpl, 48);
            int slidersRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob slidersRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier slidersRowMaterialized = u3l.f(composerImpl, slidersRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, setMeasurePolicy, slidersRowPolicy);
            dtl.i(composerImpl, setLocalMap, slidersRowLocalMap);
            zx4.v(slidersRowKeyHash, composerImpl, setKeyHash, composerImpl);
            dtl.i(composerImpl, setModifier, slidersRowMaterialized);
            if (!(1.0f > 0.0)) {
                vl7.a("invalid weight; must be greater than zero");
            }
            StrokeSliders(f4l.j(x9e.b(new yg8(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f), 18.0f, 0.0f, 2), skinToneEditor, composerImpl, 64 | editorFlags);
            lgl.b(x9e.b(companion, 0.6f), 0.0f, ytk.b(437196586), composerImpl, 390, 2);
            EraseModeButton(f4l.j(companion, 6.0f, 0.0f, 2), skinToneEditor, composerImpl, childChanged);
            composerImpl.endNode();
            ManualFixSection(f4l.i(v19.c(x9e.d(companion, 1.0f), ytk.d(3875536895L), shape), 8.0f, 4.0f), skinToneEditor, composerImpl, childChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 0));
        }
    }

    /**
     * A single button whose action calls toggleEraseMode() on the editor. Its content comes from a
     * ComposableLambda3 over the same editor.
     */
    public static final void EraseModeButton(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1724777053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object toggleAction = composerImpl.rememberedValue();
            if (invalid || toggleAction == e03.a) {
                toggleAction = new ActionReference(0, skinToneEditor, SkinToneEditor.class, "toggleEraseMode", "toggleEraseMode()V", 0, (byte) 22);
                composerImpl.updateRememberedValue(toggleAction);
            }
            rmi.b((Function0) (w58) toggleAction, modifier, false, null, null, g2g.p(447982463, new ComposableLambda3(skinToneEditor), composerImpl), composerImpl, ((dirty << 3) & 112) | 1572864, 60);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 2));
        }
    }

    /**
     * Two labeled sliders, size and hardness, bound to penStrokeWidth and penStrokeHardness with
     * their setters.
     */
    public static final void StrokeSliders(Modifier modifier, SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-236934117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ws2 measurePolicy = us2.a(bd0.h, w47.n, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(composerImpl, modifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, unl.i, measurePolicy);
            dtl.i(composerImpl, unl.h, localMap);
            Integer keyHash = compositeKeyHash;
            dtl.i(composerImpl, unl.l, keyHash);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier widthModifier = x9e.d(companion, 1.0f);
            StrokeSource strokeWidth = skinToneEditor.penStrokeWidth;
            int editorFlags = dirty & 112;
            boolean invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthLeading = composerImpl.rememberedValue();
            zek empty = e03.a;
            // Eight cached callbacks follow. Each is read with M() and replaced through k0 only
            // when the editor test passes or M() returns e03.a. The reads run in the same fixed
            // order on every pass. Width uses DispatchFunction tags 4, 5 and 6, hardness uses 7, 0
            // and 1, and each tag appears once here.
            if (invalid || widthLeading == empty) {
                widthLeading = new DispatchFunction(skinToneEditor, (byte) 4);
                composerImpl.updateRememberedValue(widthLeading);
            }
            Function0 onWidthLeading = (Function0) widthLeading;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthChange = composerImpl.rememberedValue();
            if (invalid || widthChange == empty) {
                // A CallbackAdapter2 naming setPenStrokeWidth(F)V with byte tag 11; the hardness
                // setter uses 12.
                CallbackAdapter2 widthSetter = new CallbackAdapter2(1, skinToneEditor, SkinToneEditor.class, "setPenStrokeWidth", "setPenStrokeWidth(F)V", 0, (byte) 11);
                composerImpl.updateRememberedValue(widthSetter);
                widthChange = widthSetter;
            }
            Function1 onWidthChange = (Function1) (w58) widthChange;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthTrailing = composerImpl.rememberedValue();
            if (invalid || widthTrailing == empty) {
                widthTrailing = new DispatchFunction(skinToneEditor, (byte) 5);
                composerImpl.updateRememberedValue(widthTrailing);
            }
            Function0 onWidthTrailing = (Function0) widthTrailing;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object widthEnd = composerImpl.rememberedValue();
            if (invalid || widthEnd == empty) {
                widthEnd = new DispatchFunction(skinToneEditor, (byte) 6);
                composerImpl.updateRememberedValue(widthEnd);
            }
            SliderSection.LabeledSlider(widthModifier, R.string.size, strokeWidth, onWidthLeading, onWidthChange, onWidthTrailing, (Function0) widthEnd, composerImpl, 6, 0);
            Modifier hardnessModifier = x9e.d(companion, 1.0f);
            StrokeSource strokeHardness = skinToneEditor.penStrokeHardness;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessLeading = composerImpl.rememberedValue();
            if (invalid || hardnessLeading == empty) {
                hardnessLeading = new DispatchFunction(skinToneEditor, (byte) 7);
                composerImpl.updateRememberedValue(hardnessLeading);
            }
            Function0 onHardnessLeading = (Function0) hardnessLeading;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessChange = composerImpl.rememberedValue();
            if (invalid || hardnessChange == empty) {
                CallbackAdapter2 hardnessSetter = new CallbackAdapter2(1, skinToneEditor, SkinToneEditor.class, "setPenStrokeHardness", "setPenStrokeHardness(F)V", 0, (byte) 12);
                composerImpl.updateRememberedValue(hardnessSetter);
                hardnessChange = hardnessSetter;
            }
            Function1 onHardnessChange = (Function1) (w58) hardnessChange;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessTrailing = composerImpl.rememberedValue();
            if (invalid || hardnessTrailing == empty) {
                hardnessTrailing = new DispatchFunction(skinToneEditor, (byte) 0);
                composerImpl.updateRememberedValue(hardnessTrailing);
            }
            Function0 onHardnessTrailing = (Function0) hardnessTrailing;
            invalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object hardnessEnd = composerImpl.rememberedValue();
            if (invalid || hardnessEnd == empty) {
                hardnessEnd = new DispatchFunction(skinToneEditor, (byte) 1);
                composerImpl.updateRememberedValue(hardnessEnd);
            }
            SliderSection.LabeledSlider(hardnessModifier, R.string.hardness, strokeHardness, onHardnessLeading, onHardnessChange, onHardnessTrailing, (Function0) hardnessEnd, composerImpl, 6, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchFunction2(modifier, skinToneEditor, changed, (byte) 0));
        }
    }

    /**
     * Undo, mirrored redo and the compare icon, in a row given rowScope weight 1.
     */
    public static final void UndoRedoButtons(SkinToneEditor skinToneEditor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1743439640);
        odd rowScope = odd.a;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(skinToneEditor) : composerImpl.changedInstance(skinToneEditor)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = rowScope.a(companion, 1.0f);
            mdd measurePolicy = ldd.a(new zc0(12.0f, true, new fz((byte) 12)), w47.l, composerImpl, 54);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = u3l.f(composerImpl, rowModifier);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            dtl.i(composerImpl, unl.i, measurePolicy);
            dtl.i(composerImpl, unl.h, localMap);
            Integer keyHash = compositeKeyHash;
            dtl.i(composerImpl, unl.l, keyHash);
            dtl.h(composerImpl);
            dtl.i(composerImpl, unl.f, materialized);
            int editorFlags = dirty & 112;
            boolean undoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object undoAction = composerImpl.rememberedValue();
            zek empty = e03.a;
            if (undoInvalid || undoAction == empty) {
                ActionReference undoReference = new ActionReference(0, skinToneEditor, SkinToneEditor.class, "undo", "undo()V", 0, (byte) 23);
                composerImpl.updateRememberedValue(undoReference);
                undoAction = undoReference;
            }
            SizeCardUi.ActionIcon(oad.j(28, (Function0) (w58) undoAction, companion, null, null, null, false), skinToneEditor.canUndo(), skinToneEditor.canUndo() ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 0.0f, 0.0f, 0L, composerImpl, 3072, 112);
            // The redo icon is the undo icon mirrored horizontally
            Modifier mirrored = yok.h(companion, -1.0f, 1.0f);
            boolean redoInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object redoAction = composerImpl.rememberedValue();
            if (redoInvalid || redoAction == empty) {
                ActionReference redoReference = new ActionReference(0, skinToneEditor, SkinToneEditor.class, "redo", "redo()V", 0, (byte) 24);
                composerImpl.updateRememberedValue(redoReference);
                redoAction = redoReference;
            }
            SizeCardUi.ActionIcon(oad.j(28, (Function0) (w58) redoAction, mirrored, null, null, null, false), skinToneEditor.canRedo(), skinToneEditor.canRedo() ? R.drawable.ic_photo_redo_selected : R.drawable.ic_photo_redo_unselected, 0.0f, 0.0f, 0L, composerImpl, 3072, 112);
            composerImpl.endNode();
            boolean compareInvalid = editorFlags == 32 || ((dirty & 64) != 0 && composerImpl.changedInstance(skinToneEditor));
            Object compareHandler = composerImpl.rememberedValue();
            if (compareInvalid || compareHandler == empty) {
                compareHandler = new ComparePointerHandler(skinToneEditor, (byte) 1);
                composerImpl.updateRememberedValue(compareHandler);
            }
            SizeCardUi.PressableIcon(i4f.b(companion, skinToneEditor, (PointerInputEventHandler) compareHandler), skinToneEditor.compareState.getIntValue(), R.drawable.ic_photo_compared_selected, 24.0f, 0.0f, 0.0f, fsb.a, 0.0f, composerImpl, 3072, 176);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchInvoker2(skinToneEditor, changed, (byte) 2));
        }
    }

    // Resumes the delegate with the task's result; when undispatched, the thread context is updated around the call
    public static final void resumeCoroutine(x82 task, Continuation delegate, boolean undispatched) {
        // A non-null d(state) is wrapped in p6d and passed on in place of a value. e(state) is
        // read only when d returns null.
        Object state = task.r();
        Throwable exception = task.d(state);
        Object result;
        if (exception != null) {
            result = new p6d(exception);
        } else {
            result = task.e(state);
        }
        if (undispatched) {
            // getClass() throws NullPointerException for a null delegate. The undispatched path
            // also requires delegate to be a pe4, or the cast throws ClassCastException.
            delegate.getClass();
            pe4 dispatched = (pe4) delegate;
            Continuation continuation = dispatched.e;
            Object countOrElement = dispatched.g;
            dd3 context = continuation.getContext();
            Object oldValue = gjf.c(context, countOrElement);
            c6g undispatchedCompletion;
            // u6l.j is called only when c returned something other than the gjf.a marker. With the
            // marker there is no completion, and gjf.a(context, oldValue) runs after the resume
            // whatever happens.
            if (oldValue != gjf.a) {
                undispatchedCompletion = u6l.j(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable th) {
                // If resumeWith throws, gjf.a(context, oldValue) runs when there is no completion
                // or when q0() is true. The throwable is then rethrown unchanged.
                if (undispatchedCompletion == null || undispatchedCompletion.q0()) {
                    gjf.a(context, oldValue);
                }
                throw th;
            }
            // On a normal return, a completion whose q0() is false means this returns without
            // calling gjf.a. In every other case gjf.a runs exactly once.
            if (undispatchedCompletion != null && !undispatchedCompletion.q0()) {
                return;
            }
            gjf.a(context, oldValue);
            return;
        }
        // When dispatched, result goes straight to delegate and gjf is not called.
        delegate.resumeWith(result);
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        // Identity is checked first, so two nulls are equal. A null first argument with a non-null
        // second gives false; otherwise obj.equals(obj2) alone decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
