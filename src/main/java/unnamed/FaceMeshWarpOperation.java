/*
 * Warps an image with face-adjustment mesh data by drawing bitmap meshes onto the given canvas.
 * Mode 0 warps the whole picture with one mesh given by points; mode 1 warps each component's
 * rectangle on its own, and any other mode draws nothing. Mesh coordinates are stored for a source
 * size and are scaled to the bitmap's size before drawing, and debug details are logged first.
 * Both transform hooks return a DelayState built from their time argument.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.math.MathKt;

public final class FaceMeshWarpOperation extends BaseOperate {
    @Override
    public final FilterParams createData() {
        return new FaceAdjustmentData();
    }

    @Override
    public final int getMaxSize() {
        return 4500;
    }

    @Override
    public final Object onTransform(long j, Continuation continuation) {
        return new DelayState(j);
    }


    @Override
    public final Object drawOnCanvas(GpuFilterContext bitmapInfo, Canvas canvas, Paint paint, FilterParams filterParams, Continuation continuation) {


        float scaleX;
        float scaleY;


        FaceAdjustmentData data = (FaceAdjustmentData) filterParams;
        int mode = data.mode;
        boolean empty;
        // Emptiness is judged by the data the mode uses: the points array for mode 0 and the
        // component list for mode 1. Any other mode counts as empty, so nothing is drawn.
        if (mode != 0) {
            if (mode == 1) {
                empty = data.components.isEmpty();
            } else {
                empty = true;
            }
        } else {
            empty = data.points.length == 0;
        }
        // Positive source sizes are required, and they also keep the divisions below away from
        // zero. Example: a 2000x1500 bitmap with a 1000x750 source gives scaleX = scaleY = 2.
        if (!empty && data.sourceWidth > 0 && data.sourceHeight > 0) {
            scaleX = (float) bitmapInfo.bitmap.getWidth() / data.sourceWidth;
            scaleY = (float) bitmapInfo.bitmap.getHeight() / data.sourceHeight;

            // The logging block stores the config's level and depth, runs the debug call, and in
            // finally restores them only if they still hold the values set here, so a change made
            // meanwhile by other code is kept.
            byte callLevel = LogUtils.config().level;
            byte callDepth = LogUtils.config().depth;
            if (LogUtils.config().enabled) {
                byte savedLevel;
                byte savedDepth;
                synchronized (LogUtils.config()) {
                    savedLevel = LogUtils.config().level;
                    savedDepth = LogUtils.config().depth;
                }
                LogUtils.config().level = callLevel;
                LogUtils.config().depth = callDepth;
                try {
                    int sourceWidth = data.sourceWidth;
                    int sourceHeight = data.sourceHeight;
                    int resultWidth = bitmapInfo.bitmap.getWidth();
                    int resultHeight = bitmapInfo.bitmap.getHeight();
                    int currentMode = data.mode;
                    int meshColumns = data.meshColumns;
                    int meshRows = data.meshRows;
                    StringBuilder sb = new StringBuilder();
                    sb.append("onDealWith: scaleX=");
                    sb.append(scaleX);
                    sb.append(", scaleY=");
                    sb.append(scaleY);
                    sb.append(", sourceWidth=");
                    sb.append(sourceWidth);
                    sb.append(", sourceHeight=");
                    sb.append(sourceHeight);
                    sb.append(", resultWidth=");
                    sb.append(resultWidth);
                    sb.append(", resultHeight=");
                    sb.append(resultHeight);
                    sb.append(",mode=");
                    sb.append(currentMode);
                    sb.append(", meshColumns=");
                    sb.append(meshColumns);
                    sb.append(", meshRows=");
                    sb.append(meshRows);
                    sb.append(", components=");
                    sb.append(data.components.size());
                    LogUtils.debugWithTag("FaceAdjustmentOperate", sb.toString());

                } finally {

                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == callLevel && LogUtils.config().depth == callDepth) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().depth = savedDepth;
                        }
                    }
                }
            }

            int drawMode = data.mode;
            if (drawMode == 0) {
                // Draws from a copy of the source, which finally recycles even when drawing
                // throws. The CLEAR mode makes the canvas transparent whatever colour is passed.
                Bitmap bitmap = bitmapInfo.copySource();
                try {
                    canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
                    // mapPoints rewrites its array in place, so scaling a copy keeps data.points
                    // in source units for later draws.
                    float[] copyOf = Arrays.copyOf(data.points, data.points.length);
                    // The shared matrix is reset before setScale so nothing left from earlier use
                    // changes the mapping; at scale 1 it is not touched at all.
                    Matrix matrix = bitmapInfo.sharedMatrix();
                    if (!(scaleX == 1.0f && scaleY == 1.0f)) {
                        matrix.reset();
                        matrix.setScale(scaleX, scaleY);
                        matrix.mapPoints(copyOf);
                    }
                    // drawBitmapMesh reads (columns + 1) * (rows + 1) vertex pairs, so the mesh
                    // data must hold at least that many floats.
                    BitmapMesh mesh = BitmapMesh.createMesh(data.meshColumns, data.meshRows, copyOf);
                    canvas.drawBitmapMesh(bitmap, data.meshColumns, data.meshRows, mesh.meshData, 0, null, 0, paint);
                } finally {
                    bitmap.recycle();
                }
            } else if (drawMode == 1) {
                int width = bitmapInfo.bitmap.getWidth();
                int height = bitmapInfo.bitmap.getHeight();
                Bitmap sourceBitmap = bitmapInfo.copySource();
                try {
                    for (ComponentMesh component : data.components) {
                        // Each edge is scaled, rounded and clamped into the bitmap. Example: left
                        // 10.4 at scale 2 gives 20.8, which rounds to 21; a right edge past the
                        // width becomes the width.
                        int left = RangesKt.coerceIn(MathKt.roundToInt(component.left * scaleX), 0, width);
                        int top = RangesKt.coerceIn(MathKt.roundToInt(component.top * scaleY), 0, height);
                        int right = RangesKt.coerceIn(MathKt.roundToInt(component.right * scaleX), 0, width);
                        int bottom = RangesKt.coerceIn(MathKt.roundToInt(component.bottom * scaleY), 0, height);
                        int cropWidth = right - left;
                        int cropHeight = bottom - top;
                        // A rectangle that clamping leaves empty or inverted is skipped, since a
                        // bitmap needs a positive size.
                        if (cropWidth > 0 && cropHeight > 0) {
                            Bitmap cropBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
                            try {
                                // Drawing the source at (-left, -top) puts the rectangle's
                                // top-left corner at the crop's origin.
                                new Canvas(cropBitmap).drawBitmap(sourceBitmap, (float) (-left), (float) (-top), paint);
                                float[] copyOf2 = Arrays.copyOf(component.meshData, component.meshData.length);
                                Matrix matrix2 = bitmapInfo.sharedMatrix();
                                if (!(scaleX == 1.0f && scaleY == 1.0f)) {
                                    matrix2.reset();
                                    matrix2.setScale(scaleX, scaleY);
                                    matrix2.mapPoints(copyOf2);
                                }
                                BitmapMesh mesh = BitmapMesh.createMesh(component.meshColumns, component.meshRows, copyOf2);
                                // save and restoreToCount undo this component's clip and
                                // translation, so the next component starts from the canvas's
                                // earlier state.
                                int save = canvas.save();
                                try {
                                    canvas.clipRect((float) left, (float) top, (float) right, (float) bottom);
                                    // Because of the clip, only this rectangle is cleared and the
                                    // rest of the canvas keeps what was drawn before.
                                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                    canvas.translate((float) left, (float) top);
                                    // The mesh is drawn after translating to the rectangle's
                                    // corner, so its vertices are relative to that corner.
                                    canvas.drawBitmapMesh(cropBitmap, component.meshColumns, component.meshRows, mesh.meshData, 0, null, 0, paint);
                                } finally {
                                    canvas.restoreToCount(save);
                                }
                            } finally {
                                cropBitmap.recycle();
                            }
                        }
                    }
                } finally {
                    sourceBitmap.recycle();
                }
            }
        }
        // Unit is returned on every path, including when nothing was drawn.
        return Unit.INSTANCE;
    }

    @Override
    public final Object onTransformSuspend(long j, Continuation continuation) {
        return new DelayState(j);
    }

}
