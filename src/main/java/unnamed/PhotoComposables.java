/*
 * Builds Jetpack Compose UI by hand against ComposerImpl: a photo-size section with a header row
 * and an animated options panel, a clickable switch-effect tile with an optional tip, and a
 * questionnaire card whose text is built once and remembered. Each composable has the same shape.
 * It opens a restart group and folds each argument's change state into a dirty mask, then either
 * skips or emits layout nodes. Last, it registers a restart lambda that calls it again with the
 * same arguments. conditionalModifier adds guide-highlight tracking to a Modifier only while a
 * guide is visible. readByteRange returns a byte range only when the whole range was read.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.zalnero.removal.R;

import java.io.IOException;
import java.util.Arrays;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.emoji2.text.SpannableBuilder;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PhotoComposables {

    /**
     * Static and mutable, and not assigned anywhere in this class, so whatever sets it shares one
     * value with every caller.
     */
    public static SharedComponent sharedComponent;
    public static final ComposableLambda contentLambda;

    static {
        // Built once when the class loads, so every use shares this one ComposableLambda; the
        // integer is its composition key and false marks it as not tracked.
        ComposeScreenLambda screen = new ComposeScreenLambda((byte) 17);
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1917778307, false, screen);
    }

    /**
     * changed carries the caller's change flags for the arguments, and composer must be a
     * ComposerImpl because it is cast directly.
     */
    public static final void photoSizeSection(
            Modifier modifier,
            SnappingSlider slider,
            int expandState,
            long optionSize,
            Function0 onFirst,
            Function0 onSecond,
            Function0 onThird,
            BooleanPropertyReference flag,
            Composer composer,
            int changed
    ) {
        // A null slider or a null callback throws NullPointerException here, before any group is
        // opened; modifier and flag are not checked.
        slider.getClass();
        onFirst.getClass();
        onSecond.getClass();
        onThird.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1122669823);
        // Each argument owns a three-bit field in changed, starting at bit 1. When the caller left
        // a field at zero, the value is compared with the stored one, and the field gets its
        // higher bit for changed or its lower bit for same; for the modifier that is 4 or 2.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slider's field is bits 4 to 6, so 32 means changed and 16 means same; each later
        // field sits three bits higher with the same pattern.
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(slider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(expandState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedLong(optionSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onFirst) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onSecond) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onThird) ? 1048576 : 524288;
        }
        // flag is compared by instance like the three callbacks, while expandState and optionSize
        // are compared by value.
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedInstance(flag) ? 8388608 : 4194304;
        }

        boolean visible = false;
        // The mask keeps bit 0 and the same bit of all eight fields, and the body is skipped only
        // when the result equals 4793490 (every argument same) and bit 0 is clear. Example: a
        // changed slider sets 32 instead of 16, the masked value no longer matches, and the body
        // runs.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            VerticalBias verticalAlignment = Alignment3.verticalAlignment;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment.centerSpec, verticalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(impl, modifier);
            ComposeUiNode.Companion.getClass();
            // Node emission runs in a fixed order: start a reusable node, then create it on first
            // insertion or reuse the existing one. Next come the measure policy, composition
            // locals and key hash, then the modifier, then the children, and endNode closes it.
            // Each start needs its end before endRestartGroup, or the group nesting no longer
            // matches.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            Modifier empty = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.height(empty, 44.0F);
            // The weight is fixed at 1.0, so this check never fires and the clamp below keeps 1.0;
            // any other weight used here must stay above zero.
            if (!(1.0F > 0.0)) {
                PreconditionUtils.checkValid("invalid weight; must be greater than zero");
            }
            // The header gets a height of 44, weight 1 and horizontal padding of 18. dirty << 9 &
            // 0xe000 moves the slider's field from bits 4-6 to bits 13-15, the field of
            // renderHeaderRow's fifth argument, where the slider is passed, so its change state
            // carries over.
            SliderHeaderRow.renderHeaderRow(PaddingModifiers.paddingSymmetric(headerModifier.then(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true)), 18.0F, 0.0F, 2), StringResources_androidKt.stringResource(R.string.label_photo_size, impl, 0), null, null, slider, 0L, null, null, null, null, impl, dirty << 9 & 0xe000, 1004);
            Modifier contentModifier = SizeModifiers.weight(empty, 1.0F);
            // The options panel is visible only for expandState 1; 0 or any other value keeps it
            // hidden.
            if (expandState == 1) {
                visible = true;
            }
            // rememberedValue reads the next remembered slot and returns the empty marker on first
            // composition, so the lambda is created once and reused after that. These reads are
            // positional, so their order in this method must not change.
            Object enterLambda = impl.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (enterLambda == emptyKey) {
                enterLambda = new TransitionLambda((byte) 26);
                impl.updateRememberedValue(enterLambda);
            }
            ColorStateHolder enterTransition = Dimension.withItems((Function1) enterLambda).combine(Dimension.defaultSpec(null, null, 15));
            // The next slot holds the exit lambda as its own instance, built the same way as the
            // enter one.
            Object exitLambda = impl.rememberedValue();
            if (exitLambda == emptyKey) {
                exitLambda = new TransitionLambda((byte) 26);
                impl.updateRememberedValue(exitLambda);
            }
            // The panel fills the remaining height through weight 1 and plays the two transitions
            // as visible flips. Its content lambda captures all three callbacks, optionSize and
            // flag.
            MatrixRectMath.renderScaffold(visible, contentModifier, enterTransition, Dimension.withBounds((Function1) exitLambda).combine(Dimension.defaultSpec2(null, null, 15)), null, AppUtils.composableLambda(-1796664005, new PhotoSizeOptionsContent(onFirst, onSecond, optionSize, onThird, flag), impl), impl, 1600902, 16);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // When a scope comes back, it is given a lambda holding every argument and the caller's
        // changed flags as passed in, so a restart recomposes with the same inputs.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhotoSizeSectionRestart(modifier, slider, expandState, optionSize, onFirst, onSecond, onThird, flag, changed));
        }
    }

    public static final void deviceConfig(
            Modifier modifier,
            Function0 onClick,
            Function0 showTip,
            long iconSize,
            Function0 onTipDismiss,
            BooleanPropertyReference dimmed,
            Composer composer,
            int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1931396366);
        // Unlike photoSizeSection, the fields are compared even when the caller already set them,
        // and the results are OR-ed on top. The modifier's field (bits 1-3) is taken only from the
        // caller's flags.
        int dirty = changed | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedInstance(showTip) ? 256 : 128) | (impl.changedLong(iconSize) ? 2048 : 1024) | (impl.changedInstance(onTipDismiss) ? 16384 : 8192) | (impl.changedInstance(dimmed) ? 131072 : 65536);
        // 74898 is the same bit of all six fields, so the body is skipped only when every field
        // says same and bit 0 is clear.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The whole column is clickable and runs onClick.
            Modifier clickModifier = PurchaseComponentsKt.clickable(modifier, false, null, null, null, onClick, 15);
            AlignmentSpec horizontalAlignment = Alignment3.alignmentSpec;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.betweenSpec, horizontalAlignment, impl, 48);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(impl, clickModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            // showTip is called on every run of the body. The two replace groups have different
            // keys, so the tip's slots and the empty branch never share positions when the result
            // flips.
            if ((Boolean)showTip.invoke()) {
                impl.startReplaceGroup(193724532);
                // dirty >> 9 & 0x70 moves onTipDismiss's field from bits 13-15 to bits 4-6, the
                // field of tipBubble's second argument.
                ColorAlphaHelper.tipBubble(StringResources_androidKt.stringResource(R.string.pe_pd_swicth_effect_tip, impl, 0), onTipDismiss, impl, dirty >> 9 & 0x70, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(193930186);
                impl.endReplaceGroup();
            }

            Painter painter = PaintFactory.painterResource(R.drawable.ic_qd_switch, impl, 0);
            Modifier empty = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.width(empty, iconSize);
            // dimmed is read on each run; when it returns true the icon is drawn at alpha 0.1,
            // otherwise the width-only modifier is used as is.
            CacheStateIcons.image(painter, null, ((Boolean) dimmed.invoke()).booleanValue() ? ModifierUtils.withAlpha(iconModifier, 0.1F, 14) : iconModifier, null, null, 0.0F, null, impl, Painter.$stable | 0x30, 120);
            String label = StringResources_androidKt.stringResource(R.string.pe_pd_swicth_effect, impl, 0);
            long fontSize = ComposeUtils8.packInt(10);
            long labelColor = ColorKt.Color(3423541034L);
            TextComposables.text(label, PaddingModifiers.padding(empty, 0.0F, 4.0F, 0.0F, 0.0F, 13), labelColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 25008, 0, 262120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchEffectRestart(modifier, onClick, showTip, iconSize, onTipDismiss, dimmed, changed));
        }
    }

    public static final void questionnaireDialog(
            Function0 onSkip,
            Function0 onFillIn,
            Composer composer,
            int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-463189991);
        // onSkip owns bits 1-3 and onFillIn owns bits 4-6; both are compared by instance and OR-ed
        // onto the caller's flags.
        int dirty = changed | (impl.changedInstance(onSkip) ? 4 : 2) | (impl.changedInstance(onFillIn) ? 32 : 16);
        // The body is skipped only when both callbacks report same (masked value 18) and bit 0 is
        // clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The context and the flag are read on every run, but only the first run uses them,
            // inside the remember block below.
            Context context = (Context) impl.consume(CompositionLocals2.localContext);
            boolean booleanValue = (Boolean) impl.consume(LocalFlag.current);
            Object cached = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The dialog text is built once and stored without keys, so a later change to the
            // context, the locale or the flag does not rebuild it while this call stays in
            // composition.
            if (cached == emptyMarker) {
                String title = context.getString(R.string.questionnaire_title);
                title.getClass();
                String body = context.getString(R.string.questionnaire_content_1);
                body.getClass();
                // The literal "TelsaTec" in the body is replaced with the current locale
                // string only when the flag is false.
                if (!booleanValue) {
                    String locale = LocaleUtils.currentLocale();
                    locale.getClass();
                    body = StringUtils3.replaceInText(body, "TelsaTec", locale, false);
                }

                // The body and the second content string are joined with no separator; for
                // example, "Part one." and "Part two." become "Part one.Part two.".
                Object[] parts = new Object[2];
                parts[0] = body;
                (parts[1] = context.getString(R.string.questionnaire_content_2)).getClass();
                String formatted = String.format("%s%s", Arrays.copyOf(parts, 2));
                String keyPoint = context.getString(R.string.questionnaire_content_key_point);
                keyPoint.getClass();
                // The key point is searched for from position 0 of the joined text, and -1 means
                // it is absent, so the text stays unstyled.
                int index = StringUtils.indexOf(formatted, keyPoint, 0, false, 6);
                ComposeMeasure badge;
                if (index == -1) {
                    badge = new ComposeMeasure(formatted);
                } else {
                    // Highlights the key point inside the questionnaire text
                    SpannableBuilder builder = new SpannableBuilder(formatted);
                    // The style covers only the key-point span, from index to index plus its
                    // length; a key point of length 5 found at 12 is styled from 12 to 17.
                    builder.addStyle(new ItemRecord(ColorKt.Color(4279977215L), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), index, keyPoint.length() + index);
                    badge = builder.build();
                }
                // With the flag set the address is a fixed literal; otherwise it is read from
                // supportEmailFlag, once, together with the rest of the text.
                String supportEmail = booleanValue ? "help@mail.example" : (String) FeatureFlags2.supportEmailFlag.getValue();
                String fillIn = context.getString(R.string.questionnaire_fill_in);
                fillIn.getClass();
                DialogContentText created = new DialogContentText(title, badge, supportEmail, fillIn);
                impl.updateRememberedValue(created);
                cached = created;
            }
            DialogContentText content = (DialogContentText) cached;
            // The coroutine scope takes the next remembered slot and lives as long as this call,
            // so the copy action below gets the same scope on every run.
            Object scopeHolder = impl.rememberedValue();
            if (scopeHolder == emptyMarker) {
                scopeHolder = RuntimeUtils.rememberScope(impl);
                impl.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            Modifier empty = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            long white = PackedColor.White;
            // The outer box is full width with a white background of 14-rounded corners, and it is
            // clipped to that same shape so its children are cut at the corners.
            Modifier cardModifier = ClipModifiers.clip(BackgroundModifier.background(fullWidth, white, ShapeKt.roundedCorner(14.0F)), ShapeKt.roundedCorner(14.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.cardAlignment, false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(impl, cardModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(impl);

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            Painter painter = PaintFactory.painterResource(R.mipmap.ic_vip_questionnaire, impl, 0);
            Modifier imageModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            int imageFlags = Painter.$stable | 0x61b0;
            CacheStateIcons.image(painter, null, imageModifier, null, ContentScales.fillWidth, 0.0F, null, impl, imageFlags, 104);
            String skip = StringResources_androidKt.stringResource(R.string.label_skip, impl, 0);
            long skipColor = ColorKt.Color(4279179050L);
            long skipSize = ComposeUtils8.packInt(12);
            FontFamily fontFamily = FontFamily.standard;
            // The onSkip field equals 4 only when it reported changed, and then the click lambda
            // is rebuilt. Example: a field of 2 (same) keeps the lambda already in the slot.
            int skipChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object skipClick = impl.rememberedValue();
            if (skipChanged != 0 || skipClick == emptyMarker) {
                skipClick = new ClickCallbackLambda(onSkip, (byte) 1);
                impl.updateRememberedValue(skipClick);
            }

            TextComposables.text(skip, PaddingModifiers.paddingSymmetric(BackgroundModifier.background(PaddingModifiers.paddingEdges(PurchaseComponentsKt.clickable(empty, false, null, null, null, (Function0) skipClick, 15), 14.0F, 14.0F, 0.0F, 0.0F, 12), white, ShapeKt.roundedCorner(6.0F)), 6.0F, 3.0F), skipColor, null, skipSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262056);
            Modifier bodyModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 13.0F, 0.0F, 2);
            AlignmentSpec horizontalAlignment = Alignment3.alignmentSpec;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignment.betweenSpec, horizontalAlignment, impl, 48);
            int hashCode1 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap1 = impl.getCurrentCompositionLocalMap();
            Modifier bodyNodeModifier = ComposedModifierKt.materializeModifier(impl, bodyModifier);
            // The body column sits inside the card box and reuses the node constructor fetched
            // above.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap1);
            Objects2.setCompositeHash(hashCode1, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), bodyNodeModifier);
            // Reserves a full-width block with a width-to-height ratio of 1.7647059 before the
            // title; for example, a width of about 212 gives a height of 120.
            Spacers.spacer(impl, AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(empty, 1.0F), 1.7647059F));
            long titleSize = ComposeUtils8.packInt(23);
            TextComposables.text(content.title, null, ColorKt.Color(4279977215L), null, titleSize, FontFamily.heading, 0L, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 261034);
            long contentSize = ComposeUtils8.packInt(13);
            long contentColor = ColorKt.Color(4280098077L);
            TextComposables.annotatedText(content.message, PaddingModifiers.padding(empty, 0.0F, 12.0F, 0.0F, 0.0F, 13), contentColor, contentSize, null, 0L, null, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, null, impl, 25008, 0, 523240);
            // The email line has 40 of top padding and holds a label, ": ", the remembered address
            // and a bordered copy button.
            Modifier emailRowModifier = PaddingModifiers.padding(empty, 0.0F, 40.0F, 0.0F, 0.0F, 13);
            VerticalBias verticalAlignment = Alignment3.verticalAlignment;
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Alignment.centerSpec, verticalAlignment, impl, 48);
            int hashCode2 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap2 = impl.getCurrentCompositionLocalMap();
            Modifier emailNodeModifier = ComposedModifierKt.materializeModifier(impl, emailRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            Objects2.setCompositeHash(hashCode2, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), emailNodeModifier);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.save_function_email, impl, 0), null, ColorKt.Color(4279977215L), null, ComposeUtils8.packInt(12), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262058);
            TextComposables.text(": ", null, ColorKt.Color(4279977215L), null, ComposeUtils8.packInt(12), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597830, 0, 262058);
            TextComposables.text(content.email, null, ColorKt.Color(4279977215L), null, ComposeUtils8.packInt(12), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262058);
            ResultCallback clipboard = (ResultCallback) impl.consume(StatusConstants.localClipboard);
            String copy = StringResources_androidKt.stringResource(R.string.label_copy, impl, 0);
            long copyColor = ColorKt.Color(4279977215L);
            long copySize = ComposeUtils8.packInt(10);
            Modifier copyBorder = BorderOptions.border(PaddingModifiers.padding(empty, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, ColorKt.Color(4279977215L), ShapeKt.roundedCorner(6.0F));
            // The copy lambda is rebuilt when the scope, the remembered content or the clipboard
            // instance changes, so it always works on the current ones.
            boolean copyChanged = impl.changedInstance(coroutineScope) | impl.changed(content) | impl.changedInstance(clipboard);
            Object copyClick = impl.rememberedValue();
            if (copyChanged || copyClick == emptyMarker) {
                copyClick = new CopyEmailClickLambda(coroutineScope, content, clipboard, (byte) 22);
                impl.updateRememberedValue(copyClick);
            }

            TextComposables.text(copy, PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.clickable(copyBorder, false, null, null, null, (Function0) copyClick, 15), 6.0F, 3.0F), copyColor, null, copySize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262056);
            // Only the email node is closed here; the button, body and card nodes are still open.
            impl.endNode();
            // The fill-in button is full width, padded 50, 36, 50 and 28, with a height of 42 and
            // a shadow of 10 on a fully round shape.
            Modifier buttonModifier = ModifierUtils.shadow(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 50.0F, 36.0F, 50.0F, 28.0F, 0), 42.0F), 10.0F, 0.0F, ColorKt.Color(2151111416L), ColorKt.Color(4281817848L), ShapeKt.fullRoundShape, 64);
            // The same rule as for onSkip, read from onFillIn's field, where 32 means changed and
            // rebuilds the lambda.
            int fillInChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object fillInClick = impl.rememberedValue();
            if (fillInChanged != 0 || fillInClick == emptyMarker) {
                fillInClick = new ClickCallbackLambda(onFillIn, (byte) 2);
                impl.updateRememberedValue(fillInClick);
            }

            Modifier buttonClickModifier = PurchaseComponentsKt.clickable(buttonModifier, false, null, null, null, (Function0) fillInClick, 15);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment3.buttonAlignment, false);
            int hashCode3 = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap3 = impl.getCurrentCompositionLocalMap();
            Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(impl, buttonClickModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), buttonPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
            Objects2.setCompositeHash(hashCode3, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), buttonNodeModifier);
            TextComposables.text(content.actionText, null, white, null, ComposeUtils8.packInt(16), fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0, 262058);
            // Closes the three nodes still open (button, body column and card), which must happen
            // before the restart group ends.
            ScaffoldHelper.endNodes(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both callbacks and the caller's flags, so a restart runs
            // the whole skip check again.
            scope.updateScope(new RestartLambda(onSkip, onFillIn, changed, (byte) 9));
        }
    }

    /**
     * Returns the caller's modifier, extended only while the guide is visible.
     */
    public static final Modifier conditionalModifier(
            Modifier modifier,
            GuideHighlightState guideState,
            int pageIndex,
            Composer composer,
            int changed
    ) {
        // A null modifier throws NullPointerException; a null guideState is allowed and leaves the
        // modifier unchanged.
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // The outer group is always opened, and each branch opens its own inner group with a
        // distinct key. The two endReplaceGroup calls then close the inner group and the outer
        // one, so both branches leave the same nesting.
        impl.startReplaceGroup(757152608);
        // Only attaches the highlight tracking while the guide is visible
        if (guideState != null && (Boolean) guideState.visibilityState.getValue()) {
            impl.startReplaceGroup(-834735469);
            // The bitmap holder is created once and kept while this branch stays in composition,
            // and both lambdas below share this instance.
            Object bitmapsHolder = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (bitmapsHolder == emptyMarker) {
                bitmapsHolder = new BitmapListHolder();
                impl.updateRememberedValue(bitmapsHolder);
            }
            BitmapListHolder bitmaps = (BitmapListHolder) bitmapsHolder;
            Integer integer = pageIndex;
            boolean instancesChanged = impl.changedInstance(bitmaps) | impl.changedInstance(guideState);
            // pageIndex owns bits 7-9, and the XOR with 0x180 sorts the caller's cases. A field of
            // 0 gives 384, which is above 256, so the value is compared. A field of 256 (changed)
            // gives 128 and passes through the second test. A field of 128 (same) gives 256 and
            // fails both tests.
            int indexFlags = changed & 0x380 ^ 0x180;
            boolean effectChanged = instancesChanged | (indexFlags > 256 && impl.changed(pageIndex) || (changed & 0x180) == 256);
            Object effect = impl.rememberedValue();
            if (effectChanged || effect == emptyMarker) {
                effect = new GuideHighlightLambda(bitmaps, guideState, pageIndex, (byte) 0);
                impl.updateRememberedValue(effect);
            }
            // The first lambda, variant 0, is handed to rememberPair together with guideState and
            // the boxed pageIndex.
            RuntimeUtils.rememberPair(guideState, integer, (Function1)effect, impl);
            boolean modifierInstancesChanged = impl.changedInstance(bitmaps) | impl.changedInstance(guideState);
            // The same test as for the effect runs again for the second lambda's slot, and
            // impl.changed is evaluated once more for it.
            boolean modifierChanged = (indexFlags > 256 && impl.changed(pageIndex) || (changed & 0x180) == 256) | modifierInstancesChanged;
            Object nodeFactory = impl.rememberedValue();
            if (modifierChanged || nodeFactory == emptyMarker) {
                nodeFactory = new GuideHighlightLambda(bitmaps, guideState, pageIndex, (byte) 1);
                impl.updateRememberedValue(nodeFactory);
            }
            // The second lambda, variant 1, shares the bitmap holder and guide state with the
            // first one and builds the node added to the modifier.
            modifier = DragGestures.withNodeModifier(modifier, (Function1) nodeFactory);
        } else {
            impl.startReplaceGroup(-834222233);
        }
        impl.endReplaceGroup();
        impl.endReplaceGroup();
        return modifier;
    }

    /**
     * Returns the bytes only when exactly length bytes come back. Any other count is logged and
     * returns null; asking for 16 and getting 10 gives null, so callers must check for null. An
     * IOException from the source passes through unchanged.
     */
    public static final byte[] readByteRange(ByteSource source, int offset, int length) throws IOException {
        byte[] bytes = source.readBytes(offset, length);
        if (bytes.length == length) {
            return bytes;
        }
        LogUtils.warn("Truncated range read");
        return null;
    }
}
