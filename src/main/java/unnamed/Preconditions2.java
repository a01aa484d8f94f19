/*
 * Holds image and UI code plus a set of argument, state and index checks. buildErrorResult picks a
 * fallback image for a failed request by trying the request's sources in a fixed order.
 * MaterialPicker is a Compose function that collects the view model's material state and maps
 * items to FreckleTextureMaterial. It then emits a column that shows either a selectable list or a
 * loading/error view with a retry action. The check helpers return when their condition holds and
 * otherwise hand a message to LogUtils, Assertions2, Assertions3 or ffg; checkElementIndex and
 * checkPositionIndexes throw IndexOutOfBoundsException themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import coil3.request.NullRequestDataException;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.paging.LoadState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Abstract only for setEnabled; every other member is static and is called without an instance.
 */
public abstract class Preconditions2 {
    public abstract void setEnabled(boolean z);
    public static final TypographyStyle defaultTextStyle = TypographyStyle.TitleLarge;

    /**
     * Every path ends in a new ImageErrorResult holding the chosen image, the request and the
     * original throwable. The first non-null source wins, and if every source returns null the
     * result carries a null image.
     */
    public static final ImageErrorResult buildErrorResult(CacheRequest cacheRequest, Throwable th) {
        ImageResult imageResult;
        // Missing request data tries memoryFetcher and fallbackFactory before the other sources.
        if (th instanceof NullRequestDataException) {
            ImageResult imageResult2 = (ImageResult) cacheRequest.memoryFetcher.invoke(cacheRequest);
            ImageLoaderDefaults imageLoaderDefaults = cacheRequest.defaults;
            if (imageResult2 == null) {
                imageResult2 = (ImageResult) imageLoaderDefaults.fallbackFactory.invoke(cacheRequest);
            }
            if (imageResult2 == null) {
                imageResult2 = (ImageResult) cacheRequest.diskFetcher.invoke(cacheRequest);
                if (imageResult2 == null) {
                    imageResult2 = (ImageResult) imageLoaderDefaults.errorFactory.invoke(cacheRequest);
                }
            }
            imageResult = imageResult2;
        } else {
            // Other errors skip the memory and fallback sources: the disk fetcher is tried, then
            // the error factory.
            ImageResult imageResult3 = (ImageResult) cacheRequest.diskFetcher.invoke(cacheRequest);
            imageResult = imageResult3 == null ? (ImageResult) cacheRequest.defaults.errorFactory.invoke(cacheRequest) : imageResult3;
        }
        return new ImageErrorResult(imageResult, cacheRequest, th);
    }

