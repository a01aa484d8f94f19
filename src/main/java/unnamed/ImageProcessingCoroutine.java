/*
 * One coroutine body class serves five separate jobs, selected by caseIndex. Case 0 decodes a file
 * or filters a bitmap into holders, 1 passes two task lambdas to cli.f in a scope, 2 adds a typed
 * FileBean to a FilesBean, 3 draws a bitmap into a layer's cached bitmap, and 4 redraws a bitmap
 * with a drawer and overlays. Each constructor stores its arguments into the shared
 * firstArg..fifthArg fields in its own order, and create copies them into a new instance of the
 * same case. invoke creates a fresh instance and runs invokeSuspend once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.webkit.MimeTypeMap;

import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.telsatec.clound.bean.FileBean;
import com.ralbenex.telsatec.clound.bean.FilesBean;

import java.io.File;
import java.util.List;
import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ImageProcessingCoroutine extends e4f implements Function2 {
    /**
     * Fixed per constructor and read by create, invoke and invokeSuspend to select the job.
     */
    public final byte caseIndex;
    /**
     * firstArg and secondArg are not final because create stores its own argument into firstArg
     * for case 1 and into secondArg for case 2.
     */
    public Object firstArg;
    public Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The source bitmap goes into thirdArg and the rect into fourthArg, the reverse of the
     * parameter order.
     */
    public ImageProcessingCoroutine(BitmapLayer bitmapLayer, Matrix matrix, Rect rect, Bitmap bitmap, Paint paint, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 3;
        this.firstArg = bitmapLayer;
        this.secondArg = matrix;
        this.fourthArg = rect;
        this.thirdArg = bitmap;
        this.fifthArg = paint;
    }

    public ImageProcessingCoroutine(File file, Context context, Bitmap bitmap, erc holderRef, erc holderRef2, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 0;
        this.firstArg = file;
        this.secondArg = context;
        this.thirdArg = bitmap;
        this.fourthArg = holderRef;
        this.fifthArg = holderRef2;
    }

    /**
     * firstArg is left null here; create fills it with the scope it receives.
     */
    public ImageProcessingCoroutine(TaskOwner taskOwner, LayoutNodeState layoutNodeState, TaskDispatcher2 taskDispatcher2, SwitchRunnable3 switchRunnable3, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 1;
        this.secondArg = taskOwner;
        this.thirdArg = layoutNodeState;
        this.fourthArg = taskDispatcher2;
        this.fifthArg = switchRunnable3;
    }

    /**
     * secondArg stays null until create fills it with the FilesBean it receives.
     */
    public ImageProcessingCoroutine(Success2 success2, String str, GoogleCloudManager googleCloudManager, File file, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 2;
        this.thirdArg = success2;
        this.fourthArg = str;
        this.fifthArg = googleCloudManager;
        this.firstArg = file;
    }

    /**
     * Stores the target Bitmap in thirdArg, the Bitmap2 in firstArg, the BrushController in
     * secondArg, the overlay list in fourthArg and the WindowStackView in fifthArg.
     */
    public ImageProcessingCoroutine(Bitmap bitmap, Bitmap2 bitmap2, BrushController brushController, List list, WindowStackView windowStackView, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = (byte) 4;
        Object pixelBuffer = bitmap;
        this.thirdArg = pixelBuffer;
        Object pixelWidth = bitmap2;
        this.firstArg = pixelWidth;
        Object scratchRect = brushController;
        this.secondArg = scratchRect;
        Object maskOverlays = list;
        this.fourthArg = maskOverlays;
        Object paintCache = windowStackView;
        this.fifthArg = paintCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte index = this.caseIndex;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        switch (index) {
            case 0:
                return new ImageProcessingCoroutine((File) this.firstArg, (Context) this.secondArg, (Bitmap) third, (erc) fourth, (erc) fifth, continuation);
            case 1:
                ImageProcessingCoroutine launchCoroutine = new ImageProcessingCoroutine((TaskOwner) this.secondArg, (LayoutNodeState) third, (TaskDispatcher2) fourth, (SwitchRunnable3) fifth, continuation);
                launchCoroutine.firstArg = obj;
                return launchCoroutine;
            case 2:
                ImageProcessingCoroutine fileCoroutine = new ImageProcessingCoroutine((Success2) third, (String) fourth, (GoogleCloudManager) fifth, (File) this.firstArg, continuation);
                fileCoroutine.secondArg = obj;
                return fileCoroutine;
            case 3:
                return new ImageProcessingCoroutine((BitmapLayer) this.firstArg, (Matrix) this.secondArg, (Rect) fourth, (Bitmap) third, (Paint) fifth, continuation);
            default:
                return new ImageProcessingCoroutine((Bitmap) third, (Bitmap2) this.firstArg, (BrushController) this.secondArg, (List) fourth, (WindowStackView) fifth, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return ((ImageProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((ImageProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            // Case 2 expects a FilesBean rather than a scope as its first argument. Like the
            // default case, it returns Unit whatever invokeSuspend returns, while cases 0, 1 and 3
            // pass invokeSuspend's result through.
            case 2:
                ((ImageProcessingCoroutine) create((FilesBean) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((ImageProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((ImageProcessingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte index = this.caseIndex;
        boolean failed = false;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        switch (index) {
            case 0: {
                d1j.e(obj);
                File file = (File) this.firstArg;
                // An existing file is decoded with decode(1024), and a non-null result goes into
                // the fifth holder; a null decode still leaves failed false. Without the file, the
                // given bitmap runs through GPUImage with a ConfigurableFilter(11) at value 10000,
                // and the result goes into the fourth holder.
                if (file != null && file.exists()) {
                    ImageSource.Companion.getClass();
                    Bitmap bitmap = ImageSources.fromFile(file).decode(1024);
                    if (bitmap != null) {
                        ((erc) fifth).a = bitmap;
                    }
                } else {
                    Context context = (Context) this.secondArg;
                    GPUImage image = new GPUImage(context);
                    ConfigurableFilter filter = new ConfigurableFilter(11);
                    filter.value = 10000;
                    image.setFilter(filter);
                    Bitmap filtered = image.getBitmapWithFilterApplied((Bitmap) third);
                    if (filtered == null) {
                        failed = true;
                    } else {
                        ((erc) fourth).a = filtered;
                    }
                }
                // Boxed as a Boolean: true only when the filter path produced no bitmap.
                return failed;
            }
            case 1: {
                d1j.e(obj);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                TaskOwner owner = (TaskOwner) this.secondArg;
                LayoutNodeState layoutNodeState = (LayoutNodeState) third;
                TaskDispatcher2 dispatcher = (TaskDispatcher2) fourth;
                // Both lambdas go to cli.f with the same scope: first owner with layoutNodeState
                // and dispatcher, then owner with the switch runnable. The second call's result is
                // what this body returns.
                cli.f(scope, null, null, new StartTaskLambda(owner, layoutNodeState, dispatcher, null, (byte) 26), 3);
                SwitchRunnable3 switchRunnable = (SwitchRunnable3) fifth;
                return cli.f(scope, null, null, new SwitchTaskLambda(owner, switchRunnable, null, (byte) 5), 3);
            }
            case 2: {
                FilesBean files = (FilesBean) this.secondArg;
                d1j.e(obj);
                String value = ((Success2) third).value;
                String str = (String) fourth;
                String extension = vs5.d((File) this.firstArg);
                Locale locale = Locale.getDefault();
                locale.getClass();
                String lowerExtension = extension.toLowerCase(locale);
                lowerExtension.getClass();
                // A null mime type, as for an extension MimeTypeMap does not know, always ends as
                // unknown.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                String type;
                if (mimeType != null && lxe.u(mimeType, "image/", false)) {
                    type = "img";
                } else if (mimeType != null && lxe.u(mimeType, "video/", false)) {
                    type = "video";
                } else if (mimeType != null && lxe.u(mimeType, "audio/", false)) {
                    type = "audio";
                } else if (mimeType != null) {
                    // falls back to the top-level part of the mime type
                    type = (String) ro2.Z(0, hxe.U(mimeType, new String[]{"/"}));
                    if (type == null) {
                        type = "unknown";
                    }
                } else {
                    type = "unknown";
                }
                // The Success2 value and str become the first two FileBean fields, with the
                // derived type third.
                files.addFile(new FileBean(value, str, type));
                return unit;
            }
            case 3: {
                d1j.e(obj);
                BitmapLayer layer = (BitmapLayer) this.firstArg;
                // The layer's bitmap is created lazily at the layer's width and height in
                // ARGB_8888 and stored back in the slot, so later draws land on the same bitmap.
                BitmapSlot slot = layer.cachedBitmap;
                Bitmap target = slot.bitmap;
                if (target == null) {
                    target = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888);
                    slot.setBitmap(target);
                    target.getClass();
                }
                Canvas canvas = CanvasPool.acquire();
                Matrix matrix = (Matrix) this.secondArg;
                Rect rect = (Rect) fourth;
                Bitmap bitmap = (Bitmap) third;
                Paint paint = (Paint) fifth;
                // restoreToCount in finally undoes the concat and translate on the pooled canvas
                // even when a draw throws.
                int save = canvas.save();
                try {
                    // The passed matrix is overwritten with the inverse of the layer's matrix, and
                    // the source is then offset by the rect's top-left. For example, with an
                    // identity layer matrix and a rect at (10, 20), the bitmap is drawn at (10,
                    // 20) in the target.
                    layer.matrix.invert(matrix);
                    canvas.setBitmap(target);
                    canvas.concat(matrix);
                    canvas.translate(rect.left, rect.top);
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                } finally {
                    canvas.restoreToCount(save);
                }
                return CanvasPool.release(canvas);
            }
            default: {
                d1j.e(obj);
                i5f lazyCanvas = CanvasPool.lazyCanvas;
                Bitmap bitmap = (Bitmap) third;
                Bitmap2 layerDrawer = (Bitmap2) this.firstArg;
                BrushController brush = (BrushController) this.secondArg;
                List list = (List) fourth;
                WindowStackView stackView = (WindowStackView) fifth;
                Canvas canvas = CanvasPool.acquire();
                canvas.setBitmap(bitmap);
                // The CLEAR mode wipes every pixel to transparent whatever the colour argument, so
                // the redraw does not blend with old content.
                canvas.drawColor(-1, PorterDuff.Mode.CLEAR);
                layerDrawer.draw(canvas, null);
                CanvasHost host = brush.canvasHost;
                Matrix inverse = brush.inverseMatrix;
                // The host matrix is inverted into the brush's reused inverseMatrix, overwriting
                // it on each run.
                host.getMatrix().invert(inverse);
                int save = canvas.save();
                canvas.concat(inverse);
                try {
                    canvas.setDrawFilter(brush.drawFilter);
                    // Each overlay is drawn with the brush's draw filter and params, except one
                    // for which dt7.e against stackView's selection is true.
                    for (SelectionOverlay overlay : (List<SelectionOverlay>) list) {
                        if (!dt7.e(overlay, stackView.getSelected())) {
                            overlay.drawOn(canvas, brush.drawParams);
                        }
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                CanvasPool.release(canvas);
                return unit;
            }
        }
    }
}
