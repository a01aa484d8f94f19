/*
 * A single Function1 that dispatches on a type byte fixed at construction to one of many unrelated
 * callbacks, each acting on the stored target and on the argument given to invoke. Each branch
 * casts target and argument to the classes it expects without checking, so a mismatched type and
 * target fail with ClassCastException only when invoke runs. Most branches return Unit; the rest
 * return a traversal action, a Boolean, a formatted string, a disposable, a draw result, a session
 * record, a search image or null. The fired flag is read only by type 27.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.ralbenex.account.activity.dynamicfeature.DynamicFeatureManagerActivity;
import com.ralbenex.database.search.google.GoogleSearchEngine;
import com.ralbenex.database.search.google.GoogleSearchResponse;
import com.ralbenex.exporter.widget.button.SaveCheckButton;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.text.input.EditCommand;

public final class MultiFunction2 implements Function1 {

    /**
     * Picks the branch of invoke; it never changes after construction.
     */
    public final byte type;

    /**
     * Receiver for the chosen branch; its runtime class must match the cast that branch performs,
     * or invoke throws.
     */
    public final Object target;

    /**
     * One-shot guard used only by type 27; every instance starts unfired, so the guard does not
     * span instances.
     */
    private final AtomicBoolean fired = new AtomicBoolean(false);

    /**
     * Builds the type-11 formatter; the given command is the one that branch marks as current in
     * its output.
     */
    public MultiFunction2(EditCommand editCommand, Animations animations) {
        this.type = (byte) 11;
        this.target = editCommand;
    }

    /**
     * General constructor: b selects the branch, and obj must be of the class that branch casts
     * target to.
     */
    public MultiFunction2(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any type without its own case falls through to the default draw branch at the end.
        switch (this.type) {
            // Type 1 routes editor events by class; an event of any other class changes nothing
            // and still returns Unit.
            case 1:
                ImageLayer2 imageLayer2 = ((BitmapEditor) this.target).imageLayer;
                Identified identified = (Identified) obj;
                Unit unit = Unit.INSTANCE;
                if (identified instanceof BitmapReadyState) {
                    SnapshotDrawable snapshotDrawable = imageLayer2.snapshotDrawable;
                    Bitmap layerBitmap = imageLayer2.renderBitmap(Bitmap.Config.ALPHA_8);
                    // A null render leaves the mask and snapshot untouched.
                    if (layerBitmap != null) {
                        BitmapEditor bitmapEditor = (BitmapEditor) this.target;
                        // The first conversion is recorded on the shared SnapshotDrawable, so
                        // later ready events use the rendered bitmap as the mask directly and skip
                        // reconverting.
                        if (!snapshotDrawable.alphaConverted) {
                            Bitmap alpha8Bitmap = MediaSniffer.toAlpha8Bitmap(layerBitmap, imageLayer2.getBitmapPool());
                            ((BitmapEditor) this.target).replaceBitmap(alpha8Bitmap);
                            snapshotDrawable.alphaConverted = true;
                            bitmapEditor.maskBitmap = alpha8Bitmap;
                        } else {
                            bitmapEditor.maskBitmap = layerBitmap;
                        }
                        ((BitmapEditor) this.target).snapshot = snapshotDrawable.capture();
                    }
                } else if (identified instanceof ItemHandle) {
                    ItemHandle itemHandle = (ItemHandle) identified;
                    // The test depends on the label: for one_edge, z is true when the rounded
                    // slider value is not 1; for other labels, when it is not 0. Example: a
                    // one_edge slider at 0.4 rounds to 0, so z is true; a different label at 0.4
                    // gives false.
                    boolean z = !(itemHandle.labelRes != R.string.one_edge ? MathKt.roundToInt(itemHandle.slider.currentValue()) == 0 : MathKt.roundToInt(itemHandle.slider.currentValue()) == 1);
                    SliderState4 sliderState4 = itemHandle.slider;
                    // The reset must follow the z computation, because z has to read the value the
                    // user left, not the default.
                    sliderState4.setValue(((Number) sliderState4.defaultValue.get()).floatValue());
                    if (z) {
                        EditorScope editorScope = imageLayer2.scope;
                        CoroutineContext coroutineContext2 = Dispatchers.getDefault();
                        // The rebuild is launched on the IO dispatcher inside the layer's scope,
                        // so invoke returns before it finishes.
                        BuildersKt.launch(editorScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BodyBeautifyCoroutine((BitmapEditor) this.target, null, (byte) 2));
                    }
                } else if (identified instanceof ValueChangeEvent) {
                    ValueChangeEvent valueChangeEvent = (ValueChangeEvent) identified;
                    // Uncommitted changes are dropped; committed ones go to the one-edge state or,
                    // for any other label, to the other-edge state.
                    if (valueChangeEvent.committed) {
                        if (valueChangeEvent.labelRes == R.string.one_edge) {
                            ((CacheStateFlow) ((StateHolder) ((BitmapEditor) this.target).oneEdgeState.getValue())).updateState(null, valueChangeEvent.value);
                        } else {
                            ((CacheStateFlow) ((StateHolder) ((BitmapEditor) this.target).otherEdgeState.getValue())).updateState(null, valueChangeEvent.value);
                        }
                    }
                }
                return unit;
            // Type 2 clears the presenter's processing flag, then posts false on the shared
            // boolean bus.
            case 2:
                ((ImageEditorPresenter) this.target).processing.postValue(Boolean.FALSE);
                LazyValue booleanBus = EventBusHelper.booleanBus;
                EventBusHelper.postFalse();
                return Unit.INSTANCE;
            // Type 3 dismisses the fetcher's dialog; when none exists, nothing happens.
            case 3:
                DismissibleDialog dismissibleDialog = ((DiscountGoodsFetcher) this.target).dialog;
                if (dismissibleDialog != null) {
                    dismissibleDialog.dismiss();
                }
                return Unit.INSTANCE;
            // Type 4 only sets hasErrors; the IOException's content is not kept.
            case 4:
                IOException iOException = (IOException) obj;
                ErrorTrackingCache cache = (ErrorTrackingCache) this.target;
                TimeZone timeZone = ThreadNames.timeZone;
                cache.hasErrors = true;
                return Unit.INSTANCE;
            // Type 5 flags the store the same way, whatever argument is passed.
            case 5:
                ErrorTrackingStore store = (ErrorTrackingStore) this.target;
                store.hasErrors = true;
                return Unit.INSTANCE;
            // Type 6 ends a drop on one node of a traversal, with the DropEvent as target.
            case 6:
                DragAndDropTargetNode dragAndDropTargetNode = (DragAndDropTargetNode) obj;
                DropEvent dropEvent = (DropEvent) this.target;
                TraversalAction action = TraversalAction.ContinueTraversal;
                // A detached node skips its whole subtree, and no onEnded is sent below it.
                if (!dragAndDropTargetNode.getNode().isAttached()) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                DropTargetModifier lastChildTarget = dragAndDropTargetNode.lastChildTarget;
                // Only an existing child target is notified; both target fields are cleared either
                // way, so the next drag starts with none.
                if (lastChildTarget != null) {
                    lastChildTarget.onEnded(dropEvent);
                }
                dragAndDropTargetNode.lastChildTarget = null;
                dragAndDropTargetNode.currentTarget = null;
                return action;
            // Type 7 passes the float held in the upper 32 bits of the packed position change,
            // then consumes the change after the callback has run.
            case 7:
                PointerChange pointerChange = (PointerChange) obj;
                ((MultiCaseFunction) this.target).invoke(pointerChange, Float.intBitsToFloat((int) (AudioFrameUtil.positionChange(pointerChange, false) >> 32)));
                pointerChange.consume();
                return Unit.INSTANCE;
            // Type 8 sends only BaseOrientation providers through the predicate; every other
            // provider is accepted with TRUE.
            case 8:
                LabelProvider labelProvider = (LabelProvider) obj;
                if (labelProvider instanceof BaseOrientation) {
                    return ((Boolean) ((StateFunction) this.target).invoke(labelProvider)).booleanValue();
                }
                return Boolean.TRUE;
            // Type 9 hands the activity's install launcher to its view model and returns a
            // DisposableAction bound to the activity.
            case 9:
                Scope scope = (Scope) obj;
                DynamicFeatureManagerActivity dynamicFeatureManagerActivity = (DynamicFeatureManagerActivity) this.target;
                int i = DynamicFeatureManagerActivity.DEFAULT_INSTALL_GROUP_ID;
                DynamicFeatureManagerViewModel viewModel = dynamicFeatureManagerActivity.getViewModel();
                ActivityResultLauncher activityResultLauncher = dynamicFeatureManagerActivity.installLauncher;
                if (activityResultLauncher != null) {
                    viewModel.setConfirmInstallLauncher(activityResultLauncher);
                    return new DisposableAction(dynamicFeatureManagerActivity, (byte) 19);
                }
                // When installLauncher has not been set yet, this throws
                // UninitializedPropertyAccessException naming confirmInstallLauncher, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("confirmInstallLauncher");
                throw null;
            // Type 10 loads photos only when both the incoming list and the current selection are
            // non-empty; otherwise it just returns Unit.
            case 10:
                PhotoAlbumFooter photoAlbumFooter = (PhotoAlbumFooter) this.target;
                PhotoAlbumFragment photoAlbumFragment = photoAlbumFooter.activityHost;
                List list = (List) obj;
                Unit unit2 = Unit.INSTANCE;
                if (!list.isEmpty()) {
                    List arrayList = photoAlbumFragment.getSelectedPhotos();
                    // The selection is cast to ArrayList, so getSelectedPhotos must return that
                    // class whenever it is non-null.
                    if (arrayList != null && !((ArrayList) arrayList).isEmpty()) {
                        photoAlbumFragment.loadPhotos(new AlbumActionContinuation(list, arrayList, photoAlbumFooter, null, (byte) 4));
                    }
                }
                return unit2;
            // Type 11 formats one edit command as a log line, marking the target command with " >
            // " and any other with three spaces so the lines align.
            case 11:
                EditCommand command = (EditCommand) obj;
                // The match uses reference identity, so an equal but distinct command is not
                // marked.
                String str = ((EditCommand) this.target) == command ? " > " : "   ";
                String str2;
                if (command instanceof CommitTextEdit) {
                    CommitTextEdit commitCommand = (CommitTextEdit) command;
                    // Only the text length is printed, not the text. Example: the target commit
                    // command with text "hi" and cursor 1 gives " >
                    // CommitTextCommand(text.length=2, newCursorPosition=1)".
                    str2 = "CommitTextCommand(text.length=" + commitCommand.annotatedString.text.length() + ", newCursorPosition=" + commitCommand.newCursorPosition + ")";
                } else if (command instanceof SetComposingTextEdit) {
                    SetComposingTextEdit composingCommand = (SetComposingTextEdit) command;
                    str2 = "SetComposingTextCommand(text.length=" + composingCommand.annotatedString.text.length() + ", newCursorPosition=" + composingCommand.newCursorPosition + ")";
                } else if (command instanceof ComposingRegionEdit) {
                    str2 = ((ComposingRegionEdit) command).toString();
                } else if (command instanceof SurroundingTextDeletion) {
                    str2 = ((SurroundingTextDeletion) command).toString();
                } else if (command instanceof CodePointSurroundingDeletion) {
                    str2 = ((CodePointSurroundingDeletion) command).toString();
                } else if (command instanceof SelectionEdit) {
                    str2 = ((SelectionEdit) command).toString();
                } else if (command instanceof FinishComposingEdit) {
                    str2 = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllEdit) {
                    str2 = "DeleteAllCommand()";
                } else {
                    // An unknown class prints its simple name, or a placeholder when the class has
                    // none, as with anonymous classes.
                    String simpleName = Reflection.factory.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    str2 = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return str.concat(str2);
            // Type 12 stores a loaded bitmap; getClass fails fast on a null bitmap, before any
            // field is touched.
            case 12:
                Bitmap bitmap = (Bitmap) obj;
                SavedStateOwnerHolder savedStateOwnerHolder = (SavedStateOwnerHolder) this.target;
                bitmap.getClass();
                savedStateOwnerHolder.loaded = true;
                savedStateOwnerHolder.bitmap = bitmap;
                // The request and job are cleared only after the bitmap and loaded flag are set.
                savedStateOwnerHolder.request = null;
                savedStateOwnerHolder.job = null;
                return Unit.INSTANCE;
            case 13:
                ((MaskOverlayController) this.target).loading = false;
                return Unit.INSTANCE;
            // Type 14 resets the controller's progress and returns Unit.
            case 14:
                VideoEraseController videoEraseController = (VideoEraseController) this.target;
                videoEraseController.resetProgress();
                return Unit.INSTANCE;
            // Type 15 null-checks the scope through getClass and returns a DisposableAction tied
            // to the EffectHost target.
            case 15:
                ((Scope) obj).getClass();
                return new DisposableAction((EffectHost) this.target, (byte) 23);
            // Type 16 always shows the chosen value on the button, but saves it to the default
            // MMKV store only for VIP users, so a non-VIP choice is not persisted.
            case 16:
                int intValue = ((Integer) obj).intValue();
                ((SaveCheckButton) this.target).setContent2(String.valueOf(intValue));
                if (UserRepository.INSTANCE.getUser().isVip()) {
                    MMKV.defaultMMKV().putInt("Export_Image_Quality_Key", intValue);
                }
                return Unit.INSTANCE;
            case 17:
                ((ExportImageFragment) this.target).hideLoading();
                return Unit.INSTANCE;
            // Type 18 queues the point array at the tail of pendingPoints, so points keep their
            // arrival order.
            case 18:
                float[] fArr = (float[]) obj;
                ((TextSliderState) this.target).pendingPoints.addLast(fArr);
                return Unit.INSTANCE;
            // Case 19 (a face clamped to the facial-remodeling filter's output) is FaceOutputClamp.
            case 20:
                DensityProvider densityProvider = (DensityProvider) obj;
                InsetFillNode fillNode = (InsetFillNode) this.target;
                densityProvider.getClass();
                // A color equal to 16, or all four insets at zero, gives the plain ParamKeyC(20)
                // drawing; any non-zero inset, even a negative one, goes on to the band checks.
                if (fillNode.color != 16 && (fillNode.insets.left != 0.0f || fillNode.insets.top != 0.0f || fillNode.insets.right != 0.0f || fillNode.insets.bottom != 0.0f)) {
                    if (ColorMath.alpha(fillNode.color) == 0.0f) {
                        return densityProvider.drawBehind(new ParamKeyC((byte) 21));
                    }
                    // size packs two floats: the upper 32 bits give the width w, and the lower 32
                    // bits give the height h.
                    float intBitsToFloat = Float.intBitsToFloat((int) (fillNode.size >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (fillNode.size & 4294967295L));
                    // f spans the full outer width, so the top and bottom bands also cover the
                    // corners. Example: for 100x50 content with all insets at 10, the top band
                    // sits at (-10,-10) with size 120x10, the bottom band at (-10,50) with size
                    // 120x10, the left band at (-10,0) with size 10x50, and the right band at
                    // (100,0) with size 10x50.
                    float f = fillNode.insets.left + intBitsToFloat + fillNode.insets.right;
                    Curve2 buffer = CollectionUtils.newBuffer();
                    // Each rect is packed as (x, y) offset and (width, height) size
                    if (fillNode.insets.top > 0.0f) {
                        InsetFillNode.addRect(buffer, new RectSpec((((long) Float.floatToRawIntBits(-fillNode.insets.left)) << 32) | (Float.floatToRawIntBits(-fillNode.insets.top) & 4294967295L), (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(fillNode.insets.top) & 4294967295L)));
                    }
                    if (fillNode.insets.bottom > 0.0f) {
                        InsetFillNode.addRect(buffer, new RectSpec((((long) Float.floatToRawIntBits(-fillNode.insets.left)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L), (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(fillNode.insets.bottom) & 4294967295L)));
                    }
                    if (fillNode.insets.left > 0.0f) {
                        InsetFillNode.addRect(buffer, new RectSpec((((long) Float.floatToRawIntBits(-fillNode.insets.left)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(fillNode.insets.left)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L)));
                    }
                    if (fillNode.insets.right > 0.0f) {
                        InsetFillNode.addRect(buffer, new RectSpec((((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (((long) Float.floatToRawIntBits(fillNode.insets.right)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L)));
                    }
                    Curve2 finalizeList = CollectionUtils.finalizeList(buffer);
                    // When every inset is negative, no band exists and ParamKeyC(22) is drawn
                    // instead.
                    return finalizeList.isEmpty() ? densityProvider.drawBehind(new ParamKeyC((byte) 22)) : densityProvider.drawWithContent(new LambdaHandler(finalizeList, fillNode, (byte) 28));
                }
                return densityProvider.drawBehind(new ParamKeyC((byte) 20));
            // Type 21 logs the DataStore corruption at warning level and returns a fresh
            // SessionRecord from a newly generated session instead of rethrowing.
            case 21:
                CorruptionException it = (CorruptionException) obj;
                it.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", it);
                return new SessionRecord(((SessionDataStoreOwner) this.target).sessionGenerator.generate(null), null, null);
            // Type 22 places children in list order, reading only the first size slots of content;
            // slots past size are ignored.
            case 22:
                PlacementHelper placementHelper = (PlacementHelper) obj;
                Object[] objArr = ((ObjectArrayList) this.target).content;
                int i2 = ((ObjectArrayList) this.target).size;
                for (int i3 = 0; i3 < i2; i3++) {
                    ((MeasuredChild) objArr[i3]).place();
                }
                return Unit.INSTANCE;
            // Type 23 registers the loader with the node's registry; a null loader fails at
            // getClass.
            case 23:
                KeyedImageLoader keyedImageLoader = (KeyedImageLoader) obj;
                keyedImageLoader.getClass();
                LoaderNode loaderNode = (ImageLoaderNode) this.target;
                loaderNode.getLoaderRegistry().register(keyedImageLoader);
                return Unit.INSTANCE;
            // Type 24 is true when any one of the highlighted, selected or pressed flags is set.
            case 24:
                Config config = ((ItemClickHandler) this.target).getConfig((Integer) obj);
                return Boolean.valueOf(config.highlighted || config.selected || config.pressed);
            // Type 25 resolves a copy of the query whose first constructor argument is null,
            // keeping weight, style, synthesis and cacheKey.
            case 25:
                TypefaceQuery request = (TypefaceQuery) obj;
                FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
                FontWeightValue fontWeight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                return fontRequestLoader.resolve(new TypefaceQuery(null, fontWeight, style, synthesis, cacheKey)).value;
            // Type 26 returns the main texture to the pool, and the auxiliary texture too when
            // present.
            case 26:
                RenderTargets renderTargets = (RenderTargets) obj;
                renderTargets.getClass();
                ((TexturePool) ((ProgramBinder) this.target).pool).release(renderTargets.texture);
                Texture2 texture2 = renderTargets.auxTexture;
                if (texture2 != null) {
                    ((TexturePool) ((ProgramBinder) this.target).pool).release(texture2);
                }
                return Unit.INSTANCE;
            case 27:
                Unit unit3 = Unit.INSTANCE;
                Resumable resumable = (CancellableResumable) this.target;
                // The flag is per instance, so for each instance only the first call resumes,
                // even when calls are concurrent.
                if (this.fired.compareAndSet(false, true)) {
                    resumable.resume(unit3);
                }
                return unit3;
            case 28:
                GoogleSearchEngine searchEngine = (GoogleSearchEngine) this.target;
                GoogleSearchResponse.GoogleSearchItem item = (GoogleSearchResponse.GoogleSearchItem) obj;
                GoogleSearchResponse.GoogleSearchItem.Image image = item.getImage();
                // An item without an image returns null without logging.
                if (image != null) {
                    String thumbnailLink = image.getThumbnailLink();
                    if (thumbnailLink != null && StringMatchers.startsWith(thumbnailLink, "https://", false)) {
                        String link = item.getLink();
                        if (link != null && StringMatchers.startsWith(link, "https://", false)) {
                            String thumbnail = image.getThumbnailLink();
                            // nextId is static and post-incremented, so ids keep rising across
                            // calls and across all engines.
                            int id = GoogleSearchEngine.nextId++;
                            String itemLink = item.getLink();
                            String query = searchEngine.query;
                            return new SearchImage(id, thumbnail, itemLink, image, true, null, query);
                        }
                    }
                    LogUtils logger = LogUtils.INSTANCE;
                    byte depth = LogUtils.settings().stackDepth;
                    byte offset = LogUtils.settings().stackOffset;
                    if (LogUtils.settings().enabled) {
                        // The logger settings are pinned for this warning and restored afterwards
                        byte savedDepth;
                        byte savedOffset;
                        synchronized (LogUtils.settings()) {
                            savedDepth = LogUtils.settings().stackDepth;
                            savedOffset = LogUtils.settings().stackOffset;
                        }
                        LogUtils.settings().stackDepth = depth;
                        LogUtils.settings().stackOffset = offset;
                        try {
                            LogUtils.log(Arrays.copyOf(new Object[]{"Invalid image URL: " + image.getThumbnailLink() + ", " + item.getLink(), item}, 2), 5, "GoogleSearchEngine");
                        } catch (Throwable th) {
                            synchronized (LogUtils.settings()) {
                                LogUtils loggerInstance = LogUtils.INSTANCE;
                                // Restore only when the values are still the ones set here, so a
                                // change made by another caller in between is kept.
                                if (LogUtils.settings().stackDepth == depth && LogUtils.settings().stackOffset == offset) {
                                    LogUtils.settings().stackDepth = savedDepth;
                                    LogUtils.settings().stackOffset = savedOffset;
                                }
                            }
                            throw th;
                        }
                        synchronized (LogUtils.settings()) {
                            if (LogUtils.settings().stackDepth == depth && LogUtils.settings().stackOffset == offset) {
                                LogUtils.settings().stackDepth = savedDepth;
                                LogUtils.settings().stackOffset = savedOffset;
                            }
                        }
                    }
                }
                return null;
            // Any other type treats target as a DrawCallbackNode and calls onDraw, when set, with
            // the canvas and the draw context's layer; with no callback, nothing is drawn.
            default:
                DrawCallbackNode drawCallbackNode = (DrawCallbackNode) this.target;
                DrawSurface drawSurface = (DrawSurface) obj;
                CanvasOperations canvas = drawSurface.getDrawContext().getCanvas();
                Function2 onDraw = drawCallbackNode.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (RenderTexture) drawSurface.getDrawContext().layer);
                }
                return Unit.INSTANCE;
        }
    }
}
