/*
 * Builds an EraseStackCommand from the line-erase tool's current state. The layer's cache key is
 * read first and becomes the command's recordId. An unkeyed current stroke has its points saved
 * under a random UUID. Each stroke's key and width are then packed into a ManualEraseData, which
 * is cached under another UUID only when there is at least one stroke.
 */
package com.ralbenex.photoeraser.controller.lineerase.stack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import unnamed.BitmapLayer;
import unnamed.CoroutineScope2;
import unnamed.EraseModel;
import unnamed.LineEraseTool;
import unnamed.StrokeData;
import com.ralbenex.newphotofix.controller.liquify.FloatArrayParcelable;
import kotlin.collections.CollectionsKt;

public abstract class StackEntryFactory {

    public static EraseStackCommand buildEntry(LineEraseTool tool) {

        BitmapLayer layer = tool.getLayer();
        CoroutineScope2 store = layer.getDiskCache();
        // Key of the layer's bitmap at build time. As recordId, it is the bitmap the command
        // installs on its first call.
        String lastRecordId = layer.getOrCreateCacheKey();

        EraseModel model = tool.getModel();
        StrokeData stroke = model.getCurrentStroke();
        if (stroke != null && stroke.getKey() == null) {
            //为当前笔画记录点列表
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

        ArrayList<StrokeData> strokes = model.getStrokes();
        // For this ArrayList, collectionSizeOrDefault returns the stroke count, so the list is
        // sized exactly; 10 is only the fallback for non-collections.
        ArrayList<ManualEraseLineData> linesData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(strokes, 10));
        for (StrokeData sd : strokes) {
            linesData.add(new ManualEraseLineData(sd.getKey(), sd.getWidth()));
        }
        ManualEraseData manualEraseData = new ManualEraseData(linesData);

        // For example, two strokes give a two-entry ManualEraseData stored under a new UUID. No
        // strokes leave id null and store nothing, so redo later skips stroke recovery.
        String id = null;
        Collection<ManualEraseLineData> data = manualEraseData.getLinesData();
        if (data != null && !data.isEmpty()) {
            id = UUID.randomUUID().toString();
            store.put(id, manualEraseData);
        }
        EraseStackCommand command = new EraseStackCommand(id);
        command.recordId = lastRecordId;
        return command;
    }
}
