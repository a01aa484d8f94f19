package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.system.ErrnoException;
import android.system.Os;
import android.util.Log;

import com.ralbenex.database.bean.MuscleBean;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MuscleUiKt {
    public static final void SectionContainer(HairGenerator hairGenerator, boolean z, boolean z2, Function0 factory2, Composer composer, int i) {
        hairGenerator.getClass();
        factory2.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1588127582);
        int i2 = (startRestartGroup.changedInstance(hairGenerator) ? 4 : 2) | i | (startRestartGroup.changed(z) ? 32 : 16)
                | (startRestartGroup.changed(z2) ? 256 : 128) | (startRestartGroup.changedInstance(factory2) ? 2048 : 1024);
        // Each parameter owns three flag bits above bit 0. 1170 = 2+16+128+1024 is the bit each
        // slot sets when changed() is false. The body is skipped only when all four report that
        // and bit 0 is clear.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            CompositionProviders.provide(new ProvidedValue[0], AppUtils.composableLambda(-1512601586, new LoadStateLambda2(hairGenerator, z, z2, factory2), startRestartGroup), startRestartGroup, 48);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-invokes with the same arguments and the caller's original flags i.
            endRestartGroup.updateScope(new LoadStateLambda2(hairGenerator, z, z2, factory2, i));
        }
    }

    public static final void MuscleItemCard(MuscleSelection muscleSelection, ContentLambda19 contentLambda19, boolean z, int i, int i2, MuscleBean muscleBean, Function1 function1, Composer composer, int i3) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-812951572);
        int i4;
        // A slot the caller already filled (i3 & 6 nonzero) is kept as is. Bit 8 of the same slot
        // picks changedInstance over changed. The same pattern repeats for each following slot.
        if ((i3 & 6) == 0) {
            i4 = (((i3 & 8) == 0 ? startRestartGroup.changed(muscleSelection) : startRestartGroup.changedInstance(muscleSelection)) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= ((i3 & 64) == 0 ? startRestartGroup.changed(contentLambda19) : startRestartGroup.changedInstance(contentLambda19)) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i4 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i4 |= startRestartGroup.changed(i) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i4 |= startRestartGroup.changed(i2) ? 16384 : 8192;
        }
        if ((196608 & i3) == 0) {
            i4 |= ((262144 & i3) == 0 ? startRestartGroup.changed(muscleBean) : startRestartGroup.changedInstance(muscleBean)) ? 131072 : 65536;
        }
        if ((1572864 & i3) == 0) {
            i4 |= startRestartGroup.changedInstance(function1) ? 1048576 : 524288;
        }

        // The mask 599187 is the seven slot bits 2+16+128+1024+8192+65536+524288 = 599186, plus
        // bit 0. The card is skipped only when all seven parameters report that bit.
        if (startRestartGroup.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier interactionModifier = AdSignalUtils.applyInteractionModifier(SizeModifiers.width(SizeModifiers.fillMaxHeight(emptyModifier, 1.0f), 56.0f), muscleBean, muscleSelection, contentLambda19, function1);
            long white = PackedColor.White;
            CornerShape cornerShape = DpValue.roundedCornerShape(8.0f);
            Modifier cardModifier = ClipModifiers.clip(BackgroundModifier2.background(ShadowModifiers.shadow(interactionModifier, 2.0f, cornerShape, false, 24), white, cornerShape), cornerShape);
            Alignment biasAlignment = Alignment.Companion.getCenter();
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposableSingletons2.composed$default(startRestartGroup, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            // Node steps run in a fixed order: open, create or reuse, then measure policy, locals,
            // key hash and modifier. Every open node must be closed later; here that happens in
            // endNodes at the end of the body.
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, boxMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(startRestartGroup, setLocalMap, currentCompositionLocalMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(startRestartGroup, setKeyHash, integer);
            ComposeSlot.reconcile(startRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(startRestartGroup, setModifier, cardMaterialized);
            // The two replace groups use distinct keys, so switching between branches replaces
            // slot contents instead of mismatching them. The indicator is drawn only when z is
            // false and i2 is 0.
            if (!z && i2 == 0) {
                startRestartGroup.startReplaceGroup(1153221852);
                SelectionIndicator.draw(muscleSelection, startRestartGroup, i4 & 14);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1153271824);
                startRestartGroup.endReplaceGroup();
            }
            // Column holding the image box and the label strip
            StackPolicy columnPolicy = StackComposables.stackMeasurePolicy(ColumnLayoutKeys.topSpec, Alignment.Companion.getCenterHorizontally(), startRestartGroup, 0);
            int hashCode1 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposableSingletons2.composed$default(startRestartGroup, emptyModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, columnLocalMap);
            UiUtils.setKeyHash(hashCode1, startRestartGroup, setKeyHash, startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, columnMaterialized);
            // Square image box
            Modifier imageBoxModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f);
            MeasurePolicy imageBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode2 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap imageBoxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier imageBoxMaterialized = ComposableSingletons2.composed$default(startRestartGroup, imageBoxModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, imageBoxPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, imageBoxLocalMap);
            UiUtils.setKeyHash(hashCode2, startRestartGroup, setKeyHash, startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, imageBoxMaterialized);
            Context context = (Context) startRestartGroup.consume(CompositionLocals2.LocalContext);
            // The image request is rebuilt when getSmall() changes or the i slot (mask 7168) reads
            // 2048. Both values feed the request, so a stale one would keep the old image.
            boolean z2 = startRestartGroup.changed(muscleBean.getSmall()) | (i4 & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                CacheRequestBuilder builder = new CacheRequestBuilder(context);
                builder.data = muscleBean.getSmall();
                RequestBuilders.withResource(builder, i);
                rememberedValue = builder.build();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ComposeViewUtils.drawLabeledContent((CacheRequest) rememberedValue, null, SizeModifiers.fillMaxSize(emptyModifier, 1.0f), null, null, 0.0f, null, startRestartGroup, 432, 0, 2040);
            long colorOf = ColorUtils2.colorOf(1292834602);
            // Only a strictly positive getVip() counts as set.
            boolean z3 = muscleBean.getVip() > 0;
            int i5 = MuscleBean.$stable << 3;
            // The muscleBean slot (bits 16-18) is shifted down 12 bits into bits 4-6 of the
            // callee's flags, so 131072 becomes 32.
            int i6 = i4 >> 12 & 112;
            MuscleCacheUi.drawMuscleCache(muscleBean, colorOf, z3, 0, 0.0f, startRestartGroup, 3462 | i5 | i6);
            // The badge appears only when z is false. The empty group keeps the group structure
            // the same on both branches.
            if (!z) {
                startRestartGroup.startReplaceGroup(-543610569);
                Alignment biasAlignment2 = Alignment.Companion.getBottomEnd();
                MuscleBadge.draw(PaddingModifiers.padding(BoxAlignmentModifier.Companion.align(emptyModifier, biasAlignment2), 0.0f, 0.0f, 3.0f, 3.0f, 3), muscleBean, 0.0f, startRestartGroup, i5 | i6, 4);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-543367436);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the image box only. The column and the card stay open for the label strip.
            startRestartGroup.endNode();
            // Label strip with a gradient background
            Modifier weighted = UiUtils.weight(1.0f, true, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f));
            Object[] colors = new PackedColor[2];
            long startColor = ColorUtils2.colorFromRgb(4282658047L);
            colors[0] = PackedColor.box(startColor);
            long endColor = ColorUtils2.colorFromRgb(4282299135L);
            colors[1] = PackedColor.box(endColor);
            Modifier labelModifier = BackgroundModifier2.brushBackground(weighted, BrushFactory.linearGradient(14, 0.0f, CollectionUtils.listOfArray(colors)), null, 6);
            MeasurePolicy labelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode3 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap labelLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposableSingletons2.composed$default(startRestartGroup, labelModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, setMeasurePolicy, labelBoxPolicy);
            ComposeSlot.set(startRestartGroup, setLocalMap, labelLocalMap);
            UiUtils.setKeyHash(hashCode3, startRestartGroup, setKeyHash, startRestartGroup);
            ComposeSlot.set(startRestartGroup, setModifier, labelMaterialized);
            String tagName = muscleBean.getTagName();
            // Only a null tag name falls back to getName(). An empty tag name is shown as is.
            TextComposables.text(tagName == null ? muscleBean.getName() : tagName, null, white, null, StringUtil.packInt(10), null, 0L, new TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, null, startRestartGroup, 24960, 0, 261098);
            // Closes the label box, the column and the card, in that order. This matches the three
            // nodes still open.
            ComposeNodes.endNodes(startRestartGroup, true, true, true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the original i3, not the computed i4, so a restart recomputes the flags.
            endRestartGroup.updateScope(new MuscleItemCardUpdater(muscleSelection, contentLambda19, z, i, i2, muscleBean, function1, i3));
        }
    }

    public static final void MuscleListContent(Modifier modifier2, ActionProvider actionProvider, boolean z, boolean z2, Function1 function1, Function0 factory2, Function2 binaryInvoker, MuscleSelection muscleSelection, Composer composer, int i) {
        function1.getClass();
        factory2.getClass();
        binaryInvoker.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1852563549);
        int i2;
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changed(actionProvider) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= startRestartGroup.changedInstance(factory2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(binaryInvoker) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= ((i & 16777216) == 0 ? startRestartGroup.changed(muscleSelection) : startRestartGroup.changedInstance(muscleSelection)) ? 8388608 : 4194304;
        }
        boolean z5 = false;
        // The slot values 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304 sum to 4793490. The
        // body is skipped only when bit 0 is clear and all eight slots carry that bit.
        if (startRestartGroup.shouldExecute((4793491 & i2) != 4793490, i2 & 1)) {
            startRestartGroup.startDefaults();
            // With bit 0 set and defaults still valid, the defaults group is skipped.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
            }
            startRestartGroup.endDefaults();
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier2, 100.0f), 1.0f), 0.0f, 12.0f, 1);
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(ColumnLayoutKeys.centerSpec, centerVertical, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposableSingletons2.composed$default(startRestartGroup, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer integer = hashCode;
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            Modifier emptyModifier = Modifier.Companion;
            Modifier switchModifier = PaddingModifiers.padding(SizeModifiers.fillMaxHeight(emptyModifier, 1.0f), 18.0f, 0.0f, 0.0f, 0.0f, 14);
            // i2 >> 6 moves the z2 slot (bits 10-12) to bits 4-6 and the function1 slot (bits
            // 13-15) to bits 7-9. The | 6 fills slot 0 for switchModifier. For example, 2048 >> 6
            // = 32.
            int i3 = i2 >> 6;
            SexSwitch.draw(i3 & 896 | (i3 & 112 | 6), startRestartGroup, function1, switchModifier, z2);
            // The actionProvider slot (bits 4-6) is moved to bits 1-3, so 32 >> 3 = 4.
            ValueState spacingState = BrushFactory.rememberItemSpacing(actionProvider, 10.0f, null, null, startRestartGroup, i2 >> 3 & 14 | 1572912, 30);
            // The list is fetched again on every run of the body. An emptiness check on it drives
            // the placeholder.
            List list = (List) factory2.invoke();
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope, the int state and the effect lambda are created once and then reused
            // across recompositions. The int state starts at 0.
            if (rememberedValue == empty) {
                rememberedValue = EffectUtils.createScope(startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            ContentLambda19 contentLambda19 = (ContentLambda19) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue2;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateLambdas(mutableIntState, (byte) 5);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function1 effect = (Function1) rememberedValue3;
            // Keyed on Unit, so the effect is not relaunched by recomposition.
            EffectUtils.launchEffect(Unit.INSTANCE, effect, startRestartGroup);
            // The list shows a loading placeholder while it is empty and loading
            Modifier listModifier = LoadingModifiers.placeholder(PaddingModifiers.padding(UiUtils.weight(1.0f, true, SizeModifiers.fillMaxHeight(emptyModifier, 1.0f)), 20.0f, 0.0f, 0.0f, 0.0f, 14), z && list.isEmpty(),
                    0L, 0L, null, 30);
            float spacing = ((SpacingValue) spacingState.getValue()).value;
            SpacedAlignedArrangement spacedArrangement = new SpacedAlignedArrangement(spacing, true, new AlignmentLambdas((byte) 12));
            boolean listChanged = startRestartGroup.changedInstance(list);
            // Rebuild the item factory if any of these changed: the selection slot (bits 22-24)
            // reads exactly 8388608, or bit 24 is set and changedInstance is true; the list or the
            // scope instance changed; or the z slot (mask 896) reads 256.
            boolean z3 = ((29360128 & i2) == 8388608 || (i2 & 16777216) != 0 && startRestartGroup.changedInstance(muscleSelection)) | listChanged | startRestartGroup.changedInstance(contentLambda19)
                    | (i2 & 896) == 256;
            int i4 = i2 & 112;
            // The binaryInvoker slot (mask 3670016) reading 1048576 also forces a rebuild. The
            // actionProvider slot forces one when it reads 32, or when its flags are not settled
            // and changed() now reports true.
            boolean z4 = z3 | (3670016 & i2) == 1048576
                    | ((i4 ^ 48) > 32 && startRestartGroup.changed(actionProvider) || (i2 & 48) == 32 ? true : z5);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (z4 || rememberedValue4 == empty) {
                MuscleListItems listItems = new MuscleListItems(contentLambda19, binaryInvoker, actionProvider, muscleSelection, mutableIntState, list, z);
                startRestartGroup.updateRememberedValue(listItems);
                rememberedValue4 = listItems;
            }
            ComposeUtils4.renderPanelOutlined(listModifier, actionProvider, null, spacedArrangement, centerVertical, null, false, null, (Function1) rememberedValue4, startRestartGroup, i4 | 196608, 460);
            // Closes the row node opened above.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambdaWrapper2(modifier2, actionProvider, z, z2, function1, factory2, binaryInvoker, muscleSelection, i));
        }
    }

    public static final void MuscleScreen(Modifier modifier2, MuscleScreenState muscleScreenState, Composer composer, int i) {
        muscleScreenState.getClass();
        MuscleStateHolder muscleStateHolder = muscleScreenState.stateHolder;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1372230633);
        // Slot 0 is forced to 6 and mask 19 covers only bit 0, bit 1 and the state slot. Only
        // muscleScreenState and bit 0 decide skipping.
        int i2 = i | 6 | (startRestartGroup.changedInstance(muscleScreenState) ? 32 : 16);
        Modifier modifier;
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ActionProvider provide = muscleScreenState.actionSource.provide(startRestartGroup);
            boolean booleanValue = (Boolean) ((BooleanState) muscleStateHolder.loadingState).getValue();
            boolean isEnabled = muscleStateHolder.isEnabled();
            int i3 = i2 & 112;
            // Each remembered reference is bound to muscleScreenState. It is rebuilt when the
            // state slot reads 32 or changedInstance reports a new instance, so it never calls a
            // replaced state object.
            int i4 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (i4 != 0 || rememberedValue == empty) {
                CallbackAdapter2 callbackAdapter = new CallbackAdapter2(1, muscleScreenState, MuscleScreenState.class, "onSexChange", "onSexChange(Z)V", 0, (byte) 18);
                startRestartGroup.updateRememberedValue(callbackAdapter);
                rememberedValue = callbackAdapter;
            }
            Function1 function1 = (Function1) (FunctionRef) rememberedValue;
            int i5 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (i5 != 0 || rememberedValue2 == empty) {
                MuscleDataFunction muscleDataFunction = new MuscleDataFunction(0, muscleScreenState, MuscleScreenState.class, "getMuscleData", "getMuscleData()Ljava/util/List;", 0, (byte) 5);
                startRestartGroup.updateRememberedValue(muscleDataFunction);
                rememberedValue2 = muscleDataFunction;
            }
            Function0 factory2 = (Function0) (FunctionRef) rememberedValue2;
            int i6 = i3 != 32 && !startRestartGroup.changedInstance(muscleScreenState) ? 0 : 1;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (i6 != 0 || rememberedValue3 == empty) {
                rememberedValue3 = new ReceiverFunction(2, muscleScreenState, MuscleScreenState.class, "clickMuscleBean",
                        "clickMuscleBean(Lcom/ralbenex/database/bean/MuscleBean;Lkotlin/jvm/functions/Function0;)V",
                        0, (byte) 25);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            Function2 binaryInvoker = (Function2) (FunctionRef) rememberedValue3;
            MuscleSelection selection = muscleScreenState.selection;
            modifier = Modifier.Companion;
            // When the body runs, EMPTY is passed and modifier2 is not used. The restart callback
            // then receives EMPTY too.
            MuscleListContent(modifier, provide, booleanValue, isEnabled, function1, factory2, binaryInvoker, selection, startRestartGroup, 6);
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier = modifier2;
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MuscleScreenUpdater(modifier, muscleScreenState, i, (byte) 0));
        }
    }

    /**
     * An ErrnoException is logged, not thrown, so the caller cannot see that the close failed.
     */
    public static void closeFd(FileDescriptor fileDescriptor) {
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * A null argument is ignored. RuntimeExceptions are rethrown, and other exceptions are
     * swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Converts int[] into a new widened array. A long[] is returned as the same instance. Any
     * other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = iArr[i];
            }
            return jArr;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    public static void copyExactly(ByteReader byteReader, OutputStream outputStream, int i) throws IOException {
        byte[] bArr = new byte[8192];
        // If i is zero or negative, nothing is read or written.
        while (i > 0) {
            int min = Math.min(i, 8192);
            int read = byteReader.read(bArr, 0, min);
            // A short read logs, then returns without throwing. Fewer than i bytes reach the
            // output, and that chunk's bytes are dropped. For example, i = 10000 takes reads of
            // 8192 and then 1808.
            if (read != min) {
                LogUtils.log("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                return;
            } else {
                i -= read;
                outputStream.write(bArr, 0, read);
            }
        }
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        // Stops only at -1. Neither stream is flushed or closed here.
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                return;
            } else {
                outputStream.write(bArr, 0, read);
            }
        }
    }

    public static void drawParagraph(CanvasOperations canvasOperations, Event event) {
        ParagraphPainter paragraphPainter = event.paragraph;
        boolean isClipped = event.isClipped();
        TextLayoutInput textLayoutInput = event.layoutInput;
        // Clipping applies only when the event is clipped and overflow is not 3.
        boolean z = isClipped && textLayoutInput.overflow != 3;
        if (z) {
            long j = event.size;
            long high = Float.floatToRawIntBits((int) (j >> 32));
            // The bounds start at offset 0 and span the event's packed size: the high 32 bits feed
            // one axis and the low 32 bits the other.
            Bounds bounds = IconPalette.boundsOf(0L, Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L | high << 32);
            canvasOperations.clip();
            CanvasOperations.drawRectWith(canvasOperations, bounds);
        }
        ItemRecord itemRecord = textLayoutInput.style.spanStyle;
        TextSizeHolder textSizeHolder = itemRecord.textSize;
        TextDecorationSpec textDecorationSpec = itemRecord.decoration;
        if (textDecorationSpec == null) {
            textDecorationSpec = TextDecorationSpec.DEFAULT;
        }
        ColorFilterHolder colorFilterHolder = itemRecord.colorFilter;
        if (colorFilterHolder == null) {
            colorFilterHolder = ColorFilterHolder.DEFAULT;
        }
        ShadowHolder shadowHolder = itemRecord.shadow;
        if (shadowHolder == null) {
            shadowHolder = EmptyMarker3.INSTANCE;
        }
        try {
            Brush c = textSizeHolder.brush();
            if (c != null) {
                // A brush draws with alpha 1.0 when the size holder is UNSET. Otherwise the color
                // path uses Black as its fallback.
                ParagraphPainter.drawBrush(paragraphPainter, canvasOperations, c, textSizeHolder != TextSizeUnset.UNSET ? textSizeHolder.alpha() : 1.0f, colorFilterHolder, textDecorationSpec, shadowHolder, 64);
            } else {
                ParagraphPainter.drawColor(paragraphPainter, canvasOperations, textSizeHolder != TextSizeUnset.UNSET ? textSizeHolder.color() : PackedColor.Black, colorFilterHolder, textDecorationSpec, shadowHolder, 32);
            }
            if (z) {
                canvasOperations.save();
            }
        } catch (Throwable th) {
            // The closing canvas call runs on the exception path too, so the earlier call is
            // always matched before the error propagates.
            if (z) {
                canvasOperations.save();
            }
            throw th;
        }
    }

    /**
     * A null prefix gives false and an empty prefix gives true. {1,2,3} starts with {1,2} but not
     * with {2}.
     */
    public static boolean startsWith(byte[] bArr, byte[] bArr2) {
        if (bArr2 == null || bArr.length < bArr2.length) {
            return false;
        }
        for (int i = 0; i < bArr2.length; i++) {
            if (bArr[i] != bArr2[i]) {
                return false;
            }
        }
        return true;
    }
}
