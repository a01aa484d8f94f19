/*
 * Runs GPU rendering on its own HandlerThread. createOutputSurface builds a SurfaceTexture on the
 * renderer's texture and hands its Surface to the request, and addInputSurface registers each
 * ProcessorOutput with its Surface. onFrameAvailable then has the renderer draw each new frame
 * into every registered Surface. All three entry points require the processing thread, which
 * checkGlThread recognises by its name. Once the released flag is set, new requests are rejected
 * and new outputs are closed instead of registered.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GpuSurfaceProcessor implements FrameProcessor, SurfaceTexture.OnFrameAvailableListener {
   public final HandlerThread processingThread = new HandlerThread("GPUImageSurfaceProcessor");
   public final Handler handler;
   public final HandlerExecutor executor;
   public final GlRenderer renderer = new GlRenderer();
   /**
    * Insertion-ordered map from each output to its Surface, so frames are drawn to outputs in the
    * order they registered.
    */
   public final LinkedHashMap outputSurfaces = new LinkedHashMap();
   /**
    * Matrix buffers reused on every frame; they are only touched from the processing thread.
    */
   public final float[] textureMatrix = new float[16];
   public final float[] displayMatrix = new float[16];
   public boolean released;

   public GpuSurfaceProcessor() {
      this.processingThread.start();
      this.handler = new Handler(this.processingThread.getLooper());
      this.executor = new HandlerExecutor(this.handler);
      this.executor.execute(new ProcessorRunnable(this, (byte)1));
   }

   // Asserts that the caller runs on the processing thread.
   public static void checkGlThread() {
      CheckUtils.checkState(null, "GPUImageSurfaceProcessor".equals(Thread.currentThread().getName()));
   }

   @Override
   public void addInputSurface(final ProcessorOutput output) {
      checkGlThread();
      if (this.released) {
         output.close();
      } else {
         final BitmapLoadTask2 listener = new BitmapLoadTask2(output, this);

         final Surface surface = output.getSurface(this.executor, listener);
         this.renderer.checkInitialized(true);
         this.renderer.makeCurrent();
         HashMap surfaceMap = this.renderer.surfaceMap;
         // A placeholder entry is added only when the surface is new, so an existing mapping for
         // that surface is kept.
         if (!surfaceMap.containsKey(surface)) {
            surfaceMap.put(surface, GlRenderer.NO_SURFACE);
         }

         this.outputSurfaces.put(output, surface);
      }

   }

   @Override
   public void onFrameAvailable(SurfaceTexture texture) {
      float[] display = this.displayMatrix;
      float[] transform = this.textureMatrix;

      try {
         checkGlThread();
         if (!this.released) {
            texture.updateTexImage();
            texture.getTransformMatrix(transform);
            Iterator iterator = this.outputSurfaces.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Surface surface = (Surface)entry.getValue();
               ProcessorOutput output = (ProcessorOutput)entry.getKey();
               // The display matrix is rewritten for each output just before its render, because
               // the one array is shared across all outputs.
               output.updateTransformMatrix(display, transform, true);
               this.renderer.render(texture.getTimestamp(), display, surface);
            }
         }
      } catch (Exception e) {
         // Errors during a frame go to ChannelUtil.handleError instead of escaping the listener
         // callback.
         ChannelUtil.handleError(null, e);
      }

   }

   @Override
   public void createOutputSurface(InputRequest request) {
      Size resolution = request.resolution;
      checkGlThread();
      if (this.released) {
         request.rejectSurface();
      } else {
         this.renderer.checkInitialized(true);
         this.renderer.makeCurrent();
         int textureId = this.renderer.textureId;
         SurfaceTexture texture = new SurfaceTexture(textureId);
         texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
         Surface surface = new Surface(texture);
         SurfaceCleanupConsumer cleanup = new SurfaceCleanupConsumer(texture, surface);
         request.provideSurface(surface, this.executor, cleanup);
         // Frame callbacks are posted on handler, so onFrameAvailable runs on the processing
         // thread, as its checkGlThread call requires.
         texture.setOnFrameAvailableListener(this, this.handler);
      }

   }

}
