/*
 * Holds one undoable line-erase step and swaps the tool layer's bitmap between two disk-cache
 * records on every undo or redo. Each call reads the bitmap stored under recordId and installs it
 * on the tool layer. It then stores in recordId the layer cache key it read before the swap, so
 * repeated calls alternate between the two snapshots. redo also rebuilds the model's strokes from
 * the ManualEraseData saved under dataId, while undo empties them. Both end by turning auto erase
 * off and restoring the active tool, whether the swap succeeds or throws.
 */
package com.ralbenex.photoeraser.controller.lineerase.stack;

import kotlin.Unit;

import android.graphics.Bitmap;

import java.util.UUID;

import com.ralbenex.photoeraser.controller.lineerase.LineEraseMutableInteractionSource;
import unnamed.BitmapDrawProxy;
import unnamed.BitmapLayer;
import unnamed.BitmapStringCache;
import unnamed.CoroutineScope2;
import kotlin.coroutines.Continuation;
import unnamed.EraseModel;
import unnamed.LineEraseTool;
import unnamed.StackCommand;
import unnamed.StackContext;
import unnamed.StrokeData;
import com.ralbenex.newphotofix.controller.liquify.FloatArrayParcelable;

public final class EraseStackCommand extends StackCommand {

    /**
     * Cache key of the bitmap to install on the next call, first set by StackEntryFactory to the
     * layer's key at build time. Each call replaces it with the key the layer held before that
     * call. A null value makes the next call clear the layer's bitmap.
     */
    public String recordId;

    /**
     * dataId is the disk-cache key of the saved ManualEraseData, or null when the step had no
     * strokes; with null, redo skips stroke recovery.
     */
    public EraseStackCommand(String dataId) {
        super(dataId);
    }

    /**
     * Applies the step by delegating to redo with the same context, then returns Unit; redo's own
     * return value is not used.
     */
    @Override
    public Object execute(Object obj, Continuation continuation) {
        redo((StackContext) obj, continuation);
        return Unit.INSTANCE;
    }

    /**
     * Performs the snapshot swap and rebuilds the strokes saved for this step, then syncs the
     * range state to the restored current stroke.
     */
    @Override
    public Object redo(StackContext stackContext, Continuation continuation) {
        LineEraseMutableInteractionSource rangeState;
        try {
            LineEraseTool tool = stackContext.getActiveTool();
            // rangeState is captured inside the try because the normal-path cleanup after the try
            // uses it again.
            rangeState = stackContext.rangeState;

            BitmapLayer layer = stackContext.layer;
            EraseModel model = tool.getModel();

            CoroutineScope2 store = layer.getDiskCache();
            BitmapLayer state = tool.getLayer();
            StrokeData stroke = model.getCurrentStroke();
            // A current stroke that has no key gets its points saved first. An empty point array
            // leaves the key null; otherwise the points go into the disk cache under a fresh
            // random UUID, and that UUID becomes the stroke's key.
            if (stroke != null && stroke.getKey() == null) {
                float[] points = model.getPoints();
                String pointsId;
                if (points.length == 0) {
                    pointsId = null;
                } else {
                    pointsId = UUID.randomUUID().toString();
                    store.put(pointsId, new FloatArrayParcelable(points));
                }
                stroke.setKey(pointsId);
            }
            // Read before the layer's bitmap is replaced, so the key still names the state being
            // left; it becomes recordId at the end.
            String oldRecordId = state.getOrCreateCacheKey();
            // A null recordId gives a null bitmap, which clears the layer's holder below.
            Bitmap oldBitmap = recordId == null ? null : store.getBitmap(recordId);

            // With a null dataId nothing is fetched and the model's strokes are left untouched.
            ManualEraseData manualEraseData = dataId == null ? null : (ManualEraseData) store.getParcelable(dataId, ManualEraseData.CREATOR);
            if (manualEraseData != null) {
                manualEraseData.recoveryStrokePathList(store, model, layer.matrixHelper);
            }

            // The stroke is read again after recovery, so the width copied through setValue3 is
            // the restored stroke's width, not the one from before.
            StrokeData data = model.getCurrentStroke();
            if (data != null) {
                rangeState.state().setValue3(data.getWidth());
            }

            String newRecordId = recordId;
            Bitmap newBitmap = oldBitmap;
            // No bitmap drops the holder. Otherwise the existing holder gets the new bitmap, or a
            // BitmapStringCache is created around it when there is none.
            if (newBitmap == null) {
                state.bitmapHolder = null;
            } else {
                BitmapDrawProxy bitmapHolder = state.bitmapHolder;
                if (bitmapHolder == null) {
                    state.bitmapHolder = new BitmapStringCache(null, newBitmap);
                } else {
                    bitmapHolder.setBitmap(newBitmap);
                }
            }
            state.cachedBitmap = newBitmap;
            // The cast requires any existing holder to be a BitmapStringCache. The holder is then
            // tagged with the record key of the bitmap it now shows.
            BitmapStringCache holder = (BitmapStringCache) state.bitmapHolder;
            if (holder != null) {
                holder.setString(newRecordId);
            }
            // Completes the swap: the next undo or redo reinstalls the state that was shown before
            // this call.
            recordId = oldRecordId;
            tool.updateActiveState();
            stackContext.host.invalidate();
        } catch (Throwable t) {
            stackContext.rangeState.autoErase(false);
            stackContext.restoreTool(stackContext.getActiveTool());
            throw t;
        }
        rangeState.autoErase(false);
        stackContext.restoreTool(stackContext.getActiveTool());
        return Unit.INSTANCE;
    }

