/*
 * Dispatches a one-argument Kotlin function reference to one of many unrelated receivers, chosen
 * by the caseId byte fixed at construction. invoke casts both its argument and the bound receiver
 * to the types the chosen branch expects, so a caseId paired with the wrong receiver or argument
 * type fails with ClassCastException. Most branches act through side effects and return Unit.
 * Cases 1 to 8 return applyConstraints' result, case 13 returns false and case 20 returns the
 * suspend action's result. The branches persist a category order, apply layout constraints,
 * forward text and slider values, switch tools and flags, react to image-permission outcomes and
 * record undo entries for style changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.commont.source.FileSource;
import com.ralbenex.commont.source.MediaSource;
import com.ralbenex.commont.source.UriSource;
import com.ralbenex.database.bean.MaterialTypeBean;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

/**
 * Extending FunctionReference lets the instance carry its arity, bound receiver, owner, name and
 * signature like a compiler-made reference, while only caseId decides what invoke does.
 */
public final class CallbackAdapter2 extends FunctionReference implements Function1 {
    /**
     * Stored as a byte, so it ranges from -128 to 127; any value without its own branch reaches
     * the default branch.
     */
    public final byte caseId;

    /**
     * The receiver handed to FunctionReference is the object that every branch of invoke reads
     * back as this.receiver and casts.
     */
    public CallbackAdapter2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p0) {
        byte caseId = this.caseId;
        // Single Unit value returned by every branch that has no result of its own.
        Unit result = Unit.INSTANCE;
        // Values 0 to 26 have their own branches. Any other caseId falls through to the default
        // branch, which handles the photo eraser fragment.
        switch (caseId) {
            case 0:
                List list = (List) p0;
                // getClass() here and in later branches is only a null check: a null argument or
                // receiver throws NullPointerException before any state is touched.
                list.getClass();
                CategoryOrderStore receiver = (CategoryOrderStore) this.receiver;
                receiver.getClass();
                // Any Throwable from opening or writing the MMKV store is swallowed, so a failed
                // save is silent and the caller still gets Unit.
                try {
                    MMKV mmkv = MMKV.mmkvWithID("makeup_category_order");
                    mmkv.getClass();
                    // The ids are joined with commas into one string, which is stored under the
                    // receiver's key in the store whose ID is "makeup_category_order".
                    mmkv.encode(receiver.key, ListUtils.joinToString(list, ",", null, null, 0, new DispatchLambda4((byte) 2), 30));
                    return result;
                } catch (Throwable th) {
                    return result;
                }
            // Cases 1 to 8 share one body: unwrap the packed long held in Constraints and return
            // the receiver's applyConstraints result, so each caseId can be bound to its own
            // PositionProvider.
            case 1:
                long j = ((Constraints) p0).value;
                PositionProvider positionProvider = (PositionProvider) this.receiver;
                return positionProvider.applyConstraints(j);
            case 2:
                long j2 = ((Constraints) p0).value;
                PositionProvider positionProvider2 = (PositionProvider) this.receiver;
                return positionProvider2.applyConstraints(j2);
            case 3:
                long j3 = ((Constraints) p0).value;
                PositionProvider positionProvider3 = (PositionProvider) this.receiver;
                return positionProvider3.applyConstraints(j3);
            case 4:
                long j4 = ((Constraints) p0).value;
                PositionProvider positionProvider4 = (PositionProvider) this.receiver;
                return positionProvider4.applyConstraints(j4);
            case 5:
                long j5 = ((Constraints) p0).value;
                PositionProvider positionProvider5 = (PositionProvider) this.receiver;
                return positionProvider5.applyConstraints(j5);
            case 6:
                long j6 = ((Constraints) p0).value;
                PositionProvider positionProvider6 = (PositionProvider) this.receiver;
                return positionProvider6.applyConstraints(j6);
            case 7:
                long j7 = ((Constraints) p0).value;
                PositionProvider positionProvider7 = (PositionProvider) this.receiver;
                return positionProvider7.applyConstraints(j7);
            case 8:
                long j8 = ((Constraints) p0).value;
                PositionProvider positionProvider8 = (PositionProvider) this.receiver;
                return positionProvider8.applyConstraints(j8);
            case 9:
                // Cases 9 and 15 hand the string to the receiver's onText unchanged.
                String str = (String) p0;
                TextReceiver textReceiver = (TextReceiver) this.receiver;
                textReceiver.onText(str);
                return result;
            case 10:
                // Tool selection by index. Index 2 is ignored while the presenter is processing or
                // not highlighted. Selecting the current index again toggles visibility, but only
                // for indices 0 and 2. Example: with index 0 selected and visible true, selecting
                // 0 sets visible false and leaves dragging alone; selecting 0 again sets visible
                // true and dragging false.
                int intValue = ((Number) p0).intValue();
                DeleteObjectPresenter deleteObjectPresenter = (DeleteObjectPresenter) this.receiver;
                if (intValue == 2 && (deleteObjectPresenter.isProcessing() || !((Boolean) deleteObjectPresenter.highlighted.getValue()).booleanValue())) {
                    return result;
                }
                MutableIntState mutableIntState = deleteObjectPresenter.selectedIndex;
                MutableState mutableState = deleteObjectPresenter.dragging;
                MutableState mutableState2 = deleteObjectPresenter.visible;
                if (mutableIntState.getIntValue() == intValue) {
                    if (intValue == 0 || intValue == 2) {
                        boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                        mutableState2.setValue(Boolean.valueOf(!booleanValue));
                        // booleanValue is the old visibility, so dragging is reset only when the
                        // panel has just been shown.
                        if (!booleanValue) {
                            mutableState.setValue(Boolean.FALSE);
                        }
                    }
                } else {
                    MutableIntState mutableIntState2 = deleteObjectPresenter.selectedIndex;
                    // The check keeps an unchanged value from being written back into the Compose
                    // state.
                    if (intValue != mutableIntState2.getIntValue()) {
                        mutableIntState2.setIntValue(intValue);
                    }
                    // The listener runs after the new index is stored, so it sees the updated
                    // selection. For indices 0 and 2 the panel is then forced visible with
                    // dragging off.
                    deleteObjectPresenter.selectionListener.onSelected(deleteObjectPresenter, intValue);
                    if (intValue == 0 || intValue == 2) {
                        mutableState2.setValue(Boolean.TRUE);
                        mutableState.setValue(Boolean.FALSE);
                    }
                }
                return result;
            // cases 11 and 12 (the skin-tone pen's width and hardness setters) are SkinToneEditor.setPenStrokeWidth/
            // setPenStrokeHardness.
            case 13:
                ((MaterialTypeBean) p0).getClass();
                ((MaterialPresenter) this.receiver).getClass();
                // After the null checks this branch returns false for every material type.
                return Boolean.FALSE;
            case 14:
                MaterialTypeBean materialTypeBean = (MaterialTypeBean) p0;
                materialTypeBean.getClass();
                MaterialPresenter materialPresenter = (MaterialPresenter) this.receiver;
                materialPresenter.getClass();
                // Looks up the per-class flag in the presenter's titleLazy map by class name. A
                // missing entry, a false value or a value that is not a MutableState leaves
                // everything unchanged.
                AnimatedValue2 animatedValue2 = (AnimatedValue2) ((Map) materialPresenter.titleLazy.getValue()).get(materialTypeBean.getClassName());
                if (animatedValue2 != null && ((Boolean) animatedValue2.getValue()).booleanValue()) {
                    if (animatedValue2 instanceof MutableState) {
                        MMKV storage = MMKVHolder.mmkv;
                        // The key "MuscleClassification_" plus the class name is saved before the
                        // flag is cleared, so the cleared state is recorded in storage and then
                        // shown in the UI.
                        MMKVHolder.saveFlag("MuscleClassification_" + materialTypeBean.getClassName());
                        ((MutableState) animatedValue2).setValue(Boolean.FALSE);
                    }
                }
                return result;
            case 15:
                String str2 = (String) p0;
                TextReceiver textReceiver2 = (TextReceiver) this.receiver;
                textReceiver2.onText(str2);
                return result;
            case 16:
                // Cases 16 and 17 pass the value as a float to the brush controller held as the
                // listener's primary. Nothing happens while the listener is null.
                float floatValue3 = ((Number) p0).floatValue();
                TaggedHolder2 taggedHolder2 = ((MuscleSelectorState) this.receiver).listener;
                if (taggedHolder2 != null) {
                    ((BrushController) taggedHolder2.primary).applySliderValue(floatValue3);
                }
                return result;
            case 17:
                float floatValue4 = ((Number) p0).floatValue();
                TaggedHolder2 taggedHolder22 = ((MuscleSelectorState) this.receiver).listener;
                if (taggedHolder22 != null) {
                    ((BrushController) taggedHolder22.primary).applySliderValue(floatValue4);
                }
                return result;
            case 18:
                Boolean bool = (Boolean) p0;
                // Unboxing only fails fast on null; the boxed Boolean itself is what is written to
                // the holder's flag state.
                bool.booleanValue();
                ((MutableState) ((ToggleController) this.receiver).holder.flagState).setValue(bool);
                return result;
            // case 19 (the muscle brush's finished stroke) is BrushController's brushPathLazy.
            case 20:
                Continuation continuation = (Continuation) p0;
                // The continuation is passed straight to run, and whatever run returns is returned
                // unchanged.
                return ((SuspendAction) this.receiver).run(continuation);
            // case 21 (DragSliderState's onDelta) is DragSliderState.onDelta.
            case 23:
                boolean booleanValue3 = ((Boolean) p0).booleanValue();
                Activity activity = (OneClickCutoutActivity) this.receiver;
                int i = OneClickCutoutActivity.REQUEST_CODE;
                // When true, a UriResultHandler for this activity goes to the static
                // BaseActivity.launchHandler, and nothing runs if that handler is null. When
                // false, the activity closes.
                if (booleanValue3) {
                    activity.getClass();
                    UriResultHandler uriResultHandler = new UriResultHandler(activity, (byte) 12);
                    LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.launchHandler;
                    if (lambdaDispatcher7 != null) {
                        lambdaDispatcher7.invoke(activity, uriResultHandler);
                    }
                } else {
                    activity.finish();
                }
                return result;
            case 24:
                Continuation continuation2 = (Continuation) p0;
                ((Function0) this.receiver).invoke();
                return result;
            case 25:
                GroupedParameterState groupedParameterState = (GroupedParameterState) p0;
                groupedParameterState.getClass();
                BeautifyStyleViewModel beautifyStyleViewModel = (BeautifyStyleViewModel) this.receiver;
                beautifyStyleViewModel.getClass();
                // Takes a snapshot of the group, the current intensity and the selected item's
                // style, and keeps it in listener for case 26 to compare against.
                beautifyStyleViewModel.listener = new PendingStyleChange(groupedParameterState.sourceGroupedParameter.getGroup(), groupedParameterState.intensityState.getFloatValue(), beautifyStyleViewModel.getSelectedItem().getStyle());
                return result;
            case 26:
                GroupedParameterState groupedParameterState2 = (GroupedParameterState) p0;
                groupedParameterState2.getClass();
                BeautifyStyleViewModel beautifyStyleViewModel2 = (BeautifyStyleViewModel) this.receiver;
                beautifyStyleViewModel2.getClass();
                // The snapshot is consumed, and listener is cleared even when no record is added,
                // so each case-25 snapshot is compared only once.
                PendingStyleChange pendingChange = beautifyStyleViewModel2.listener;
                if (pendingChange != null) {
                    beautifyStyleViewModel2.listener = null;
                    // The group must be the same object (==) and the intensity must differ by
                    // exact float comparison. Example: snapshot group G at 0.5 and end state G at
                    // 0.8 adds a record; end state G at 0.5, or another group, adds nothing.
                    if (pendingChange.group == groupedParameterState2.sourceGroupedParameter.getGroup() && pendingChange.intensity != groupedParameterState2.intensityState.getFloatValue()) {
                        StyleParameter styleParameter = pendingChange.styleParameter;
                        TaggedHolder2 taggedHolder23 = beautifyStyleViewModel2.callbacks;
                        if (taggedHolder23 != null) {
                            styleParameter.getClass();
                            StyleChangeRecord styleChangeRecord = new StyleChangeRecord();
                            // The record holds the style parameter captured in the snapshot, not
                            // the style at the end of the change. It is added only when both
                            // callbacks and the fragment's undo manager are present.
                            styleChangeRecord.parameter = styleParameter;
                            UndoRedoManager undoRedoManagerView = ((OneKeyBeautifyFragment) taggedHolder23.secondary).viewModel;
                            if (undoRedoManagerView != null) {
                                undoRedoManagerView.addEntry(styleChangeRecord);
                            }
                        }
                    }
                }
                return result;
            default:
                // true means the image can be loaded and the source Uri has to be resolved; false
                // finishes the hosting activity.
                boolean booleanValue4 = ((Boolean) p0).booleanValue();
                PhotoEraserFragment2 photoEraserFragment2 = (PhotoEraserFragment2) this.receiver;
                photoEraserFragment2.getClass();
                if (booleanValue4) {
                    Uri uri2 = null;
                    try {
                        Bundle arguments2 = photoEraserFragment2.getArguments();
                        if (arguments2 != null) {
                            Parcelable parcelable = (Parcelable) BundleCompat.getParcelable(arguments2, "IMAGE_SOURCE", Parcelable.class);
                            if (parcelable != null) {
                                // A UriSource gives its Uri directly and a FileSource's path
                                // becomes a file Uri. Any other source type leaves uri2 null, so
                                // the fallback below is tried.
                                MediaSource noWrapperSource = ImageSourceUtils.toImageSource(parcelable).getNoWrapperSource();
                                if (noWrapperSource instanceof UriSource) {
                                    uri2 = ((UriSource) noWrapperSource).getUri();
                                } else if (noWrapperSource instanceof FileSource) {
                                    FileSource fileSource = (FileSource) noWrapperSource;
                                    File file = new File(fileSource.getPath());
                                    uri2 = FileUriUtils.toUri(file, true);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    if (uri2 != null) {
                        photoEraserFragment2.setSourceUri(uri2, null);
                    } else {
                        // Fallback: a plain path stored under "PhotoEraserActivity.IMAGE_SOURCE".
                        // Once that path converts to a Uri, it is the source (with "originUri" as
                        // its origin when present) and no image is requested.
                        Bundle arguments3 = photoEraserFragment2.getArguments();
                        String string = arguments3 != null ? arguments3.getString("PhotoEraserActivity.IMAGE_SOURCE") : null;
                        if (string != null) {
                            Uri fileUri = FileUriUtils.toUri(new File(string), true);
                            if (fileUri != null) {
                                Bundle arguments4 = photoEraserFragment2.getArguments();
                                Uri originUri = null;
                                if (arguments4 != null) {
                                    originUri = (Uri) BundleCompat.getParcelable(arguments4, "originUri", Uri.class);
                                }
                                photoEraserFragment2.setSourceUri(fileUri, originUri);
                                return result;
                            }
                        }
                        // No argument produced a Uri, so the user is asked to pick an image, with
                        // the outcome delivered to PhotoEraserPickResult.
                        photoEraserFragment2.requestImage(new PhotoEraserPickResult(photoEraserFragment2));
                    }
                } else {
                    photoEraserFragment2.activity.finish();
                }
                return result;
        }
    }
}
