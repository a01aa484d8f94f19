/*
 * Acts as a GLSurfaceView renderer that drains queued tasks, swaps delegate renderers and keeps a
 * bitmap uploaded as a texture. Other code queues work in pendingTasks and sets pendingDelegate.
 * The GL callbacks then run the queue, make pendingDelegate active, close the previous delegate
 * and hand onSurfaceCreated and onDrawFrame on to the active one. pendingBitmap is kept after
 * upload, so onSurfaceCreated can upload it again into a new texture. Debug logs temporarily set
 * the shared LogUtils level and category, then restore them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

public final class ImageGlRenderer implements GLSurfaceView.Renderer {
   /**
    * Guarded by its own monitor; runPendingTasks drains it on the GL thread at frame and
    * surface-change time.
    */
   public final LinkedList<Runnable> pendingTasks;
   public CloseableRenderer activeDelegate;
   /**
    * Requested delegate; updateDelegate promotes it to activeDelegate on the next GL callback.
    */
   public CloseableRenderer pendingDelegate;
   /**
    * -1 means no texture, which makes OpenGlUtils.loadTexture create a new one instead of updating
    * an existing one.
    */
   public int textureId;
   /**
    * Width in the high 32 bits and height in the low 32 bits.
    */
   public long surfaceSize;
   public Bitmap pendingBitmap;

   public ImageGlRenderer() {
      this.activeDelegate = null;
      this.textureId = -1;
      this.surfaceSize = 0L;
      this.pendingTasks = new LinkedList<>();
   }

   /**
    * Needs a current GL context; resetting to -1 makes the next upload allocate a new texture.
    */
   public final void destroyTexture() {
      int currentTexture = this.textureId;
      if (currentTexture != -1) {
         int[] textures = new int[]{currentTexture};
         GLES20.glDeleteTextures(1, textures, 0);
         this.textureId = -1;
      } else {
         this.textureId = -1;
      }

      // These values are captured first and then written back inside the enabled block; the
      // finally restores the values saved under the lock only if nobody changed them during
      // logging.
      byte level = LogUtils.config().level;
      byte category = LogUtils.config().category;
      if (LogUtils.config().enabled) {
         byte savedLevel;
         byte savedCategory;
         synchronized (LogUtils.config()) {
            savedLevel = LogUtils.config().level;
            savedCategory = LogUtils.config().category;
         }
         LogUtils.config().level = level;
         LogUtils.config().category = category;
         try {
            LogUtils.debug("ImageGlSurfaceView", "destroyTexture", "textureId cleared");
         } finally {
            // Restore the previous settings unless another caller changed them meanwhile
            synchronized (LogUtils.config()) {
               if (LogUtils.config().level == level && LogUtils.config().category == category) {
                  LogUtils.config().level = savedLevel;
                  LogUtils.config().category = savedCategory;
               }
            }
         }
      }
   }

   public final void runPendingTasks() {
      LinkedList<Runnable> tasks = this.pendingTasks;
      synchronized (tasks) {
         while(!tasks.isEmpty()) {
            // The lock is held while tasks run, so other threads adding tasks wait until the queue
            // is empty, and tasks queued by a running task on this thread also run in this pass.
            tasks.removeFirst().run();
         }
      }
   }

   public final void loadBitmapTexture(Bitmap bitmap) {
      Bitmap previous = this.pendingBitmap;
      this.pendingBitmap = bitmap;
      // A null or recycled bitmap releases the texture and forgets the bitmap.
      if (bitmap != null && !bitmap.isRecycled()) {
         // A texture of another size cannot be updated in place, so it is released first.
         if (previous == null || previous.isRecycled() || previous.getWidth() != bitmap.getWidth()
               || previous.getHeight() != bitmap.getHeight()) {
            this.destroyTexture();
         }
         // With an existing id, OpenGlUtils updates that texture in place; with -1 it allocates
         // one and returns the new id.
         int newTextureId = OpenGlUtils.loadTexture(bitmap, this.textureId, false);
         bitmap.getWidth();
         bitmap.getHeight();
         this.textureId = newTextureId;

      } else {
         this.destroyTexture();
         this.pendingBitmap = null;
      }
   }

   public final void updateDelegate() {
      try {
         CloseableRenderer old = this.activeDelegate;
         CloseableRenderer pendingDelegate = this.pendingDelegate;
         // Nothing happens unless the requested delegate differs, by equals, from the active one.
         if (!Intrinsics.areEqual(old, pendingDelegate)) {
            byte level = LogUtils.config().level;
            byte category = LogUtils.config().category;
            if (LogUtils.config().enabled) {
               byte savedLevel;
               byte savedCategory;
               synchronized (LogUtils.config()) {
                  savedLevel = LogUtils.config().level;
                  savedCategory = LogUtils.config().category;
               }
               LogUtils.config().level = level;
               LogUtils.config().category = category;
               try {
                  LogUtils.debug("ImageGlSurfaceView", "updateDelegate", "delegate changed: " + old + " -> " + pendingDelegate);
               } finally {
                  synchronized (LogUtils.config()) {
                     if (LogUtils.config().level == level && LogUtils.config().category == category) {
                        LogUtils.config().level = savedLevel;
                        LogUtils.config().category = savedCategory;
                     }
                  }
               }
            }
            // The new delegate becomes active before the old one is closed, so a failing close
            // still leaves the swap done.
            this.activeDelegate = pendingDelegate;
            if (old != null) {
               old.close();
            }
         }
      } catch (Throwable thrown) {
         // close() may throw checked exceptions; sneakyThrow rethrows them unwrapped.
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public final void onDrawFrame(GL10 gl) {
      // Queued tasks run before the delegate swap, so a task that sets pendingDelegate takes
      // effect in this same frame.
      this.runPendingTasks();
      this.updateDelegate();
      CloseableRenderer delegate = this.activeDelegate;
      if (delegate != null) {
         // The delegate draws the frame with this renderer's texture and surface size.
         delegate.onDrawFrame(gl);
      }
   }

   @Override
   public final void onSurfaceChanged(GL10 gl, int width, int height) {
      this.runPendingTasks();
      // Example: 1080×1920 is stored as (1080L << 32) | 1920.
      this.surfaceSize = (long)width << 32 | (long)height & 4294967295L;
      this.updateDelegate();
      byte level = LogUtils.config().level;
      byte category = LogUtils.config().category;
      if (LogUtils.config().enabled) {
         byte savedLevel;
         byte savedCategory;
         synchronized (LogUtils.config()) {
            savedLevel = LogUtils.config().level;
            savedCategory = LogUtils.config().category;
         }
         LogUtils.config().level = level;
         LogUtils.config().category = category;
         try {
            LogUtils.debug("ImageGlSurfaceView", "onSurfaceChanged", "size=" + width + "x" + height);
         } finally {
            synchronized (LogUtils.config()) {
               if (LogUtils.config().level == level && LogUtils.config().category == category) {
                  LogUtils.config().level = savedLevel;
                  LogUtils.config().category = savedCategory;
               }
            }
         }
      }
      GLES20.glViewport(0, 0, width, height);
   }

   @Override
   public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
      // The delegate is swapped before it is given the new surface, so a newly requested one
      // receives onSurfaceCreated.
      this.updateDelegate();
      CloseableRenderer delegate = this.activeDelegate;
      if (delegate != null) {
         delegate.onSurfaceCreated(gl, config);
      }

      byte level = LogUtils.config().level;
      byte category = LogUtils.config().category;
      if (LogUtils.config().enabled) {
         byte savedLevel;
         byte savedCategory;
         synchronized (LogUtils.config()) {
            savedLevel = LogUtils.config().level;
            savedCategory = LogUtils.config().category;
         }
         LogUtils.config().level = level;
         LogUtils.config().category = category;
         try {
            LogUtils.debug("ImageGlSurfaceView", "onSurfaceCreated", "config=" + config);
         } finally {
            synchronized (LogUtils.config()) {
               if (LogUtils.config().level == level && LogUtils.config().category == category) {
                  LogUtils.config().level = savedLevel;
                  LogUtils.config().category = savedCategory;
               }
            }
         }
      }
      // After a new surface, the old texture id is dropped and the kept bitmap is uploaded again
      // into a new texture.
      Bitmap bitmap = this.pendingBitmap;
      if (bitmap != null && !bitmap.isRecycled()) {
         this.destroyTexture();
         this.loadBitmapTexture(bitmap);
      }
   }

   // Rethrows any throwable, including checked ones from close(), unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
