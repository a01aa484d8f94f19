/*
 * Acts as a no-argument function whose behaviour is chosen by tag, with the payload cast to the
 * type that case needs; a payload of another type makes invoke throw ClassCastException. The cases
 * are unrelated. Some build objects such as paints, dialogs, bindings, flows and uploaders. Some
 * compute values such as a greatest common divisor or a filtered list. The rest act on the payload
 * for their side effect and return Unit. The only fields are final, so nothing is cached and each
 * call repeats its case's work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.ralbenex.beautycamera.BeautyCameraCameraActivity;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.base.activity.BaseComposeActivity;
import com.ralbenex.commont.jni.JniUtils;
import com.ralbenex.commont.render.view.ProxyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.databinding.DataBindingUtil;
import kotlinx.coroutines.Dispatchers;

public final class TaggedSupplier implements Function0 {
    public final byte tag;
    public final Object payload;

    public TaggedSupplier(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override // Function0
    public final Object invoke() {
        switch (tag) {
            case 0:
                // Hands the whole payload array to ArrayFunctions.select and returns its result.
                return ArrayFunctions.select((Object[]) payload);
            case 1:
                EffectRenderer effectRenderer = (EffectRenderer) payload;
                // Returns a LazyValue that wraps a tag-2 SwitchLambda4 over the renderer.
                return new LazyValue( new SwitchLambda4(effectRenderer, (byte) 2));
            case 2:
                BaseSource2 baseSource = (BaseSource2) payload;
                int width = (int) baseSource.getWidth();
                int height = (int) baseSource.getHeight();
                // Greatest common divisor of both sides by Euclid's algorithm, 1 if a side is not positive
                int divisor = 1;
                // Worked example with width 6 and height 4: the first pass keeps height 4 and sets
                // remainder to 6 % 4 = 2. The second pass moves 2 into height and gets 4 % 2 = 0,
                // so the divisor is 2. The step counter caps the passes at width.
                if (width > 0 && height > 0 && 1 <= width) {
                    int remainder = width;
                    int step = 1;
                    while (true) {
                        // Each pass keeps the larger of the pair in larger and the smaller in
                        // height, so the next modulo is the Euclid step.
                        int larger = remainder < height ? height : remainder;
                        if (remainder <= height) {
                            height = remainder;
                        }
                        remainder = larger % height;
                        if (remainder == 0) {
                            divisor = height;
                            break;
                        }
                        if (step == width) {
                            break;
                        }
                        step++;
                    }
                }

                return Integer.valueOf(divisor);
            case 3:
                byte atLeastCount = ((AtLeastCountGridCells) payload).atLeastCount;

                return new CountGridCells(atLeastCount);
            case 4:
                AutoInfinitePagerScrollNode autoInfinitePagerScrollNode = (AutoInfinitePagerScrollNode) payload;
                // The auto-scroll state is read before and after the config refresh, so the scroll
                // is started or stopped only when that state actually flips.
                boolean wasAutoScrolling = autoInfinitePagerScrollNode.isAutoScrollEnabled();
                try {
                    autoInfinitePagerScrollNode.currentConfig = autoInfinitePagerScrollNode.configSource.read();
                    return Unit.INSTANCE;
                } finally {
                    boolean isAutoScrolling = autoInfinitePagerScrollNode.isAutoScrollEnabled();
                    if (isAutoScrolling != wasAutoScrolling) {
                        if (isAutoScrolling) {
                            autoInfinitePagerScrollNode.startAutoScroll();
                        } else {
                            autoInfinitePagerScrollNode.stopAutoScroll();
                        }
                        LogUtils logUtils = LogUtils.INSTANCE;
                        byte tagMode = LogUtils.getConfig().tagMode;
                        byte levelMode = LogUtils.getConfig().levelMode;
                        if (LogUtils.getConfig().enabled) {
                            byte previousTagMode;
                            byte previousLevelMode;
                            // The modes are read under the config's lock before logging. After
                            // logging, and before a logging failure is rethrown, they are put back
                            // only if no other writer changed them in the meantime.
                            synchronized (LogUtils.getConfig()) {
                                previousTagMode = LogUtils.getConfig().tagMode;
                                previousLevelMode = LogUtils.getConfig().levelMode;
                            }
                            LogUtils.getConfig().tagMode = tagMode;
                            LogUtils.getConfig().levelMode = levelMode;
                            try {
                                LogUtils.infoWithTag("AutoInfinitePagerScroll", "Auto scroll state changed. old=" + wasAutoScrolling + ", new=" + isAutoScrolling);
                            } catch (Throwable throwable) {
                                synchronized (LogUtils.getConfig()) {
                                    LogUtils logUtils2 = LogUtils.INSTANCE;
                                    if (LogUtils.getConfig().tagMode == tagMode && LogUtils.getConfig().levelMode == levelMode) {
                                        LogUtils.getConfig().tagMode = previousTagMode;
                                        LogUtils.getConfig().levelMode = previousLevelMode;
                                    }
                                }
                                throw throwable;
                            }
                            synchronized (LogUtils.getConfig()) {
                                if (LogUtils.getConfig().tagMode == tagMode && LogUtils.getConfig().levelMode == levelMode) {
                                    LogUtils.getConfig().tagMode = previousTagMode;
                                    LogUtils.getConfig().levelMode = previousLevelMode;
                                }
                            }
                        }
                    }
                }
            case 5:
                ListItemContext listItemContext = (ListItemContextImpl) payload;
                // The flow state's value is read once, so the runnable works on the flow present
                // at call time.
                return new DeleteTaskRunnable((Flow) listItemContext.flowState.getValue(), listItemContext, (byte) 2);
            case 6:
                ShapeContent2 shapeContent2 = ((ShapeContentOwner) payload).content;
                DispatcherProvider dispatcherProvider = Dispatchers2.provider;
                // The state holder gets a scope built from the content's context with the IO
                // dispatcher.
                return new AppStateHolder(shapeContent2.application, CoroutineUtilsKt.createScopeWithContext(shapeContent2.context, Dispatchers.getIO()));
            case 7:
                BitmapFlowSource flowSource = (BitmapFlowSource) payload;
                CacheStateFlow cacheStateFlow = (CacheStateFlow) flowSource.primaryFlow;
                CacheStateFlow cacheStateFlow2 = (CacheStateFlow) flowSource.secondaryFlow;
                CacheCombiner lambdaOne = new CacheCombiner(flowSource, null);
                // Builds a pipeline in stages. The primary and secondary cache flows are merged
                // through CacheCombiner, that result is merged with the rect flow through
                // RectMapper, and the output is mapped by a tag-9 lambda.
                BitmapCollectorFlow mergedWithD = new BitmapCollectorFlow(cacheStateFlow,cacheStateFlow2, lambdaOne, (byte) 1);
                CacheStateFlow cacheStateFlow3 = (CacheStateFlow) flowSource.rectFlow;
                RectMapper lambdaTwo = new RectMapper(flowSource, null);
                BitmapCollectorFlow mergedWithD1 = new BitmapCollectorFlow(mergedWithD,cacheStateFlow3, lambdaTwo, (byte) 1);
                SuspendLambdaImpl transformLambda = new SuspendLambdaImpl(flowSource, null, (byte) 9);
                MappedFlow flow = new MappedFlow(mergedWithD1, transformLambda, (byte) 3);
                SpringSpec springSpec = Factory3.spring(0.0f, 0.0f, null, 7);
                ErrorHandler2 errorHandler2 = new ErrorHandler2((byte) 24);
                // The mapped flow is wrapped in a channel flow together with a default spring spec
                // and a tag-24 error handler, then handed to flowOn with the Default dispatcher.
                ChannelFlowBuilder channelFlow = FlowBuilders.channelFlow( new SuspendTask5(flow, errorHandler2, springSpec, null, (byte) 7));
                DispatcherSet dispatcherSet = DispatcherDefaults.dispatcherSet;

                return Factory3.flowOn(channelFlow, DefaultDispatchers.getDefault());
            // Empties the image's memory cache and returns Unit.
            case 8:
                ((ImageResource) payload).memoryCache.clear();
                return Unit.INSTANCE;
            case 9:
                BackgroundClassification backgroundClassification = (BackgroundClassification) payload;
                // A null classification gives false rather than throwing.
                return Boolean.valueOf(backgroundClassification != null && backgroundClassification.getType() == 5);
            case 10:
                ((ValueWrapper) payload).value.getClass();
                throw new ClassCastException();
            case 11:
                BaseActivity baseActivity = (BaseActivity) payload;
                ActivityHolder2 activityHolder2 = BaseActivity.activityHolder;
                return new LoadingDialog(baseActivity);
            case 12:
                ProxyView proxyView = ((AnimatedPresenter) payload).getHolder().getProxyView();
                return new ProxyMatrixSource(proxyView);
            case 13:
                BaseBindingFragment bindingFragment = (BaseBindingFragment) payload;
                // Cases 13 to 15 inflate the layout id with no parent and without attaching, so
                // the caller must place the root view itself.
                return DataBindingUtil.inflate(bindingFragment.getLayoutInflater(), bindingFragment.getLayoutId(), null, false);
            case 14:
                BaseBindingDialog baseBindingDialog = (BaseBindingDialog) payload;
                ArtistState binding = DataBindingUtil.inflate(baseBindingDialog.getLayoutInflater(), baseBindingDialog.getLayoutId(), null, false);
                return binding;
            case 15:
                BaseDialog baseDialog = (BaseDialog) payload;
                return DataBindingUtil.inflate(baseDialog.getLayoutInflater(), baseDialog.getLayoutId(), null, false);
            case 16:
                StrokeMaskView strokeMaskView = (StrokeMaskView) payload;
                // Flags 5 combine anti-alias and dither, which the next two calls set again. The
                // round cap and join plus the blur filter give soft brush strokes sized by the
                // view's brush size.
                Paint paint = new Paint(5);
                paint.setAntiAlias(true);
                paint.setDither(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeMaskView.getBrushSize());
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setMaskFilter(strokeMaskView.getBlurFilter());
                return paint;
            case 17:
                // Returns the payload itself, typed as ComposeMeasure.
                return (ComposeMeasure) payload;
            case 18:
                // Finishes the camera activity and returns Unit.
                int requestCode = BeautyCameraCameraActivity.REQUEST_CODE;
                ((BeautyCameraCameraActivity) payload).finish();
                return Unit.INSTANCE;
            case 19:
                BaseActivity baseActivity2 = (BaseComposeActivity) payload;
                // A null activity is skipped, so the call does nothing instead of throwing.
                if (baseActivity2 != null) {
                    baseActivity2.dismissLoading();
                }
                return Unit.INSTANCE;
            case 20:
                ResourceImage resourceImage = (ResourceImage) payload;
                // Resizes the pixel store to the image's stored width and height.
                resourceImage.pixels.resize(resourceImage.width, resourceImage.height);
                return Unit.INSTANCE;
            case 21:
                com.ralbenex.photorecover.deoldify.DeoldifyClient deoldifyClient = (com.ralbenex.photorecover.deoldify.DeoldifyClient) payload;
                String accKey = JniUtils.getAccKey();

                Context applicationContext = deoldifyClient.context.getApplicationContext();
                String string = String.valueOf(System.currentTimeMillis());
                // The uploader gets a key read through JniUtils and the application context rather
                // than the activity. It also gets a timestamp string from the current time in
                // milliseconds, fixed labels, and a reference to RetrofitFactory.getRetrofit for
                // building its client.
                return new OssUploader2 (
                        accKey,
                        applicationContext,
                        false,
                        "FixOldImage",
                        string,
                        "sd",
                        "YOUR_APP_ID",
                        new FunctionReferenceAdapter(1, RetrofitFactory.INSTANCE, RetrofitFactory.class, "getRetrofit", "getRetrofit(Ljava/lang/String;)Lretrofit2/Retrofit;", 0, (byte) 28));
            case 22:
                return DeferredValue.resolve((DeferredValue) payload);
            case 23:
                EraserFragment eraserFragment = (EraserFragment) payload;
                // The reference binds EraserFragment.onConnect to this fragment, so the tracker's
                // connect callback calls back into it.
                ReceiverFunction onConnect = new ReceiverFunction(2, eraserFragment, EraserFragment.class, "onConnect", "onConnect(Lcom/ralbenex/photoeraser/controller/blur/BlurState;Lcom/ralbenex/photoeraser/controller/blur/BlurTouchDrawProxy;)V", 0, (byte) 1);
                TouchTracker touchTracker = new TouchTracker();
                touchTracker.connectCallback = onConnect;
                return touchTracker;
            case 24:
                GestureCallbacks gestureCallbacks = (GestureCallbacks) payload;
                // Replaces all three gesture callbacks with PaintSettings of tags 6, 7 and 8.
                gestureCallbacks.firstCallback = new PaintSettings((byte) 6);
                gestureCallbacks.secondCallback = new PaintSettings((byte) 7);
                gestureCallbacks.thirdCallback = new PaintSettings((byte) 8);
                return Unit.INSTANCE;
            // Invokes the paint settings with true and returns Unit.
            case 25:
                ((PaintSettings) payload).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                Iterable iterable = (Iterable) ((FunctionEntry) payload).provider.getItems();
                Collection arrayList = new ArrayList();

                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Keeps every item whose int value is not 11, in the original order. For
                    // example [3, 11, 7] becomes [3, 7]. Items must be Numbers or the cast throws.
                    if (((Number) next).intValue() != 11) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            case 27:
                DashedOutlineView dashedOutlineView = (DashedOutlineView) payload;
                Paint paint2 = new Paint(5);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeJoin(Paint.Join.ROUND);
                paint2.setStrokeCap(Paint.Cap.ROUND);
                paint2.setStrokeWidth(dashedOutlineView.strokeWidth);
                // The dash pattern is 10 on and 10 off with phase 0, so a dash starts exactly at
                // the path's start.
                paint2.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                return paint2;
            case 28:
                ShadowDensity shadowDensity = (ShadowDensity) payload;
                MutableState mutableState = shadowDensity.sheetValue;
                // Only an expanded sheet changes. It is set to PartiallyExpanded, and if the
                // current value then reads as PartiallyExpanded it moves on to Hidden with the
                // offset reset to 0.
                if (shadowDensity.getCurrentValue() == SheetState.Expanded) {
                    SheetState partiallyExpanded = SheetState.PartiallyExpanded;
                    mutableState.setValue(partiallyExpanded);
                    if (shadowDensity.getCurrentValue() == partiallyExpanded) {
                        mutableState.setValue(SheetState.Hidden);
                        shadowDensity.offset.setFloatValue(0.0f);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any tag above 28 returns the payload itself, typed as BodyBounds.
                return (BodyBounds) payload;
        }
    }
}
