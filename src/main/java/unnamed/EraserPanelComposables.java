/*
 * Builds Jetpack Compose screens for a subscription offer and for an effect-selection panel, plus
 * a few small buttons, labels and a device check. SubscriptionPanel loads an offer through a
 * remembered producer and redraws its price, trial, renewal and button text whenever that offer
 * value changes. EffectPanelScreen reads EffectPanelState, turns its methods into remembered
 * callbacks, and hands everything to EffectPanel, which picks EffectListLayout or
 * EffectListScaffold by layoutType; the scaffold in turn embeds ActionButtons. Every composable
 * opens a restart group, packs per-parameter change flags into $dirty words, skips its body when
 * no checked parameter changed, and registers a callback that re-runs it with the same arguments.
 * Remembered values live in composer slots, so within each method the order of
 * rememberedValue/updateRememberedValue pairs must stay the same from one pass to the next.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composable functions and one helper; nothing in it keeps per-instance state,
 * so every piece of UI state lives in the composer slots or in the objects passed in.
 */
public abstract class EraserPanelComposables {

    public static final DefaultConfig defaultConfig = new DefaultConfig((byte) 13);

    /**
     * Shows the offer price, trial text, renewal text, a gradient subscribe button, a row of
     * feature buttons and a footer in one centred column. The button and its label stay in a
     * loading state until the offer producer publishes a non-null OfferInfo.
     */
    public static final void SubscriptionPanel(Modifier modifier, SystemInsets insets, int footerTextRes, List features,
            Function1 onFeatureClick, Function1 loadOffer, Function1 onSubscribe, Composer composer, int $changed) {
        // The four node setters are read once here and reused for every layout node this method
        // emits.
        NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
        NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        RuntimeComposer $composer = (RuntimeComposer) composer;
        // The key passed here pairs with endRestartGroup at the end of the method; every early
        // exit must still reach that call, or the group stack goes out of balance.
        $composer.startRestartGroup(257891470);
        // Each parameter owns a three-bit slot starting at bit 1; OR-ing 6 into slot 0 (and 0x180
        // into slot 2 below) fills those slots without any comparison, so they never mark the
        // panel as changed by themselves.
        int $dirty0 = $changed | 6;
        // For each slot the caller left undecided, the composer compares the argument against the
        // stored one and writes "different" (the 4 pattern shifted) or "same" (the 2 pattern
        // shifted) into that slot.
        int $dirty1 = (($changed & 0x30) == 0 ? $dirty0 | ($composer.changed(insets) ? 32 : 16) : $dirty0) | 0x180;
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.changedInt(footerTextRes) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // Bit 0x40000 tells this method whether the caller wants an identity check
            // (changedInstance) or an equality check (changed) for features.
            $dirty1 |= ((0x40000 & $changed) == 0 ? $composer.changed(features) : $composer.changedInstance(features)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty1 |= $composer.changedInstance(onFeatureClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty1 |= ((0x1000000 & $changed) == 0 ? $composer.changed(loadOffer) : $composer.changedInstance(loadOffer)) ? 8388608 : 4194304;
        }
        int $dirty = (0x6000000 & $changed) == 0 ? $dirty1 | ($composer.changedInstance(onSubscribe) ? 67108864 : 33554432) : $dirty1;
        Modifier appliedModifier;
        // The mask picks bit 0 plus the low bit of slots 0 to 8; 38347922 (0x2492492) is the value
        // when every slot reads "same" or "static" and no forced recomposition is pending. Any
        // "different" slot clears its low bit, breaks the equality and runs the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            $composer.startDefaults();
            Modifier empty = Modifier.Companion;
            // Only when bit 0 of $changed is set and the stored defaults are still valid does the
            // caller's modifier survive; on every other pass the panel lays out from an empty
            // Modifier.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                appliedModifier = modifier;
            } else {
                appliedModifier = empty;
            }
            $composer.endDefaults();
            // Wrapping loadOffer in an updated state lets a running producer always call the
            // newest loader without restarting when only the lambda identity changes.
            State latestLoadOffer = SnapshotStateKt.rememberUpdatedState(loadOffer, $composer, 0);
            boolean loaderChanged = $composer.changed(latestLoadOffer);
            Object producer = $composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The producer is rebuilt only when the updated-state object itself differs or nothing
            // was stored yet, so the same producer normally outlives recompositions.
            if (loaderChanged || producer == emptyMarker) {
                producer = new OfferStateProducer(latestLoadOffer, null, (byte) 8);
                $composer.updateRememberedValue(producer);
            }
            // offerState holds the OfferInfo the producer publishes; every reader below treats
            // null as "offer not loaded yet".
            StateHolder offerState = ProduceStates.produceState($composer, (Function2) producer, null);
            // The column fills the width and is padded from the system insets combined with fixed
            // 32 and 45 values.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(appliedModifier, 1.0F),
                    InsetsPaddings.paddingOf(insets, 32.0F, 45.0F, 5));
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, $composer, 54);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission follows a fixed order: start the node, create it on first insertion or
            // reuse the existing one, then set measure policy, composition locals, key hash and
            // modifier before any child is emitted.
            $composer.startNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
            ComposeSlot.set($composer, setLocalMap, localMap);
            // Refreshes the node's composite key hash so saved-state lookups for children resolve
            // against this node's position.
            KeyHashUpdater.update(keyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, materialized);
            OfferInfo offer = (OfferInfo) offerState.getValue();
            // The Android Context is needed to format the two price strings with
            // ContextStrings.getString, which cannot use stringResource inside a remember block.
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            boolean offerChanged = $composer.changed(offer);
            Object priceText = $composer.rememberedValue();
            String emptyText = "";
            // Price text is rebuilt only when the offer value changes, so the string formatting
            // below runs once per offer rather than on every pass.
            if (offerChanged || priceText == emptyMarker) {
                // A missing offer yields an empty styled string, keeping the label in the layout
                // while loading.
                if (offer == null) {
                    priceText = new StyledText("");
                } else {
                    String headline = offer.headline;
                    // A non-blank headline takes priority over the price comparison: the whole
                    // headline is shown in 18sp bold and the price branch is never reached.
                    if (!StringChecks.isBlank(headline)) {
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList ranges = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(headline);
                        TextSpanStyle headlineStyle = new TextSpanStyle(0L, TextUnitKt.getSp(18), FontWeights.bold, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65529);
                        int length = builder.length();
                        // The single range covers the whole headline: for a 12-character headline
                        // it spans 0 to 12.
                        ranges.add(new StyledRange(headlineStyle, 0, length, 8));
                        String text = builder.toString();
                        ArrayList finishedRanges = new ArrayList<>(ranges.size());
                        int size = ranges.size();
                        // Each collected range is finalised against the builder's final length
                        // before being attached to the immutable StyledText.
                        for (int index = 0; index < size; index++) {
                            finishedRanges.add(((StyledRange) ranges.get(index)).toRange(builder.length()));
                        }
                        priceText = new StyledText(text, finishedRanges);
                    } else if (offer.discountedAmount >= offer.originalAmount) {
                        priceText = new StyledText("");
                    } else {
                        StyledTextBuilder textBuilder = new StyledTextBuilder();
                        String originalPrice = ContextStrings.getString(context, R.string.discount_original_price, offer.originalPrice);
                        String discountedPrice = ContextStrings.getString(context, R.string.discount_discounted_price, offer.discountedPrice);
                        // The original price is drawn with a line-through at 14sp and the
                        // discounted price follows after a comma, each with its own style range.
                        textBuilder.append(originalPrice);
                        textBuilder.addStyle(new TextSpanStyle(Colors.fromArgb(4288256409L), TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                                0L, TextDecorations.lineThrough, null, 61436), 0, originalPrice.length());
                        textBuilder.append(", ");
                        // start is taken after appending ", " so the second style begins exactly
                        // at the discounted price: with a 7-character original price the
                        // strike-through spans 0 to 7, the comma and space fill 7 to 9, and the
                        // discounted style starts at 9.
                        int start = textBuilder.text.length();
                        textBuilder.append(discountedPrice);
                        textBuilder.addStyle(new TextSpanStyle(ThemeColors.text, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65532), start, discountedPrice.length() + start);
                        priceText = textBuilder.build();
                    }
                }
                $composer.updateRememberedValue(priceText);
            }
            // The remembered slot holds Object, so the cast restores the StyledText produced by
            // whichever branch ran.
            StyledText priceLabel = (StyledText) priceText;
            long textColor = ThemeColors.text;
            TextComposables.styledText(priceLabel, empty, textColor, TextUnitKt.getSp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, 24624, 0,
                    524264);
            OfferInfo trialOffer = (OfferInfo) offerState.getValue();
            boolean trialOfferChanged = $composer.changed(trialOffer);
            Object trialText = $composer.rememberedValue();
            // Trial text is remembered per offer value and only shown when the offer reports more
            // than zero trial days; otherwise an empty string keeps the text node in place.
            if (trialOfferChanged || trialText == emptyMarker) {
                if (trialOffer != null && trialOffer.trialDays > 0) {
                    trialText = trialOffer.trialText;
                } else {
                    trialText = "";
                }
                $composer.updateRememberedValue(trialText);
            }
            String trialLabel = (String) trialText;
            long trialFontSize = TextUnitKt.getSp(14);
            // The trial line gets 18 units of top padding to separate it from the price label
            // above.
            TextComposables.text(trialLabel, PaddingModifiers.padding(empty, 0.0F, 18.0F, 0.0F, 0.0F, 13), textColor, null, trialFontSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 24624, 0, 262120);
            OfferInfo renewalOffer = (OfferInfo) offerState.getValue();
            // Renewal text falls back to the empty string while no offer is loaded.
            TextComposables.text(renewalOffer != null ? renewalOffer.renewalText : emptyText, empty, textColor, null, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 24624, 0, 262120);
            // The button fills the available width within a width range bound of 375, is 56 high,
            // and is padded by 18 on the sides and 14 on top.
            Modifier buttonModifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(UiHelpers.widthRange(empty, 1.0F, 375.0F), 1.0F), 56.0F), 18.0F, 14.0F, 18.0F, 0.0F, 8);
            // The subscribe button is clickable only after an offer has arrived, so onSubscribe
            // never fires during loading.
            boolean offerLoaded = offerState.getValue() != null;
            ClickRole role = new ClickRole(0);
            // The click action is rebuilt when onSubscribe's slot reported "different" (bits
            // 0xe000000 equal to 67108864) or when the offerState object changes.
            boolean subscribeChanged = ($dirty & 0xe000000) == 67108864 | $composer.changed(offerState);
            Object subscribeClick = $composer.rememberedValue();
            if (subscribeChanged || subscribeClick == emptyMarker) {
                subscribeClick = new SubscribeClickAction(offerState, onSubscribe);
                $composer.updateRememberedValue(subscribeClick);
            }
            Modifier clickableButton = Clickables.clickableWithRole(8, (Function0) subscribeClick, buttonModifier, null, null, role, offerLoaded);
            // Two fixed colours form the horizontal gradient that fills the button and its fully
            // rounded shadow.
            Object[] gradientColors = new PackedColor[2];
            long startColor = Colors.fromArgb(4282658047L);
            gradientColors[0] = PackedColor.box(startColor);
            long endColor = Colors.fromArgb(4282299135L);
            gradientColors[1] = PackedColor.box(endColor);
            GradientBrush brush = Brushes.linearGradient(14, 0.0F, CollectionHelpers.listOf(gradientColors));
            Modifier buttonBackground = ShadowModifiers.gradientShadow(clickableButton, 9.0F, 6.0F, Colors.fromArgbInt(907756799), brush, ShapeKt.fullyRounded);
            // The box centres the button's inner column inside the gradient background.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues boxLocalMap = $composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize($composer, buttonBackground);
            ComposeUiNode.Companion.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, setMeasurePolicy, boxPolicy);
            ComposeSlot.set($composer, setLocalMap, boxLocalMap);
            KeyHashUpdater.update(boxKeyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, boxModifier);
            // The inner column stacks the button label and the optional subtitle, centred
            // horizontally.
            ColumnMeasurePolicy labelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int labelKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues labelLocalMap = $composer.currentCompositionLocalMap();
            Modifier labelModifier = ComposedModifiers.materialize($composer, empty);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, setMeasurePolicy, labelPolicy);
            ComposeSlot.set($composer, setLocalMap, labelLocalMap);
            KeyHashUpdater.update(labelKeyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, labelModifier);
            // The label switches between the subscribe text and a loading text based on whether an
            // offer has arrived.
            String buttonLabel = StringResources_androidKt.stringResource(offerState.getValue() != null ? R.string.subscribe_now : R.string.sub_loading_please, $composer, 0);
            long white = PackedColor.White;
            TextComposables.text(buttonLabel, null, white, null, TextUnitKt.getSp(16), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 1597824, 0, 262058);
            OfferInfo subtitleOffer = (OfferInfo) offerState.getValue();
            // Each branch opens a replace group with its own key and closes it with end(false);
            // the distinct keys keep the slot table aligned when the offer switches between null
            // and loaded.
            if (subtitleOffer == null) {
                $composer.startReplaceGroup(-1587503531);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1587503530);
                // The subtitle is drawn at 8sp only when the offer carries non-blank subtitle
                // text; the empty replace group in the else branch keeps the structure identical
                // in both cases.
                if (!StringChecks.isBlank(subtitleOffer.buttonSubtitle)) {
                    $composer.startReplaceGroup(-1875849318);
                    TextComposables.text(subtitleOffer.buttonSubtitle, null, white, null, TextUnitKt.getSp(8), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 24960,
                            0, 262122);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-1875733998);
                    $composer.end(false);
                }
                $composer.end(false);
            }
            // The two end(true) calls close the inner label column and then the button box, in
            // reverse order of their startNode calls.
            $composer.end(true);
            $composer.end(true);
            // The feature row fills the width, sits 6 below the button and spaces its buttons
            // evenly.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), $composer, 6);
            int rowKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize($composer, rowModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, setMeasurePolicy, rowPolicy);
            ComposeSlot.set($composer, setLocalMap, rowLocalMap);
            KeyHashUpdater.update(rowKeyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, rowMaterialized);
            // The loop lives in its own replace group so a change in the number of features only
            // disturbs the slots inside this group.
            $composer.startReplaceGroup(-446129160);
            // features holds string resource ids; each entry becomes one text button whose label
            // is the resource text.
            int featureCount = ((Collection) features).size();
            for (int index = 0; index < featureCount; index++) {
                int featureRes = ((Number) features.get(index)).intValue();
                // A feature's click action is rebuilt when onFeatureClick's slot reported
                // "different" (bits 0x380000 equal to 1048576) or when the id at this position
                // differs; remembered actions are stored by loop position, not by id.
                boolean featureChanged = ($dirty & 0x380000) == 1048576 | $composer.changedInt(featureRes);
                Object featureClick = $composer.rememberedValue();
                if (featureChanged || featureClick == emptyMarker) {
                    featureClick = new FeatureClickAction(onFeatureClick, featureRes, (byte) 2);
                    $composer.updateRememberedValue(featureClick);
                }
                Function0 onClick = (Function0) featureClick;
                ContentPadding contentPadding = ButtonStyles.contentPadding;
                // Text button colours use a fixed content colour and a fixed disabled colour; the
                // label is supplied through a keyed composable lambda.
                Buttons.textButton(onClick, null, false, null, ButtonStyles.textButtonColors(0L, Colors.fromArgb(4288256409L), Colors.fromArgb(2157549977L), $composer, 5), null,
                        AppUtils.composableLambda(-227545855, new FeatureLabelContent(featureRes, (byte) 1), $composer), $composer, 805306368, 494);
            }
            $composer.end(false);
            // end(true) closes the feature row node opened before the loop.
            $composer.end(true);
            $composer.startReplaceGroup(591202942);
            $composer.end(false);
            // The footer text comes from footerTextRes and is drawn centred at 8sp with 8sp line
            // spacing and 18 units of horizontal padding.
            String footer = StringResources_androidKt.stringResource(footerTextRes, $composer, 0);
            Modifier footerModifier = PaddingModifiers.paddingSymmetric(empty, 18.0F, 0.0F, 2);
            long footerColor = Colors.fromArgb(4288256409L);
            long footerFontSize = TextUnitKt.getSp(8);
            long footerSpacing = TextUnitKt.getSp(8);
            TextComposables.text(footer, footerModifier, footerColor, null, footerFontSize, null, 0L, TextAlignments.center(), footerSpacing, 0, false, 0, 0, null, null, $composer, 25008, 48, 259048);
            // Closes the outermost column opened at the start of the body.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            // On a skipped pass nothing is drawn and the caller's modifier is kept so the restart
            // callback receives it.
            appliedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns a scope only when the body read observable state; the callback
        // stored there re-runs the panel with the same arguments and original $changed when that
        // state changes.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SubscriptionPanelUpdate(appliedModifier, insets, footerTextRes, features, onFeatureClick, loadOffer, onSubscribe, $changed);
        }
    }

    /**
     * Shows two sliding overlays: the slider content when actionEnableA is true, and the
     * effect-select content only when both actionEnableB and actionEnableC are true.
     */
    public static final void ActionButtons(boolean actionEnableB, boolean actionEnableA, boolean actionEnableC,
            EffectListController categories, SnappingSlider actionLabelProvider, Function2 toggleLabel, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-1881344616);
        int $dirty;
        // Six parameters fill slots 0 to 5; a slot the caller already decided is copied as given
        // instead of being compared again.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedBoolean(actionEnableB) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedBoolean(actionEnableA) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(actionEnableC) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            // Bit 0x1000 from the caller selects an identity check for the controller instead of
            // an equality check.
            $dirty |= (($changed & 0x1000) == 0 ? $composer.changed(categories) : $composer.changedInstance(categories)) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(actionLabelProvider) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(toggleLabel) ? 131072 : 65536;
        }
        // 74898 (0x12492) is the masked value when all six slots read "same" and bit 0 is clear;
        // any other value runs the body.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // The four transition offset lambdas are remembered without keys, so each is created
            // once for this call site and reused on every pass.
            Object sliderEnterOffset = $composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (sliderEnterOffset == emptyMarker) {
                sliderEnterOffset = new TransitionOffsetLambda((byte) 25);
                $composer.updateRememberedValue(sliderEnterOffset);
            }
            EnterAnimation sliderEnter = Transitions.slideIn((Function1) sliderEnterOffset);
            Object sliderExitOffset = $composer.rememberedValue();
            if (sliderExitOffset == emptyMarker) {
                sliderExitOffset = new TransitionOffsetLambda((byte) 20);
                $composer.updateRememberedValue(sliderExitOffset);
            }
            // $dirty >> 3 & 0xe moves actionEnableA's slot (bits 4 to 6) into slot 0 (bits 1 to
            // 3), because visibility is the callee's first argument.
            VisibilityAnimations.animatedVisibility(actionEnableA, null, sliderEnter, Transitions.slideOut((Function1) sliderExitOffset), null,
                    AppUtils.composableLambda(1681735104, new SliderContent(actionLabelProvider, (byte) 0), $composer), $composer,
                    $dirty >> 3 & 0xe | 0x30d80, 18);
            // The effect-select overlay needs both flags; either one false hides it with the
            // slide-out transition.
            boolean showEffectSelect = actionEnableB && actionEnableC;
            Object effectEnterOffset = $composer.rememberedValue();
            if (effectEnterOffset == emptyMarker) {
                effectEnterOffset = new TransitionOffsetLambda((byte) 21);
                $composer.updateRememberedValue(effectEnterOffset);
            }
            EnterAnimation effectEnter = Transitions.slideIn((Function1) effectEnterOffset);
            Object effectExitOffset = $composer.rememberedValue();
            if (effectExitOffset == emptyMarker) {
                effectExitOffset = new TransitionOffsetLambda((byte) 22);
                $composer.updateRememberedValue(effectExitOffset);
            }
            // The controller and the toggle callback go straight to the effect-select content;
            // this method neither reads nor changes them.
            VisibilityAnimations.animatedVisibility(showEffectSelect, null, effectEnter, Transitions.slideOut((Function1) effectExitOffset), null,
                    AppUtils.composableLambda(-318423, new EffectSelectContent(categories, toggleLabel, (byte) 0), $composer), $composer, 200064, 18);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ButtonsUpdate(actionEnableB, actionEnableA, actionEnableC, categories, actionLabelProvider, toggleLabel, $changed);
        }
    }

    /**
     * Chooses between the two panel layouts by layoutType and forwards every argument unchanged;
     * the only value it adds is the remembered list of three tool modes.
     */
    public static final void EffectPanel(Modifier modifier, int layoutType, int selectedIndex, boolean actionEnableB, boolean actionEnableA,
            boolean actionEnableC, SnappingSlider supportedSlider, boolean sliderEnable, Function1 onSelectedChange,
            Function0 onEditClick, Function0 onEntryClick, EffectListController controller, Function2 onAction, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-640363867);
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= $composer.changedInt(layoutType) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= $composer.changedInt(selectedIndex) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.changedBoolean(actionEnableB) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer.changedBoolean(actionEnableA) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer.changedBoolean(actionEnableC) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty1 |= $composer.changed(supportedSlider) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty1 |= $composer.changedBoolean(sliderEnable) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty1 |= $composer.changedInstance(onSelectedChange) ? 67108864 : 33554432;
        }
        // Slots 0 to 9 of $dirty cover modifier through onEditClick; the last three parameters do
        // not fit in one int and go into $dirty2.
        int $dirty = ($changed & 0x30000000) == 0 ? $dirty1 | ($composer.changedInstance(onEditClick) ? 536870912 : 268435456) : $dirty1;
        // $dirty2 is always built by comparison, ignoring any second change word, and 0x40 is set
        // so the callee compares the controller by identity.
        int $dirty2 = 0x40 | ($composer.changedInstance(onEntryClick) ? 4 : 2) | ($composer.changedInstance(controller) ? 32 : 16)
                | ($composer.changedInstance(onAction) ? 256 : 128);
        // Body runs unless both words match their all-"same" values: 306783378 (0x12492492) for
        // the first word and 146 (0x92) for the second.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The three tool modes are created once for this call site with ids 0, 1 and 2 and
            // reused on every later pass.
            Object modes = $composer.rememberedValue();
            if (modes == Composer.Companion.getEmpty()) {
                modes = CollectionHelpers.listOf(new ToolMode[]{CloneToolUi.createDeleteMode(0), CloneToolUi.createDeleteMode(1), CloneToolUi.createDeleteMode(2)});
                $composer.updateRememberedValue(modes);
            }
            List items = (List) modes;
            // A layoutType of 1 selects the full-height list layout; every other value selects the
            // scaffold with a card.
            if (layoutType == 1) {
                $composer.startReplaceGroup(1165606269);
                // $dirty & 0x7fffff8e clears bit 0 and slot 1, so the callee compares its items
                // argument itself rather than inheriting the layoutType flags that sat in that
                // slot.
                EffectListLayout(modifier, items, selectedIndex, actionEnableB, actionEnableA, actionEnableC, supportedSlider, sliderEnable, onSelectedChange,
                        onEditClick, onEntryClick, controller, onAction, $composer, $dirty & 0x7fffff8e,
                        $dirty2 & 0xe | 0x40 | $dirty2 & 0x70 | $dirty2 & 0x380);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1166183582);
                EffectListScaffold(modifier, items, selectedIndex, actionEnableB, actionEnableA, actionEnableC, supportedSlider, sliderEnable, onSelectedChange,
                        onEditClick, onEntryClick, controller, onAction, $composer, $dirty & 0x7fffff8e,
                        $dirty2 & 0xe | 0x40 | $dirty2 & 0x70 | $dirty2 & 0x380);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ContentPanelUpdate(modifier, layoutType, selectedIndex, actionEnableB, actionEnableA, actionEnableC, supportedSlider,
                    sliderEnable, onSelectedChange, onEditClick, onEntryClick, controller, onAction, $changed);
        }
    }

    /**
     * Adapts EffectPanelState to EffectPanel: it reads the state's current values, wraps four of
     * its methods as remembered function references, and passes them in the positions EffectPanel
     * expects.
     */
    public static final void EffectPanelScreen(Modifier modifier, EffectPanelState state, int layoutType, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(1444484911);
        // All three slots are compared here regardless of what the caller passed in $changed.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(state) ? 32 : 16)
                | ($composer.changedInt(layoutType) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int mode = state.mode.getIntValue();
            // With layoutType 1 the slider shows only in modes 0 and 2; other layouts take
            // visibility from state.sliderVisible. For example, mode 1 in layoutType 1 hides the
            // slider even if sliderVisible is true.
            boolean sliderVisible = layoutType == 1 ? mode == 2 || mode == 0 : ((Boolean) state.sliderVisible.getValue()).booleanValue();
            boolean effectSelectVisible = state.isEffectSelectVisible();
            boolean effectListEnabled = (Boolean) state.effectListEnabled.getValue();
            SnappingSlider slider = state.slider;
            boolean goButtonEnabled = (Boolean) state.goButtonEnabled.getValue();
            int stateBits = $dirty & 0x70;
            // A reference is rebuilt when the state slot reported "different" (bits 0x70 equal to
            // 32) or a fresh identity check on state finds a new object; the same test is repeated
            // before each of the four references.
            int modeChanged = stateBits != 32 && !$composer.changedInstance(state) ? 0 : 1;
            Object modeCallback = $composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (modeChanged != 0 || modeCallback == emptyMarker) {
                // The reference binds onChangeMode on this state instance, so the callback always
                // targets the state that was current when it was remembered.
                SingleArgReference reference = new SingleArgReference(1, state, EffectPanelState.class, "onChangeMode", "onChangeMode(I)V", 0, (byte) 10);
                $composer.updateRememberedValue(reference);
                modeCallback = reference;
            }
            Function1 onChangeMode = (Function1) (FunctionReferenceBase) modeCallback;
            int goChanged = stateBits != 32 && !$composer.changedInstance(state) ? 0 : 1;
            Object goCallback = $composer.rememberedValue();
            if (goChanged != 0 || goCallback == emptyMarker) {
                NoArgReference reference = new NoArgReference(0, state, EffectPanelState.class, "onGo", "onGo()V", 0, (byte) 18);
                $composer.updateRememberedValue(reference);
                goCallback = reference;
            }
            Function0 onGo = (Function0) (FunctionReferenceBase) goCallback;
            int toggleChanged = stateBits != 32 && !$composer.changedInstance(state) ? 0 : 1;
            Object toggleCallback = $composer.rememberedValue();
            if (toggleChanged != 0 || toggleCallback == emptyMarker) {
                NoArgReference reference = new NoArgReference(0, state, EffectPanelState.class, "onToggleEffectSelectLayout", "onToggleEffectSelectLayout()V", 0,
                        (byte) 19);
                $composer.updateRememberedValue(reference);
                toggleCallback = reference;
            }
            Function0 onToggleEffectSelect = (Function0) (FunctionReferenceBase) toggleCallback;
            EffectListController controller = state.controller;
            int effectChanged = stateBits != 32 && !$composer.changedInstance(state) ? 0 : 1;
            Object effectCallback = $composer.rememberedValue();
            if (effectChanged != 0 || effectCallback == emptyMarker) {
                effectCallback = new TwoArgReference(2, state, EffectPanelState.class, "onChangeEffect",
                        "onChangeEffect(ILcom/ralbenex/photoeraser/controller/deleteobject/EffectItem;)Z", 0,
                        (byte) 21);
                $composer.updateRememberedValue(effectCallback);
            }
            // Argument mapping: mode becomes selectedIndex, effect-select visibility becomes
            // actionEnableB, slider visibility becomes actionEnableA, effectListEnabled becomes
            // actionEnableC, goButtonEnabled becomes sliderEnable, onChangeMode becomes
            // onSelectedChange, onGo becomes onEditClick, the toggle becomes onEntryClick and
            // onChangeEffect becomes onAction.
            EffectPanel(modifier, layoutType, mode, effectSelectVisible, sliderVisible, effectListEnabled, slider, goButtonEnabled, onChangeMode, onGo,
                    onToggleEffectSelect, controller, (Function2) (FunctionReferenceBase) effectCallback, $composer,
                    $dirty & 0xe | $dirty >> 3 & 0x70);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new EffectPanelScreenUpdate(modifier, state, layoutType, $changed, (byte) 9);
        }
    }

    /**
     * Lays the panel out as one full-height column: a container for the material items, the slider
     * under actionEnableA, the effect select under actionEnableB, a weighted spacer, and a go icon
     * at the bottom when the effect select is hidden and sliderEnable is true.
     */
    public static final void EffectListLayout(Modifier modifier, List items, int selectedIndex, boolean actionEnableB, boolean actionEnableA,
            boolean actionEnableC, SnappingSlider supportedSlider, boolean sliderEnable, Function1 onSelectedChange,
            Function0 onEditClick, Function0 onEntryClick, EffectListController controller, Function2 onAction, Composer composer, int $changed, int $changed2) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-328946647);
        int $dirty1;
        if (($changed & 6) == 0) {
            $dirty1 = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 decides whether items is compared by identity or by equality.
            $dirty1 |= (($changed & 0x40) == 0 ? $composer.changed(items) : $composer.changedInstance(items)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= $composer.changedInt(selectedIndex) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer.changedBoolean(actionEnableB) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer.changedBoolean(actionEnableA) ? 16384 : 8192;
        }
        if (($changed & 0x180000) == 0) {
            $dirty1 |= $composer.changed(supportedSlider) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty1 |= $composer.changedBoolean(sliderEnable) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty1 |= $composer.changedInstance(onSelectedChange) ? 67108864 : 33554432;
        }
        int $dirty = ($changed & 0x30000000) == 0 ? $dirty1 | ($composer.changedInstance(onEditClick) ? 536870912 : 268435456) : $dirty1;
        int $dirty2a;
        if (($changed2 & 0x30) == 0) {
            $dirty2a = $changed2 | ((($changed2 & 0x40) == 0 ? $composer.changed(controller) : $composer.changedInstance(controller)) ? 32 : 16);
        } else {
            $dirty2a = $changed2;
        }
        int $dirty2 = ($changed2 & 0x180) == 0 ? $dirty2a | ($composer.changedInstance(onAction) ? 256 : 128) : $dirty2a;
        // The first mask 0x12482493 leaves out slot 5 and the second mask 0x91 leaves out slot 0
        // of $changed2, so only parameters the body reads decide the skip test.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12482493) != 306717842 || ($dirty2 & 0x91) != 144)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The column fills the available height and paints a fixed colour behind a rectangle
            // shape.
            Modifier backgroundModifier = BackgroundModifier.background(SizeKt.fillMaxHeight(modifier, 1.0F), Colors.fromArgb(4211081215L), RectShapes.rectangle);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, ComposeUiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposeSlot.set($composer, ComposeUiNodeSetters.setLocalMap, localMap);
            Integer integer = keyHash;
            // The key hash is set through the plain setter and then reconcile runs, instead of
            // using KeyHashUpdater as the other methods do.
            ComposeSlot.set($composer, ComposeUiNodeSetters.setCompositeKeyHash, integer);
            ComposeSlot.reconcile($composer);
            ComposeSlot.set($composer, ComposeUiNodeSetters.setModifier, materialized);
            Modifier modifierNone = Modifier.Companion;
            // The item container fills the width with 18 horizontal and 8 vertical padding; its
            // content receives the items, selection, effect-select flag, sliderEnable and
            // selection callback.
            EditPanels.drawContainer(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierNone, 1.0F), 18.0F, 8.0F),
                    AppUtils.composableLambda(-441426079, new MaterialItemContent(items, selectedIndex, actionEnableB, sliderEnable, onSelectedChange), $composer), $composer, 3504);
            Modifier sliderModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierNone, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            ComposableContent sliderContent = AppUtils.composableLambda(-1948026377, new SliderContent(supportedSlider, (byte) 1), $composer);
            ColumnScopeImpl columnScope = ColumnScopeInstance.INSTANCE;
            // $dirty >> 9 & 0x70 moves actionEnableA's slot (bits 13 to 15) to slot 1 (bits 4 to
            // 6), where the callee expects its visibility argument.
            VisibilityAnimations.columnAnimatedVisibility(columnScope, actionEnableA, sliderModifier, null, null, null, sliderContent, $composer, 0x180186 | $dirty >> 9 & 0x70, 28);
            // $dirty >> 6 & 0x70 does the same for actionEnableB's slot (bits 10 to 12); this
            // overlay fills the remaining height and sits 10 below the slider.
            VisibilityAnimations.columnAnimatedVisibility(columnScope, actionEnableB, SizeKt.fillMaxHeight(PaddingModifiers.padding(modifierNone, 0.0F, 10.0F, 0.0F, 0.0F, 13), 1.0F), null, null, null,
                    AppUtils.composableLambda(-1023677202, new EffectSelectContent(controller, onAction, (byte) 1), $composer), $composer, 0x180186 | $dirty >> 6 & 0x70, 28);
            // The weighted spacer takes all leftover height, pushing the go icon to the bottom of
            // the column.
            Spacers.spacer($composer, ColumnScopeImpl.weightFill(modifierNone));
            // The go icon appears only while the effect select is hidden and sliderEnable is true;
            // otherwise an empty replace group keeps the slot layout stable.
            if (!actionEnableB && sliderEnable) {
                $composer.startReplaceGroup(1730732660);
                Painter painter = PainterResources.painterResource(R.drawable.icon_effect_go, $composer, 0);
                // The icon is centred, sits 72 above the bottom edge and is 54 square.
                Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(columnScope.align(Alignment.Companion.getCenterHorizontally(), modifierNone), 0.0F, 0.0F, 0.0F, 72.0F, 7), 54.0F);
                // The click action is rebuilt only when onEditClick's slot (bits 28 to 30)
                // reported "different", that is equals 536870912.
                int goChanged = ($dirty & 0x70000000) == 536870912 ? 1 : 0;
                Object goClick = $composer.rememberedValue();
                if (goChanged != 0 || goClick == Composer.Companion.getEmpty()) {
                    goClick = new DeferredListAction(onEditClick, (byte) 14);
                    $composer.updateRememberedValue(goClick);
                }
                IconDrawable.drawIcon(painter, null, ShadowModifiers.withRatio(Clickables.clickable(iconModifier, false, null, null, null, (Function0) goClick, 15), 0.05F, 14), null, null, 0.0F,
                        null, $composer, Painter.$stable | 0x30, 120);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1731177603);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new EffectPanelUpdate(modifier, items, selectedIndex, actionEnableB, actionEnableA, actionEnableC, supportedSlider, sliderEnable,
                    onSelectedChange, onEditClick, onEntryClick, controller, onAction, $changed, $changed2, (byte) 0);
        }
    }

    /**
     * Lays the panel out as a full-width column: a bottom-centred box holding ActionButtons,
     * followed by a bordered rectangle card whose content lists the items and the edit and entry
     * actions.
     */
    public static final void EffectListScaffold(Modifier modifier, List items, int selectedIndex, boolean actionEnableB, boolean actionEnableA,
            boolean actionEnableC, SnappingSlider supportedSlider, boolean sliderEnable, Function1 onSelectedChange,
            Function0 onEditClick, Function0 onEntryClick, EffectListController controller, Function2 onAction, Composer composer, int $changed, int $changed2) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-1966254033);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // These two values are the "same" patterns for slots 1 and 2, reused below when filling
        // the second change word.
        int unchangedMid = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(items) : $composer.changedInstance(items)) ? 32 : 16;
        }
        int unchangedHigh = 128;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInt(selectedIndex) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(actionEnableB) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedBoolean(actionEnableA) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedBoolean(actionEnableC) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(supportedSlider) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedBoolean(sliderEnable) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onSelectedChange) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onEditClick) ? 536870912 : 268435456;
        }
        int $dirty2a;
        if (($changed2 & 6) == 0) {
            $dirty2a = $changed2 | ($composer.changedInstance(onEntryClick) ? 4 : 2);
        } else {
            $dirty2a = $changed2;
        }
        if (($changed2 & 0x30) == 0) {
            $dirty2a |= (($changed2 & 0x40) == 0 ? $composer.changed(controller) : $composer.changedInstance(controller)) ? 32 : unchangedMid;
        }
        int $dirty2 = ($changed2 & 0x180) == 0 ? $dirty2a | ($composer.changedInstance(onAction) ? 256 : unchangedHigh) : $dirty2a;
        // Same skip test as EffectPanel: 0x12492492 for all ten slots of the first word and 0x92
        // for the three slots of the second.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x93) != 146)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // Only the outer column uses the caller's modifier; the box and card inside start from
            // an empty Modifier.
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int keyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposeSlot.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
            ComposeSlot.set($composer, setLocalMap, localMap);
            Integer integer = keyHash;
            NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
            ComposeSlot.set($composer, setKeyHash, integer);
            ComposeSlot.reconcile($composer);
            NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
            ComposeSlot.set($composer, setModifier, materialized);
            Modifier boxFill = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // Children of the box are anchored to its bottom centre, so the overlays inside
            // ActionButtons slide in from that edge.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            LocalValues boxLocalMap = $composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize($composer, boxFill);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSlot.set($composer, setMeasurePolicy, boxPolicy);
            ComposeSlot.set($composer, setLocalMap, boxLocalMap);
            KeyHashUpdater.update(boxKeyHash, $composer, setKeyHash, $composer);
            ComposeSlot.set($composer, setModifier, boxModifier);
            // The flag word is rebuilt for ActionButtons' own slot order: $dirty >> 9 & 0x3fe
            // moves actionEnableB, A and C (slots 3 to 5) into slots 0 to 2; 0x1000 requests an
            // identity check for the controller; $dirty2 << 6 & 0x1c00 moves the controller slot
            // into slot 3; $dirty >> 6 & 0xe000 moves supportedSlider (slot 6) into slot 4;
            // $dirty2 << 9 & 0x70000 moves onAction into slot 5.
            ActionButtons(actionEnableB, actionEnableA, actionEnableC, controller, supportedSlider, onAction, $composer,
                    $dirty >> 9 & 0x3fe | 0x1000 | $dirty2 << 6 & 0x1c00 | 0xe000 & $dirty >> 6 | 0x70000 & $dirty2 << 9);
            // Closes the box node before the card is emitted, so the card becomes the column's
            // second child.
            $composer.end(true);
            // The border is remembered by UiHelpers so the same border object is reused across
            // passes.
            BorderConfig borderConfigRememberBorder = UiHelpers.rememberBorder(Colors.fromArgb(4211081215L), $composer);
            ComposableContent listContent = AppUtils.composableLambda(1228626247, new ComposeListContent(modifier, actionEnableB, sliderEnable, items, selectedIndex, onSelectedChange, onEditClick, onEntryClick), $composer);
            // The card receives the remembered border and a rectangle shape; its content gets the
            // outer modifier and the item, selection and click arguments.
            Cards.card(null, RectShapes.rectangle, borderConfigRememberBorder, null, null, listContent, $composer, 196656, 25);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new EffectPanelUpdate(modifier, items, selectedIndex, actionEnableB, actionEnableA, actionEnableC, supportedSlider, sliderEnable,
                    onSelectedChange, onEditClick, onEntryClick, controller, onAction, $changed, $changed2, (byte) 1);
        }
    }

    /**
     * Draws a 40 by 56 rounded surface that calls onClick; its content colour is the theme accent
     * when enabled and a fixed colour otherwise.
     */
    public static final void CircleIconButton(boolean enabled, Function0 onClick, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(1144749002);
        int $dirty = $changed | ($composer.changedBoolean(enabled) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            long color = Colors.fromArgb(4293848814L);
            ShapeHolder roundedShape = ShapeKt.roundedShape(8.0F);
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.width(Modifier.Companion, 40.0F), 56.0F);
            long color2 = enabled ? ThemeColors.accent : Colors.fromArgb(4287137928L);
            // $dirty >> 3 & 0xe moves onClick's slot 1 into slot 0, because onClick is the
            // surface's first argument.
            int $dirty2 = $dirty >> 3 & 0xe | 0x6030;
            ElevatedSurfaces.drawSurfaceInteractive(onClick, buttonModifier, false, roundedShape, color, color2, 0.0F, 0.0F, null, null, MiscHelpers.defaultLambda, $composer, $dirty2, 964);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TipBubbleLambda(enabled, onClick, $changed, (byte) 5);
        }
    }

    /**
     * Draws a 46-unit icon that switches between a progress icon and a go icon by actionEnableB
     * and runs one remembered click action built from both callbacks.
     */
    public static final void GoIconButton(Modifier modifier, boolean actionEnableB, Function0 onSelectedChange, Function0 onEntryClick, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-890213839);
        // The modifier slot is never compared here; only the flags the caller put in bits 1 to 3
        // take part in the skip test.
        int $dirty = $changed | ($composer.changedBoolean(actionEnableB) ? 32 : 16) | ($composer.changedInstance(onSelectedChange) ? 256 : 128)
                | ($composer.changedInstance(onEntryClick) ? 2048 : 1024);
        int unchanged = 0;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Painter painterD = PainterResources.painterResource(actionEnableB ? R.drawable.icon_progress_go : R.drawable.icon_effect_go, $composer, 0);
            Modifier modifierSize = SizeModifiers.size(modifier, 46.0F);
            // The action is rebuilt when any of actionEnableB, onEntryClick or onSelectedChange
            // reported "different" in its slot.
            int clickChanged = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0) | (($dirty & 0x380) == 256 ? 1 : unchanged);
            Object objTag = $composer.rememberedValue();
            if (clickChanged != 0 || objTag == Composer.Companion.getEmpty()) {
                objTag = new PrimaryIconLambda(actionEnableB, onEntryClick, onSelectedChange, (byte) 2);
                $composer.updateRememberedValue(objTag);
            }
            Modifier clickableModifier = Clickables.clickable(modifierSize, false, null, null, null, (Function0) objTag, 15);
            // The shadow-ratio modifier is added only while actionEnableB is false, so the
            // progress icon is drawn without it.
            IconDrawable.drawIcon(painterD, null, !actionEnableB ? ShadowModifiers.withRatio(clickableModifier, 0.05F, 14) : clickableModifier, null, null, 0.0F, null, $composer,
                    Painter.$stable | 0x30, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new GoIconButtonUpdate(modifier, actionEnableB, onSelectedChange, onEntryClick, $changed, (byte) 10);
        }
    }

    /**
     * Shows a full-width, 44-high header row with a fixed background, the photo-size label and the
     * slider passed in.
     */
    public static final void PhotoSizeLabel(SnappingSlider actionLabelProvider, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(1034482807);
        int $dirty = ($composer.changed(actionLabelProvider) ? 32 : 16) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            HeaderRows.headerRow(PaddingModifiers.paddingSymmetric(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 44.0F),
                    Colors.fromArgb(2583691263L), RectShapes.rectangle), 18.0F, 5.0F),
                    StringResources_androidKt.stringResource(R.string.label_photo_size, $composer, 0), null, null, actionLabelProvider, 0L, null, null, null, null, $composer,
                    $dirty << 9 & 0xe000, 1004);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PhotoSizeLabelUpdate(actionLabelProvider, $changed, (byte) 27);
        }
    }

    /**
     * Draws a 56-unit rounded surface that calls onClick and shows the option's content, styled
     * according to the selected flag.
     */
    public static final void SelectableButton(ToggleOption option, boolean selected, Function0 onClick, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(132401479);
        int $dirty = $changed | ($composer.changed(option) ? 4 : 2) | ($composer.changedBoolean(selected) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            long primaryTextColor = PackedColor.Transparent;
            ShapeHolder primaryShape = ShapeKt.roundedShape(8.0F);
            ElevatedSurfaces.drawSurfaceInteractive(onClick, SizeModifiers.size(Modifier.Companion, 56.0F), false, primaryShape, primaryTextColor, PackedColor.White, 0.0F, 0.0F, null, null,
                    AppUtils.composableLambda(-138103726, new SelectableButtonContent(option, selected, (byte) 7), $composer), $composer, $dirty >> 6 & 0xe | 0x36030, 964);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SelectableButtonUpdate(option, selected, onClick, $changed, (byte) 17);
        }
    }

    /**
     * Lays the options out in a full-width lazy row spaced 8 apart, with one remembered item
     * builder that knows the list, the selected option and the selection callback.
     */
    public static final void ActionRow(Modifier modifier, ContentPadding verticalInsets, List items, ToggleOption selectedOption, Function1 onOptionSelected, Composer composer, int $changed) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(-317942643);
        // Slots 0 and 1 (modifier and verticalInsets) are never compared, so only items,
        // selectedOption and onOptionSelected can trigger a rebuild.
        int $dirty = $changed | ($composer.changed(items) ? 256 : 128) | ($composer.changed(selectedOption) ? 2048 : 1024)
                | ($composer.changedInstance(onOptionSelected) ? 16384 : 8192);
        int changedFlag = 1;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            SpacedAlignedArrangement filterArrangementSpaceBetweenColumn = new SpacedAlignedArrangement(8.0F, true, new WindowCallbacks((byte) 12));
            // Each term is 1 when its parameter changed: selectedOption and items either reported
            // "different" or are compared again when their slot is not "same" or "static", and
            // onOptionSelected counts only when its slot reads "different". Any 1 rebuilds the
            // item builder.
            int changed = (($dirty & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(selectedOption) || ($dirty & 0xc00) == 2048 ? 1 : 0)
                    | ((0xe000 & $dirty) == 16384 ? 1 : 0)
                    | ((($dirty & 0x380 ^ 0x180) <= 256 || !$composer.changedInstance(items)) && ($dirty & 0x180) != 256 ? 0 : changedFlag);
            Object objTag = $composer.rememberedValue();
            if (changed != 0 || objTag == Composer.Companion.getEmpty()) {
                objTag = new MultiActionHandler(items, selectedOption, onOptionSelected, (byte) 19);
                $composer.updateRememberedValue(objTag);
            }
            LazyRows.lazyRow(modifierFillMaxWidth, null, verticalInsets, filterArrangementSpaceBetweenColumn, null, null, false, null, (Function1) objTag, $composer, 24960, 490);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ActionRowUpdate(modifier, verticalInsets, items, selectedOption, onOptionSelected, $changed, (byte) 17);
        }
    }

    /**
     * Returns true for model 7 or 8 on any SDK level, for model 26 or 27 only from SDK 31, and for
     * model 30 only from SDK 33; every other model returns false. For example, model 27 on SDK 30
     * gives false, and on SDK 31 gives true.
     */
    public static boolean isSupportedDevice(int model) {
        return switch (model) {
            case 7, 8 -> true;

            default -> Build.VERSION.SDK_INT >= 31 && (model == 26 || model == 27) || (Build.VERSION.SDK_INT >= 33 && model == 30);
        };
    }
}
