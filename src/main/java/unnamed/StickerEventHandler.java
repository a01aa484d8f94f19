/*
 * Acts as a Function1 whose behaviour is chosen by caseIndex: cases 0 and 1 react to an
 * EditableShape command from the owning StickerTouchController, and any other index configures a
 * Glide RequestBuilder. For text, rotated-image and mirror commands it builds a Glide request for
 * the sticker's source and sizes it to the sticker's current drawable. It may add a
 * MaskBitmapTransformation over the background bitmap, then launches a coroutine in the owner's
 * lifecycle scope to load it. The owner supplies the Glide manager, layer content, canvas matrix,
 * image processor, lock and selection list used along the way.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ralbenex.database.bean.StickersBean;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import androidx.lifecycle.LifecycleKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickerEventHandler implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 and 1 expect an EditableShape argument, and every
     * other value expects a RequestBuilder.
     */
    public final byte caseIndex;
    /**
     * Controller whose state the handler reads and updates; it is also passed to the coroutines
     * and transformations this handler starts.
     */
    public final StickerTouchController owner;

    public StickerEventHandler(StickerTouchController owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns a different type: Unit for case 0, a Boolean for case 1, and the
        // configured RequestBuilder otherwise.
        switch (this.caseIndex) {
            case 0:
                StickerTouchController controller = this.owner;
                LifecycleHolder lifeSource = controller.getLifecycleHolder();
                RequestManager requestManager = controller.getGlideManager();
                Paintable imageContent = controller.getLayerContent();
                EditableShape it = (EditableShape) obj;
                // Throws NullPointerException when obj is null, before any field is read.
                it.getClass();
                // The shape's overlay is read once here and used by every subcase below.
                SelectionOverlay item = it.transform;
                if (it instanceof TextStickerItem) {
                    SelectionOverlay copySticker = item;
                    TextStickerItem textStickerItem = (TextStickerItem) it;
                    // useCloudMask decides whether the mask transformation is added, and it is the
                    // flag passed to the completion handler.
                    boolean useLastCloudSticker = textStickerItem.useCloudMask;
                    boolean useMask = copySticker.mirrored;
                    Object tag = copySticker.tag;
                    // The background bitmap is taken only from a BitmapDrawProxy layer. Any other
                    // content becomes null and leads to the log branch.
                    if (!(imageContent instanceof BitmapDrawProxy)) {
                        imageContent = null;
                    }
                    BitmapDrawProxy bitDrawable = (BitmapDrawProxy) imageContent;
                    Bitmap bitmap2 = bitDrawable != null ? bitDrawable.bitmap : null;
                    // Both are required: tag is the Glide load source, and bitmap2 feeds the mask
                    // key and the transformation.
                    if (tag != null && bitmap2 != null) {
                        Object res = tag;
                        // A StickersBean is loaded through its getBig() value; any other tag is
                        // handed to Glide unchanged.
                        if (tag instanceof StickersBean) {
                            res = ((StickersBean) tag).getBig();
                        }
                        // Each option step replaces the builder held in this ref, so the
                        // coroutine receives the fully configured request.
                        Ref.ObjectRef requestBuilder = new Ref.ObjectRef();
                        RequestBuilder<Drawable> load = requestManager.load(res);
                        requestBuilder.element = load;
                        Drawable drawable = copySticker.drawable;
                        if (drawable != null) {
                            int width = drawable.getIntrinsicWidth();
                            int height = drawable.getIntrinsicHeight();
                            // For a BitmapDrawable, the bitmap's pixel size replaces the intrinsic
                            // size, which can differ from it.
                            if (drawable instanceof BitmapDrawable) {
                                Bitmap bitmap3 = ((BitmapDrawable) drawable).getBitmap();
                                width = bitmap3.getWidth();
                                Bitmap bitmap4 = ((BitmapDrawable) drawable).getBitmap();
                                height = bitmap4.getHeight();
                            }
                            // Drawables without an intrinsic size report -1, so a non-positive
                            // side leaves the request at Glide's default size. Example: a 200 by
                            // 120 bitmap gives override(200, 120).
                            if (width > 0 && height > 0) {
                                BaseRequestOptions resized = ((RequestBuilder) requestBuilder.element).override(width, height);
                                requestBuilder.element = resized;
                            }
                        }
                        if (useLastCloudSticker) {
                            Matrix maskMatrix = new Matrix();
                            boolean inverted = controller.getCanvasView().getImageMatrix().invert(maskMatrix);
                            // A non-invertible canvas matrix ends the call here: no event is
                            // posted and no load is started.
                            if (!inverted) {
                                return Unit.INSTANCE;
                            }
                            // preConcat makes points pass through the sticker matrix first and
                            // then the inverted image matrix, mapping sticker coordinates onto the
                            // background bitmap.
                            maskMatrix.preConcat(copySticker.matrix);
                            ImageProcessor cloudMaskUtils = controller.getImageProcessor();
                            // The key is derived from the background bitmap's hashCode.
                            String key = String.valueOf(bitmap2.hashCode());
                            // packs the sticker's width into the high and its height into the low 32 bits
                            long point = (long) copySticker.width << 32 | copySticker.height & 0xffffffffL;
                            Object transformSync = controller.getLock();
                            MaskBitmapTransformation transformation = new MaskBitmapTransformation(cloudMaskUtils, key, bitmap2, maskMatrix, point, useMask, controller.getMaskCheck(), transformSync);
                            BaseRequestOptions masked = ((RequestBuilder) requestBuilder.element).transform(transformation);
                            requestBuilder.element = masked;
                        }
                        // Posting false happens only on the mask path, after the transformation is
                        // attached and before the coroutine starts.
                        if (useLastCloudSticker) {
                            LazyValue booleanBus = EventBusHelper.eventBus;
                            EventBusHelper.postBoolean(false);
                        }
                        // The coroutine gets the ObjectRef itself, so it reads the builder with
                        // every option applied. The lifecycle scope cancels the coroutine when the
                        // lifecycle is destroyed, and the completion handler receives the mask
                        // flag.
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifeSource.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawableLoadCoroutine((byte) 0, requestBuilder, item, controller))
                                .invokeOnCompletion(new JobCompletionHandler((byte) 3, useLastCloudSticker));
                    } else {
                        // Logs the missing source or background and starts nothing.
                        LogUtils.error("source == null || background == null", tag, bitmap2);
                    }
                } else {
                    if (it instanceof RotatedImageCommand) {
                        EditableShape editableShape = it;
                        SelectionOverlay subSticker = ((RotatedImageCommand) editableShape).pendingImage;
                        // Runs only when the overlay has editable text and a pending image exists;
                        // otherwise this command does nothing.
                        if (StickerTouchController.hasEditableText(item) && subSticker != null) {
                            // The overlay is hidden before the source checks, so it also stays
                            // hidden when the load below is skipped.
                            item.visible = false;
                            Object tag2 = subSticker.tag;
                            if (!(imageContent instanceof BitmapDrawProxy)) {
                                imageContent = null;
                            }
                            BitmapDrawProxy bitDrawable2 = (BitmapDrawProxy) imageContent;
                            Bitmap bitmap5 = bitDrawable2 != null ? bitDrawable2.bitmap : null;
                            if (tag2 != null && bitmap5 != null) {
                                Object res2 = tag2;
                                if (tag2 instanceof StickersBean) {
                                    res2 = ((StickersBean) tag2).getBig();
                                }
                                // Same request steps as the text case, but sized to the pending
                                // image's drawable and never masked.
                                Ref.ObjectRef requestBuilder2 = new Ref.ObjectRef();
                                RequestBuilder<Drawable> load2 = requestManager.load(res2);
                                requestBuilder2.element = load2;
                                Drawable drawable2 = subSticker.drawable;
                                if (drawable2 != null) {
                                    int width2 = drawable2.getIntrinsicWidth();
                                    int height2 = drawable2.getIntrinsicHeight();
                                    if (drawable2 instanceof BitmapDrawable) {
                                        Bitmap bitmap6 = ((BitmapDrawable) drawable2).getBitmap();
                                        width2 = bitmap6.getWidth();
                                        Bitmap bitmap7 = ((BitmapDrawable) drawable2).getBitmap();
                                        height2 = bitmap7.getHeight();
                                    }
                                    if (width2 > 0 && height2 > 0) {
                                        BaseRequestOptions resized2 = ((RequestBuilder) requestBuilder2.element).override(width2, height2);
                                        requestBuilder2.element = resized2;
                                    }
                                }
                                // Variant 0 of GlideDrawableLoader receives the pending image and
                                // the command. The completion flag is false because no mask was
                                // added.
                                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifeSource.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GlideDrawableLoader(requestBuilder2, subSticker, controller, editableShape, controller, (byte) 0))
                                        .invokeOnCompletion(new JobCompletionHandler((byte) 3, false));
                            } else {
                                LogUtils.error("source == null || background == null", tag2, bitmap5);
                            }
                        }
                    } else if (it instanceof AngleScaleSlider) {
                        // Clears the selection when it is this command's overlay, then again when
                        // the selected sticker has left the list. Example: with list [a, b, c], b
                        // selected and b as the overlay, the selection becomes c.
                        if (Intrinsics.areEqual(controller.getLastSelectedSticker(), item)) {
                            controller.setLastSelectedSticker(null);
                        }
                        SelectionOverlay selectedSticker = controller.getLastSelectedSticker();
                        if (selectedSticker != null && !controller.getStickerList().contains(selectedSticker)) {
                            controller.setLastSelectedSticker(null);
                        }
                        SelectionOverlay nextSticker = controller.getLastSelectedSticker();
                        if (nextSticker == null) {
                            // Falls back to the list's last (topmost) sticker. When that gives
                            // null, nothing is selected.
                            nextSticker = CollectionsKt.lastOrNull(controller.getStickerList());
                        }
                        if (nextSticker != null) {
                            // setSelected is called only with a non-null sticker, so an empty list
                            // leaves the selection null.
                            controller.getStickerList().setSelected(nextSticker);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                EditableShape it2 = (EditableShape) obj;
                it2.getClass();
                SelectionOverlay item2 = it2.transform;
                // Stays false unless a mirror command targets an editable-text overlay; drag
                // commands also return false.
                boolean handled = false;
                if (it2 instanceof MirrorToggleCommand) {
                    SelectionOverlay editableSticker = item2;
                    if (StickerTouchController.hasEditableText(editableSticker)) {
                        // The mask uses the opposite of the overlay's current mirrored flag,
                        // whereas case 0 uses the flag as it is.
                        boolean useMask2 = !editableSticker.mirrored;
                        Object tag3 = editableSticker.tag;
                        Paintable imageContent2 = this.owner.getLayerContent();
                        if (!(imageContent2 instanceof BitmapDrawProxy)) {
                            imageContent2 = null;
                        }
                        BitmapDrawProxy bitDrawable3 = (BitmapDrawProxy) imageContent2;
                        Bitmap bitmap8 = bitDrawable3 != null ? bitDrawable3.bitmap : null;
                        if (tag3 != null && bitmap8 != null) {
                            Object res3 = tag3;
                            if (tag3 instanceof StickersBean) {
                                res3 = ((StickersBean) tag3).getBig();
                            }
                            Ref.ObjectRef requestBuilder3 = new Ref.ObjectRef();
                            RequestBuilder<Drawable> load3 = this.owner.getGlideManager().load(res3);
                            requestBuilder3.element = load3;
                            Drawable drawable3 = editableSticker.drawable;
                            if (drawable3 != null) {
                                int width3 = drawable3.getIntrinsicWidth();
                                int height3 = drawable3.getIntrinsicHeight();
                                if (drawable3 instanceof BitmapDrawable) {
                                    Bitmap bitmap9 = ((BitmapDrawable) drawable3).getBitmap();
                                    width3 = bitmap9.getWidth();
                                    Bitmap bitmap10 = ((BitmapDrawable) drawable3).getBitmap();
                                    height3 = bitmap10.getHeight();
                                }
                                if (width3 > 0 && height3 > 0) {
                                    BaseRequestOptions resized3 = ((RequestBuilder) requestBuilder3.element).override(width3, height3);
                                    requestBuilder3.element = resized3;
                                }
                            }
                            // Unlike case 0, the mask is always added here, and the event post and
                            // the load run only inside the invertible branch.
                            Matrix reverseMatrix = new Matrix();
                            boolean inverted2 = this.owner.getCanvasView().getImageMatrix().invert(reverseMatrix);
                            // When the matrix cannot be inverted, nothing is loaded or logged, yet
                            // handled still becomes true below.
                            if (inverted2) {
                                reverseMatrix.preConcat(editableSticker.matrix);
                                ImageProcessor cloudMaskUtils2 = this.owner.getImageProcessor();
                                String key2 = String.valueOf(bitmap8.hashCode());
                                // Same packing as case 0. Example: width 3 and height -1 give
                                // 0x00000003FFFFFFFF, and the mask keeps the height's sign extension
                                // out of the high half.
                                long point2 = (long) editableSticker.width << 32 | editableSticker.height & 0xffffffffL;
                                Object transformSync2 = this.owner.getLock();
                                MaskBitmapTransformation transformation2 = new MaskBitmapTransformation(cloudMaskUtils2, key2, bitmap8, reverseMatrix, point2, useMask2, this.owner.getMaskCheck(), transformSync2);
                                BaseRequestOptions masked2 = ((RequestBuilder) requestBuilder3.element).transform(transformation2);
                                requestBuilder3.element = masked2;
                                LazyValue booleanBus2 = EventBusHelper.eventBus;
                                EventBusHelper.postBoolean(false);
                                // Variant 1 of GlideDrawableLoader receives the overlay and the
                                // command. The completion flag is true because a mask was
                                // attached.
                                BuildersKt.launch(LifecycleKt.getCoroutineScope(this.owner.getLifecycleHolder().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GlideDrawableLoader(requestBuilder3, item2, this.owner, it2, this.owner, (byte) 1))
                                        .invokeOnCompletion(new JobCompletionHandler((byte) 3, true));
                            }
                        } else {
                            LogUtils.error("source == null || background == null", tag3, bitmap8);
                        }
                        // Set for every mirror command on an editable-text overlay, including ones
                        // whose source or background was missing.
                        handled = true;
                    }
                } else if (it2 instanceof DragCommand) {
                    // A drag command updates the owner's drag state but leaves handled false.
                    this.owner.updateDragState(true);
                }
                return handled;
            default:
                // Any other argument type throws ClassCastException.
                RequestBuilder it3 = (RequestBuilder) obj;
                // AUTOMATIC lets Glide choose what to cache on disk for each source.
                RequestBuilder bitmapRequestBuilder = (RequestBuilder) it3.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // override(int) uses the owner's getInteractionType() value as both width and
                // height, so 512 gives a 512 by 512 target.
                RequestBuilder resRequest = (RequestBuilder) bitmapRequestBuilder.override(this.owner.getInteractionType());
                // Selects Glide's AT_MOST downsample strategy, which never upscales.
                return (RequestBuilder) resRequest.set(DownsampleStrategy.OPTION, DownsampleStrategy.AT_MOST);
        }
    }
}