    /**
     * Compose function: the caller's i2 change flags are merged with this call's own change
     * checks, and the body is skipped when nothing relevant changed. At the end, a restart lambda
     * holding the original arguments is registered so recomposition can call it again.
     */
    public static final void MaterialPicker(Modifier modifier, MakeupViewModel makeupViewModel, int i, Composer composer, int i2) {
        Modifier modifier2 = modifier;
        MakeupViewModel makeupViewModel2 = makeupViewModel;
        modifier2.getClass();
        makeupViewModel2.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1191391210);
        // Bit 32 marks a changed view model instance (16 if unchanged), and bit 256 marks a
        // changed i (128 if unchanged); these are ORed into the caller's flags.
        int consumerProvider = i2 | (startRestartGroup.changedInstance(makeupViewModel2) ? 32 : 16) | (startRestartGroup.changed(i) ? 256 : 128);
        // The body runs unless the bits under mask 147 equal 146. When they match, shouldExecute
        // decides using bit 1, and a skip takes the else branch to the group end.
        if (startRestartGroup.shouldExecute((consumerProvider & 147) != 146, consumerProvider & 1)) {
            MutableState collectAsState = eel.c(makeupViewModel2.stateHolder.materials, startRestartGroup, 0, 1);
            // The h() check runs even when bit 32 was set by the caller, so its slot is always read.
            boolean changed = (consumerProvider & 112) == 32 | startRestartGroup.changedInstance(makeupViewModel2);
            // Each remember block here follows the same rule: the stored object is rebuilt only
            // when its key changed or the slot still holds the empty marker e03.a. So the
            // BackgroundTaskContinuation is recreated per view model instance.
            Object rememberedValue = startRestartGroup.rememberedValue();
            AppInitializer3 appInitializer3 = e03.a;
            if (changed || rememberedValue == appInitializer3) {
                rememberedValue = new BackgroundTaskContinuation(makeupViewModel2, null, (byte) 8);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function2 binaryInvoker = (Function2) rememberedValue;
            int consumerProvider2 = consumerProvider >> 3;
            RuntimeUtils.rememberDerivedSingle(startRestartGroup, binaryInvoker, makeupViewModel2);
            // The mapped list is keyed on the items object. A new items value rebuilds every
            // FreckleTextureMaterial, while unrelated state changes reuse the cached list;
            // capacity comes from sizeOrDefault with 10 as the fallback.
            boolean changed2 = startRestartGroup.changed(((LoadState) collectAsState.getValue()).items);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == appInitializer3) {
                Iterable iterable = (Iterable) ((LoadState) collectAsState.getValue()).items;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new FreckleTextureMaterial((MakeupRemoteMaterial) it.next()));
                }
                rememberedValue2 = arrayList;
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            MakeupMaterialRepository makeupMaterialRepository = makeupViewModel2.repository;
            Context context = (Context) startRestartGroup.consume(CompositionLocals2.b);
            boolean changed3 = startRestartGroup.changed(makeupMaterialRepository);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue3 == appInitializer3) {
                // One StateNodeFactory per repository instance, shared by every list item built
                // below.
                rememberedValue3 = new StateNodeFactory(makeupMaterialRepository);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            StateNodeFactory stateNodeFactory = (StateNodeFactory) rememberedValue3;
            MeasurePolicy m = ColumnKt.columnMeasurePolicy(bd0.betweenSpec, Alignment3.defaultAlignment, startRestartGroup, 0);
            int i3 = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            mob currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            sz2.R.getClass();
            // Emits the column node: it is created while the composer is inserting and reused
            // otherwise. Then measure policy, composition locals and key hash are written,
            // reconcile runs, and the modifier is set last.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), m);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i3));
            ComposeSlot.reconcile(startRestartGroup);
            ComposeSlot.set(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), materialize);
            // The list is shown once it has items; otherwise the loading or error state is shown.
            if (((LoadState) collectAsState.getValue()).showList || !list.isEmpty()) {
                startRestartGroup.startReplaceGroup(2115948213);
                // Looks for the list entry whose id equals the default material's id, so selection
                // uses the list's own instance; a null default makes equals fail for every entry.
                Iterator it2 = list.iterator();
                Object obj;
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it2.next();
                    String id = ((FreckleTextureMaterial) next).getId();
                    FreckleTextureMaterial defaultMaterial = makeupViewModel2.getDefaultMaterial();
                    if (id.equals(defaultMaterial != null ? defaultMaterial.getId() : null)) {
                        obj = next;
                        break;
                    }
                }
                FreckleTextureMaterial freckleTextureMaterial = (FreckleTextureMaterial) obj;
                // With no match the default material is used as is, which is null when the view
                // model has none.
                if (freckleTextureMaterial == null) {
                    freckleTextureMaterial = makeupViewModel2.getDefaultMaterial();
                }
                FreckleTextureMaterial freckleTextureMaterial2 = freckleTextureMaterial;
                boolean changed4 = (consumerProvider & 112) == 32 | startRestartGroup.changedInstance(makeupViewModel2);
                Object rememberedValue4 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue4 == appInitializer3) {
                    rememberedValue4 = new ReceiverAction(1, makeupViewModel2, MakeupViewModel.class, "select", "select(Lcom/ralbenex/bodybeautify/controller/makeup/freckle/FreckleTextureMaterial;)V", 0, (byte) 4);
                    startRestartGroup.updateRememberedValue(rememberedValue4);
                }
                // (consumerProvider >> 3) & 112 moves i's change bits from 256/128 down to 32/16
                // for ListSelector's second parameter; for example, 256 becomes 32.
                AdSdkComposables.ListSelector(null, i, new MaterialItemFactory(context, makeupMaterialRepository, collectAsState, stateNodeFactory, (byte) 0), freckleTextureMaterial2, list, AppUtils.p(1380715425, new MaterialContent(makeupMaterialRepository, collectAsState, (byte) 0), startRestartGroup), (Function1) ((w58) rememberedValue4), startRestartGroup, ((consumerProvider >> 3) & 112) | 196608, 1);
                startRestartGroup.endBlock(false);
            } else {
                startRestartGroup.startReplaceGroup(2115593449);
                boolean z = ((LoadState) collectAsState.getValue()).isLoading;
                Throwable th = ((LoadState) collectAsState.getValue()).error;
                long j = ((LoadState) collectAsState.getValue()).timestamp;
                boolean changed5 = (consumerProvider & 112) == 32 | startRestartGroup.changedInstance(makeupViewModel2);
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (changed5 || rememberedValue5 == appInitializer3) {
                    rememberedValue5 = new ViewActionFunction(0, makeupViewModel2, MakeupViewModel.class, "retryList", "retryList()V", 0, (byte) 27);
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                // (consumerProvider2 >> 3) & 14 equals (consumerProvider >> 6) & 14, moving i's
                // bits down to 4/2 for the first parameter; for example, 128 becomes 2.
                AdSdkComposables.ErrorWithTimestamp(i, z, th, j, (Function0) ((w58) rememberedValue5), startRestartGroup, (consumerProvider2 >> 3) & 14);
                startRestartGroup.endBlock(false);
            }
            // Closes the node opened by startReusableNode on the path that ran the body.
            startRestartGroup.endBlock(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means no restart lambda is needed; otherwise TappableContent captures the
        // original modifier, view model, i and i2 for the next call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TappableContent(modifier, makeupViewModel, i, i2, (byte) 27));
        }
    }

    /**
     * This builds a message only and does not check the range. A valid index with a non-negative
     * size still gets the "greater than size" text. A negative size calls LogUtils.fail and returns
     * null.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return DpSizeUtil.format("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return DpSizeUtil.format("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        LogUtils.fail(MiscUtils.appendInt(i2, "negative size: "));
        return null;
    }

    /**
     * The message is formatted only on failure, so passing checks skip the formatting work; the
     * other checkArgument variants below follow the same pattern.
     */
    public static void checkArgumentWithIntPair(int i, int i2, String str, boolean z) {
        if (z) {
            return;
        }
        LogUtils.fail(DpSizeUtil.format(str, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    public static void checkArgumentWithLong(long j, String str, boolean z) {
        if (z) {
            return;
        }
        LogUtils.fail(DpSizeUtil.format(str, j));
    }

    public static void checkArgumentWithInt(String str, int i, boolean z) {
        if (z) {
            return;
        }
        LogUtils.fail(DpSizeUtil.format(str, i));
    }

    public static void checkStateTrue(boolean z) {
        if (z) {
            return;
        }
        Assertions2.fail();
    }

    public static void checkArgumentWithMessage(boolean z, String str) {
        if (z) {
            return;
        }
        LogUtils.fail(str);
    }

    public static void checkArgumentWithObject(boolean z, String str, Object obj) {
        if (z) {
            return;
        }
        LogUtils.fail(DpSizeUtil.format(str, obj));
    }

    /**
     * The valid range is 0 <= i < size, so for size 3 the index 3 throws. A negative size with a
     * non-negative index goes to LogUtils.fail and throws IllegalArgumentException.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String format;
            if (i < 0) {
                format = DpSizeUtil.format("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    LogUtils.fail(MiscUtils.appendInt(i2, "negative size: "));
                    throw new IllegalArgumentException(MiscUtils.appendInt(i2, "negative size: "));
                }
                format = DpSizeUtil.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(format);
        }
    }

    /**
     * Only future2 is tested; obj is used only as the message argument.
     */
    public static void checkNotNullWithMessage(Future2 future2, Object obj, String str) {
        if (future2 != null) {
            return;
        }
        ffg.fail(DpSizeUtil.format(str, obj));
    }

    /**
     * getClass throws NullPointerException for null and otherwise has no effect.
     */
    public static void requireNonNull(Object obj) {
        obj.getClass();
    }

    public static void checkNotNullMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        ffg.fail(str);
    }

    /**
     * The inclusive upper bound lets the index equal size: for size 3, index 3 passes here, while
     * checkElementIndex rejects it.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        Assertions3.fail(badPositionIndex(i, i2, "index"));
    }

    /**
     * Passes when 0 <= start <= end <= size, and the message names the first problem found. Start
     * -1 gives the start index text; start 2 and end 7 with size 5 gives the end index text from
     * badPositionIndex; start 2 with end 1 gives the end-less-than-start text.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String str = "start index";
        if (i < 0 || i2 < i || i2 > i3) {
            String string = i >= 0 && i <= i3 ? (i2 < 0 || i2 > i3) ? badPositionIndex(i2, i3, "end index") : DpSizeUtil.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)) : badPositionIndex(i, i3, str);
            throw new IndexOutOfBoundsException(string);
        }
    }

    /**
     * Same shape as checkArgumentWithMessage but reports through LogUtils.failWithMessage.
     */
    public static void checkArgumentWithSnippet(String str, boolean z) {
        if (z) {
            return;
        }
        LogUtils.failWithMessage(str);
    }

    public static void checkStateNoArgs(boolean z) {
        if (z) {
            return;
        }
        // Reached only when the state is false; checkStateTrue does the same through
        // Assertions2.fail.
        Assertions3.failNoArgs();
    }
}
