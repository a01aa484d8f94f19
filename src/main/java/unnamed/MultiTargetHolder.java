/*
 * Each instance fills one role: it keeps a collaborator in target and a byte tag in kind, and each
 * method casts target to the type that its role needs. A method called on an instance built for
 * another role fails with a ClassCastException. Only get, toString and matches read kind; all
 * other methods ignore it. The roles cover point and segment geometry, canvas transforms on an
 * AdCoordinator's layout, memory-cache key creation and lookup for image requests, RecyclerView
 * item animations, Parcel encoding of packed unit values, ad and selection callback forwarding,
 * crash-report task building and class-symbol collection.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.ralbenex.database.bean.PhotoAlbum;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.CallAdapter;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class MultiTargetHolder implements SelectionListener,
        EventListener2,
        AlbumSelectListener,
        SelectionFilter,
        ResultCallback9,
        Positioner,
        ResultListener2,
        ObjectProvider,
        Mapper2,
        PairAcceptor,
        EventSink2,
        TouchListener2,
        BinaryOperation,
        PAGAppOpenAdInteractionListener,
        ThumbnailListener2 {
    /**
     * Tag set once by the constructor. Kind 13 makes get return a package name and kind 10 makes
     * toString format a delivery location; every other value falls to the default branches.
     */
    public final byte kind;
    /**
     * Not final, so the byte-only constructor leaves it null until assigned. Its runtime type must
     * match whichever methods the instance will serve.
     */
    public Object target;

    public MultiTargetHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 4 instance whose array later serves as the per-coordinate deltas in scalePoints. A null
     * array is rejected at once instead of failing later.
     */
    public MultiTargetHolder(float[] values) {
        this.kind = 4;
        if (values == null) {
            throw new NullPointerException();
        }
        this.target = values;
    }

    public MultiTargetHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Only the first object is stored; the second argument is accepted but not kept.
     */
    public MultiTargetHolder(Object target, Object target2, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a kind 2 table of segment rows. Interval i3 spans arr2[i3] to arr2[i3 + 1], and point
     * k of row fArr[i3] is paired with point k of fArr[i3 + 1]. arr supplies one command code per
     * interval. arr2 must not be empty: a single value gives zero rows, and an empty array makes
     * the row count negative.
     */
    public MultiTargetHolder(
            int[] arr,
            float[] arr2,
            float[][] fArr
    ) {
        this.kind = 2;

        // i holds the last explicit mode, 1 or 2, so that code 3 can toggle it. i2 is the mode
        // handed to the segments. An unknown code keeps the previous interval's mode. For example,
        // codes [3, 3, 0, 3] give modes 2, 1, 3 and 2.
        int i = 1;
        int length = arr2.length - 1;
        AreaSegment[][] segmentRows = new AreaSegment[length][];

        int i2 = 1;
        for (int i3 = 0; i3 < length; i3 = i3 + 1) {
            switch (arr[i3]) {
                case 0:
                    i2 = 3;
                    break;
                case 1:
                    i = 1;
                    i2 = i;
                    break;
                case 2:
                    i = 2;
                    i2 = i;
                    break;
                case 3:
                    // alternates between modes 1 and 2
                    if (i == 1) {
                        i = 2;
                    } else {
                        i = 1;
                    }
                    i2 = i;
                    break;
                case 4:
                    i2 = 4;
                    break;
                case 5:
                    i2 = 5;
                    break;
            }

            float[] fArr2 = fArr[i3];
            float[] fArr3 = fArr[i3 + 1];
            float f = arr2[i3];
            float f2 = arr2[i3 + 1];
            // Points are read as x,y pairs, so the count is half the row length rounded up; a row
            // of 4 values gives 2 segments. The next row must be at least as long as this one.
            AreaSegment[] segments = new AreaSegment[((fArr2.length / 2) + (fArr2.length % 2))];
            for (int i4 = 0; i4 < segments.length; i4 = i4 + 1) {
                int i5 = i4 * 2;
                segments[i4] = new AreaSegment(
                        i2,
                        f,
                        f2,
                        fArr2[i5],
                        fArr2[i5 + 1],
                        fArr3[i5],
                        fArr3[i5 + 1]

                );
            }
            segmentRows[i3] = segments;
        }
        this.target = segmentRows;
    }

    /**
     * Bits in i select defaults. Bit 1 zeroes f, bit 4 replaces f2 with the high-half float of
     * getDurationValue, and bit 8 replaces f3 with the low-half float. The second coordinate is
     * always 0 and the final argument always 1. For example, i = 13 draws from (0, 0) to the full
     * packed size.
     */
    public static void transformCanvasDefault(
            MultiTargetHolder multiTargetHolder,
            float f,
            float f2,
            float f3,
            int i
    ) {
        float f4 = 0.0f;
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        AdCoordinator adCoordinator = (AdCoordinator) multiTargetHolder.target;
        if ((i & 4) != 0) {
            f2 = Float.intBitsToFloat((int) (adCoordinator.getDurationValue() >> 32));
        }
        if ((i & 8) != 0) {
            f3 = Float.intBitsToFloat((int) (adCoordinator.getDurationValue() & 4294967295L));
        }
        multiTargetHolder.transformCanvas(f, f4, f2, f3, 1);
    }

    /**
     * Dismisses the dialog and clears the loading flag, then launches the album work on the main
     * dispatcher in the fragment's scope. A CloudStateLambda runs when that work completes. If the
     * fragment's scope was never set, Intrinsics throws before anything is launched.
     */
    @Override
    public void onAlbumSelected(CloudAlbumDialog dialog, PhotoAlbum album) {
        dialog.dismiss();
        CloudBackupFragment fragment = (CloudBackupFragment) this.target;
        fragment.setLoading(false);
        CoroutineScope coroutineScope4 = fragment.scope;
        if (coroutineScope4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        BuildersKt.launch(coroutineScope4, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StateMachineCoroutine(
                                album,
                                fragment,
                                null,
                                (byte) 11
                        ))
                .whenComplete(new CloudStateLambda(fragment, (byte) 1));
    }

    /**
     * Stores obj2 in the map under the key that the target mapper derives from it. A second value
     * with the same derived key replaces the first.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((Map) obj).put(((Mapper2) this.target).transform(obj2), obj2);
    }

    /**
     * Hands obj2 to the consumer and returns obj unchanged, so in a fold the accumulator passes
     * straight through.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        EventRecord eventRecord = (EventRecord) obj2;
        ((ValueConsumer) this.target).accept(eventRecord);
        return obj;
    }

    /**
     * A SelectableItem's holder state is disabled before the event is forwarded. The event is
     * dropped when the host has no listener.
     */
    @Override
    public void onSelectionChanged(Selectable selectable, boolean z) {
        if (selectable instanceof SelectableItem) {
            ((SelectableItem) selectable).holder.getState().setEnabled(false);
        }
        SelectionListener selectionListener = ((androidx.appcompat.widget.a_2) this.target).listener;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectable, z);
        }
    }

    /**
     * Adds f times the stored array element to each coordinate in place, stepping by x,y pairs.
     * fArr needs even length and the stored array must be at least as long. For example, stored
     * [1, 2], f = 0.5 and fArr [10, 10] give [10.5, 11].
     */
    @Override
    public void scalePoints(float f, float[] fArr) {
        for (int i = 0; i < fArr.length; i += 2) {
            fArr[i] = fArr[i] + (((float[]) this.target)[i] * f);
            fArr[i + 1] = fArr[i + 1] + (((float[]) this.target)[i + 1] * f);
        }
    }

    public void drawWithPaint(PathHandle path, int i) {
        ((AdCoordinator) this.target).getLayout().drawImageColor(path, i);
    }

    public void transformCanvas(float f, float f2, float f3, float f4, int i) {
        ((AdCoordinator) this.target).getLayout().drawRect(f, f2, f3, f4, i);
    }

    /**
     * Returns an already-completed task with a null result in two cases: when settings are null
     * and when the pending throwable is an OutOfMemoryError, because those reports go out on
     * restart. Otherwise it combines two tasks into one. The first is the handler's new report
     * task; the second sends reports on the worker's executor.
     */
    @Override
    public FlowChannel buildCrashReportTask(Object a) {
        AppSettings a2 = (AppSettings) a;
        ReportData reportData = (ReportData) this.target;
        if (a2 == null) {
            Log.w(
                    "FirebaseCrashlytics",
                    "Received null app settings, cannot send reports at crash time.",
                    null
            );
            return TaskUtils.completed(null);
        }
        Throwable throwable = reportData.throwable;
        ReportHandler handler = reportData.handler;
        if (throwable instanceof OutOfMemoryError) {
            Log.i("FirebaseCrashlytics", "OOMs will be sent on restart", null);
            return TaskUtils.completed(null);
        }
        ReportExecutor executor = ReportHandler.sharedExecutor;
        return TaskUtils.combine((List) Arrays.asList(new Observable4[]{
                handler.newReportTask(),
                handler.reportManager.sendReports(null, (SerialExecutor2) handler.worker.executor)
        }));
    }

    public void writeByteField(byte b) {
        ((Parcel) this.target).writeByte(b);
    }

    public void writeFloatField(float f) {
        ((Parcel) this.target).writeFloat(f);
    }

    /**
     * For kind 13 the target is a provider of a Context, and the Context's package name is
     * returned. A null name goes to ProvisionChecks.fail. Every other kind returns the target
     * itself.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 13:
                String packageName = ((Context) ((ObjectProvider) this.target).get()).getPackageName();
                if (packageName != null) {
                    return packageName;
                }
                ProvisionChecks.fail("Cannot return null from a non-@Nullable @Provides method");
                return null;
            default:
                return this.target;
        }
    }

    /**
     * The thunk yields a packed offset with x in the high 32 bits and y in the low 32 bits. Each
     * axis is resolved separately from the bounds origin plus that offset. Only the x axis takes
     * the layout direction; y always passes true. The two results are repacked the same way. For
     * example, bounds.x = 10 with offset x = 5 resolves from 15.
     */
    @Override
    public long resolveOffset(ImageSpanAlignment bounds, long j, LayoutDirectionMode direction, long j2) {
        long offset = ((PositionValue) ((ValueThunk) this.target).invoke()).value;
        int a = OffsetMath.resolveAxis(bounds.x + (int) (offset >> 32), (int) (j2 >> 32), (int) (j >> 32),
                direction == LayoutDirectionMode.Ltr);
        return OffsetMath.resolveAxis(bounds.y + (int) (offset & 4294967295L), (int) (j2 & 4294967295L),
                (int) (j & 4294967295L), true) & 4294967295L | ((long) a << 32);
    }

    /**
     * Keeps only member descriptors whose type constructor leads to a ClassSymbol. The resolver's
     * replacement is used when it has one, otherwise the symbol itself. Output follows descriptor
     * order, and entries that are not classes are skipped.
     */
    @Override
    public Iterable collectChildren(Object obj) {
        ClassResolver resolver = (ClassResolver) this.target;
        Collection descriptors = ((ClassSymbol) obj).getMemberScope().getDescriptors();
        ArrayList arrayList = new ArrayList();
        for (Object next : descriptors) {
            DeclarationSymbol declaration =
                    ((TypeRef) next).getConstructor().getDeclarationDescriptor();
            ClassSymbol resolved = null;
            DeclarationSymbol classifier;
            if (declaration != null) {
                classifier = declaration.getClassDescriptor();
            } else {
                classifier = null;
            }
            ClassSymbol classSymbol;
            if (classifier instanceof ClassSymbol) {
                classSymbol = (ClassSymbol) classifier;
            } else {
                classSymbol = null;
            }
            if (classSymbol != null) {
                resolved = resolver.resolve(classSymbol);
                if (resolved == null) {
                    resolved = classSymbol;
                }
            }
            if (resolved != null) {
                arrayList.add(resolved);
            }
        }
        return arrayList;
    }

    /**
     * The only effect is a null check, which throws on a null state.
     */
    @Override
    public void onResult(TouchMatrixState state) {
        state.getClass();
    }

    /**
     * The host's anchor is never selectable. Any other item defers to the host's listener, and the
     * answer is false when there is no listener.
     */
    @Override
    public boolean canSelect(Selectable selectable) {
        SelectionHost selectionHost = (androidx.appcompat.widget.a_2) this.target;
        if (selectable != selectionHost.anchor) {
            SelectionTag selectionTag = ((SelectableItem) selectable).tag;
            SelectionListener selectionListener = selectionHost.listener;
            if (selectionListener != null) {
                return selectionListener.canSelect(selectable);
            }
        }
        return false;
    }

    /**
     * Writes one tag byte, then the float value for every type other than the unspecified one (0).
     * A reader must follow the same rule to stay aligned with the Parcel.
     */
    public void writeUnitValue(long value) {
        long type = PackedUnit.getType(value);
        boolean unspecified = PackedUnitType.matches(type, 0L);
        // type tag: 0 for an unspecified value, 1 and 2 for the two unit kinds
        int tag = 0;
        if (!unspecified) {
            if (PackedUnitType.matches(type, 4294967296L)) {
                tag = 1;
            } else if (PackedUnitType.matches(type, 8589934592L)) {
                tag = 2;
            }
        }
        writeByteField((byte) tag);
        if (!PackedUnitType.matches(PackedUnit.getType(value), 0L)) {
            writeFloatField(PackedUnit.getValue(value));
        }
    }

    /**
     * Returns the memory-cache entry only if all of these hold: reads are enabled, a store exists
     * and holds the key, the bitmap config suits the request, and the cached size fits the
     * requested size. Any failed check yields null, so the caller loads afresh.
     */
    public CachedImage getCachedImage(LoadRequest request, CacheKey key, TargetSize size, FitMode fitMode) {
        CacheMode memoryCachePolicy = request.memoryCachePolicy;
        SizePrecision precision = request.precision;
        if (memoryCachePolicy.readEnabled) {
            MemoryStore memoryStore = ((ImageLoaderState) this.target).getMemoryCache();
            CachedImage cached;
            if (memoryStore != null) {
                cached = memoryStore.get(key);
            } else {
                cached = null;
            }
            if (cached != null) {
                LoadedImage image = cached.image;
                BitmapImage bitmapImage;
                if (image instanceof BitmapImage) {
                    bitmapImage = (BitmapImage) image;
                } else {
                    bitmapImage = null;
                }
                boolean configValid;
                if (bitmapImage == null) {
                    configValid = true;
                } else {
                    Bitmap.Config config = bitmapImage.bitmap.getConfig();
                    // A bitmap with no reported config is judged as ARGB_8888. Images that are not
                    // bitmaps skip this check.
                    configValid = BitmapConfigs.isValid(request, config == null ? Bitmap.Config.ARGB_8888 : config);
                }
                if (configValid) {
                    // Keys made by createCacheKey with a size extra must match the requested size
                    // string exactly; no ratio test is used.
                    String sizeKey = (String) key.extras.get("coil#size");
                    if (sizeKey != null) {
                        if (!sizeKey.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        Object sampled = cached.extras.get("coil#is_sampled");
                        Boolean isSampled;
                        if (sampled instanceof Boolean) {
                            isSampled = (Boolean) sampled;
                        } else {
                            isSampled = null;
                        }
                        // The size test runs for sampled entries, or when a specific size was
                        // requested and precision is not INEXACT. Otherwise any entry is accepted.
                        if ((isSampled != null ? isSampled.booleanValue() : false)
                                || !Intrinsics.areEqual(size, TargetSize.ORIGINAL) && precision != SizePrecision.INEXACT) {
                            int width = image.getWidth();
                            int height = image.getHeight();
                            TargetSize maxSize;
                            if (image instanceof BitmapImage) {
                                maxSize = (TargetSize) ParamsResolver.resolve(request, RequestExtras.maxSize);
                            } else {
                                maxSize = TargetSize.ORIGINAL;
                            }
                            SizeDimension requestedWidth = size.width;
                            // A dimension that is not in pixels counts as unbounded
                            // (Integer.MAX_VALUE). The target is the smaller of the requested size
                            // and the request's max size on each axis.
                            int widthLimit = requestedWidth instanceof PixelDimension
                                    ? ((PixelDimension) requestedWidth).px : Integer.MAX_VALUE;
                            SizeDimension maxWidth = maxSize.width;
                            int dstWidth = Math.min(widthLimit,
                                    maxWidth instanceof PixelDimension ? ((PixelDimension) maxWidth).px : Integer.MAX_VALUE);
                            SizeDimension requestedHeight = size.height;
                            int heightLimit = requestedHeight instanceof PixelDimension
                                    ? ((PixelDimension) requestedHeight).px : Integer.MAX_VALUE;
                            SizeDimension maxHeight = maxSize.height;
                            int dstHeight = Math.min(heightLimit,
                                    maxHeight instanceof PixelDimension ? ((PixelDimension) maxHeight).px : Integer.MAX_VALUE);
                            double ratio = (double) dstWidth / width;
                            double heightRatio = (double) dstHeight / height;
                            // If either axis is unbounded, FitMode.FIT replaces the given mode.
                            // Ordinal 0 keeps the larger scale ratio and ordinal 1 the smaller;
                            // delta is measured on the axis chosen.
                            int ordinal = (dstWidth != Integer.MAX_VALUE && dstHeight != Integer.MAX_VALUE
                                    ? fitMode : FitMode.FIT).ordinal();
                            int delta;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    WhenChecks.noBranch();
                                    return null;
                                }
                                if (ratio < heightRatio) {
                                    delta = Math.abs(dstWidth - width);
                                } else {
                                    delta = Math.abs(dstHeight - height);
                                    ratio = heightRatio;
                                }
                            } else if (ratio > heightRatio) {
                                delta = Math.abs(dstWidth - width);
                            } else {
                                delta = Math.abs(dstHeight - height);
                                ratio = heightRatio;
                            }
                            // A difference of at most 1 pixel always passes. Otherwise precision
                            // ordinal 0 requires an exact ratio of 1, and ordinal 1 requires ratio
                            // <= 1, meaning the cached image is not smaller than needed. For
                            // example, cached 200x100 against 100x100: mode 0 picks height, delta
                            // 0, accepted. Mode 1 picks width, ratio 0.5, which passes only under
                            // ordinal 1.
                            if (delta > 1) {
                                int precisionOrdinal = precision.ordinal();
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        WhenChecks.noBranch();
                                        return null;
                                    }
                                    if (!(ratio <= 1.0)) {
                                        return null;
                                    }
                                } else if (ratio != 1.0) {
                                    return null;
                                }
                            }
                        }
                    }
                    return cached;
                }
            }
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
        DoneListener doneListener = interstitialHolder.doneListener;
        if (doneListener != null) {
            doneListener.onClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        DoneListener doneListener = ((InterstitialHolder) this.target).doneListener;
        if (doneListener != null) {
            doneListener.onDismissed();
        }
    }

    /**
     * Both callbacks go to the same listener, onShown first and then afterShown. Neither runs if
     * no listener is set.
     */
    @Override
    public void onAdShowed() {
        InterstitialHolder interstitialHolder = (InterstitialHolder) this.target;
        DoneListener doneListener = interstitialHolder.doneListener;
        if (doneListener != null) {
            doneListener.onShown();
            interstitialHolder.doneListener.afterShown();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((DispatchLambda9) this.target).invoke(obj);
    }

    /**
     * Shrinks the packed size by f + f3 horizontally and f2 + f4 vertically, then calls scale(f,
     * f2) on the layout. For example, 100x50 with insets 10, 5, 10, 5 becomes 80x40. A negative or
     * NaN result triggers the failure call.
     */
    public void adjustBounds(float f, float f2, float f3, float f4) {
        AdCoordinator adCoordinator = (AdCoordinator) this.target;
        CanvasOperations i = adCoordinator.getLayout();
        float width = Float.intBitsToFloat((int) (adCoordinator.getDurationValue() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (adCoordinator.getDurationValue() & 4294967295L)) - (f4 + f2);
        long packedWidth = Float.floatToRawIntBits(width);
        long packedSize = Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
        if (!(Float.intBitsToFloat((int) (packedSize >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (packedSize & 4294967295L)) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        adCoordinator.setSourceDuration(packedSize);
        i.scale(f, f2);
    }

    /**
     * Returns null when memory caching is disabled. An explicit request key is used as is.
     * Otherwise the first keyer whose matcher accepts the data and yields a non-null key wins, and
     * null is returned if none does.
     */
    public CacheKey createCacheKey(LoadRequest request, Object data, RequestOptions2 options, LoadEvents events) {
        CacheMode memoryCachePolicy = request.memoryCachePolicy;
        Map extras = request.memoryCacheKeyExtras;
        if (memoryCachePolicy != CacheMode.DISABLED) {
            String explicitKey = request.memoryCacheKey;
            if (explicitKey != null) {
                return new CacheKey(explicitKey, extras);
            }
            List keyers = ((ImageLoaderState) this.target).registry.keyers;
            int size = ((Collection) keyers).size();
            int i = 0;
            String key;
            while (true) {
                if (i >= size) {
                    key = null;
                    break;
                }
                ObjectPair2 pair = (ObjectPair2) keyers.get(i);
                KeyMaker keyMaker = (KeyMaker) pair.first;
                if (((TypeMatcher) pair.second).accepts(data)) {
                    key = keyMaker.key(data, options);
                    if (key != null) {
                        break;
                    }
                }
                i++;
            }
            if (key == null) {
                return null;
            }
            // Size-dependent requests copy the extras and add the size string. getCachedImage
            // later compares that string against the requested size.
            if (!((Collection) (List) ParamsResolver.resolve(request, RequestExtras.sizeDependents)).isEmpty()) {
                Map map = new LinkedHashMap<>(extras);
                map.put("coil#size", options.size.toString());
                return new CacheKey(key, map);
            }
            return new CacheKey(key, extras);
        }
        return null;
    }

    /**
     * ItemBounds.position and length serve as left and top. A null postBounds falls back to the
     * view's current left and top. A moved item that is not removed is laid out at its target and
     * handed to the animator; otherwise its animation is reset and it is queued as a pending
     * removal. Z runs whenever the animator reports work.
     */
    public void animateMove(
            androidx.recyclerview.widget.j holder,
            ItemBounds preBounds,
            ItemBounds postBounds
    ) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.m(holder);
        recyclerView.g(holder);
        holder.setIsRecyclable(false);
        ItemAnimatorImpl h1 = (ItemAnimatorImpl) recyclerView.h1;
        h1.getClass();
        int fromLeft = preBounds.position;
        int fromTop = preBounds.length;
        View view = holder.itemView;
        int toLeft = postBounds == null ? view.getLeft() : postBounds.position;
        int toTop = postBounds == null ? view.getTop() : postBounds.length;
        boolean z;
        if (!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            view.layout(toLeft, toTop, view.getWidth() + toLeft, view.getHeight() + toTop);
            z = h1.animateMove(holder, fromLeft, fromTop, toLeft, toTop);
        } else {
            h1.resetAnimation(holder);
            h1.pendingRemovals.add(holder);
            z = true;
        }
        if (z) {
            recyclerView.Z();
        }
    }

    /**
     * postBounds must be non-null. When preBounds exists and differs, the item animates a move;
     * otherwise it is made fully transparent and queued as a pending addition.
     */
    public void animateChange(
            androidx.recyclerview.widget.j holder,
            ItemBounds preBounds, ItemBounds postBounds
    ) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        holder.setIsRecyclable(false);
        ItemAnimatorImpl h1 = (ItemAnimatorImpl) recyclerView.h1;
        h1.getClass();
        boolean g;
        if (preBounds != null
                && (preBounds.position != postBounds.position || preBounds.length != postBounds.length)) {
            g = h1.animateMove(
                    holder,
                    preBounds.position, preBounds.length, postBounds.position, postBounds.length
            );
        } else {
            h1.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            h1.pendingAdditions.add(holder);
            g = true;
        }
        if (g) {
            recyclerView.Z();
        }
    }

    /**
     * The pivot is unpacked from j, x from the high half and y from the low half. The rotation is
     * bracketed by scale(x, y) and scale(-x, -y) on the same layout.
     */
    public void scaleAround(long j, float f) {
        CanvasOperations i = ((AdCoordinator) this.target).getLayout();
        int i2 = (int) (j >> 32);
        int i3 = (int) (j & 4294967295L);
        i.scale(Float.intBitsToFloat(i2), Float.intBitsToFloat(i3));
        i.rotate(f);
        i.scale(-Float.intBitsToFloat(i2), -Float.intBitsToFloat(i3));
    }

    @Override
    public String toString() {
        // Kind 10 formats the target's fields, with the storage flag shown as 1 or 0.
        switch (this.kind) {
            case 10:
                DeliveryPackLocation location = (DeliveryPackLocation) this.target;
                int packStorageMethod = location.packStorageMethod ? 1 : 0;
                return TextBuilders.finish(
                        TextBuilders.start(packStorageMethod, "DeliveryAssetPackLocation(packStorageMethod=",
                                ", assetsPath=", location.assetsPath, ", path="),
                        location.path, ")");
            default:
                return super.toString();
        }
    }

    /**
     * Same bracketing as scaleAround, but a translate by (f, f2) sits between the two calls.
     */
    public void translateAround(float f, float f2, long j) {
        CanvasOperations i = ((AdCoordinator) this.target).getLayout();
        int i2 = (int) (j >> 32);
        int i3 = (int) (j & 4294967295L);
        i.scale(Float.intBitsToFloat(i2), Float.intBitsToFloat(i3));
        i.translate(f, f2);
        i.scale(-Float.intBitsToFloat(i2), -Float.intBitsToFloat(i3));
    }

    @Override
    public boolean matches(TouchMatrixState state) {
        boolean z = false;
        byte b = this.kind;
        state.getClass();
        switch (b) {
            // case 7 (BodyBeautifyFragment3's eight-marker limit) is BodyBeautifyFragment3.MarkerLimitHolder.
            // default (the muscle editor's twelve-layer limit) is in MuscleBeautifyController.LayerLimit.
            default:
                return z;
        }
    }

    /**
     * Reads the state inside a snapshot entered from the current one and restores it in finally,
     * even when a call throws. The source comes from the cached field once ready, otherwise from
     * the observable state. Each (index, constraints) pair returned for i is scheduled for
     * prefetch, and one shared IntBox starting at 1 goes to every callback. A null source yields
     * an empty list.
     */
    public ArrayList loadItems(int i) {
        ArrayList arrayList = new ArrayList();
        StateHolder g = (StateHolder) this.target;
        Snapshot2 b = ComposerContext.currentSnapshot();
        ReadObserver mf;
        if (b != null) {
            mf = b.getReadObserver();
        } else {
            mf = null;
        }
        Snapshot2 d = ComposerContext.enter(b);
        try {
            PrefetchSource source;
            if (g.ready) {
                source = g.cached;
            } else {
                source = (PrefetchSource) g.state.getValue();
            }
            if (source != null) {
                IntBox intBox = new IntBox();
                intBox.value = 1;
                List invoke = (List) source.itemProvider.invoke(i);
                int size = invoke.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ObjectPair2 pair = (ObjectPair2) invoke.get(i2);
                    PrefetchScheduler prefetcher = g.prefetcher;
                    int index = ((Number) pair.first).intValue();
                    long constraints = ((PackedConstraints) pair.second).value;
                    PrefetchConfig config = StateHolder.sharedConfig;
                    arrayList.add(prefetcher.schedulePrefetch(
                            index,
                            constraints,
                            false,
                            new PrefetchCallback(null, intBox, invoke, i, source)
                    ));
                }
            }
            return arrayList;
        } finally {
            ComposerContext.restore(b, d, mf);
        }
    }

    public WeakListenableFuture submitTask(Object obj) {
        ParamsResolver.ensureReady();
        return FutureAdapters.create(new DispatchWrapper(this, obj, (byte) 28));
    }

    /**
     * Throws ClassCastException when obj is not an instance of the stored class; null passes
     * through.
     */
    @Override
    public Object transform(Object obj) {
        return ((Class) this.target).cast(obj);
    }

    /**
     * Under the lock on pending, takes and clears the pending value in one step. A commit happens
     * only when that value differs from the current one; a null value does nothing.
     */
    public void flushPending() {
        PendingCounter pendingCounter = (PendingCounter) this.target;
        synchronized (pendingCounter.pending) {
            Integer num = (Integer) pendingCounter.pending.getAndSet(null);
            if (num != null) {
                if (num.intValue() != pendingCounter.getCurrent()) {
                    pendingCounter.commit();
                }
            }
        }
    }

    /**
     * Despite the name, this forwards x and y to the layout's scale call.
     */
    public void moveTo(float x, float y){
        ((AdCoordinator) this.target).getLayout().scale(x,y);
    }
}
