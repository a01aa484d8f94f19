/*
 * Brush-driven inpainting effect. The path segments are drawn into a mask bitmap the size of the
 * source, and ImgProc.inpainting fills the masked area of a mutable copy of the source. The copy
 * is returned. A nonzero native status frees the copy and is raised as ImgProcEffectException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Size;

import com.ralbenex.imgproc.ImgProc;
import com.ralbenex.imgproc.ImgProcEffectException;

import java.util.List;
import kotlin.coroutines.Continuation;

public class LaplacianEffect extends BitmapEffect {

    public final LazyValue paintLazy;

    public LaplacianEffect(FreehandMaskBuilder context) {
        super(context);
        ProviderLambda paintFactory = new ProviderLambda((byte) 7);
        // The Paint is created on first use and shared by every path drawn.
        paintLazy = new LazyValue(paintFactory, null);
    }

    @Override
    public Object applyEffectAsync(Bitmap origin, PathSegmentList pathSegmentList, Continuation continuation) {
        var mask = drawStrokes(origin,pathSegmentList);
        var targetBitmapConfig = origin.getConfig();
        // A source whose config is null is copied as ARGB_8888.
        if (targetBitmapConfig == null) {
            targetBitmapConfig = Bitmap.Config.ARGB_8888;
        }
        var targetBitmap = origin.copy(targetBitmapConfig,true);
         int result = this.inpaint(targetBitmap,mask);
        // The mask is freed whether or not inpainting succeeded, and the origin bitmap itself is
        // left unchanged.
        mask.recycle();
        if (result!=0) {
            targetBitmap.recycle();
            throw new ImgProcEffectException(result, null, "ImgProcEffect error");
        }
        return targetBitmap;
    }

    public final Bitmap drawStrokes(Bitmap origin, PathSegmentList mask) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Size size = new Size(width, height);
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = (Canvas)this.getContext().getCanvasPool().acquire();
        canvas.setBitmap(bitmap);
        canvas.save();
        this.getPaint().setXfermode(null);
        this.getPaint().setStyle(Paint.Style.STROKE);
        this.getPaint().setPathEffect(null);
        // Type 1 paths are filled and all others stroked at their width. Type 2 paths draw with
        // CLEAR, cutting holes in earlier paths, and the xfermode is reset after each path.
        for (MaskPath line : (List<MaskPath>) mask.items) {
            if(line.type == 1) {
                this.getPaint().setStyle(Paint.Style.FILL);
            } else {
                this.getPaint().setStyle(Paint.Style.STROKE);
            }

            this.getPaint().setStrokeWidth(line.width);
            if(line.type == 2) {
                this.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }

            canvas.drawPath(line.path, this.getPaint());
            this.getPaint().setXfermode(null);
        }

        this.getPaint().setStyle(Paint.Style.STROKE);
        canvas.restore();
        // The canvas is returned to the pool, and the paint is left in stroke style with no
        // xfermode for the next caller.
        this.getContext().getCanvasPool().release(canvas);
        return bitmap;

    }
    public final Paint getPaint() {
        return (Paint)this.paintLazy.getValue();
    }
    public int inpaint(Bitmap image, Bitmap mask) {
        return ImgProc.inpainting(image, mask, 3, 20, 2.0E-2, 3.0E-4);
    }

    @Override
    public String toString() {
        return "LAPLACIAN效果";
    }
}
