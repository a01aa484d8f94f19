/*
 * Runs one of many small deferred actions as a Function0, choosing the branch by caseId and
 * casting target and argument to the types that branch expects. Side-effect branches return Unit.
 * Others return a Boolean, a formatted String, a float or a newly built object such as a
 * ComponentName, descriptor, gesture detector or drawable. The creator must pair each caseId with
 * a target and argument of matching types, or invoke fails at the cast. Every value without its
 * own case runs the default branch, which treats target as a Factory3.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.album.GalleryActivity;
import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.widget.slider.TextSliderCompat;
import com.ralbenex.database.bean.FontBean;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.lifecycle.LifecycleObserver;

public final class LambdaDispatcher9 implements Function0 {
    /**
     * Fixed at construction and used by invoke to select the branch.
     */
    public final byte caseId;
    public final Object target;
    public final Object argument;

    /**
     * caseId comes last in the parameter list, although it is the first field assigned.
     */
    public LambdaDispatcher9(Object target, Object argument, byte caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        FaceBeautyAdapter beautyAdapter = null;
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (caseId) {
            case 0:
                {
                    // The argument function is called again on each invoke to supply the point.
                    // mapPoint turns that point into a value, and roundOffset turns the value into
                    // the long held by the returned PositionValue.
                    long position = InAppReviewUtils.roundOffset(((ValueSource) target).mapPoint((Point2) ((Function0) argument).invoke()));
                    return new PositionValue(position);
                }
            case 1:
                {
                    ScopedHolder holder = (ScopedHolder) target;
                    ScopedResource resource = (ScopedResource) argument;
                    // Hands the resource to the holder's callback.
                    holder.callback.invoke(resource);
                    return unit;
                }
            case 2:
                ((ItemCallbackHost) target).notifyItem((ItemPair) argument, false);
                return unit;
            case 3:
                {
                    BackPressedOwner owner = (BackPressedOwner) target;
                    DiscountedOpenFragment fragment = (DiscountedOpenFragment) argument;
                    ActivityHolder2 activityHolder = BaseActivity.activityHolder;
                    // A quick repeated tap, as reported by BaseActivity.isQuickTap, does nothing.
                    // Otherwise the owner's back dispatcher handles it, and the fragment is popped
                    // only when there is no owner, so fragment must be non-null whenever owner is
                    // null.
                    if (!BaseActivity.isQuickTap()) {
                        if (owner != null) {
                            owner.getOnBackPressedDispatcher().c();
                        } else {
                            fragment.popCurrent();
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    ComponentHolder holder = (ComponentHolder) target;
                    Lazy lazyClass = (Lazy) argument;
                    Context context = (Context) holder.context;
                    // The Lazy resolves its class reference on first access; the ComponentName
                    // pairs that Java class with the holder's context.
                    Class componentClass = KotlinTypeUtils.getJavaClass((KClassRef) lazyClass.getValue());
                    return new ComponentName(context, componentClass);
                }
            // case 6 (the face filter controller's favourites store) stands in StateController's contextProvider lazy
            case 7:
                {
                    BodyBeautifyFragment8 fragment = (BodyBeautifyFragment8) target;
                    MutableState selectedState = (MutableState) argument;
                    // A null slim target skips the history handling, but the selection and
                    // invalidate steps below still run.
                    MaskOverlayController controller = fragment.getSlimTarget();
                    if (controller != null) {
                        SavedStateOwnerHolder stateHolder = controller.stateHolder;
                        boolean active = stateHolder.active;
                        if (active) {
                            float committedValue = controller.committedValue;
                            float pendingValue = controller.pendingValue;
                            // The NaN test is needed because NaN compares unequal to every
                            // committed value, so without it an empty pending value would be
                            // pushed. For example, committed 0.4 with pending 0.6 pushes 0.6,
                            // while a pending NaN pushes nothing.
                            if (committedValue != pendingValue && !Float.isNaN(pendingValue)) {
                                TransitionPusher pusher = controller.getRepository();
                                float value = controller.pendingValue;
                                EditHistory history = pusher.history;
                                FloatStateUpdater updater = new FloatStateUpdater();
                                updater.value = value;
                                history.push(updater);
                            }
                            // Resetting to NaN marks that no value is pending, so a repeat call
                            // does not push the same value again.
                            controller.pendingValue = Float.NaN;
                        } else {
                            if (!active) {
                                // On the inactive path the holder's pending flag is cleared and
                                // the gesture is reset, with no change to history.
                                stateHolder.pending = false;
                            }
                            controller.gesture.reset();
                        }
                    }
                    if ((Boolean) selectedState.getValue()) {
                        fragment.setPrimarySelected(true);
                    }
                    // Runs whether or not a controller exists.
                    fragment.invalidate();
                    return unit;
                }
            case 8:
                {
                    SwitchLambda2 switchAction = (SwitchLambda2) target;
                    ConfirmAction confirmAction = (ConfirmAction) argument;
                    // The switch is set to false before the confirm action runs.
                    switchAction.invoke(Boolean.FALSE);
                    confirmAction.invoke();
                    return unit;
                }
            case 9:
                {
                    EnumDescriptorSource source = (EnumDescriptorSource) target;
                    String serialName = (String) argument;
                    Enum[] values = source.values;
                    int length = values.length;
                    // Adds one element per enum constant, in the order of source.values, each by
                    // name with the flag false. An enum with constants A and B under the name "X"
                    // gives a two-element descriptor X holding A, then B.
                    GeneratedSerialDescriptor descriptor = new EnumSerialDescriptor(serialName, length);
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                    return descriptor;
                }
            case 10:
                {
                    MaskEditor editor = (MaskEditor) target;
                    MutableState flagState = (MutableState) argument;
                    // Packs the int state into the high 32 bits and the flag into the low 32 bits
                    long packed = (long) editor.selectedIndex.getIntValue() << 32
                            | (long) (((Boolean) flagState.getValue()).booleanValue() ? 1 : 0) & 0xffffffffL;
                    // For example, index 3 with the flag true gives (3 << 32) | 1 = 12884901889;
                    // the mask applies only to the 0 or 1 flag, since & binds tighter than |.
                    return new StickerAnimationState(packed);
                }
            case 11:
                {
                    Counter counter = (Counter) target;
                    GroupedItemsState state = (GroupedItemsState) argument;
                    // True only when the counter is zero and the item list is empty; a nonzero
                    // count or any item gives false.
                    return counter.getCount() != 0 || !state.items.isEmpty() ? false : result;
                }
            case 12:
                {
                    LifecycleHolder holder = (LifecycleHolder) target;
                    LifecycleObserver observer = (LifecycleObserver) argument;
                    holder.getLifecycle().b(observer);
                    return unit;
                }
            case 13:
                {
                    Context context = (Context) target;
                    // The size state is read once and handled as a byte count, a failure or
                    // loading. Any other type throws NoWhenBranchMatchedException, which the catch
                    // below turns into the failure text.
                    SizeResult sizeResult = (SizeResult) ((MutableState) argument).getValue();
                    Object text;
                    try {
                        if (sizeResult instanceof SizeBytes) {
                            // Divides by 1024 at each step and uses the largest unit whose value
                            // exceeds 1, formatted to two decimals with Locale.CHINA. 1536 bytes
                            // gives 1.50 in the KB branch, and 5242880 bytes gives 5.00 in the MB
                            // branch. Exactly 1024 bytes gives 1.0 KB, which is not above 1, so it
                            // is shown as 1024.00 in the B branch.
                            float kiloBytes = ((SizeBytes) sizeResult).sizeInBytes / 1024.0F;
                            float megaBytes = kiloBytes / 1024.0F;
                            float gigaBytes = megaBytes / 1024.0F;
                            if (gigaBytes > 1.0F) {
                                String string = context.getString(R.string.save_export_result,
                                        String.format(Locale.CHINA, "%.2f",
                                        Arrays.copyOf(new Object[]{Float.valueOf(gigaBytes)}, 1)));
                                string.getClass();
                                // Each branch other than MB passes the formatted text to
                                // StringUtils3.replace with "MB" and its own unit; the MB branch
                                // keeps the resource text as it is.
                                text = StringUtils3.replace(string, "MB", "GB", false);
                            } else if (megaBytes > 1.0F) {
                                text = context.getString(R.string.save_export_result,
                                        String.format(Locale.CHINA, "%.2f",
                                        Arrays.copyOf(new Object[]{Float.valueOf(megaBytes)}, 1)));
                                text.getClass();
                            } else if (kiloBytes > 1.0F) {
                                String string = context.getString(R.string.save_export_result,
                                        String.format(Locale.CHINA, "%.2f",
                                        Arrays.copyOf(new Object[]{Float.valueOf(kiloBytes)}, 1)));
                                string.getClass();
                                text = StringUtils3.replace(string, "MB", "KB", false);
                            } else {
                                String string = context.getString(R.string.save_export_result,
                                        String.format(Locale.CHINA, "%.2f",
                                        Arrays.copyOf(new Object[]{Float.valueOf(((SizeBytes) sizeResult).sizeInBytes)}, 1)));
                                string.getClass();
                                text = StringUtils3.replace(string, "MB", "B", false);
                            }
                        } else if (Intrinsics.areEqual(sizeResult, FailureState.INSTANCE)) {
                            text = context.getString(R.string.save_export_result_fail);
                            text.getClass();
                        } else {
                            if (!Intrinsics.areEqual(sizeResult, LoadingState.INSTANCE)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            String string = context.getString(R.string.save_export_result,
                                    context.getString(R.string.save_calculating));
                            string.getClass();
                            text = StringUtils3.replace(string, "MB", "", false);
                        }
                    } catch (Throwable error) {
                        // Any throwable from formatting or resource lookup is wrapped in Failure
                        // instead of escaping invoke.
                        text = new Failure(error);
                    }
                    // A failure is logged under the tag "parseFileSize", and the caller receives
                    // the export failure text instead.
                    Throwable failure = Result2.exceptionOrNull(text);
                    if (failure != null) {
                        LogUtils.error("parseFileSize", failure);
                    }
                    String failText = context.getString(R.string.save_export_result_fail);
                    // The failure string is fetched on every call but returned only when text is a
                    // Failure.
                    return (String) (text instanceof Failure ? failText : text);
                }
            case 14:
                {
                    ((Function1) target).invoke(((TypeHolder) argument).getType());
                    return unit;
                }
            case 15:
                {
                    BeautyAdjustFragment fragment = (BeautyAdjustFragment) target;
                    LayoutBeautyBinding binding = (LayoutBeautyBinding) argument;
                    // Restores every face beauty value from FaceBeautyStore.defaults, then
                    // refreshes the VIP indicator from the current user info.
                    FaceBeautyUtils.restore(FaceBeautyStore.defaults);
                    fragment.vipIndicator.setVip(VipHolder.INSTANCE.getUserInfo().isVip());
                    RecyclerView recyclerView = binding.rvBeautifyFaceInnerFunctions;
                    TextSliderCompat slider = binding.beautyIntensity;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    FaceBeautyAdapter faceAdapter;
                    // An adapter that is not a FaceBeautyAdapter, or no adapter at all, skips this
                    // selection and the check-all pass below.
                    if (adapter instanceof FaceBeautyAdapter) {
                        faceAdapter = (FaceBeautyAdapter) adapter;
                    } else {
                        faceAdapter = null;
                    }
                    if (faceAdapter != null) {
                        // Selects the first item and makes it the fragment's selection before the
                        // list and fragment are moved to position 0.
                        faceAdapter.select(0);
                        fragment.setSelected((FilterItemState) faceAdapter.getItemOrNull(faceAdapter.selectedIndex));
                    }
                    recyclerView.n0(0);
                    fragment.selectPosition(0, false);
                    FilterItemState current = fragment.currentItem;
                    if (current != null) {
                        // A default of 0.0 gets a value range of 0 to 100 with a NaN balance
                        // progress. Any other default gets a value range of -50 to 50, displayed
                        // as -100 to 100, with balance at 0.
                        if (current.params.defaultValue == 0.0) {
                            slider.updateValueRange(0.0F, 100.0F);
                            slider.setRangeForDisplay(0.0F, 100.0F);
                            slider.setBalanceProgress(Float.NaN);
                        } else {
                            slider.updateValueRange(-50.0F, 50.0F);
                            slider.setRangeForDisplay(-100.0F, 100.0F);
                            slider.setBalanceProgress(0.0F);
                        }
                        fragment.applySliderValue(current);
                    }
                    // The adapter is read again after the selection steps above.
                    RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                    if (currentAdapter instanceof FaceBeautyAdapter) {
                        beautyAdapter = (FaceBeautyAdapter) currentAdapter;
                    }
                    if (beautyAdapter != null) {
                        Iterator iterator = ((Iterable) beautyAdapter.getData()).iterator();
                        while (iterator.hasNext()) {
                            ((FilterItemState) iterator.next()).checked = true;
                        }
                        // Every item is marked checked first, then the whole range is refreshed
                        // with payload 0.
                        beautyAdapter.notifyItemRangeChanged(0, beautyAdapter.getItemCount(), Integer.valueOf(0));
                    }
                    // Applied last, once the selection, slider and checked states have all been
                    // reset.
                    fragment.applyChanges();
                    return unit;
                }
            // case 16 (the face-filter editor's filter controller) stands in BodyBeautifyFragment's viewModelState lazy
            case 18:
                {
                    Context context = (Context) target;
                    TapListener listener = (TapListener) argument;
                    // Wraps the listener's two-float onSingleTap as the callback of the new
                    // TapGestureDetector.
                    ReceiverFunction onSingleTap = new ReceiverFunction(2, listener, TapListener.class, "onSingleTap", "onSingleTap(FF)V", 0, (byte) 8);
                    return new TapGestureDetector(context, onSingleTap);
                }
            case 19:
                {
                    SliderRenderer renderer = (SliderRenderer) target;
                    FloatHolder holder = (FloatHolder) argument;
                    Config config = renderer.configSource.getConfig();
                    float value;
                    // With scaleFixEnabled, the value is read from config.valueAt(1) and cached in
                    // holder. Otherwise the last cached value is returned, so it survives the flag
                    // being turned off.
                    if (config.scaleFixEnabled) {
                        value = config.valueAt(1);
                        holder.value = value;
                    } else {
                        value = holder.value;
                    }
                    return value;
                }
            case 20:
                ((AdRef) target).value = LocalsKt.resolve((FocusStateHandler) argument, ReactiveConfig.DEFAULT_CONFIG);
                return unit;
            case 21:
                ((AdRef) target).value = ((FocusTargetNode) argument).getCurrentValue();
                return unit;
            case 22:
                {
                    Context context = (Context) target;
                    TouchRippleController rippleController = (TouchRippleController) argument;
                    Resources resources = context.getResources();
                    resources.getClass();
                    ThumbDrawableState state = new ThumbDrawableState(resources, null);
                    SwitchThumbDrawable drawable = new SwitchThumbDrawable(state);
                    // The ripple controller is attached as parentState on the new drawable's
                    // state.
                    drawable.state.parentState = rippleController;
                    return drawable;
                }
            case 23:
                ((AdRef) target).value = LocalsKt.resolve((FocusHandler) argument, ReactiveConfig.DEFAULT_CONFIG);
                return unit;
            case 24:
                {
                    ((Function1) target).invoke((FontBean) argument);
                    return unit;
                }
            case 25:
                {
                    ((Function1) target).invoke((FunctionItem2) argument);
                    return unit;
                }
            case 26:
                {
                    GalleryActivity activity = (GalleryActivity) target;
                    AlbumSelectionOptions options = (AlbumSelectionOptions) argument;
                    int resultCode = GalleryActivity.sResultCode;
                    // toArray with an empty MediaFile array yields an array sized to the
                    // selection, which is passed to the finishing request.
                    activity.requestFinishWithFiles((MediaFile[]) options.getSelectedFiles().toArray(new MediaFile[0]));
                    return unit;
                }
            case 27:
                {
                    AlbumSelectionOptions options = (AlbumSelectionOptions) target;
                    MediaType mediaType = (MediaType) argument;
                    // True only when the options' media type equals the given one.
                    return options.getMediaType() != mediaType ? false : result;
                }
            case 28:
                {
                    ((Function1) target).invoke((MediaType) argument);
                    return unit;
                }
            default:
                ((Factory3) target).selectMediaType((MediaType) argument);
                return unit;
        }
    }
}
