/*
 * Composes the hair panel's apply section and two small selectable icons through Compose's
 * low-level composer calls. hairApplyPanel reads selectedTool, picks the icon drawables and the
 * label colour from it, and hands hairToolIcons a Boolean callback that turns true into tool 1 and
 * false into tool 2 before calling onToolSelected. hairToolIcons lays out a row with the apply
 * icon, then toolDivider and the eraser icon, the last two animated in only while selectedTool is
 * non-zero. filterIcon and genderAvatarImage stand alone: a tinted filter tile and a round avatar.
 * Each function packs per-parameter change states into an int, skips when nothing changed, and
 * registers itself for restart.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.TextUnitKt;
import com.zalnero.removal.R;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The hair panel's hairstyle section and apply tools, from the bags
 * HairEditComposables (hairApplyPanel, hairToolIcons) and HairComposablesKt; the bags' other
 * screens' functions stay there.
 */
public final class HairSectionParts {
    /**
     * Holds only static composables, so it is never instantiated.
     */
    private HairSectionParts() {
    }

    /**
     * The piece between the apply and the eraser icon that fades in with the tools
     * (HairContentLambdas.content; its work can't be told from the call: a thin vertical
     * divider, a reading).
     */
    public static final ComposableLambda toolDivider = ComposableLambdaKt.composableLambdaInstance(-1503712460, false,
            (Function3) (scope, c, f) -> {
                ComposerImpl impl = (ComposerImpl) c;
                // The box is skipped only when the force bit (1) is clear, bit 16 of the flags is
                // set and the composer is skipping; any other mix draws it.
                if ((((Number) f).intValue() & 17) != 16 || !impl.getSkipping()) {
                    // Size comes before background in the chain, so the fill covers exactly the 1
                    // by 14 dp area.
                    BoxKt.Box(BackgroundModifier.background(SizeModifiers.size(Modifier.Companion, 1.0f, 14.0f),
                            ColorUtils2.color(0x33000000L), RectangleShapeKt.getRectangleShape()), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    /**
     * Lays out the tool row: the apply icon always, then the divider and the eraser icon, shown
     * and hidden by toolsVisible. onToolClick gets true for apply and false for eraser, and
     * enabled gates both icons' clicks. The row's modifier slot holds Modifier.Companion, so no
     * outside modifier reaches it.
     */
    public static final void hairToolIcons(boolean enabled, int applyIcon, int eraserIcon, boolean toolsVisible,
            Function1 onToolClick, Composer composer, int changed) {
        ComposerImpl engine = (ComposerImpl) composer;
        engine.startRestartGroup(-727521699);
        Modifier emptyModifier = Modifier.Companion;
        int dirty;
        // Each parameter owns a 3-bit slot above the force bit: at slot 0, 2 means same, 4
        // different and 6 static, and each next slot holds the same values shifted left by 3
        // (16/32/48, 128/256/384, and so on). A slot the caller left at 0 is filled by comparing
        // with the remembered value; a slot the caller already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (engine.changed(emptyModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= engine.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= engine.changed(applyIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= engine.changed(eraserIcon) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= engine.changed(toolsVisible) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // The callback is compared by identity with changedInstance rather than by equality.
            dirty |= engine.changedInstance(onToolClick) ? 131072 : 65536;
        }
        // 0x12493 selects the force bit and the low bit of each of the six slots, and 74898 means
        // every slot is marked same with no force bit. Only then may the composer skip the body
        // and keep the earlier output. Example: a changed enabled sets slot 1 to 32, whose bit 16
        // is clear, so the test differs and the body runs.
        if (engine.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The 54 flags mark both arguments of rowMeasurePolicy as static (6 and 48).
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, engine, 54);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, emptyModifier);
            // Opens the row's layout node. The first composition creates it and later ones reuse
            // the node already in the slot table. The measure policy, composition locals, key hash
            // and modifier are then written into it, and the children emitted before endNode
            // become its content.
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty >> 6 & 14 moves applyIcon's slot (bits 7-9) down to slot 0 of painterResource,
            // so a known state of the icon id is passed on; for example 256 (different) becomes 4.
            Painter painter = PainterResources_androidKt.painterResource(applyIcon, engine, dirty >> 6 & 14);
            // Bits 458752 are onToolClick's slot, and 131072 means it differs. The apply click is
            // rebuilt only in that case or when nothing is remembered yet, so a recomposition with
            // the same callback keeps the same Function0 instance.
            boolean callbackChanged = (dirty & 458752) == 131072;
            Object clickAction = engine.rememberedValue();
            if (callbackChanged || clickAction == Composer.Companion.getEmpty()) {
                // LambdaHolder 15: the apply icon is the tool row's true. Boolean.TRUE, not
                // the literal: javac's lambda deduplication (builds without line numbers) took
                // `f.invoke(true)` and hairApplyPanel's `f.invoke(1)` for one lambda.
                clickAction = (Function0) () -> onToolClick.invoke(Boolean.TRUE);
                engine.updateRememberedValue(clickAction);
            }
            // The chain runs clickable, then padding, then size, so the tappable area includes the
            // padding around the 24 dp image.
            ImageKt.Image(painter, null,
                    SizeModifiers.size(PaddingModifiers.padding(MaskPanelParts.clickable(emptyModifier, enabled, (Function0) clickAction), 5.0f, 0.0f, 5.0f, 5.0f, 2), 24.0f),
                    null, null, 0.0f, null, engine, Painter.$stable | 48, 120);
            // Enter is a fade plus a horizontal expand from the centre, and exit is the matching
            // fade and shrink; both are built afresh on each run of the body.
            EnterTransition fade = Dimension.fadeIn(null, 3);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            EnterTransition enter = fade.plus(Dimension.expandHorizontally(null, centerHorizontally, 13));
            ExitTransition exit = Dimension.fadeOut(null, 3).plus(Dimension.shrinkHorizontally(null, centerHorizontally, 13));
            // dirty >> 9 & 0x70 lifts toolsVisible's slot (bits 13-15) into AnimatedVisibility's
            // slot 1; for example 8192 (same) becomes 16.
            int visibilityFlags = 0x186c06 | dirty >> 9 & 0x70;
            // Both pieces are the row's (RowScope's AnimatedVisibility: slot 0 the scope, 6; slot 1
            // toolsVisible). This piece fades and expands from the centre. The eraser piece below only expands
            // from the end, with no fade.
            AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, toolsVisible, null, enter, exit, null, (Function3) toolDivider, engine, visibilityFlags, 18);
            Alignment.Horizontal horizontalEnd = Alignment.Companion.getEnd();
            // ToolLambda 1: the eraser icon as the apply icon above, the tool row's false.
            AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, toolsVisible, null, Dimension.expandHorizontally(null, horizontalEnd, 13),
                    Dimension.shrinkHorizontally(null, horizontalEnd, 13), null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-355143920, true, (Function3) (scope, c, f) -> {
                        // The content lambda takes eraserIcon, enabled and onToolClick from the
                        // enclosing call. rememberComposableLambda keeps one lambda object under
                        // its key across compositions and updates its block, so a new eraser icon
                        // id is still drawn.
                        ImageKt.Image(PainterResources_androidKt.painterResource(eraserIcon, (Composer) c, 0), null,
                                SizeModifiers.size(PaddingModifiers.padding(MaskPanelParts.clickable(Modifier.Companion, enabled,
                                        () -> {
                                            // Unlike the remembered apply click, this eraser click
                                            // is a new lambda each time the content runs.
                                            onToolClick.invoke(Boolean.FALSE);
                                            return Unit.INSTANCE;
                                        }), 5.0f, 0.0f, 5.0f, 5.0f, 2), 24.0f),
                                null, null, 0.0f, null, (Composer) c, Painter.$stable | 48, 120);
                        return Unit.INSTANCE;
                    }, engine, 54), engine, visibilityFlags, 18);
            // Closes the row node; the restart group is closed after either branch.
            engine.endNode();
        } else {
            engine.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read during the group can invalidate
        // it. Its lambda recomposes this row alone with the same arguments and the force bit set.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                hairToolIcons(enabled, applyIcon, eraserIcon, toolsVisible, onToolClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Composes the apply panel as a column: an optional tip, the tool row, then the label. dirty
     * ORs the caller's flags with fresh comparisons of every parameter except modifier, whose slot
     * is forced to static (6). The column's own modifier is built from Modifier.Companion.
     */
    public static final void hairApplyPanel(Modifier modifier, boolean enabled, int selectedTool, Function1 onToolSelected,
            Function0 showTip, Function0 onTipDismiss, Composer composer, int changed) {
        ComposerImpl engine = (ComposerImpl) composer;
        engine.startRestartGroup(-166926686);
        int dirty = changed | 6 | (engine.changed(enabled) ? 32 : 16) | (engine.changed(selectedTool) ? 256 : 128)
                | (engine.changedInstance(onToolSelected) ? 2048 : 1024) | (engine.changedInstance(showTip) ? 16384 : 8192)
                | (engine.changedInstance(onTipDismiss) ? 131072 : 65536);
        Modifier usedModifier;
        if (engine.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The whole panel takes taps only while enabled and no tool is picked; once a tool is
            // picked, taps go to the row's icons instead. Example: enabled true with selectedTool
            // 2 gives false.
            boolean clickable = enabled && selectedTool == 0;
            int callbackBits = dirty & 7168;
            // Bits 7168 are onToolSelected's slot, and 2048 means it differs. The same flag
            // rebuilds both this click and the tool row's callback below.
            boolean callbackChanged = callbackBits == 2048;
            Object click = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || click == empty) {
                // LambdaHolder 14: a tap on the panel picks tool 1, the apply tool (the
                // tool row's true, TypedFunctionWrapper 27).
                click = (Function0) () -> onToolSelected.invoke(1);
                engine.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            Modifier emptyModifier = Modifier.Companion;
            Modifier clickModifier = MaskPanelParts.clickable(emptyModifier, clickable, onClick);
            int enabledBits = dirty & 112;
            // The semantics lambda captures enabled, so it is rebuilt when enabled's slot reads 32
            // (different).
            boolean enabledChanged = enabledBits == 32;
            Object semantics = engine.rememberedValue();
            if (enabledChanged || semantics == empty) {
                // SemanticsLambda 0: the panel reads as disabled while enabled is false.
                semantics = (Function1) receiver -> {
                    if (!enabled) {
                        SemanticsPropertiesKt.disabled((SemanticsPropertyReceiver) receiver);
                    }
                    return Unit.INSTANCE;
                };
                engine.updateRememberedValue(semantics);
            }
            // Semantics are added after clickable in the chain, and false leaves descendants'
            // semantics unmerged.
            Modifier panelModifier = SemanticsModifierKt.semantics(clickModifier, false, (Function1) semantics);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally; 48 marks the alignment
            // argument as static.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, engine, 48);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, panelModifier);
            engine.startReusableNode();
            if (engine.getInserting()) {
                engine.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            // showTip is called on every run of the body. The two replace groups carry different
            // keys, so the tip's slots are dropped when it hides and rebuilt when it shows.
            if ((Boolean) showTip.invoke()) {
                engine.startReplaceGroup(-371866600);
                String tip = StringResources_androidKt.stringResource(R.string.hair_apply_tip, engine, 0);
                // Shifts onTipDismiss's bits (65536/131072) left by 3 into bits 19-21, which is
                // the seventh argument's slot in the bubble call.
                // TipComposables.bubble: the built tip bubble FacialRemodelTip.tipText (same arguments).
                FacialRemodelTip.tipText(tip, true, true, 0L, true, null, onTipDismiss, engine, dirty << 3 & 0x380000 | 0x61b0, 40);
                engine.endReplaceGroup();
            } else {
                engine.startReplaceGroup(-371612586);
                engine.endReplaceGroup();
            }
            // selectedTool 1 lights the apply icon and 2 lights the eraser. Any non-zero value
            // shows the divider and the eraser.
            int applyIcon = selectedTool == 1 ? R.drawable.ic_hair_apply_enabled : R.drawable.ic_hair_apply;
            int eraserIcon = selectedTool == 2 ? R.drawable.ic_hair_eraser_enabled : R.drawable.ic_hair_eraser;
            boolean toolsVisible = selectedTool != 0;
            Object toolClick = engine.rememberedValue();
            // Shares callbackChanged with the panel click, because both lambdas capture
            // onToolSelected.
            if (callbackChanged || toolClick == empty) {
                // TypedFunctionWrapper 27: the tool row's true is tool 1
                // (apply), false tool 2 (eraser).
                toolClick = (Function1) p -> {
                    Boolean value = (Boolean) p;
                    onToolSelected.invoke(value.booleanValue() ? 1 : 2);
                    return Unit.INSTANCE;
                };
                engine.updateRememberedValue(toolClick);
            }
            // enabledBits keeps enabled's slot at bits 4-6, which is also enabled's slot in
            // hairToolIcons. The 6 marks its modifier as static, and the other slots stay 0 so
            // hairToolIcons compares them itself.
            hairToolIcons(enabled, applyIcon, eraserIcon, toolsVisible, (Function1) toolClick, engine, enabledBits | 6);
            String label = StringResources_androidKt.stringResource(R.string.hair_apply, engine, 0);
            Modifier labelModifier = PaddingModifiers.padding(emptyModifier, 0.0f, 3.0f, 0.0f, 0.0f, 13);
            long packInt = TextUnitKt.getSp(11);
            // The label takes one colour while no tool is picked and another once one is.
            TextComposables.text(label, labelModifier, ColorUtils2.color(selectedTool == 0 ? 3423541034L : 4282217471L), null, packInt, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, engine, 24624, 0, 262120);
            engine.endNode();
            // The restart lambda receives Modifier.Companion after a run and the caller's modifier
            // after a skip.
            usedModifier = emptyModifier;
        } else {
            engine.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                hairApplyPanel(usedModifier, enabled, selectedTool, onToolSelected, showTip, onTipDismiss, (Composer) c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A 20-dp filter icon on a rounded, shadowed white tile, bordered in selectedColor and tinted
     * with it while selected (from the bag HairComposablesKt).
     */
    public static final void filterIcon(Modifier modifier, boolean isSelected, long selectedColor, long accentColor, Function0 onClick, Composer composer, int flags) {
        // getClass throws NullPointerException on a null modifier or onClick before any composer
        // call.
        modifier.getClass();
        onClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1901820991);
        // Slots 1 to 4 are compared here and ORed into the caller's flags; the modifier's slot is
        // taken as the caller gave it.
        int flags3 = flags | (composer2.changed(isSelected) ? 32 : 16) | (composer2.changed(selectedColor) ? 256 : 128) | (composer2.changed(accentColor) ? 2048 : 1024) | (composer2.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 selects the force bit and the low bits of five slots, and 9362 means all five are
        // marked same, the only case that skips.
        if (composer2.shouldExecute((flags3 & 0x2493) != 9362, flags3 & 1)) {
            Modifier modifier3 = ShadowModifiers.shadow(modifier, 4.0F, 2.0F, accentColor, PackedColor.White, ShapeKt.rounded(8.0F), 64);
            // The 1 dp border in selectedColor wraps the shadowed tile only while it is selected,
            // using the same 8 dp rounded shape as the shadow.
            Modifier borderedModifier = isSelected ? WhitenSwitchParts.border(modifier3, 1.0F, selectedColor, ShapeKt.rounded(8.0F)) : modifier3;
            // A centred box whose only child is the icon.
            MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int uniqueId = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, borderedModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentMap);
            Integer valueOf = uniqueId;
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_filter_empty_selected, composer2, 0);
            // The 20 dp icon takes clicks only while it is not selected, so tapping the chosen
            // filter again does nothing. The tile around it takes no clicks.
            Modifier iconSize = MaskPanelParts.clickable(SizeModifiers.size(Modifier.Companion, 20.0F), !isSelected, onClick);
            long tint;
            if (isSelected) {
                tint = selectedColor;
            } else {
                tint = PackedColor.Gray;
            }
            // The tint over the icon's shape (blend mode 5, SrcIn; the compiled form built the
            // platform filter per API level, as ColorFilter.tint does).
            ImageKt.Image(painterResource, null, iconSize, null, null, 0.0F, ColorFilters.tintSrcIn(tint), composer2, Painter.$stable | 0x30, 56);
            // Closes the node opened above; the restart group is closed separately below.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope((c, f) -> {
                filterIcon(modifier, isSelected, selectedColor, accentColor, onClick, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 32-dp circular avatar with 8 dp of inner padding, leaving 16 dp for the drawable. The
     * two-stop gradient is drawn only when isSelected; otherwise only the shadowed background
     * shows. Slots the caller has already filled are not compared again (from the bag
     * HairComposablesKt).
     */
    public static final void genderAvatarImage(Modifier modifier, int drawableRes, long gradientStart, long gradientEnd, long shadowColor, long backgroundColor, boolean isSelected, Composer composer, int flags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-57022314);
        int flags3;
        // Seven slots. Each one the caller filled is kept and the rest are compared here; for
        // example isSelected lands in bits 19-21 as 524288 (same) or 1048576 (different).
        if ((flags & 6) == 0) {
            flags3 = (composer2.changed(modifier) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags3 |= composer2.changed(drawableRes) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            flags3 |= composer2.changed(gradientStart) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            flags3 |= composer2.changed(gradientEnd) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            flags3 |= composer2.changed(shadowColor) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            flags3 |= composer2.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            flags3 |= composer2.changed(isSelected) ? 1048576 : 524288;
        }
        // 0x92493 selects the force bit and the low bit of each of the seven slots, and 599186
        // means all seven are marked same, the only case that skips.
        if (composer2.shouldExecute((0x92493 & flags3) != 599186, flags3 & 1)) {
            // The defaults group is empty. On a forced restart with valid defaults, the composer
            // just skips to its end.
            composer2.startDefaults();
            if ((flags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            // flags3 >> 3 & 0xe moves drawableRes's slot (bits 4-6) to slot 0 of painterResource;
            // for example 16 becomes 2.
            Painter painterResource = PainterResources_androidKt.painterResource(drawableRes, composer2, flags3 >> 3 & 0xe);
            // The chain runs caller modifier, size, shadow, the optional gradient, then padding.
            // The shadow and gradient therefore fill the full 32 dp circle, and only the image is
            // inset by the 8 dp padding.
            Modifier modifier2 = SizeModifiers.size(modifier, 32.0F);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier shadowed = ShadowModifiers.shadow(modifier2, 4.0F, 2.0F, shadowColor, backgroundColor, circle, 64);
            // The two gradient colours are boxed into a list as its stops, and the circle shape
            // clips the background to the shadow's outline.
            ImageKt.Image(painterResource, null,
                    PaddingModifiers.padding(isSelected ? BackgroundKt.background(shadowed, OneKeyPanelParts.linearGradient(Arrays.asList(new Object[]{PackedColor.box(gradientStart), PackedColor.box(gradientEnd)}), 0L, 9187343241974906880L), circle, 1.0F) : shadowed, 8.0F),
                    null, null, 0.0F, null, composer2, Painter.$stable | 0x30, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope newRestartScope = composer2.endRestartGroup();
        if (newRestartScope != null) {
            newRestartScope.updateScope((c, f) -> {
                genderAvatarImage(modifier, drawableRes, gradientStart, gradientEnd, shadowColor, backgroundColor, isSelected, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
