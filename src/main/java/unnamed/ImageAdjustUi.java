package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.newphotofix.controller.adjust.HSLBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ImageAdjustUi {
    public static final void drawHslItem(final Modifier modifier2, final FaceAdjustmentController faceAdjustmentController, final FaceWarpParamOption faceWarpParamOption, final Function0 factory2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-456845416);
        int i2 = i | (composerImpl.changedInstance(faceAdjustmentController) ? 32 : 16) | (composerImpl.changed(faceWarpParamOption) ? 256 : 128) | (composerImpl.changedInstance(factory2) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            final boolean e = dt7.e(faceWarpParamOption, (FaceWarpParamOption) faceAdjustmentController.selectedItem.getValue());
            int i3 = i2 >> 3;
            int i5 = i3 & 112 | (i3 & 14 | 8);
            Object M = composerImpl.rememberedValue();
            if (M == Composer.Companion.getEmpty()) {
                faceWarpParamOption.getClass();
                M = SnapshotStateKt.mutableStateOf(Boolean.valueOf(MathUtils3.roundValue(faceAdjustmentController.store.read(faceWarpParamOption.param)) != 0), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(M);
            }
            qpe mutableState = (MutableState) M;
            boolean changedController = (i5 & 14 ^ 6) > 4 && composerImpl.changedInstance(faceAdjustmentController) || (i5 & 6) == 4;
            boolean f = ((i5 & 112 ^ 48) > 32 && composerImpl.changedInstance(faceWarpParamOption) || (i5 & 48) == 32) | changedController;
            Object M2 = composerImpl.rememberedValue();
            if (f || M2 == Composer.Companion.getEmpty()) {
                M2 = new SwitchLambda2(faceAdjustmentController, faceWarpParamOption, mutableState, (byte) 7);
                composerImpl.updateRememberedValue(M2);
            }
            RuntimeUtils.rememberPair(mutableState, faceWarpParamOption, (Function1) M2, composerImpl);
            final long a = e ? ColorTokens2.selectedColor : ColorTokens2.normalColor;
            boolean changedSelection = composerImpl.changed(e);
            Object M3 = composerImpl.rememberedValue();
            if (changedSelection || M3 == Composer.Companion.getEmpty()) {
                if (e) {
                    long selectedColor = ColorTokens2.selectedColor;
                    ColorFilter filter;
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.prepare();
                        filter = ColorFilterFactory.create(ColorUtils2.toArgb(selectedColor), BlendModeHelper.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(selectedColor);
                        PorterDuff.Mode mode = BlendModeHelper.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    M3 = new ColorFilterHolder(selectedColor, 5, filter);
                } else {
                    M3 = null;
                }
                composerImpl.updateRememberedValue(M3);
            }
            final TintFilter tintFilter = (TintFilter) M3;
            Modifier j = PaddingModifiers.paddingSymmetric(PurchaseComponentsKt.applySemanticsModifier(modifier2, false, null, null, null, factory2, 15), 10.0f, 0.0f, 2);
            ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(bd0.c, Alignment.Companion.getEnd(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, j);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            String string2 = StringResources_androidKt.stringResource(faceWarpParamOption.nameRes, composerImpl, 0);
            BaseModifier emptyModifier = BaseModifier.EMPTY;
            Modifier labelPadding = PaddingModifiers.padding(emptyModifier, 10.0f, 8.0f, 10.0f, 6.0f, 0);
            BadgeLayout.draw(AppUtils.composableLambda(-1447254694, new SwitchLambda4(faceWarpParamOption, (byte) 21), composerImpl), labelPadding, AppUtils.composableLambda(-1622376996, new ContentLambda23(faceWarpParamOption, string2, tintFilter, (byte) 8), composerImpl), composerImpl, 390);
            TextComposables.text(string2, null, a, null, ComposeUtils8.packInt(11), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098);
            Modifier boxModifier = SizeModifiers.height(emptyModifier, 12.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            MiscUtils3.applyPair(hashCode1, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier4);
            // Dot shown while the option holds a non-zero value
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceGroup(-188606574);
                ShapeBox.draw(composerImpl, BackgroundModifier.background(SizeModifiers.size(emptyModifier, 4.0f), a, ShapeKt.roundShape));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-188402842);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new SwitchLambda3(modifier2, faceAdjustmentController, faceWarpParamOption, factory2, i, (byte) 11));
        }
    }

    public static final void drawHslList(FaceAdjustmentController faceAdjustmentController, int i, Composer composer, int i2) {
        aie selectedTab = faceAdjustmentController.selectedTab;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-569431552);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (((i2 & 8) == 0 ? composerImpl.changed(faceAdjustmentController) : composerImpl.changedInstance(faceAdjustmentController)) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            boolean z = i == 1;
            List<FaceWarpParamOption> itemsForTab = faceAdjustmentController.itemsForTab(selectedTab.getIntValue());
            if (z) {
                composerImpl.startReplaceGroup(1185749062);
                GridBase gridBase = new GridBase(72.0f);
                SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(15.0f, true, new WindowCallbacks((byte) 12));
                Insets2 a = PaddingModifiers.valuesOf(1, 0.0f, 5.0f);
                boolean z2 = composerImpl.changedInstance(itemsForTab) | !((i3 & 14) != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(faceAdjustmentController)));
                Object M = composerImpl.rememberedValue();
                if (z2 || M == Composer.Companion.getEmpty()) {
                    M = new LambdaHandler(itemsForTab, faceAdjustmentController, (byte) 24);
                    composerImpl.updateRememberedValue(M);
                }
                ViewNameResolver.verticalGrid(gridBase, null, null, a, spacedAlignedArrangement, null, null, false, null, (Function1) M, composerImpl, 199680, 0, 982);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1186216852);
                Object M2 = composerImpl.rememberedValue();
                if (M2 == Composer.Companion.getEmpty()) {
                    M2 = RuntimeUtils.rememberScope(composerImpl);
                    composerImpl.updateRememberedValue(M2);
                }
                CoroutineScope coroutineScope4 = (CoroutineScope) M2;
                int i4 = i3 & 14;
                Object M3 = composerImpl.rememberedValue();
                if (M3 == Composer.Companion.getEmpty()) {
                    int indexOf = faceAdjustmentController.itemsForTab(selectedTab.getIntValue()).indexOf((FaceWarpParamOption) faceAdjustmentController.selectedItem.getValue());
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    M3 = Integer.valueOf(indexOf);
                    composerImpl.updateRememberedValue(M3);
                }
                AlbumSelectionState a2 = DefaultAlignment.rememberState(((Number) M3).intValue(), 0, composerImpl, 0, 2);
                Modifier SelectionIndicator = BackgroundModifier.background(SizeModifiers.height(SizeModifiers.fillWidth(BaseModifier.EMPTY, 1.0f), 72.0f), ColorUtils2.fromLong(3875536895L), HashUtils.shape);
                Alignment.Vertical verticalBias = Alignment.Companion.getBottom();
                SpacedAlignedArrangement spacedAlignedArrangement2 = new SpacedAlignedArrangement(10.0f, true, new WindowCallbacks((byte) 12));
                boolean z3 = composerImpl.changedInstance(itemsForTab) | !(i4 != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(faceAdjustmentController))) | composerImpl.changedInstance(coroutineScope4) | composerImpl.changed(a2);
                Object M4 = composerImpl.rememberedValue();
                if (z3 || M4 == Composer.Companion.getEmpty()) {
                    M4 = new DispatchLambda9(itemsForTab, faceAdjustmentController, coroutineScope4, a2, (byte) 17);
                    composerImpl.updateRememberedValue(M4);
                }
                ComposeUtils4.renderPanelOutlined(SelectionIndicator, a2, null, spacedAlignedArrangement2, verticalBias, null, false, null, (Function1) M4, composerImpl, 221190, 460);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new ScopeUpdateLambda(faceAdjustmentController, i, i2, (byte) 2));
        }
    }

    public static final void drawVipTag(int i, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-588124750);
        int i3 = (composerImpl.changed(i) ? 4 : 2) | i2;
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i == 0) {
                composerImpl.startReplaceGroup(-1652724626);
                composerImpl.endReplaceGroup();
            } else {
                BaseModifier modifier2 = BaseModifier.EMPTY;
                if (i == 1) {
                    composerImpl.startReplaceGroup(-1652671120);
                    ComposeViewUtils.drawLabeledContent(R.drawable.icon_limited_free_tag, null, SizeModifiers.height(PaddingModifiers.padding(modifier2, 2.0f), 12.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                    composerImpl.endReplaceGroup();
                } else if (i != 2) {
                    composerImpl.startReplaceGroup(-1652105680);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1652375907);
                    ComposeViewUtils.drawLabeledContent(R.drawable.icon_vip_crown_tag, null, SizeModifiers.size(PaddingModifiers.padding(modifier2, 2.0f), 12.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new DispatchLambda2(i, i2, (byte) 0));
        }
    }

    public static final void drawVipBanner(final int i, final Padding padding, final boolean z, final Function0 factory2, final Function0 factory22, final Function0 factory23, Composer composer, final int i2) {
        factory2.getClass();
        factory22.getClass();
        factory23.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1533398420);
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(padding) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(factory22) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i3 & 74899) != 74898, i3 & 1)) {
            BoxScopeInstance boxAlignmentModifier = BoxScopeInstance.INSTANCE;
            BaseModifier modifier2 = BaseModifier.EMPTY;
            float f = 1;
            Modifier d = SizeModifiers.fillMaxWidth(modifier2, f);
            Alignment biasAlignment = Alignment.Companion.getTopCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, d);
            sz2.R.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            State g = SnapshotStateKt.rememberUpdatedState(factory2, composerImpl, 0);
            hgb d2 = IconResources.load(R.mipmap.home_vip_top_bg, composerImpl, 0);
            ImageComposables.image(d2, "Big Image", SizeModifiers.fillMaxWidth(modifier2, f), null, ContentScaling.crop, 0.0f, null, composerImpl, hgb.$stable | 0x61b0, 104);
            FlingStrategy arrangement = bd0.g;
            if (i == 1) {
                arrangement = new AlternateArrangement();
            }
            Modifier g2 = PaddingModifiers.padding(boxAlignmentModifier.align(SizeModifiers.fillMaxWidth(modifier2, f), biasAlignment), Offsets.extended(Offsets.sides(padding, 8), 44.0f, 0.0f, 13));
            boolean f2 = composerImpl.changed(g);
            Object M = composerImpl.rememberedValue();
            if (f2 || M == Composer.Companion.getEmpty()) {
                M = new StateSetter(g, (byte) 18);
                composerImpl.updateRememberedValue(M);
            }
            Modifier rowModifier = NavUtils.chainStageThree(g2, (Function1) M);
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getBottom(), composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l1);
            MiscUtils3.applyPair(hashCode1, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier4);
            rmi.b(factory22, SizeModifiers.size(modifier2, 50.0f), false, null, null, SettingsUtils.LightSpec, composerImpl, 0x180030 | i3 >> 12 & 14, 60);
            if (z) {
                composerImpl.startReplaceGroup(399780175);
                rmi.b(factory23, SizeModifiers.size(modifier2, 50.0f), false, null, null, SettingsUtils.DarkSpec, composerImpl, 1572918, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(400411552);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            Modifier l2 = PaddingModifiers.padding(boxAlignmentModifier.align(modifier2, Alignment.Companion.getBottomCenter()), 12.0f, 0.0f, 12.0f, 12.0f, 2);
            ColumnMeasurePolicy2 remember = ThemeDefaults2.remember(new SpacedAlignedArrangement(5.0f, true, new WindowCallbacks((byte) 12)), Alignment.Companion.getCenterHorizontally(), composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            mob l3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, l2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), remember);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l3);
            MiscUtils3.applyPair(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier5);
            String string = StringResources_androidKt.stringResource(R.string.home_vip_top_title, composerImpl, 0);
            long white = PackedColor.White;
            b96 g1 = b96.g;
            TextComposables.text(string, null, white, null, ComposeUtils8.packInt(16), g1, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
            String string2 = StringResources_androidKt.stringResource(R.string.vip_home_page_content, composerImpl, 0);
            OverflowMode b = new OverflowMode(white, 0L, null, 0L, 0, 0, 0L, 16777214);
            TextComposables.text(string2, null, 0L, null, ComposeUtils8.packInt(12), b96.e, 0L, null, 0L, 0, false, 0, 0, null, b, composerImpl, 1597440, 12582912, 130990);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new VipBannerLambda(i, padding, z, factory2, factory22, factory23, i2));
        }
    }

    public static boolean tryScalarSubscribe(Mapper2 mapper2, Subscribable subscribable, ava observer) {
        if (subscribable instanceof ValueProvider8) {
            Object obj;
            try {
                obj = ((ValueProvider8) subscribable).get();
            } catch (Throwable th) {
                ErrorHandler3.throwIfFatal(th);
                EmptyDisposable2.error(th, observer);
                return true;
            }
            if (obj == null) {
                EmptyDisposable2.complete(observer);
                return true;
            }
            Subscribable subscribable2;
            try {
                Object apply = mapper2.apply(obj);
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                subscribable2 = (Subscribable) apply;
            } catch (Throwable th2) {
                ErrorHandler3.throwIfFatal(th2);
                EmptyDisposable2.error(th2, observer);
                return true;
            }
            if (subscribable2 instanceof ValueProvider8) {
                Object obj2;
                try {
                    obj2 = ((ValueProvider8) subscribable2).get();
                } catch (Throwable th3) {
                    ErrorHandler3.throwIfFatal(th3);
                    EmptyDisposable2.error(th3, observer);
                    return true;
                }
                if (obj2 == null) {
                    EmptyDisposable2.complete(observer);
                    return true;
                }
                ScalarEmitter scalarEmitter = new ScalarEmitter(observer, obj2);
                observer.onSubscribe(scalarEmitter);
                scalarEmitter.run();
                return true;
            }
            subscribable2.subscribe(observer);
            return true;
        }
        return false;
    }
}
