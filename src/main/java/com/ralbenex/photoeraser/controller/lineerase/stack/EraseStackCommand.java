package com.ralbenex.photoeraser.controller.lineerase.stack;

import kotlin.Unit;

import android.graphics.Bitmap;

import java.util.UUID;

import unnamed.BitmapDrawProxy;
import unnamed.BitmapLayer;
import unnamed.BitmapStringCache;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import unnamed.EraseModel;
import unnamed.LineEraseTool;
import unnamed.RangeStateHolder;
import unnamed.StackCommand;
import unnamed.StackContext;
import unnamed.StrokeData;
import com.ralbenex.newphotofix.controller.liquify.FloatArrayParcelable;

/**
 * Line-erase undo entry. Each redo or undo shows the bitmap stored under recordId, then keeps the
 * record id that was showing before it. The next call therefore switches back.
 */
public final class EraseStackCommand extends StackCommand {

    public String recordId;

    public EraseStackCommand(String dataId) {
        super(dataId);
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // Runs redo and discards its result, so execute and redo have the same effect.
        redo((StackContext) obj, continuation);
        return Unit.INSTANCE;
    }

    @Override
    public Object redo(StackContext stackContext, Continuation continuation) {
        RangeStateHolder s;
        try {
            LineEraseTool tool = stackContext.getActiveTool();
            s = stackContext.rangeState;

            BitmapLayer layer = stackContext.layer;
            EraseModel model = tool.model;

            CoroutineScope store = layer.getStore();
            BitmapLayer state = tool.state;
            StrokeData stroke = model.currentStroke;
            // Saves any pending stroke points before the model is overwritten by recovered
            // strokes. An empty point array leaves the id null.
            if (stroke != null && stroke.id == null) {
                float[] points = model.points;
                String pointsId;
                if (points.length == 0) {
                    pointsId = null;
                } else {
                    pointsId = UUID.randomUUID().toString();
                    store.put(pointsId, new FloatArrayParcelable(points));
                }
                stroke.id = pointsId;
            }
            String oldRecordId = state.getRecordId();
            // A null recordId, or no bitmap stored under it, leads to the holder being cleared
            // below.
            Bitmap oldBitmap = recordId == null ? null : store.getBitmap(recordId);

            // A null dataId means the entry was built with no strokes, so the model is left as it
            // is.
            ManualEraseData manualEraseData = dataId == null ? null : (ManualEraseData) store.getParcelable(dataId, ManualEraseData.CREATOR);
            if (manualEraseData != null) {
                manualEraseData.recoveryStrokePathList(store, model, layer.drawConfig);
            }

            StrokeData data = model.currentStroke;
            if (data != null) {
                // The size slider follows the width of the recovered current stroke.
                s.slider.setValue(data.width);
            }

            String newRecordId = recordId;
            Bitmap newBitmap = oldBitmap;
            // With no bitmap the holder is dropped rather than keeping the previous image.
            if (newBitmap == null) {
                state.bitmapHolder = null;
            } else {
                BitmapDrawProxy bitmapHolder = state.bitmapHolder;
                if (bitmapHolder == null) {
                    BitmapStringCache holder = new BitmapStringCache((String) null, newBitmap);
                    state.bitmapHolder = holder;
                } else {
                    bitmapHolder.setBitmap(newBitmap);
                }
            }
            state.cachedBitmap = newBitmap;
            // Assumes any holder present is a BitmapStringCache. It is tagged with the record id
            // now shown.
            BitmapStringCache holder2 = (BitmapStringCache) state.bitmapHolder;
            if (holder2 != null) {
                holder2.setString(newRecordId);
            }
            // Swap: recordId now names the bitmap replaced here, so the opposite operation can
            // restore it.
            recordId = oldRecordId;
            tool.updateActiveState();
            stackContext.host.refresh();
        } catch (Throwable t) {
            // On failure the same deactivation and tool restore run before the error is rethrown.
            stackContext.rangeState.setActive(false);
            LineEraseTool restore = stackContext.getActiveTool();
            stackContext.restoreTool(restore);
            throw t;
        }
        s.setActive(false);
        LineEraseTool restore = stackContext.getActiveTool();
        stackContext.restoreTool(restore);
        return Unit.INSTANCE;
    }

    @Override
    public Object undo(Object obj, Continuation continuation) {
        StackContext stackContext = (StackContext)obj;
        try {
            LineEraseTool tool = stackContext.getActiveTool();
            EraseModel model = tool.model;
            CoroutineScope store = stackContext.layer.getStore();
            BitmapLayer state = tool.state;
            StrokeData stroke = model.currentStroke;
            if (stroke != null && stroke.id == null) {
                float[] points = model.points;
                String pointsId;
                if (points.length == 0) {
                    pointsId = null;
                } else {
                    pointsId = UUID.randomUUID().toString();
                    store.put(pointsId, new FloatArrayParcelable(points));
                }
                stroke.id = pointsId;
            }
            String oldRecordId = state.getRecordId();
            Bitmap oldBitmap = recordId == null ? null : store.getBitmap(recordId);
            // Undo loads no saved strokes; it empties the model, including the current stroke.
            model.strokes.clear();
            model.currentStroke = null;
            String newRecordId = recordId;
            Bitmap newBitmap = oldBitmap;
            if (newBitmap == null) {
                state.bitmapHolder = null;
            } else {
                BitmapDrawProxy bitmapHolder = state.bitmapHolder;
                if (bitmapHolder == null) {
                    BitmapStringCache holder = new BitmapStringCache((String)null, newBitmap);
                    state.bitmapHolder = holder;
                } else {
                    bitmapHolder.setBitmap(newBitmap);
                }
            }
            state.cachedBitmap = newBitmap;
            BitmapStringCache holder2 = (BitmapStringCache)state.bitmapHolder;
            if (holder2 != null) {
                holder2.setString(newRecordId);
            }
            recordId = oldRecordId;
            tool.updateActiveState();
            stackContext.host.refresh();
        } finally {
            // Runs whether or not the steps above succeed.
            stackContext.rangeState.setActive(false);
            LineEraseTool restore = stackContext.getActiveTool();
            stackContext.restoreTool(restore);
        }
        return Unit.INSTANCE;
    }
}
