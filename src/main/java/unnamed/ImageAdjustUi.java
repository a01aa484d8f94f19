/*
 * Holds two unrelated static helpers: a Compose banner and a shortcut for subscribing to sources
 * that can hand over a value directly. drawVipBanner emits a full-width, top-centred box with a
 * cropped background image, a padded column holding one or two 50-size controls, and a
 * bottom-centred column of white title and content text. It then registers a restart lambda so
 * Compose can rerun it with the same arguments. tryScalarSubscribe reads such a value, maps it,
 * and either delivers the mapped scalar straight to the observer or subscribes the observer to the
 * mapped source, sending errors and empty results to the observer itself.
 */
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
    // drawHslItem, drawHslList and drawVipTag (the face adjustment panel's option list) moved to
    // FaceAdjustmentPanels.

    public static final void drawVipBanner(final int i, final Padding padding, final boolean z, final Function0 factory2, final Function0 factory22, final Function0 factory23, Composer composer, final int i2) {
        // The getClass calls act as null checks. A null factory throws NullPointerException before
        // any group is started.
        factory2.getClass();
        factory22.getClass();
        factory23.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the end, after both the
        // execute and the skip branch. Any new branch must keep the groups balanced.
        composerImpl.startRestartGroup(-1533398420);
        // i3 adds one change slot per compared parameter: 2 when unchanged, 4 when changed,
        // shifted to that parameter's position. For example, padding gives 16 or 32, z gives 128
        // or 256, and factory22 gives 8192 or 16384. factory2 and factory23 add nothing here, so
        // their slots come only from i2.
        int i3 = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(padding) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(factory22) ? 16384 : 8192);
        // The mask 74899 keeps bit 0 and the "unchanged" bit of all six parameter slots. The body
        // is skipped only when all six are set and bit 0 is clear, which gives exactly 74898.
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
            // Each startReusableNode has a matching endNode below. The button column and the text
            // column are each closed in turn, and the outer box is closed last.
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node in this order, the same order the two inner nodes use.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier3);
            // rememberUpdatedState holds the latest factory2, so the remembered StateSetter reads
            // the current lambda without being rebuilt each time factory2 changes.
            State g = SnapshotStateKt.rememberUpdatedState(factory2, composerImpl, 0);
            hgb d2 = IconResources.load(R.mipmap.home_vip_top_bg, composerImpl, 0);
            ImageComposables.image(d2, "Big Image", SizeModifiers.fillMaxWidth(modifier2, f), null, ContentScaling.crop, 0.0f, null, composerImpl, hgb.$stable | 0x61b0, 104);
            FlingStrategy arrangement = bd0.g;
            // The column arrangement defaults to bd0.g and switches to AlternateArrangement only
            // when i equals 1. For example, i = 0 or i = 2 keep the default.
            if (i == 1) {
                arrangement = new AlternateArrangement();
            }
            // The control column is aligned top-centre inside the box. Its padding is built from
            // the caller's padding through Offsets.sides and Offsets.extended.
            Modifier g2 = PaddingModifiers.padding(boxAlignmentModifier.align(SizeModifiers.fillMaxWidth(modifier2, f), biasAlignment), Offsets.extended(Offsets.sides(padding, 8), 44.0f, 0.0f, 13));
            boolean f2 = composerImpl.changed(g);
            Object M = composerImpl.rememberedValue();
            // The StateSetter is rebuilt only when the State object changes or nothing is
            // remembered yet. Otherwise the stored instance is reused across recompositions.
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
            // i3 >> 12 & 14 moves factory22's change slot into rmi.b's first parameter slot, so
            // rmi.b can skip using the comparison already made here.
            rmi.b(factory22, SizeModifiers.size(modifier2, 50.0f), false, null, null, SettingsUtils.LightSpec, composerImpl, 0x180030 | i3 >> 12 & 14, 60);
            // The second control is drawn only when z is true. The two replace groups have
            // distinct keys so the branches' slot data stay apart, and the empty group keeps the
            // structure balanced when z is false.
            if (z) {
                composerImpl.startReplaceGroup(399780175);
                rmi.b(factory23, SizeModifiers.size(modifier2, 50.0f), false, null, null, SettingsUtils.DarkSpec, composerImpl, 1572918, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(400411552);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The second child of the box is a bottom-centred column that stacks the title and the
            // content text with the remembered spaced arrangement.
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
            // The title gets white through the colour argument and size packInt(16).
            TextComposables.text(string, null, white, null, ComposeUtils8.packInt(16), g1, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
            String string2 = StringResources_androidKt.stringResource(R.string.vip_home_page_content, composerImpl, 0);
            OverflowMode b = new OverflowMode(white, 0L, null, 0L, 0, 0, 0L, 16777214);
            // The content text has no colour argument; its white comes from the OverflowMode style
            // object, with size packInt(12).
            TextComposables.text(string2, null, 0L, null, ComposeUtils8.packInt(12), b96.e, 0L, null, 0L, 0, false, 0, 0, null, b, composerImpl, 1597440, 12582912, 130990);
            composerImpl.endNode();
            // This endNode closes the outer box. The one just before it closes the text column.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted banner in place.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise
        // VipBannerLambda captures every argument, including the original i2, so Compose can call
        // the banner again.
        ScopeUpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateScope(new VipBannerLambda(i, padding, z, factory2, factory22, factory23, i2));
        }
    }

    /**
     * Returns true when the source is a ValueProvider8 and the observer has been fully handled
     * here. False means the source can't hand over a value this way, so the caller must subscribe
     * normally.
     */
    public static boolean tryScalarSubscribe(Mapper2 mapper2, Subscribable subscribable, ava observer) {
        if (subscribable instanceof ValueProvider8) {
            Object obj;
            try {
                obj = ((ValueProvider8) subscribable).get();
            } catch (Throwable th) {
                // throwIfFatal may rethrow the throwable. Anything it lets through is sent to the
                // observer as an error, and true is returned.
                ErrorHandler3.throwIfFatal(th);
                EmptyDisposable2.error(th, observer);
                return true;
            }
            // A null value counts as empty: the observer is completed and the mapper is never
            // called.
            if (obj == null) {
                EmptyDisposable2.complete(observer);
                return true;
            }
            Subscribable subscribable2;
            try {
                Object apply = mapper2.apply(obj);
                // A null from the mapper becomes a NullPointerException, which the catch below
                // sends to the observer.
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                subscribable2 = (Subscribable) apply;
            } catch (Throwable th2) {
                ErrorHandler3.throwIfFatal(th2);
                EmptyDisposable2.error(th2, observer);
                return true;
            }
            // If the mapped source can also hand over its value directly, that value is read and
            // delivered through a ScalarEmitter with no real subscription. A null value again
            // means completion.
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
                // onSubscribe must come before run, so the observer holds the ScalarEmitter before
                // the value arrives.
                observer.onSubscribe(scalarEmitter);
                scalarEmitter.run();
                return true;
            }
            // For any other mapped source, the observer subscribes to it directly. True is still
            // returned because the caller has nothing left to do.
            subscribable2.subscribe(observer);
            return true;
        }
        return false;
    }
}