    /**
     * Does the same snapshot swap as redo, but empties the model's stroke list and current stroke
     * instead of rebuilding them from dataId. A finally block does the cleanup.
     */
    @Override
    public Object undo(Object obj, Continuation continuation) {
        StackContext stackContext = (StackContext)obj;
        try {
            LineEraseTool tool = stackContext.getActiveTool();
            EraseModel model = tool.getModel();
            CoroutineScope2 store = stackContext.layer.getDiskCache();
            BitmapLayer state = tool.getLayer();
            StrokeData stroke = model.getCurrentStroke();
            // Same point-saving step as redo. It runs before the strokes are cleared, so an
            // unkeyed current stroke's points are in the cache under a key.
            if (stroke != null && stroke.getKey() == null) {
                float[] points = model.getPoints();
                String pointsId;
                if (points.length == 0) {
                    pointsId = null;
                } else {
                    pointsId = UUID.randomUUID().toString();
                    store.put(pointsId, new FloatArrayParcelable(points));
                }
                stroke.setKey(pointsId);
            }
            String oldRecordId = state.getOrCreateCacheKey();
            Bitmap oldBitmap = recordId == null ? null : store.getBitmap(recordId);
            // Removing all strokes here is what redo reverses by recovering them from the data
            // under dataId.
            model.getStrokes().clear();
            model.setCurrentStroke(null);
            String newRecordId = recordId;
            Bitmap newBitmap = oldBitmap;
            if (newBitmap == null) {
                state.bitmapHolder = null;
            } else {
                BitmapDrawProxy bitmapHolder = state.bitmapHolder;
                if (bitmapHolder == null) {
                    state.bitmapHolder = new BitmapStringCache(null, newBitmap);
                } else {
                    bitmapHolder.setBitmap(newBitmap);
                }
            }
            state.cachedBitmap = newBitmap;
            BitmapStringCache holder = (BitmapStringCache)state.bitmapHolder;
            if (holder != null) {
                holder.setString(newRecordId);
            }
            recordId = oldRecordId;
            tool.updateActiveState();
            stackContext.host.invalidate();
        } finally {
            stackContext.rangeState.autoErase(false);
            stackContext.restoreTool(stackContext.getActiveTool());
        }
        return Unit.INSTANCE;
    }
}
