/*
 * Renders a Paintable through a stored Matrix into a new bitmap whose size follows the destination
 * dimensions. The matrix is defined for a source of srcWidth×srcHeight, so when the Paintable has
 * another size, draw wraps the matrix in a scale and its inverse to apply the same transform.
 * getCropResult derives the output size from the Paintable's size, the src/dst ratios and
 * isDstFlip, and makes the output square when the destination is square. It then allocates an
 * ARGB_8888 bitmap, draws into it through a pooled Canvas and returns it wrapped in a
 * BitmapDrawProxy. Each log call on the way pins and restores the LogUtils levels.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import com.ralbenex.commont.utils.CanvasPool;

public final class CropResultOperate {
  /**
   * Transform in source-size coordinates, used unchanged only when the Paintable matches
   * srcWidth×srcHeight.
   */
  public final Matrix matrix;
  public int srcWidth;
  public int srcHeight;
  public float dstWidth;
  public float dstHeight;
  /**
   * When true, getCropResult maps the Paintable's width onto the output height and its height onto
   * the output width.
   */
  public boolean isDstFlip;
  /**
   * Scratch matrix created on first use and reused by every rescaled draw, so its contents are
   * overwritten each time.
   */
  public final LazyValue<Matrix> sTempMatrix$delegate = new LazyValue<>(new Function0<Matrix>() {
    @Override
    public Matrix invoke() {
      return new Matrix();
    }
  }, null);

  public CropResultOperate(Matrix matrix, int srcWidth, int srcHeight, float dstWidth, float dstHeight,
                           boolean isDstFlip) {
    this.matrix = matrix;
    this.srcWidth = srcWidth;
    this.srcHeight = srcHeight;
    this.dstWidth = dstWidth;
    this.dstHeight = dstHeight;
    this.isDstFlip = isDstFlip;
  }

  public final void draw(Canvas canvas, Paintable drawProxy, Paint p) {
    // getClass throws NullPointerException on a null canvas or proxy before anything is drawn.
    canvas.getClass();
    drawProxy.getClass();
    int surfaceWidth=this.srcWidth;
    int drawWidth=drawProxy.getWidth();
    Matrix imageMatrix=this.matrix;
    // A Paintable at source size needs no correction, so the stored matrix maps it directly.
    if (surfaceWidth==drawWidth && this.srcHeight == drawProxy.getHeight()) {
      drawProxy.drawTransformed(canvas, imageMatrix, p);
      return;
    }
    int drawProxyWidth=drawProxy.getWidth();
    int drawProxyHeight=drawProxy.getHeight();
    if (this.srcWidth != drawProxyWidth || this.srcHeight != drawProxyHeight) {
      float scaleFactorX=(float) this.srcWidth/drawProxyWidth;
      float scaleFactorY=(float) this.srcHeight/drawProxyHeight;
      // The result is S⁻¹·M·S, where S is the scale. With src 100×200 and a 50×100 proxy, both
      // factors are 2: proxy points are scaled up by 2, mapped by the matrix, then scaled back by
      // 1/2.
      Matrix e=this.sTempMatrix$delegate.getValue();
      e.set(imageMatrix);
      e.preScale(scaleFactorX, scaleFactorY);
      e.postScale(1/scaleFactorX, 1/scaleFactorY);
      imageMatrix=e;
    }
    drawProxy.drawTransformed(canvas, imageMatrix, p);
  }

  public final BitmapDrawProxy getCropResult(Paintable drawProxy) {
    drawProxy.getClass();
    int outWidth;
    int outHeight;
    LogUtils logUtils=LogUtils.INSTANCE;
    // The levels are captured before the enabled check and re-applied around the log call.
    byte level=LogUtils.getConfig().level;
    byte toLevel=LogUtils.getConfig().toLevel;
    if (LogUtils.getConfig().enabled) {
      // Pin the current log levels while logging, then restore the saved ones unless they were changed meanwhile.
      byte savedLevel;
      byte savedToLevel;
      synchronized (LogUtils.getConfig()) {
        savedLevel=LogUtils.getConfig().level;
        savedToLevel=LogUtils.getConfig().toLevel;
      }
      LogUtils.getConfig().level = level;
      LogUtils.getConfig().toLevel = toLevel;
      try {
        LogUtils.log("CropResultOperate", "getCropResult", "srcWidth="+(this.srcWidth)+", srcHeight="+(this.srcHeight)+", dstWidth="+(this.dstWidth)+", dstHeight="+(this.dstHeight), "drawProxy.getWidth()="+(drawProxy.getWidth())+", drawProxy.getHeight()="+(drawProxy.getHeight()));
      } catch (Throwable t) {
        // The same guarded restore runs on failure, and then the throwable is rethrown.
        synchronized (LogUtils.getConfig()) {
          if (LogUtils.getConfig().level == level && LogUtils.getConfig().toLevel == toLevel) {
            LogUtils.getConfig().level = savedLevel;
            LogUtils.getConfig().toLevel = savedToLevel;
          }
        }
        throw t;
      }
      synchronized (LogUtils.getConfig()) {
        if (LogUtils.getConfig().level == level && LogUtils.getConfig().toLevel == toLevel) {
          LogUtils.getConfig().level = savedLevel;
          LogUtils.getConfig().toLevel = savedToLevel;
        }
      }
    }
    // At source size the output is just dst rounded, e.g. 399.6×300.2 gives 400×300.
    if (drawProxy.getWidth() == this.srcWidth && drawProxy.getHeight() == this.srcHeight) {
      outWidth = MathKt.roundToInt(this.dstWidth);
      outHeight = MathKt.roundToInt(this.dstHeight);
    } else {
      float scaleX, scaleY;
      int drawProxyWidth, drawProxyHeight;
      // Flipped example: src 100×200, dst 400×300, proxy 50×100 gives scaleX=3 and scaleY=2, so
      // the height is round(50*3)=150 and the width is round(100*2)=200.
      if (this.isDstFlip) {
        scaleX = this.dstHeight / this.srcWidth;
        scaleY = this.dstWidth / this.srcHeight;
        {
          // Same pin-and-restore pattern as the first log block.
          byte level1=LogUtils.getConfig().level;
          byte toLevel1=LogUtils.getConfig().toLevel;
          if (LogUtils.getConfig().enabled) {
            byte savedLevel1;
            byte savedToLevel1;
            synchronized (LogUtils.getConfig()) {
              savedLevel1=LogUtils.getConfig().level;
              savedToLevel1=LogUtils.getConfig().toLevel;
            }
            LogUtils.getConfig().level = level1;
            LogUtils.getConfig().toLevel = toLevel1;
            try {
              LogUtils.log("CropResultOperate", "getCropResult", "isFlip=true, sw="+scaleX+", sh="+scaleY);
            } catch (Throwable t) {
              synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level1 && LogUtils.getConfig().toLevel == toLevel1) {
                  LogUtils.getConfig().level = savedLevel1;
                  LogUtils.getConfig().toLevel = savedToLevel1;
                }
              }
              throw t;
            }
            synchronized (LogUtils.getConfig()) {
              if (LogUtils.getConfig().level == level1 && LogUtils.getConfig().toLevel == toLevel1) {
                LogUtils.getConfig().level = savedLevel1;
                LogUtils.getConfig().toLevel = savedToLevel1;
              }
            }
          }
        }
        drawProxyHeight = MathKt.roundToInt(drawProxy.getWidth()*scaleX);
        drawProxyWidth = MathKt.roundToInt(drawProxy.getHeight()*scaleY);
      } else {
        // Unflipped example with the same sizes: width 50/100*400=200 and height 100/200*300=150.
        scaleX = (float) drawProxy.getWidth()/this.srcWidth*this.dstWidth;
        scaleY = (float) drawProxy.getHeight()/this.srcHeight*this.dstHeight;
        drawProxyWidth = MathKt.roundToInt(scaleX);
        drawProxyHeight = MathKt.roundToInt(scaleY);
      }
      {
        byte level2=LogUtils.getConfig().level;
        byte toLevel2=LogUtils.getConfig().toLevel;
        if (LogUtils.getConfig().enabled) {
          byte savedLevel2;
          byte savedToLevel2;
          synchronized (LogUtils.getConfig()) {
            savedLevel2=LogUtils.getConfig().level;
            savedToLevel2=LogUtils.getConfig().toLevel;
          }
          LogUtils.getConfig().level = level2;
          LogUtils.getConfig().toLevel = toLevel2;
          try {
            LogUtils.log("CropResultOperate", "getCropResult", "isFlip="+(this.isDstFlip)+", newWidth="+(drawProxyWidth)+", newHeight="+(drawProxyHeight));
          } catch (Throwable t) {
            synchronized (LogUtils.getConfig()) {
              if (LogUtils.getConfig().level == level2 && LogUtils.getConfig().toLevel == toLevel2) {
                LogUtils.getConfig().level = savedLevel2;
                LogUtils.getConfig().toLevel = savedToLevel2;
              }
            }
            throw t;
          }
          synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().level == level2 && LogUtils.getConfig().toLevel == toLevel2) {
              LogUtils.getConfig().level = savedLevel2;
              LogUtils.getConfig().toLevel = savedToLevel2;
            }
          }
        }
      }
      outWidth = drawProxyWidth;
      outHeight = drawProxyHeight;
    }
    // A square dst forces square output. With src 100×200, dst 300×300 and out 200×150, scaleX=3
    // is not below scaleY=1.5, so the height takes the width, giving 200×200.
    if (this.dstWidth == this.dstHeight && outWidth != outHeight) {
      if (computeScaleX() < computeScaleY()) {
        outWidth = outHeight;
      } else {
        outHeight = outWidth;
      }
    }
    // Sizes of zero or below become 1, because createBitmap needs positive dimensions.
    Bitmap outBitmap=Bitmap.createBitmap(outWidth <= 0? 1:outWidth, outHeight <= 0? 1:outHeight, Bitmap.Config.ARGB_8888);
    outBitmap.getClass();
    // The canvas is borrowed from CanvasPool and returned once drawing ends. The bitmap lives on
    // inside the result.
    Canvas canvas=CanvasPool.obtain();
    canvas.setBitmap(outBitmap);
    // Anti-aliasing and bitmap filtering smooth the pixels when the matrix scales or rotates.
    this.draw(canvas, drawProxy, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    CanvasPool.release(canvas);
    BitmapDrawProxy result=new BitmapDrawProxy();
    result.bitmap = outBitmap;
    return result;
  }

  /**
   * Ratio of destination to source height, compared with computeScaleX for square output.
   */
  public final float computeScaleY() {
    return this.dstHeight / this.srcHeight;
  }

  public final float computeScaleX() {
    return this.dstWidth / this.srcWidth;
  }

  public String toString() {
    return "CropResultOperate(matrix="+this.matrix+", srcWidth="+this.srcWidth+", srcHeight="+this.srcHeight+", dstWidth="+this.dstWidth+", dstHeight="+this.dstHeight+")";
  }
}
