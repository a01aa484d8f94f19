package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchGroup;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class HairEditComposables {
    public static final NextStartSide nextStartSide = new NextStartSide((byte) 26);

    /**
     * Row showing the apply icon at all times, plus two pieces that animate in and out together
     * with toolsVisible. changed packs three bits per parameter after bit 0: mask 6 is the
     * modifier, 48 is enabled, 384 is applyIcon, and so on.
     */
    public static final void hairToolIcons(boolean enabled, int applyIcon, int eraserIcon, boolean toolsVisible,
            Function1 onToolClick, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-727521699);
        Modifier emptyModifier = Modifier.Companion;
        int dirty;
        // A zero slot means the caller did not say whether the value changed, so it is compared
        // here: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (engine.changed(emptyModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= engine.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= engine.changedInt(applyIcon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= engine.changedInt(eraserIcon) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= engine.changedBoolean(toolsVisible) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= engine.changedInstance(onToolClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the "unchanged" bit (2 << 3k) of each of six slots. It equals
        // 74898 only when all six are unchanged and bit 0 is clear, so one changed icon makes the
        // body run.
        if (engine.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            LinePolicy policy = LineLayouts.measurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, engine, 54);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            LocalsMap locals = engine.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, emptyModifier);
            UiNodeDescriptor.companion.getClass();
            engine.startReusableNode();
            // The first composition creates the layout node. Later passes reuse the node already
            // in the slot table.
            if (engine.inserting) {
                engine.createNode(UiLayoutNode.NODE_FACTORY);
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Shifts applyIcon's slot (bits 7-9) down into slot 0 of the loader: a changed flag of
            // 256 becomes 4.
            IconPainter painter = PainterLoader.load(applyIcon, engine, dirty >> 6 & 14);
            // 458752 masks onToolClick's slot. The click lambda is rebuilt only when the caller
            // reported a change, or when nothing has been remembered yet.
            boolean callbackChanged = (dirty & 458752) == 131072;
            // rememberedValue reads slots in call order. The sequence of remember blocks must stay
            // identical between compositions, or values get swapped.
            Object clickAction = engine.rememberedValue();
            if (callbackChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new LambdaHolder(onToolClick, (byte) 15);
                engine.updateRememberedValue(clickAction);
            }
            IconComposables.icon(painter, null,
                    SizeModifiers.size(PaddingModifiers.padding(ClickModifiers.clickable(emptyModifier, enabled, null, null, null, (Function0) clickAction, 14), 5.0f, 0.0f, 5.0f, 5.0f, 2), 24.0f),
                    null, null, 0.0f, null, engine, IconPainter.$stable | 48, 120);
            EnterAnim fade = Transitions.fadeIn(null, 3);
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            EnterAnim enter = fade.plus(Transitions.expandHorizontally(null, centerHorizontally, 13));
            ExitAnim exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkHorizontally(null, centerHorizontally, 13));
            // Shifts toolsVisible's slot bits (8192/16384) right by 9, giving 16/32 inside mask
            // 0x70. The constant supplies the remaining flags.
            int visibilityFlags = 0x186c06 | dirty >> 9 & 0x70;
            // This piece fades and expands from the centre. The eraser piece below only expands
            // from the end, with no fade.
            VisibilityComposables.animatedVisibility(toolsVisible, null, enter, exit, null, HairContentLambdas.content, engine, visibilityFlags, 18);
            HorizontalAlign horizontalEnd = Alignment.Companion.getEnd();
            VisibilityComposables.animatedVisibility(toolsVisible, null, Transitions.expandHorizontally(null, horizontalEnd, 13),
                    Transitions.shrinkHorizontally(null, horizontalEnd, 13), null,
                    ComposableLambdas.create(-355143920, new ToolLambda((byte) 1, eraserIcon, onToolClick, enabled), engine), engine, visibilityFlags, 18);
            // Closes the node opened by startReusableNode above. The two calls must stay paired.
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        // The restart block captures the original changed rather than dirty, so a recomposition
        // repeats the comparisons.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToolRowRestartLambda(enabled, applyIcon, eraserIcon, toolsVisible, onToolClick, changed));
        }
    }

    /**
     * Row of icon, label and an 80x30 stepper. The stepper's state is keyed on the option key, its
     * default value and the current progress.
     */
    public static final void adjustmentRow(FlowHolder2 option, DynamicFeatureManagerViewModel viewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1419989071);
        // Caller bits are ORed in unchecked, so both option and viewModel are always compared
        // here.
        int dirty = changed | (engine.changedInstance(option) ? 4 : 2) | (engine.changedInstance(viewModel) ? 32 : 16);
        // Mask 19 is bit 0 plus the unchanged bits of two slots. The body is skipped only when the
        // masked value is 18, meaning both parameters are unchanged.
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ValueKey key = option.key;
            int title = option.titleRes;
            Integer initial = (int) option.defaultValue;
            Integer current = viewModel.progress.getIntValue();
            int optionBits = dirty & 14;
            // A reported change (4) short-circuits the instance comparison.
            boolean optionChanged = optionBits == 4 || engine.changedInstance(option);
            int viewModelBits = dirty & 112;
            boolean keysChanged = optionChanged | (viewModelBits == 32 || engine.changedInstance(viewModel));
            Object updater = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The updater is rebuilt whenever option or viewModel differs, so it never holds stale
            // references.
            if (keysChanged || updater == empty) {
                updater = new SuspendTask(option, viewModel, null, (byte) 29);
                engine.updateRememberedValue(updater);
            }
            StateValue state = GraphicsUtilsKt.rememberWithTwoKeys(key, initial, current, (Function2) updater, engine, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            LinePolicy policy = LineLayouts.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, engine, 48);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            LocalsMap locals = engine.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, fillWidth);
            UiNodeDescriptor.companion.getClass();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(UiLayoutNode.NODE_FACTORY);
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconPainter painter = PainterLoader.load(option.iconRes, engine, 0);
            String string = StringResources_androidKt.stringResource(title, engine, 0);
            Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 15.0f, 12.0f, 0.0f, 12.0f, 4), 26.0f);
            int iconFlags = IconPainter.$stable | 384;
            IconComposables.icon(painter, string, iconModifier, null, null, 0.0f, null, engine, iconFlags, 120);
            String string2 = StringResources_androidKt.stringResource(title, engine, 0);
            Modifier labelModifier = PaddingModifiers.padding(new WeightModifier(1.0f, true), 15.0f, 0.0f, 0.0f, 0.0f, 14);
            long packInt = ComposeUtils8.packInt(14);
            TextComposables.text(string2, labelModifier, ColorUtils2.color(4285624689L), null, packInt, null, 0L, null, 0L, 0, false, 0, 0, null, null, engine, 24960, 0, 262120);
            Modifier stepperModifier = SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(emptyModifier, 0.0f, 0.0f, 15.0f, 0.0f, 11), 80.0f), 30.0f);
            ShapeHolder shapeHolder = ShapeKt.defaultShape;
            boolean stateChanged = engine.changed(state);
            Object decrease = engine.rememberedValue();
            // Both step callbacks are tied to the state instance and are rebuilt when a new state
            // is returned.
            if (stateChanged || decrease == empty) {
                decrease = new ClickCallback(state, (byte) 5);
                engine.updateRememberedValue(decrease);
            }
            Function0 decreaseAction = (Function0) decrease;
            boolean stateChanged2 = engine.changed(state);
            Object increase = engine.rememberedValue();
            if (stateChanged2 || increase == empty) {
                increase = new ClickCallback(state, (byte) 6);
                engine.updateRememberedValue(increase);
            }
            Function0 increaseAction = (Function0) increase;
            boolean viewModelChanged = viewModelBits == 32 || engine.changedInstance(viewModel);
            // The apply callbacks capture both viewModel and option, so either one changing
            // rebuilds them.
            boolean applyDecreaseChanged = (optionBits == 4 || engine.changedInstance(option)) | viewModelChanged;
            Object applyDecrease = engine.rememberedValue();
            if (applyDecreaseChanged || applyDecrease == empty) {
                applyDecrease = new FeatureActionLambda(viewModel, option, (byte) 2);
                engine.updateRememberedValue(applyDecrease);
            }
            Function0 applyDecreaseAction = (Function0) applyDecrease;
            boolean applyIncreaseChanged = (viewModelBits == 32 || engine.changedInstance(viewModel)) | (optionBits == 4 || engine.changedInstance(option));
            Object applyIncrease = engine.rememberedValue();
            if (applyIncreaseChanged || applyIncrease == empty) {
                applyIncrease = new FeatureActionLambda(viewModel, option, (byte) 3);
                engine.updateRememberedValue(applyIncrease);
            }
            Function0 applyIncreaseAction = (Function0) applyIncrease;
            Object extra = engine.rememberedValue();
            // Has no key, so it is created once and kept for as long as this call site stays in
            // composition.
            if (extra == empty) {
                extra = new LazyInstanceFactory((byte) 25);
                engine.updateRememberedValue(extra);
            }
            FilterUtils.stepper(stepperModifier, false, 0L, 0L, 0L, shapeHolder, decreaseAction, increaseAction, applyDecreaseAction, applyIncreaseAction, (Function0) extra, engine, 54);
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureLambda(option, viewModel, changed));
        }
    }

    /**
     * Lazy list with 18 dp padding on every side, followed by up to three dialogs driven by
     * selected, secondary and message, in that order.
     */
    public static final void featureList(Modifier modifier, DynamicFeatureManagerViewModel viewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-803518196);
        int dirty = changed | (engine.changed(modifier) ? 4 : 2) | (engine.changedInstance(viewModel) ? 32 : 16);
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            List items = viewModel.items();
            Modifier fillSize = SizeModifiers.fillMaxSize(modifier, 1.0f);
            Insets2 padding = new Insets2(18.0f, 18.0f, 18.0f, 18.0f);
            // Compares the list by instance, so replacing it with a new list rebuilds the item
            // content lambda.
            boolean itemsChanged = engine.changedInstance(items);
            int viewModelBits = dirty & 112;
            boolean contentChanged = itemsChanged | (viewModelBits == 32 || engine.changedInstance(viewModel));
            Object content = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentChanged || content == empty) {
                content = new LambdaHandler(items, viewModel, (byte) 16);
                engine.updateRememberedValue(content);
            }
            ComposeUtils4.lazyList(fillSize, null, padding, null, null, null, false, null, (Function1) content, engine, 384, 506);
            FlowHolder2 selected = (FlowHolder2) viewModel.selected.getValue();
            // The null and non-null branches use distinct group keys, so switching between them
            // discards the dismiss lambda remembered in the other branch.
            if (selected == null) {
                engine.startReplaceGroup(-1756370809);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-1756370808);
                boolean viewModelChanged = viewModelBits == 32 || engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new PluginTask(viewModel, (byte) 3);
                    engine.updateRememberedValue(dismiss);
                }
                DialogComposables.dialog((Function0) dismiss, null, ComposableLambdas.create(73137279, new FeatureLambda(viewModel, selected, (byte) 1), engine), engine, 384, 2);
                engine.end(false);
            }
            FlowHolder2 secondary = (FlowHolder2) viewModel.secondary.getValue();
            if (secondary == null) {
                engine.startReplaceGroup(-1755493850);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-1755493849);
                boolean viewModelChanged = viewModelBits == 32 || engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new PluginTask(viewModel, (byte) 4);
                    engine.updateRememberedValue(dismiss);
                }
                DialogComposables.dialog((Function0) dismiss, null, ComposableLambdas.create(-1970287960, new FeatureLambda(viewModel, secondary, (byte) 2), engine), engine, 384, 2);
                engine.end(false);
            }
            String message = (String) viewModel.message.getValue();
            if (message == null) {
                engine.startReplaceGroup(-1754632391);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-1754632390);
                boolean viewModelChanged = viewModelBits == 32 || engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new PluginTask(viewModel, (byte) 5);
                    engine.updateRememberedValue(dismiss);
                }
                DialogComposables.dialog((Function0) dismiss, null, ComposableLambdas.create(-539347671, new SwitchingFunction2(message, viewModel, (byte) 7), engine), engine, 384, 2);
                engine.end(false);
            }
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingFunction2(modifier, viewModel, changed, (byte) 8));
        }
    }

    /**
     * Scaffold with a top bar built from onBack and content built from viewModel.
     */
    public static final void featureScaffold(DynamicFeatureManagerViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-960908626);
        int dirty = (engine.changedInstance(viewModel) ? 4 : 2) | changed | (engine.changedInstance(onBack) ? 32 : 16);
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            long d = ColorUtils2.color(4294638331L);
            long j = ColorTokens2.defaultContent;
            ScaffoldComposables.scaffold(null, ComposableLambdas.create(1714816874, new ComposableSwitchLambda(onBack, (byte) 7), engine), null, null, null, 0, d, j, null,
                    ComposableLambdas.create(1181752511, new SwitchLambda4(viewModel, (byte) 15), engine), engine, 806879280, 317);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingFunction2(viewModel, onBack, changed, (byte) 6));
        }
    }

    public static final void topBar(Function0 onBack, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-1052158346);
        int dirty = (engine.changedInstance(onBack) ? 4 : 2) | changed;
        // Only one parameter slot: mask 3 is bit 0 plus its unchanged bit.
        if (engine.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long d = ColorUtils2.color(4294638331L);
            long j = ColorTokens2.defaultContent;
            long j2 = PackedColor.Unspecified;
            BarColors defaults = AlbumComposablesKt.topBarColors((ThemeColors) engine.consume(ColorTokens.localColors));
            // Keeps the theme's title color and replaces the other entries with d, j or the
            // unspecified color.
            BarColors colors = defaults.copy(d, j2, j2, j, j2, defaults.titleColor);
            ComposableBlock navigation = ComposableLambdas.create(-2080201443, new ComposableSwitchLambda(onBack, (byte) 5), engine);
            AppBarComposables.appBar(HairTitleLambdas.title, null, navigation, null, 44.0f, null, colors, engine, 24966, 170);
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableSwitchLambda((byte) 6, changed, onBack));
        }
    }

    /**
     * Column that is clickable as a whole only when enabled is true and selectedTool is 0. Tool 1
     * highlights the apply icon and tool 2 highlights the eraser icon.
     */
    public static final void hairApplyPanel(Modifier modifier, boolean enabled, int selectedTool, Function1 onToolSelected,
            Function0 showTip, Function0 onTipDismiss, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-166926686);
        // ORing in 6 marks the modifier slot as already settled, so it is never compared.
        int dirty = changed | 6 | (engine.changedBoolean(enabled) ? 32 : 16) | (engine.changedInt(selectedTool) ? 256 : 128)
                | (engine.changedInstance(onToolSelected) ? 2048 : 1024) | (engine.changedInstance(showTip) ? 16384 : 8192)
                | (engine.changedInstance(onTipDismiss) ? 131072 : 65536);
        Modifier usedModifier;
        if (engine.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean clickable = enabled && selectedTool == 0;
            int callbackBits = dirty & 7168;
            // 7168 masks onToolSelected's slot, and 2048 is its changed flag. The panel click and
            // the tool click below both reuse this flag.
            boolean callbackChanged = callbackBits == 2048;
            Object click = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || click == empty) {
                click = new LambdaHolder(onToolSelected, (byte) 14);
                engine.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            Modifier emptyModifier = Modifier.Companion;
            Modifier clickModifier = ClickModifiers.clickable(emptyModifier, clickable, null, null, null, onClick, 14);
            int enabledBits = dirty & 112;
            boolean enabledChanged = enabledBits == 32;
            Object semantics = engine.rememberedValue();
            if (enabledChanged || semantics == empty) {
                semantics = new SemanticsLambda((byte) 0, enabled);
                engine.updateRememberedValue(semantics);
            }
            Modifier panelModifier = SemanticsModifiers.semantics(clickModifier, (Function1) semantics);
            HorizontalAlign centerHorizontally = Alignment.Companion.getCenterHorizontally();
            StackPolicy policy = StackLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, engine, 48);
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            LocalsMap locals = engine.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, panelModifier);
            UiNodeDescriptor.companion.getClass();
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(UiLayoutNode.NODE_FACTORY);
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            // showTip is invoked on every composition, so the bubble follows its current result.
            if ((Boolean) showTip.invoke()) {
                engine.startReplaceGroup(-371866600);
                String tip = StringResources_androidKt.stringResource(R.string.hair_apply_tip, engine, 0);
                // Shifts onTipDismiss's bits (65536/131072) left by 3 into bits 19-21, which is
                // the seventh argument's slot in the bubble call.
                TipComposables.bubble(tip, true, true, 0L, true, null, onTipDismiss, engine, dirty << 3 & 0x380000 | 0x61b0, 40);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-371612586);
                engine.end(false);
            }
            int applyIcon = selectedTool == 1 ? R.drawable.ic_hair_apply_enabled : R.drawable.ic_hair_apply;
            int eraserIcon = selectedTool == 2 ? R.drawable.ic_hair_eraser_enabled : R.drawable.ic_hair_eraser;
            boolean toolsVisible = selectedTool != 0;
            Object toolClick = engine.rememberedValue();
            if (callbackChanged || toolClick == empty) {
                toolClick = new TypedFunctionWrapper(onToolSelected, (byte) 27);
                engine.updateRememberedValue(toolClick);
            }
            // enabled occupies slot 1 in both functions, so its bits pass through unchanged. The 6
            // makes hairToolIcons skip the modifier comparison and compare the other arguments
            // itself.
            hairToolIcons(enabled, applyIcon, eraserIcon, toolsVisible, (Function1) toolClick, engine, enabledBits | 6);
            String label = StringResources_androidKt.stringResource(R.string.hair_apply, engine, 0);
            Modifier labelModifier = PaddingModifiers.padding(emptyModifier, 0.0f, 3.0f, 0.0f, 0.0f, 13);
            long packInt = ComposeUtils8.packInt(11);
            TextComposables.text(label, labelModifier, ColorUtils2.color(selectedTool == 0 ? 3423541034L : 4282217471L), null, packInt, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, engine, 24624, 0, 262120);
            engine.end(true);
            // Restart receives EmptyModifier after a run and the caller's modifier after a skip.
            usedModifier = emptyModifier;
        } else {
            engine.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HairPanelRestartLambda(usedModifier, enabled, selectedTool, onToolSelected, showTip, onTipDismiss, changed));
        }
    }

    /**
     * Parses "type/subtype" plus parameters. Only type and subtype are lowercased, using
     * Locale.ROOT so the result does not depend on the device locale. Parameters are stored as
     * alternating name and value entries.
     */
    public static ParsedMediaType parseMediaType(String str) {
        RegexMatch typeMatch = ParsedMediaType.TYPE_PATTERN.find(0, str);
        if (typeMatch != null) {
            String type = (String) ((GroupValueList) typeMatch.groupValues()).get(1);
            Locale locale = Locale.ROOT;
            String lowerCase = type.toLowerCase(locale);
            String lowerCase2 = ((String) ((GroupValueList) typeMatch.groupValues()).get(2)).toLowerCase(locale);
            ArrayList list = new ArrayList<>();
            int end = typeMatch.range().last;
            int start;
            while (true) {
                start = end + 1;
                // Input consumed exactly up to its end ends the loop successfully. "text/plain"
                // with nothing after the subtype returns no parameters.
                if (start >= str.length()) {
                    return new ParsedMediaType(str, lowerCase, lowerCase2, (String[]) list.toArray(new String[0]));
                }
                RegexMatch parameter = ParsedMediaType.PARAMETER_PATTERN.find(start, str);
                // Leftover text that no parameter pattern matches is rejected, and the message
                // includes the unparsed tail.
                if (parameter == null) {
                    break;
                }
                MatchGroups groups = parameter.groups;
                MatchGroup nameGroup = groups.get(1);
                String name;
                if (nameGroup != null) {
                    name = nameGroup.value;
                } else {
                    name = null;
                }
                // A match with no name group is skipped, and scanning resumes after it.
                if (name == null) {
                    end = parameter.range().last;
                    continue;
                }
                MatchGroup tokenGroup = groups.get(2);
                String value;
                if (tokenGroup != null) {
                    value = tokenGroup.value;
                } else {
                    value = null;
                }
                // A missing token value falls back to the quoted group.
                if (value == null) {
                    MatchGroup quotedGroup = groups.get(3);
                    value = quotedGroup.value;
                } else if (value.length() > 0 && CharUtils.charsEqual(value.charAt(0), '\'', false) && TextChecks.endsWith(value, '\'') && value.length() > 2) {
                    value = TextSlices.dropEnds(1, 1, value);
                }
                list.add(name);
                list.add(value);
                end = parameter.range().last;
            }
            String message = "Parameter is not formatted correctly: \"" + str.substring(start) + "\" for: \"" + str + "\"";
            throw new IllegalArgumentException(message.toString());
        }
        ErrorReporter.fail(TextJoin.quoted('"', "No subtype found for: \"", str));
        return null;
    }

    /**
     * Turns only IllegalArgumentException into null. Other exceptions propagate.
     */
    public static ParsedMediaType parseMediaTypeOrNull(String str) {
        try {
            return parseMediaType(str);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }
}
