/*
 * Runs one of many small actions against a single captured target, chosen by the kind byte given
 * at construction. Each branch casts target to the type its kind expects, so a wrong pairing of
 * target and kind throws ClassCastException only when invoke runs. A branch builds a new object on
 * every call (nothing is cached), reads a value from the target, or performs a side effect and
 * returns Unit. Kinds 11 and 20, and any kind above 28 or below 0, fall to the default branch.
 */
package unnamed;

import kotlin.Unit;
import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.permission.PermissionManagementActivity;
import com.ralbenex.body.widget.NodeProgressView;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.photorecover.widget.PhotoRestorationView;
import com.zalnero.removal.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class FixDataProvider implements Function0 {
    public final Object target;
    public final byte kind;

    public FixDataProvider(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Computes the value selected by kind for the captured target.
    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so any Throwable, including checked exceptions from
        // platform calls, goes to sneakyThrow and is rethrown as is instead of being wrapped.
        try {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
        	case 0: {
                return ((ContinuationOwner)target).getContinuation();
            }
            case 1: {
                return ((BitmapLoader2)target).getDiskCache();
            }
            case 2: {
                // Each invoke wraps the view in a new renderer, so two calls give two distinct
                // instances.
                return new NodeProgressRenderer((NodeProgressView)target);
            }
            // The offset state is refreshed before Unit is offered to the channel, so anything
            // woken by the offer reads the refreshed state; a null channel only skips the signal.
            case 3: {
                ((OffsetNode)target).refreshOffsetState();
                final ChannelReceiver channel = ((OffsetNode)target).channel;
                if (channel != null) {
                    channel.offer(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                return new OwnerCallback((CallbackOwner)target);
            }
            case 5: {
                ((ActivityHolder)target).activity.getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
            }
            case 6: {
                return new Context2((AppCompatActivity)target).create();
            }
            case 7: {
                return (OffScreenGLSurfaceHelper)target;
            }
            case 8: {
                return new DelegatingDensityPainter((DensityDelegate2)target);
            }

            case 9: {
                // Layout is ensured before any setter runs. The arrow offset 6, height 5, width 10
                // and stroke width 0.5 are each converted through the painter's density, and the
                // painter itself becomes the drawable's callback.
                final DensityConverter density = ((DelegatingDensityPainter)target).density;
                final BubbleDrawable bubbleDrawable = new BubbleDrawable();
                bubbleDrawable.ensureLayout();
                bubbleDrawable.setArrowDirection(3);
                bubbleDrawable.setFillColor(ColorUtils2.toArgb(ColorPalette.bubbleFill));
                bubbleDrawable.setArrowOffset(density.toPx(6.0f));
                bubbleDrawable.setStrokeColor(ColorUtils2.toArgb(ColorUtils2.color(4291611852L)));
                bubbleDrawable.setArrowHeight(density.toPx(5.0f));
                bubbleDrawable.setArrowWidth(density.toPx(10.0f));
                bubbleDrawable.setStrokeWidth3(density.toPx(0.5f));
                bubbleDrawable.setCallback((DelegatingDensityPainter)target);
                return bubbleDrawable;
            }
            // primaryRef must be an OpenVipActivity; any other object throws ClassCastException
            // before the dispatcher is reached.
            case 10: {
                ((OpenVipActivity)((ModelPipeline)target).primaryRef).getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
            }
            case 12: {
                // Builds a flow graph and returns its last stage. The image flow passes through a
                // kind-10 collector and is moved to the background dispatcher, stroke widths come
                // from a kind-11 collector, and scope combines outlineConfig with those widths.
                final OutlineHelper helper = (OutlineHelper)target;
                final MutableFlowState imageFlow = helper.imageFlow;
                final FlowOperatorCollector imageCollector = new FlowOperatorCollector(imageFlow, (byte)10);
                final DeleteTaskRunnable imageTask = new DeleteTaskRunnable(imageCollector, helper, (byte)19);
                final TaskDispatcher dispatcher = DispatcherProvider.background;
                final Flow imageValues = FlowOps.runOn(imageTask, dispatcher);
                final Flow strokeWidthState = helper.strokeWidthState;
                final Flow strokeWidths = FlowDispatchers.wrap(new FlowOperatorCollector(strokeWidthState, (byte)11));
                final Flow scoped = (Flow)helper.scope.invoke(helper.outlineConfig, strokeWidths);
                // Image values, stroke widths and the scoped flow feed one CombineStep; the result
                // is buffered with -1 and then run through a kind-20 stage on the same background
                // dispatcher.
                final CombineStep combineStep = new CombineStep(4, null);
                final Flow[] sources = { imageValues, strokeWidths, scoped };
                final Flow buffered = FlowOps.withBuffer(new DeleteTaskRunnable(sources, combineStep, (byte)8), -1);
                final Flow combined = FlowOps.runOn(new DeleteTaskRunnable(buffered, helper, (byte)20), dispatcher);
                final MutableFlowState transformFlow = helper.transformFlow;
                final MutableFlowState processingFlow = helper.processingFlow;
                final Flow insetState = helper.insetState;
                final TextLayoutCoroutine layoutCoroutine = new TextLayoutCoroutine(helper, null);
                // The combined flow joins the transform, processing and inset state in a kind-9
                // stage driven by a TextLayoutCoroutine over the helper.
                final Flow[] inputs = { combined, transformFlow, processingFlow, insetState };
                return new DeleteTaskRunnable(inputs, layoutCoroutine, (byte)9);
            }
            case 13: {
                // Passes 24, 16 and the provider's current value to MathUtils.lerp and wraps the
                // float result in a DimensionValue; the provider is read again on every call.
                return new DimensionValue(MathUtils.lerp(24.0f, 16.0f, ((FloatProvider)target).invoke()));
            }
            case 14: {
                return ((CollectionOverlayer)target).store().query(((CollectionOverlayer)target).collectionType, ((CollectionOverlayer)target).enabled);
            }
            case 15: {
                // Wraps the target list, unchanged, as a single page with index 0 inside a REFRESH
                // insert that uses the default load states.
                return new PageInsert(PageLoadType.REFRESH, CollectionUtils.listOf(new PageData(0, (AbstractList)target)), 0, 0, LoadStates.DEFAULT, null);
            }
            case 16: {
                ((DifferState)target).events.emit(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                return ((PendingLookup)target).source.get(((PendingLookup)target).key);
            }
            case 18: {
                final HostBase host = (FloatHost)target;
                // Starts a HostTask of kind 25 in the scope derived from the host's owner and
                // returns Unit at once, without waiting for the task.
                Launcher.launch(Scopes.scopeOf(host.getOwner()), null, null, new HostTask(host, null, (byte)25), 3);
                return Unit.INSTANCE;
            }
            case 19: {
                // Builds a new stroke paint on each call. Its width is 1 dp converted against the
                // application context, its color is selectedColor when selected is set and
                // normalColor otherwise, and its shadow has a 1 dp radius and no offset.
                final Paint paint = new Paint();
                paint.setStrokeWidth(DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 1.0f));
                final int color = (((OutlineStyle)target).selected ? ((OutlineStyle)target).selectedColor : ((OutlineStyle)target).normalColor);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setShadowLayer(DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 1.0f), 0.0f, 0.0f, Color.parseColor("#40000000"));
                return paint;
            }
            // case 20 (PathDrawer's stroke paint) stands in PathDrawer
            case 21: {
                final PermissionManagementActivity activity = (PermissionManagementActivity)target;
                final long currentTimeMillis = System.currentTimeMillis();
                // Debounces against the static BaseActivity.lastClickTime. With the last click at
                // 1000 ms, a click at 1300 ms is only 300 ms later, so just the toast appears; a
                // click at 1600 ms is recorded and finishes the activity.
                if (currentTimeMillis - BaseActivity.lastClickTime >= 500L) {
                    BaseActivity.lastClickTime = currentTimeMillis;
                    activity.finishAfterTransition();
                }
                else {
                    ToastUtils.showToastRes(R.string.tip_first_click);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((PermissionManagementRouteContent)target).close();
                return Unit.INSTANCE;
            }
            case 23: {
                final String[] permissions = ((PermissionDialog)target).permissions;
                // Arrays.copyOf gives the rationale its own array, so later writes to the dialog's
                // permissions do not reach it.
                return new PermissionRationale(((PermissionDialog)target).activity, Arrays.copyOf(permissions, permissions.length));
            }
            case 24: {
                // Takes the context from the adapter's RecyclerView; if no view is returned, the
                // result is null. Otherwise the list maps the single state selected to
                // select_color.
                final View recyclerViewOrNull = ((PhotoAlbumAdapter2)target).getRecyclerViewOrNull();
                Context context;
                if (recyclerViewOrNull != null) {
                    context = recyclerViewOrNull.getContext();
                }
                else {
                    context = null;
                }
                ColorStateList list;
                if (context != null) {
                    list = new ColorStateList(new int[][] { { android.R.attr.state_selected } }, new int[] { context.getColor(R.color.select_color) });
                }
                else {
                    list = null;
                }
                return list;
            }
            case 25: {
                // Only video files are probed; for any other file o stays null, and null is what
                // this branch returns.
                long duration = 0L;
                Object o = null;
                if (((PhotoFile)target).isVideo) {
                    try {
                        o = new MediaMetadataRetriever();
                        ((MediaMetadataRetriever)o).setDataSource(((PhotoFile)target).file.getAbsolutePath());
                        // Metadata key 9 is parsed as milliseconds. A missing value leaves
                        // duration at 0 and yields "00:00", and any exception while probing or
                        // parsing also yields "00:00".
                        final String metadata = ((MediaMetadataRetriever)o).extractMetadata(9);
                        if (metadata != null) {
                            duration = Long.parseLong(metadata);
                        }
                        ((MediaMetadataRetriever)o).release();
                        if (duration > 0L) {
                            // For example, 125000 ms gives 125 s, which is 2 min 5 s, formatted as
                            // "02:05"; minutes are not capped, so 3725000 ms gives "62:05".
                            final long n = duration / 1000L;
                            final long n2 = n / 60L;
                            final long n3 = n % 60L;
                            return String.format("%02d:%02d", Arrays.copyOf(new Object[] { n2, n3 }, 2));
                        }
                        return "00:00";
                    }
                    catch (Exception ex) {
                        return "00:00";
                    }
                    finally {
                        if (o != null) {
                            ((MediaMetadataRetriever)o).release();
                        }
                    }
                }
                return o;
            }
            case 26: {
                // Reads the source again on each call and keeps, in order, every number whose int
                // value is not 0, 5 or 15; [0, 3, 5, 15, 7] becomes [3, 7]. Any element that is
                // not a Number makes the cast throw.
                final Iterable list2 = (Iterable)((FunctionEntry)target).source.get();
                final ArrayList collection = new ArrayList();
                for (final Object next : list2) {
                    int intValue = ((Number)next).intValue();
                    int n4;
                    if (intValue != 0 && intValue != 5 && intValue != 15) {
                        n4 = 1;
                    }
                    else {
                        n4 = 0;
                    }
                    if (n4 != 0) {
                        collection.add(next);
                    }
                }
                return collection;
            }
            case 27: {
                return PhotoRestorationView.accessElasticityBounds((PhotoRestorationView)target);
            }
            case 28: {
                final ScreenConfig config = ((ConfigScreen)target).config;
                final StateBundle bundle = new StateBundle();
                final String name = config.source.name;
                return bundle;
            }
            default: {
                // Every kind without its own case reads the current loading value, so the target
                // must then be a ScreenColorPicker.
                return ((ScreenColorPicker)target).isLoading.getValue();
            }
        }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as those from release()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked or wrapped and the original
        // Throwable propagates; the caller writes throw only so the compiler accepts that invoke
        // ends there.
        throw (T) thrown;
    }
}
