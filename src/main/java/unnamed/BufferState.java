/*
 * Mutable holder grouping a bitmap wrapper, canvas, timestamp, position and draw canvas.
 */
package unnamed;

public final class BufferState {
   public ImageBitmapWrapper imageWrapper;
   public AndroidCanvas androidCanvas;
   public long timestamp = 0L;
   public int position = 0;
   public final DrawCanvas drawCanvas = new DrawCanvas();
}
