/*
 * Compose UI for a dynamic-feature screen. A scaffold holds a top bar whose navigation slot wraps
 * onBack and a body built over the view model. featureList renders the view model's items in a
 * padded lazy list and opens one dialog each while selected, secondary or message is non-null.
 * adjustmentRow draws one option as icon, label and stepper, all wired to the view model. Each
 * composable computes dirty bits from its inputs, skips the body when they report no change,
 * remembers callbacks keyed on those inputs, and registers itself for restart. parseMediaType
 * splits a media type string into a lowercased type, a subtype and name/value parameter pairs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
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
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class HairEditComposables {
    public static final NextStartSide nextStartSide = new NextStartSide((byte) 26);

    // hairToolIcons (the hair panel's apply tools) stands in HairSectionParts.hairToolIcons.

    public static final void adjustmentRow(FlowHolder2 option, DynamicFeatureManagerViewModel viewModel, Composer composer, int changed) {
        // Draws one option as a full-width row: an icon, the title label, and a stepper whose
        // callbacks act on a remembered state and on the view model.
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(1419989071);
        // Bits 2 and 4 mark the option as unchanged or changed, and 16 and 32 do the same for the
        // view model. These are OR-ed onto the caller's changed bits.
        int dirty = changed | (engine.changedInstance(option) ? 4 : 2) | (engine.changedInstance(viewModel) ? 32 : 16);
        // dirty & 19 equals 18 only when both inputs report unchanged (2 and 16) and bit 0 is
        // clear. That is the only case where the second argument to shouldExecute is false.
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ValueKey key = option.key;
            int title = option.titleRes;
            Integer initial = (int) option.defaultValue;
            Integer current = viewModel.progress.getIntValue();
            int optionBits = dirty & 14;
            // A reported change (4) still runs the instance comparison, so its slot is read every pass.
            boolean optionChanged = optionBits == 4 | engine.changedInstance(option);
            int viewModelBits = dirty & 112;
            boolean keysChanged = optionChanged | (viewModelBits == 32 | engine.changedInstance(viewModel));
            // Each rememberedValue call reads the next slot of this group. These remember blocks
            // must therefore run in the same order on every pass, or every later block reads the
            // wrong value.
            Object updater = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The SuspendTask is rebuilt when the option or view model changed or the slot is
            // still empty; otherwise the stored instance is reused.
            if (keysChanged || updater == empty) {
                updater = new SuspendTask(option, viewModel, null, (byte) 29);
                engine.updateRememberedValue(updater);
            }
            // The state is created from the option key, its default value cast to int and the view
            // model's current progress, with the remembered updater. Both stepper callbacks below
            // read it.
            StateValue state = GraphicsUtilsKt.rememberWithTwoKeys(key, initial, current, (Function2) updater, engine, 0);
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            LinePolicy policy = LineLayouts.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, engine, 48);
            // The compound key hash, the current locals and the materialized modifier are captured
            // before the node starts, then written onto it below.
            int keyHash = Long.hashCode(engine.getCompoundKeyHash());
            LocalsMap locals = engine.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(engine, fillWidth);
            UiNodeDescriptor.companion.getClass();
            engine.startReusableNode();
            // The first composition creates the layout node from the factory; later passes reuse
            // the node already in the slot table.
            if (engine.inserting) {
                engine.createNode(UiLayoutNode.NODE_FACTORY);
            } else {
                engine.useNode();
            }
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            // reconcile runs after the policy, locals and key hash are set and before the
            // modifier, keeping this node-update order intact.
            ComposeSlot.reconcile(engine);
            ComposeSlot.set(engine, ComposeUiNode.Companion.getSetModifier(), materialized);
            IconPainter painter = PainterLoader.load(option.iconRes, engine, 0);
            // The same title resource serves as the icon's content description and again below as
            // the row label.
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
            // The decrease and increase callbacks depend only on the state, so a new state
            // instance rebuilds them.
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
            boolean viewModelChanged = viewModelBits == 32 | engine.changedInstance(viewModel);
            // The two FeatureActionLambda callbacks, kinds 2 and 3, capture both the view model
            // and the option and are rebuilt when either one changes.
            boolean applyDecreaseChanged = (optionBits == 4 | engine.changedInstance(option)) | viewModelChanged;
            Object applyDecrease = engine.rememberedValue();
            if (applyDecreaseChanged || applyDecrease == empty) {
                applyDecrease = new FeatureActionLambda(viewModel, option, (byte) 2);
                engine.updateRememberedValue(applyDecrease);
            }
            Function0 applyDecreaseAction = (Function0) applyDecrease;
            boolean applyIncreaseChanged = (viewModelBits == 32 | engine.changedInstance(viewModel)) | (optionBits == 4 | engine.changedInstance(option));
            Object applyIncrease = engine.rememberedValue();
            if (applyIncreaseChanged || applyIncrease == empty) {
                applyIncrease = new FeatureActionLambda(viewModel, option, (byte) 3);
                engine.updateRememberedValue(applyIncrease);
            }
            Function0 applyIncreaseAction = (Function0) applyIncrease;
            Object extra = engine.rememberedValue();
            // This callback has no key, so it is created once, on the first pass, and kept
            // afterwards.
            if (extra == empty) {
                extra = new LazyInstanceFactory((byte) 25);
                engine.updateRememberedValue(extra);
            }
            // The stepper receives the callbacks in a fixed order: state decrease, state increase,
            // the two view-model actions, then the keyless callback.
            FilterUtils.stepper(stepperModifier, false, 0L, 0L, 0L, shapeHolder, decreaseAction, increaseAction, applyDecreaseAction, applyIncreaseAction, (Function0) extra, engine, 54);
            // Closes the row node opened by startReusableNode.
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        // A non-null scope lets this row restart by itself. It gets a FeatureLambda holding the
        // same option, view model and changed bits.
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeatureLambda(option, viewModel, changed));
        }
    }

    public static final void featureList(Modifier modifier, DynamicFeatureManagerViewModel viewModel, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-803518196);
        // Here the modifier uses equality (changed) while the view model uses instance identity;
        // bit meanings match adjustmentRow.
        int dirty = changed | (engine.changed(modifier) ? 4 : 2) | (engine.changedInstance(viewModel) ? 32 : 16);
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            List items = viewModel.items();
            Modifier fillSize = SizeKt.fillMaxSize(modifier, 1.0f);
            Insets2 padding = new Insets2(18.0f, 18.0f, 18.0f, 18.0f);
            // The list content lambda captures the items list and the view model, so it is rebuilt
            // when either instance changes.
            boolean itemsChanged = engine.changedInstance(items);
            int viewModelBits = dirty & 112;
            boolean contentChanged = itemsChanged | (viewModelBits == 32 | engine.changedInstance(viewModel));
            Object content = engine.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentChanged || content == empty) {
                content = new LambdaHandler(items, viewModel, (byte) 16);
                engine.updateRememberedValue(content);
            }
            // The Insets2 value passes 18 on all four sides to the lazy list.
            ComposeUtils4.lazyList(fillSize, null, padding, null, null, null, false, null, (Function1) content, engine, 384, 506);
            FlowHolder2 selected = (FlowHolder2) viewModel.selected.getValue();
            // Each branch opens a group with its own key, and the two keys differ by one.
            // Switching between null and non-null therefore replaces content instead of reusing
            // the other branch's slots. The empty branch still opens and closes its group.
            if (selected == null) {
                engine.startReplaceGroup(-1756370809);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-1756370808);
                boolean viewModelChanged = viewModelBits == 32 | engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new PluginTask(viewModel, (byte) 3);
                    engine.updateRememberedValue(dismiss);
                }
                // The dismiss action is PluginTask kind 3 over the view model, and the dialog body
                // is a FeatureLambda built from the view model and the selected item.
                DialogComposables.dialog((Function0) dismiss, null, ComposableLambdas.create(73137279, new FeatureLambda(viewModel, selected, (byte) 1), engine), engine, 384, 2);
                engine.end(false);
            }
            FlowHolder2 secondary = (FlowHolder2) viewModel.secondary.getValue();
            if (secondary == null) {
                engine.startReplaceGroup(-1755493850);
                engine.end(false);
            } else {
                engine.startReplaceGroup(-1755493849);
                boolean viewModelChanged = viewModelBits == 32 | engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    // The secondary dialog follows the same pattern with PluginTask kind 4 and
                    // FeatureLambda kind 2.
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
                boolean viewModelChanged = viewModelBits == 32 | engine.changedInstance(viewModel);
                Object dismiss = engine.rememberedValue();
                if (viewModelChanged || dismiss == empty) {
                    dismiss = new PluginTask(viewModel, (byte) 5);
                    engine.updateRememberedValue(dismiss);
                }
                // The message dialog uses PluginTask kind 5 to dismiss and a SwitchingFunction2
                // over the message text and view model as its body.
                DialogComposables.dialog((Function0) dismiss, null, ComposableLambdas.create(-539347671, new SwitchingFunction2(message, viewModel, (byte) 7), engine), engine, 384, 2);
                engine.end(false);
            }
        } else {
            engine.skipToGroupEnd();
        }
        ScopeUpdateScope scope = engine.endRestartGroup();
        if (scope != null) {
            // Restart registration passes the modifier, the view model and the original changed
            // bits back through a SwitchingFunction2 of kind 8.
            scope.updateScope(new SwitchingFunction2(modifier, viewModel, changed, (byte) 8));
        }
    }

    public static final void featureScaffold(DynamicFeatureManagerViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        ComposerEngine engine = (ComposerEngine) composer;
        engine.startRestartGroup(-960908626);
        // Here the view model is the first input, so it takes bits 2/4 and onBack takes 16/32.
        int dirty = (engine.changedInstance(viewModel) ? 4 : 2) | changed | (engine.changedInstance(onBack) ? 32 : 16);
        if (engine.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // d and j are the same two color values that topBar passes into its bar colors.
            long d = ColorUtils2.color(4294638331L);
            long j = ColorTokens2.defaultContent;
            // The top-bar slot wraps onBack, and the content slot is a SwitchLambda4 over the view
            // model.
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
        // With a single input the mask is 3, so the body can be skipped only when onBack reports
        // unchanged (2) and bit 0 is clear.
        if (engine.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long d = ColorUtils2.color(4294638331L);
            long j = ColorTokens2.defaultContent;
            long j2 = PackedColor.Unspecified;
            BarColors defaults = AlbumComposablesKt.topBarColors((ThemeColors) engine.consume(ColorTokens.localColors));
            // Starts from the theme's top-bar colors read from the colors composition local. It
            // passes d, j and Unspecified into the leading slots and keeps the theme's own
            // titleColor.
            BarColors colors = defaults.copy(d, j2, j2, j, j2, defaults.titleColor);
            // The navigation slot is a composable lambda wrapping onBack; the title comes from the
            // fixed HairTitleLambdas.title.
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

    // hairApplyPanel (the hair panel's apply tools) stands in HairSectionParts.hairApplyPanel.

    public static ParsedMediaType parseMediaType(String str) {
        // TYPE_PATTERN must match from index 0: group 1 is the type and group 2 the subtype.
        // PARAMETER_PATTERN is then applied repeatedly from one past the previous match's last
        // index. The pairs are collected flat as name0, value0, name1, value1.
        RegexMatch typeMatch = ParsedMediaType.TYPE_PATTERN.find(0, str);
        if (typeMatch != null) {
            String type = (String) ((GroupValueList) typeMatch.groupValues()).get(1);
            // Locale.ROOT keeps lowercasing the same on every device locale, unlike the default
            // locale.
            Locale locale = Locale.ROOT;
            String lowerCase = type.toLowerCase(locale);
            String lowerCase2 = ((String) ((GroupValueList) typeMatch.groupValues()).get(2)).toLowerCase(locale);
            ArrayList list = new ArrayList<>();
            int end = typeMatch.range().last;
            int start;
            while (true) {
                start = end + 1;
                // Success is reached when the previous match ended on the last character. Example:
                // "text/plain" ends at index 9, so start is 10, which equals the length, and the
                // result has no parameters.
                if (start >= str.length()) {
                    return new ParsedMediaType(str, lowerCase, lowerCase2, (String[]) list.toArray(new String[0]));
                }
                RegexMatch parameter = ParsedMediaType.PARAMETER_PATTERN.find(start, str);
                // If no parameter matches from start, the loop breaks and the
                // IllegalArgumentException below quotes the unmatched tail.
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
                // A match without a name group adds no pair; the scan just moves past it.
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
                // Group 2 holds an unquoted token value. Without it, the value comes from group 3.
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
        // When no type and subtype match, ErrorReporter.fail gets a quoted message. The null
        // return is reached only if fail returns normally.
        ErrorReporter.fail(TextJoin.quoted('"', "No subtype found for: \"", str));
        return null;
    }

    public static ParsedMediaType parseMediaTypeOrNull(String str) {
        try {
            // Only IllegalArgumentException is turned into null here, as for a malformed
            // parameter. Any other exception thrown while parsing propagates.
            return parseMediaType(str);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }
}
