/*
 * Wraps one data object and a byte selector so that a single Thunk class can stand for many
 * different zero-argument actions and factories. invoke switches on dispatchType and casts data to
 * the type that branch expects. The branch then either performs a side effect, such as navigation,
 * a refresh, closing, a back press or finishing a screen, and returns Unit.INSTANCE, or builds and
 * returns a value, such as a drawable, a list of tool items, a word set or a Compose state.
 * Whoever constructs an instance must pair each dispatchType with matching data; a mismatch
 * surfaces as a ClassCastException from invoke.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import kotlinx.coroutines.Dispatchers;

import com.ralbenex.codeutils.DimenUtils;

import kotlin.Unit;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.ralbenex.account.activity.dynamicfeature.DynamicFeatureManagerActivity;
import com.ralbenex.account.subscribe.discount.DiscountPayActivity;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.detection.DetectionResponse;
import com.ralbenex.commont.detection.DetectionResult;
import com.ralbenex.commont.widget.spinner.CustomSpinner;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;

// Lambda dispatch adapter
// Consolidates multiple zero-argument lambdas by delegating based on discriminator

public final class DispatchLambda13 implements Thunk {

    /**
     * Argument for whichever branch runs; its runtime type must match the class that branch casts
     * it to.
     */
    public final Object data;
    /**
     * Selects the branch of invoke; any value without a case of its own falls through to the
     * default branch.
     */
    public final byte dispatchType;

    public DispatchLambda13(Object data, byte dispatchType) {
        this.dispatchType = dispatchType;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole switch so that checked exceptions, such as the IOException
        // AssetManager.open can raise in the word-list branch, can leave invoke without being
        // declared.
        try {
            switch (this.dispatchType) {
                case 0: {
                    // Plain delegation: the result is whatever the holder's get returns.
                    return ((ValueHolder) this.data).get();
                }
                case 1: {
                    StateHolder2 state = (StateHolder2) this.data;
                    Object fragment = state.fragment;
                    ActivityHolder2 holder = BaseActivity.Companion;
                    // Taps that BaseActivity.isQuickTap flags are ignored, so a rapid double tap
                    // opens the album screen only once; Unit is returned either way.
                    if (!BaseActivity.isQuickTap()) {
                        HomeEventTracker.HOME_TAP.record("相簿-所有按钮", null);
                        // The album fragment receives an empty argument bundle and is pushed
                        // through the hosting fragment's startFragment.
                        Bundle args = new Bundle();
                        AlbumManagerFragment albumFragment = new AlbumManagerFragment();
                        albumFragment.setArguments(args);
                        ((BaseSupportFragment) fragment).startFragment(albumFragment);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CustomSpinner spinner = (CustomSpinner) this.data;
                    PrefKey[] keys = CustomSpinner.properties;
                    // Builds the spinner background: the fill comes from
                    // ColorStateList.valueOf(-1), the outline is 0.5 dp wide in the parsed colour,
                    // and the corners are 10 dp, with dp converted through the spinner's dpToPx.
                    Object stateList = ColorStateList.valueOf(-1);
                    SplitDrawable drawable = new SplitDrawable(new ArrayList());
                    drawable.setFillColor((ColorStateList) stateList);
                    float density = spinner.dpToPx(0.5d);
                    int strokeColor = Color.parseColor("#FFEAEAEA");
                    drawable.setStrokeWidth(density);
                    drawable.setStrokeColor(ColorStateList.valueOf(strokeColor));
                    float radius = spinner.dpToPx(10);
                    drawable.setShapeAppearanceModel(
                        drawable.shapeState.builder.withCornerSize(radius)
                    );
                    return drawable;
                }
                case 3: {
                    BuyingLabelPage page = (BuyingLabelPage) this.data;
                    page.refresh();
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object obj = this.data;
                    // A new wrapper is created on every call; nothing is cached here.
                    return new DensityDelegate5((HairColorSelection) obj);
                }
                case 5: {
                    Object holder = this.data;
                    // Turns the integer tool types in the holder's secondary iterable into
                    // ToolItem entries, keeping their order.
                    Object dataObj = ((PipelineHolder) holder).secondary;
                    Object iterable = dataObj;
                    // The size hint only presizes the list; exactly one ToolItem is added per
                    // element.
                    int collectionSize = CollectionUtils.sizeOrDefault((Iterable) iterable, 10);
                    ArrayList items = new ArrayList(collectionSize);
                    Iterator iterator = ((Iterable) iterable).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int toolType = ((Number) element).intValue();
                        int nameRes;
                        // A type outside 0 to 6 logs a warning and makes the whole call return
                        // null, dropping items already built rather than skipping that element.
                        // For input [1, 0] the result is type 1 with one_erase, ic_one_eraser and
                        // ic_one_eraser_enabled, then type 0 with one_cutout, ic_one_automatic and
                        // selected icon 0; for [1, 9] it is null.
                        switch (toolType) {
                            case 0:
                                int idx0 = R.string.one_cutout;
                                nameRes = idx0;
                                break;
                            case 1:
                                int idx1 = R.string.one_erase;
                                nameRes = idx1;
                                break;
                            case 2:
                                int idx2 = R.string.one_restoration;
                                nameRes = idx2;
                                break;
                            case 3:
                                int idx3 = R.string.one_background;
                                nameRes = idx3;
                                break;
                            case 4:
                                int idx4 = R.string.one_stoke;
                                nameRes = idx4;
                                break;
                            case 5:
                                int idx5 = R.string.one_region_erasure;
                                nameRes = idx5;
                                break;
                            case 6:
                                int idx6 = R.string.one_magic;
                                nameRes = idx6;
                                break;
                            default:
                                LogUtils.warn("type is not found");
                                return null;
                        }
                        int labelRes;
                        switch (toolType) {
                            case 0:
                                int base0 = R.drawable.ic_one_automatic;
                                labelRes = base0;
                                break;
                            case 1:
                                int base1 = R.drawable.ic_one_eraser;
                                labelRes = base1;
                                break;
                            case 2:
                                int base2 = R.drawable.ic_one_restore;
                                labelRes = base2;
                                break;
                            case 3:
                                int base3 = R.drawable.ic_one_bg;
                                labelRes = base3;
                                break;
                            case 4:
                                int base4 = R.drawable.ic_one_stoke;
                                labelRes = base4;
                                break;
                            case 5:
                                int base5 = R.drawable.ic_one_region_erasure;
                                labelRes = base5;
                                break;
                            case 6:
                                int base6 = R.drawable.ic_one_magic;
                                labelRes = base6;
                                break;
                            default:
                                LogUtils.warn("type is not found");
                                return null;
                        }
                        int selectedRes;
                        // Type 0 has no selected icon and gets 0; any type reaching this switch
                        // has already passed the two checks above.
                        switch (toolType) {
                            case 1:
                                int extra0 = R.drawable.ic_one_eraser_enabled;
                                selectedRes = extra0;
                                break;
                            case 2:
                                int extra1 = R.drawable.ic_one_restore_enabled;
                                selectedRes = extra1;
                                break;
                            case 3:
                                int extra2 = R.drawable.ic_one_bg_enabled;
                                selectedRes = extra2;
                                break;
                            case 4:
                                int extra3 = R.drawable.ic_one_stoke_enabled;
                                selectedRes = extra3;
                                break;
                            case 5:
                                int extra4 = R.drawable.ic_one_region_erasure_enabled;
                                selectedRes = extra4;
                                break;
                            case 6:
                                int extra5 = R.drawable.ic_one_automatic_enabled;
                                selectedRes = extra5;
                                break;
                            default:
                                selectedRes = 0;
                                break;
                        }
                        Object tool = new ToolItem((PipelineHolder) holder, toolType, nameRes, labelRes, selectedRes);
                        items.add(tool);
                    }
                    return items;
                }
                case 6: {
                    // The filter's delegate must be a Context, because its assets supply the word
                    // list.
                    Object delegate = ((ReviewingTextFilter) this.data).delegate;
                    Context context = (Context) delegate;
                    WordSet wordSet = new WordSet();
                    // Each line of SensitiveWords.txt, decoded as UTF-8, becomes one entry of the
                    // returned WordSet.
                    Object inputStream = context.getAssets().open("SensitiveWords.txt");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader readerStream = new InputStreamReader((InputStream) inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(readerStream, 8192);
                    try {
                        InspectorProperties props = new InspectorProperties(bufferedReader, (byte) 2);
                        Iterator lineIterator = new LineIterable(props).iterator();
                        while (lineIterator.hasNext()) {
                            wordSet.add((String) lineIterator.next());
                        }
                    } catch (Throwable t) {
                        // On any failure while reading, the reader is closed with the original
                        // throwable passed for suppression and that throwable is rethrown, so the
                        // reader is closed on the failure path too.
                        try {
                            throw t;
                        } finally {
                            Closeables.closeSuppressed(bufferedReader, t);
                        }
                    }
                    // Reached only after every line was read; this closes the reader on the
                    // success path.
                    bufferedReader.close();
                    return wordSet;
                }
                case 7: {
                    DensityDelegate outer = (DensityDelegate) this.data;
                    return outer.delegate.resolveDensity();
                }
                case 8: {
                    Object selector = this.data;
                    // Returns whatever the selector's profiles yield for 34, without changing it.
                    Object grouped = ((TrackSelector) selector).profiles.getProfile(34);
                    return grouped;
                }
                case 9: {
                    BitmapEncoder encoder = (BitmapEncoder) this.data;
                    return LoaderFactory.create(encoder.app);
                }
                case 10: {
                    Object closed = this.data;
                    ((ScopedResource) closed).close();
                    return Unit.INSTANCE;
                }
                case 11: {
                    Object strategy = this.data;
                    VirtualPaddingStrategy paddingStrategy = (VirtualPaddingStrategy) strategy;
                    DisplayView displayView = paddingStrategy.proxyView;
                    // The strategy's own proxy view is attached, with the strategy itself passed
                    // in.
                    displayView.onAttach(paddingStrategy);
                    return Unit.INSTANCE;
                }
                case 12: {
                    TextDensityState state = (TextDensityState) this.data;
                    AnimationListener listener = new AnimationListener();
                    listener.setColor(PackedColor.PAINT_COLOR);
                    // Shadow sizes scale with the stored density: with density 3 the shadow radius
                    // is 6 and the paint's shadow layer blur is 18, drawn with no offset.
                    float radius = state.density * 2.0f;
                    listener.setShadowRadius(radius);
                    listener.setShadowType(1);
                    listener.setShadowFlags(1);
                    float shadowLayer = state.density * 6.0f;
                    // The colour is packed by Compose ColorKt and converted back to an ARGB int,
                    // because Paint.setShadowLayer takes an int colour.
                    long packed = ColorKt.Color(1073741824);
                    int shadowColor = ColorUtils2.toArgbInt(packed);
                    listener.paint.setShadowLayer(shadowLayer, 0.0f, 0.0f, shadowColor);
                    return listener;
                }
                case 13: {
                    LazyHolder holder = (LazyHolder) this.data;
                    // Reading the lazy value forces its initialisation on the first call; the cast
                    // fails if the value is not a DelayState.
                    Object valueObj = holder.lazy.getValue();
                    return (DelayState) valueObj;
                }
                case 14: {
                    EraserRouteManager manager = (EraserRouteManager) this.data;
                    return RouteFactory.create(manager.context, manager.showHints, manager.enableCompact);
                }
                case 15: {
                    // Keeps one FreehandMaskBuilder per image view, stored in the view's cache
                    // under the builder's class name.
                    ZoomableImageView imageView = ((ImageHostHolder) this.data).host;
                    String keyObj = FreehandMaskBuilder.class.getName();
                    Object result;
                    if (imageView.getCache().map.containsKey(keyObj)) {
                        Object cached = imageView.getCache().get(keyObj);
                        result = cached;
                        // If the key holds some other type, an error is logged and a fresh builder
                        // is returned without replacing the cached entry, so the same error is
                        // logged again on the next call.
                        if (!(cached instanceof FreehandMaskBuilder)) {
                            Object sb = CircleSolver.buildMessage("key{", keyObj, "} 重复了！ 需要的的是 ",
                                FreehandMaskBuilder.class.getCanonicalName(), " ,发现的是 ");
                            ((StringBuilder) sb).append(result);
                            String errorMessage = ((StringBuilder) sb).toString();
                            FeatureFlags2.logError(null, new RuntimeException(errorMessage));
                            Object fallback = new FreehandMaskBuilder();
                            result = fallback;
                        }
                    } else {
                        // First call for this view: the new builder is stored so that later calls
                        // reuse it.
                        Object newObj = new FreehandMaskBuilder();
                        Cache cacheInstance = imageView.getCache();
                        cacheInstance.put(0, keyObj, newObj);
                        result = newObj;
                    }
                    ((FreehandMaskBuilder) result).transform = imageView.getImageMatrix();
                    // Whichever builder is returned, its transform has just been set from the
                    // view's current image matrix, so every call refreshes it.
                    return result;
                }
                case 16: {
                    FloatArrayPair arrays = (FloatArrayPair) this.data;
                    float[] firstArray = arrays.first;
                    // Returns second followed by first; when second is empty, the first array
                    // itself is returned and not a copy. For first {1, 2} and second {3} the
                    // result is {3, 1, 2}.
                    if (arrays.second.length != 0) {
                        float[] secondArray = arrays.second;
                        int secondLen = secondArray.length;
                        int firstLen = firstArray.length;
                        float[] combined = Arrays.copyOf(secondArray, secondLen + firstLen);
                        System.arraycopy(firstArray, 0, combined, secondLen, firstLen);
                        firstArray = combined;
                    }
                    return firstArray;
                }
                // Case 17 (a detected outline's path) is OutlinePathFactory.
                case 18: {
                    DetectionResponse resp = (DetectionResponse) this.data;
                    return DetectionResponse.decodeBitmap(resp);
                }
                case 19: {
                    DetectionResult result = (DetectionResult) this.data;
                    return DetectionResult.invertTransformOf(result);
                }
                case 20: {
                    // Acts like a system back press on the discount screen, so its registered back
                    // callbacks decide what happens.
                    Object activity = this.data;
                    int code = DiscountPayActivity.defaultState;
                    ((DiscountPayActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
                case 23: {
                    Object holder = this.data;
                    return new SliderCallback((SliderHolder) holder, (byte) 1);
                }
                case 24: {
                    Object screen = this.data;
                    int flags = DynamicFeatureManagerActivity.DEFAULT_INSTALL_GROUP_ID;
                    ((DynamicFeatureManagerActivity) screen).finish();
                    return Unit.INSTANCE;
                }
                case 25: {
                    Object container = this.data;
                    PhotoAlbumFooter footer = (PhotoAlbumFooter) container;
                    View rootView = footer.binding.root;
                    // The dialog takes its context from the footer's root view; requireNonNull
                    // throws a NullPointerException if that context is null, and the footer is
                    // then stored in the dialog's binding field.
                    Object ctx = rootView.getContext();
                    Object dialog = new DeletePhotosDialog((Context) Objects.requireNonNull(ctx));
                    ((DeletePhotosDialog) dialog).binding = footer;
                    return dialog;
                }
                // case 26 (CollectionAdder's favourites flow) is CollectionAdder's multiEffectConfigFactory lazy
                case 27: {
                    ParserState state = (ParserState) this.data;
                    // The flag is true only when showTip is set and the stored boolean for this
                    // effect's key is true. A missing key reads as true through the MMKV default,
                    // so the tip shows until false has been stored. With showTip false, storage is
                    // not read and the result is false.
                    boolean showHint = state.showTip;
                    boolean flag = false;
                    if (showHint) {
                        MMKV mmkv = MMKVHolder.instance;
                        String keyName = ProtoMethods.keyFor("_delete_effect_tip", state.effectKey);
                        mmkv = MMKVHolder.instance;
                        boolean stored = mmkv.getBoolean(keyName, true);
                        if (!stored) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                    // Wrapped in a Compose mutable state with structural equality, so writing an
                    // equal value does not notify readers.
                    return SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
                }
                case 28: {
                    Object controller = this.data;
                    VideoEraseController videoController = (VideoEraseController) controller;
                    return new ChangeObserver2((VideoEraseController) videoController, (byte) 4);
                }
                default: {
                    // Every dispatchType without its own case, including 17, 21, 22, 26, any value
                    // above 28 and any negative value, lands here and needs a TextSliderState.
                    TextSliderState sliderState = (TextSliderState) this.data;
                    // Returns true only when primaryFlag is true and secondaryFlag is false;
                    // secondaryFlag is read only when primaryFlag is true.
                    boolean value1 = ((Boolean) sliderState.primaryFlag.getValue()).booleanValue();
                    boolean shouldExecute = false;
                    if (value1) {
                        boolean value2 = ((Boolean) sliderState.secondaryFlag.getValue()).booleanValue();
                        if (!value2) {
                            shouldExecute = true;
                        }
                    }
                    return shouldExecute;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it gives the catch block the
            // ending Java requires in a method that returns a value.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
