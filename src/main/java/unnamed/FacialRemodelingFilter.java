/*
 * Applies FaceUnity face reshaping to each GPUImage frame, using either one global parameter set
 * or per-face parameters composed through a face mask texture. The state field drives onDraw.
 * After initialization the filter waits in state 1, where drawWithState detects faces, optionally
 * checks them against preview results from previewPair, and stores per-face entries in faceParams
 * through applyDetectedFaces. refreshStateAfterDetection then picks global (2), local (3), no face
 * (4) or failed (5). buildActiveLocalParams decides which faces need local rendering and caches
 * that choice in paramCache, keyed by edit counts. Face ids queued in invalidatedIds are drained
 * under that set's lock at the start of each frame, and size changes or destroy reset tracking so
 * that detection runs again.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;

import com.faceunity.wrapper.faceunity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.IntSet;
import androidx.collection.IntSetKt;
import androidx.collection.MutableIntIntMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.collection.MutableObjectList;
import androidx.collection.ObjectList;
import androidx.collection.ObjectListKt;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class FacialRemodelingFilter extends GPUImageFilter {
   /**
    * Read once when the class loads. All log gating in this class uses this cached value; onDraw
    * re-reads the flag each frame only to set the FaceUnity log level.
    */
   public static final boolean debugEnabled = FeatureFlags2.isDebugMode();
   /**
    * Holds the highest detected faceIndex plus one, not the number of faces: faces with indices 0
    * and 3 give 4. Only ids below this bound are considered for local drawing, and zero means no
    * face is tracked.
    */
   public int trackedFaceCount;
   /**
    * Gets the kept face list after each detection, or an empty list when no face remains. It may
    * be null, in which case nothing is notified.
    */
   public FaceResultListener resultListener;
   /**
    * When set, drawWithState casts the first element to FacialRemodelingRenderContext, whose
    * filter runs the full-size detection. The second element is a Pair whose second value is the
    * FaceEffectData holding the preview faces. When null, detection runs directly through
    * detectFacesFu.
    */
   public Pair previewPair;
   /**
    * Holds a code from 0 to 5, named by stateName. Change it through setState so that every
    * transition is logged.
    */
   public int state;
   /**
    * True only while onDraw runs the queued tasks. The overridden runPendingOnDrawTasks ignores
    * every call made while it is false.
    */
   public boolean runningPendingTasks;
   /**
    * Global parameters. They are merged into the render stage for global drawing, and each face's
    * parameters are compared with them to decide whether that face needs local rendering. Their
    * editCount is part of the active-set cache check.
    */
   public final BeautyParams paramSnapshot;
   /**
    * Keyed by faceIndex. Entries outlive later detections, so per-face parameters and the
    * customized flag carry over; only onDestroy clears them.
    */
   public final MutableIntObjectMap faceParams;
   /**
    * Holds the last active face list together with the global version, face count and per-face
    * version and flag it was built from.
    */
   public final ParamCache paramCache;
   public final BeautyRenderStage fuPipeline;
   /**
    * The composer is created on first getValue, with no synchronization. Most paths check
    * isInitialized first, so frames that never draw locally never build it.
    */
   public final Lazy localComposerLazy;
   /**
    * Face ids waiting for invalidation. The set is also the lock for every access to itself, and
    * -1 stands for all faces.
    */
   public final MutableIntSet invalidatedIds;
   /**
    * Scratch set reused every frame to hold a snapshot of invalidatedIds, so that renderer work
    * runs outside the lock.
    */
   public final MutableIntSet pendingInvalidIds;

   /**
    * The render stage owns the FaceUnity pipeline. The lazily built composer receives that stage
    * and a callback that draws a texture through drawPassthrough, which is the plain base draw and
    * skips this class's state logic.
    */
   public FacialRemodelingFilter(Context context, Lazy configLazy) {
      super();
      this.paramSnapshot = new BeautyParams();
      IntObjectMap defaults = IntObjectMapKt.emptyIntObjectMap();
      this.faceParams = new MutableIntObjectMap();
      this.paramCache = new ParamCache();
      this.fuPipeline = new BeautyRenderStage(context, configLazy, new ParamKeyC((byte) 18));
      Function0 composerFactory = () -> new LocalComposer(this.fuPipeline, (Function3) (texture, cube, coords) -> {
         drawPassthrough((Integer) texture, (FloatBuffer) cube, (FloatBuffer) coords);
         return Unit.INSTANCE;
      });
      this.localComposerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, composerFactory);
      this.invalidatedIds = new MutableIntSet();
      this.pendingInvalidIds = new MutableIntSet();
   }

   /**
    * Maps a state code to its log name. Any code outside 0 to 5 is shown as UNKNOWN(n) rather than
    * throwing.
    */
   public static String stateName(int state) {
      switch (state) {
      case 0:
         return "UNINITIALIZED";
      case 1:
         return "AWAIT_FACIAL_SEGMENTATION";
      case 2:
         return "GLOBAL";
      case 3:
         return "LOCAL";
      case 4:
         return "NO_FACE";
      case 5:
         return "FAILED";
      default:
         return "UNKNOWN(" + state + ")";
      }
   }

   /**
    * Keeps the non-empty face boxes, sorts them with FaceIndexComparator, keeps at most the first
    * 10 and maps each through FaceOutputClamp. trackedFaceCount is overwritten either way, so an
    * empty result sets it to 0. When no face remains, the method marks the mask stale, notifies an
    * empty list and returns false, which makes the caller move to state 4. Otherwise it updates
    * faceParams, notifies the listener and returns true.
    */
   public final boolean applyDetectedFaces(String source, List faces) {
      Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(ListUtils.copyOf((Iterable) faces)),
         (Function1) face -> !((FuFace) face).rect.isEmpty());
      FaceIndexComparator comparator = new FaceIndexComparator();
      List detected = SequencesKt.toList(SequencesKt.map(
         SequencesKt.take(SequencesKt.sortedWith(filtered, comparator), 10),
         new FaceOutputClamp(this)));
      Iterable detectedFaces = (Iterable) detected;
      Iterator iterator = detectedFaces.iterator();
      // Takes the maximum of faceIndex + 1 over the kept faces, or null when there are none. For
      // example, indices 2, 0 and 1 give 3.
      Integer maxCount;
      if (!iterator.hasNext()) {
         maxCount = null;
      } else {
         maxCount = ((FuFace) iterator.next()).faceIndex + 1;
         while (iterator.hasNext()) {
            Integer candidate = ((FuFace) iterator.next()).faceIndex + 1;
            if (maxCount.compareTo(candidate) < 0) {
               maxCount = candidate;
            }
         }
      }

      int count;
      if (maxCount != null) {
         count = maxCount;
      } else {
         count = 0;
      }

      this.trackedFaceCount = count;
      if (debugEnabled) {
         Log.d("FacialRemodelingRenderFilter", "applyDetectedFaces source=" + source + ", trackedFaceCount=" + count);
      }

      boolean empty = detected.isEmpty();
      Lazy composerLazy = this.localComposerLazy;
      if (empty) {
         // The flag is cleared only if the composer exists, so the mask is rebuilt once faces come
         // back.
         if (composerLazy.isInitialized()) {
            ((LocalComposer) composerLazy.getValue()).cached = false;
         }

         FaceResultListener listener = this.resultListener;
         if (listener != null) {
            listener.onFacesDetected(CollectionsKt.emptyList());
         }

         return false;
      }

      // Each kept face gets a fresh entry with the new rect and a mask mark of faceIndex + 1, so
      // index 0 gets mark 1. Its earlier parameters and customized flag are reused. A face seen
      // for the first time starts with default BeautyParams and the flag false. Entries for faces
      // missing from this result are left unchanged.
      for (FuFace face : (Iterable<FuFace>) detectedFaces) {
         int faceIndex = face.faceIndex;
         byte maskMarkColor = (byte) (faceIndex + 1);
         MutableIntObjectMap params = this.faceParams;
         SingleFaceParams existing = (SingleFaceParams) params.get(faceIndex);
         BeautyParams faceBeautyParams = existing != null ? existing.params : new BeautyParams();
         params.put(faceIndex, new SingleFaceParams(faceIndex, faceBeautyParams,
            existing != null && existing.hasCustomizedParams, maskMarkColor, face.rect));
      }

      // The face boxes changed, so the cached mask texture is marked stale and drawLocalWithCache
      // uploads it again.
      if (composerLazy.isInitialized()) {
         ((LocalComposer) composerLazy.getValue()).cached = false;
      }

      FaceResultListener listener = this.resultListener;
      if (listener != null) {
         listener.onFacesDetected(detected);
      }

      return true;
   }

   /**
    * Puts the FaceUnity pipeline in mode 5, runs the texture through it, and reads up to 10 face
    * rectangles by id, converting each with toRectF. The finally block always returns the pipeline
    * to mode 4, even when a read throws, so later global draws run in their usual mode.
    */
   public final List detectFacesFu(int textureId) {
      BeautyRenderStage stage = this.fuPipeline;
      try {
         FuRenderState pipeline = stage.getPipeline();
         // Both the stored mode and the static render mode are set; the stored mode is written
         // only when it differs.
         if (5 != pipeline.mode) {
            pipeline.mode = 5;
         }

         FuRenderState.setRenderMode(5);
         stage.transformTexture(textureId);
         stage.getPipeline();
         // FaceUnity may report more faces than the 10 this filter tracks; ids above 9 are never
         // read.
         int faceCount = Math.min(FuRenderState.getFaceCount(), 10);
         if (faceCount <= 0) {
            return CollectionsKt.emptyList();
         }

         // One array is reused for every face. toRectF copies the values into a new RectF before
         // the next call overwrites the array.
         float[] rectValues = new float[4];
         ArrayList faces = new ArrayList(faceCount);
         for (int faceId = 0; faceId < faceCount; faceId++) {
            FuLogger.debug("KIT_SDKController", "fuGetFaceInfo   face_id:" + faceId + "    name:face_rect");
            faceunity.fuGetFaceInfo(faceId, "face_rect", rectValues);
            // The four values are not assumed to be in corner order, because toRectF sorts them
            // with min and max.
            RectF rect = toRectF(rectValues);
            faces.add(new FuFace(faceId, new BodyBounds(rect.left, rect.top, rect.right, rect.bottom)));
         }

         return faces;
      } finally {
         FuRenderState pipeline = stage.getPipeline();
         if (4 != pipeline.mode) {
            pipeline.mode = 4;
         }

         FuRenderState.setRenderMode(4);
      }
   }

   /**
    * Routes one frame by state. States 2 and 4 draw globally: paramSnapshot is merged into the
    * stage and the stage output is drawn. State 3 draws locally. States 0, 5 and unknown codes
    * draw the input texture unchanged. State 1 runs detection first and then draws by the state
    * that detection leads to.
    */
   public final void drawWithState(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
      int currentState = this.state;
      BeautyParams params = this.paramSnapshot;
      BeautyRenderStage stage = this.fuPipeline;
      if (currentState != 1) {
         if (currentState != 2) {
            if (currentState == 3) {
               drawLocalWithCache(textureId, cubeBuffer, textureBuffer);
               return;
            }

            if (currentState != 4) {
               super.onDraw(textureId, cubeBuffer, textureBuffer);
               return;
            }
         }

         // Merging before transformTexture makes the stage render this frame with the current
         // global parameters.
         stage.paramStore.mergeFrom(params);
         super.onDraw(stage.transformTexture(textureId), cubeBuffer, textureBuffer);
         return;
      }

      // Detection needs a positive output size. Otherwise an empty list is applied below, which
      // moves the filter to state 4.
      int outputWidth = getOutputWidth();
      List previewFaces = CollectionsKt.emptyList();
      boolean detected;
      if (outputWidth > 0 && getOutputHeight() > 0) {
         Pair pair = this.previewPair;
         List faces;
         if (pair != null) {
            int width = getOutputWidth();
            int height = getOutputHeight();
            FacialRemodelingRenderContext holder = (FacialRemodelingRenderContext) pair.getFirst();
            Pair preview = (Pair) pair.getSecond();
            FacialRemodelingFilter filter = holder.filter;
            // Detection runs on the holder's filter, which may be a different instance. Its output
            // size is checked, not this one's.
            if (filter.getOutputWidth() > 0 && filter.getOutputHeight() > 0) {
               faces = filter.detectFacesFu(textureId);
            } else {
               faces = previewFaces;
            }

            Object previewSource = preview.getFirst();
            FaceEffectData previewInfo = (FaceEffectData) preview.getSecond();
            int previewWidth = previewInfo.width;
            // If the preview has no size, previewFaces stays empty, so any detected face makes the
            // counts differ below.
            if (previewWidth > 0) {
               int previewHeight = previewInfo.height;
               if (previewHeight > 0) {
                  // Scale the preview face boxes up to the output size.
                  float scaleX = (float) width / previewWidth;
                  // For example, an output of 1080 by 1920 and a preview of 540 by 960 give a
                  // scale of 2, so a preview box from 100 to 200 on x becomes 200 to 400.
                  float scaleY = (float) height / previewHeight;
                  Iterable previewList = (Iterable) previewInfo.faces;
                  ArrayList scaled = new ArrayList(CollectionsKt.collectionSizeOrDefault(previewList, 10));
                  for (FuFace face : (Iterable<FuFace>) previewList) {
                     BodyBounds rect = face.rect;
                     scaled.add(new FuFace(face.faceIndex, new BodyBounds(rect.left * scaleX, rect.top * scaleY,
                        rect.right * scaleX, rect.bottom * scaleY)));
                  }

                  previewFaces = scaled;
               }
            }

            // Both lists are sorted with the same comparator, so position i in one is compared
            // with position i in the other.
            List sortedPreview = CollectionsKt.sortedWith((Iterable) previewFaces, new FaceIndexComparator());
            List sortedDetected = CollectionsKt.sortedWith((Iterable) faces, new FaceIndexComparator());
            // Faces are paired by position after sorting, so the counts must match. A mismatch is
            // reported, the frame is drawn globally and the method returns before
            // applyDetectedFaces. The state stays AWAIT_FACIAL_SEGMENTATION, so the comparison is
            // retried on the next frame.
            if (sortedPreview.size() != sortedDetected.size()) {
               Assertions.reportError("FacialRemodelingOperate: \u5927\u56fe\u68c0\u6d4b\u5230\u7684\u4eba\u8138\u6570\u91cf("
                  + sortedDetected.size() + ")\u4e0e\u9884\u89c8(" + sortedPreview.size() + ")\u4e0d\u4e00\u81f4");
               drawGlobalFallback(textureId, cubeBuffer, textureBuffer);
               return;
            }

            int index = 0;
            for (Object item : sortedPreview) {
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               FuFace previewFace = (FuFace) item;
               FuFace detectedFace = (FuFace) sortedDetected.get(index);
               int previewIndex = previewFace.faceIndex;
               BodyBounds previewRect = previewFace.rect;
               int detectedIndex = detectedFace.faceIndex;
               BodyBounds detectedRect = detectedFace.rect;
               // Matching ids pass when their boxes overlap enough or lie close in center and
               // size. Otherwise an exception is thrown; onDraw catches it and draws the raw
               // frame, and the state stays at 1.
               if (previewIndex == detectedIndex) {
                  // Intersection over union of the preview and detected boxes.
                  float previewLeft = previewRect.left;
                  float detectedLeft = detectedRect.left;
                  float interLeft = Math.max(previewLeft, detectedLeft);
                  float previewTop = previewRect.top;
                  float detectedTop = detectedRect.top;
                  float interTop = Math.max(previewTop, detectedTop);
                  float previewRight = previewRect.right;
                  float detectedRight = detectedRect.right;
                  float interRight = Math.min(previewRight, detectedRight);
                  float previewBottom = previewRect.bottom;
                  float detectedBottom = detectedRect.bottom;
                  float interBottom = Math.min(previewBottom, detectedBottom);
                  float interWidth = interRight - interLeft;
                  float iou = 0.0F;
                  if (interWidth < 0.0F) {
                     interWidth = 0.0F;
                  }

                  float interHeight = interBottom - interTop;
                  if (interHeight < 0.0F) {
                     interHeight = 0.0F;
                  }

                  float intersection = interWidth * interHeight;
                  float previewBoxWidth = previewRight - previewLeft;
                  float previewBoxHeight = previewBottom - previewTop;
                  float detectedBoxWidth = detectedRight - detectedLeft;
                  float detectedBoxHeight = detectedBottom - detectedTop;
                  // For example, boxes spanning 0 to 100 and 50 to 150 on x, both 0 to 100 on y,
                  // give an intersection of 5000 and a union of 15000. That is an IoU of about
                  // 0.33, which passes the 0.2 test.
                  float union = detectedBoxHeight * detectedBoxWidth + previewBoxHeight * previewBoxWidth - intersection;
                  // A union of zero or below, as with degenerate boxes, leaves IoU at 0, so the
                  // center and size test decides.
                  if (!(union <= 0.0F)) {
                     iou = intersection / union;
                  }

                  if (!(iou >= 0.2F)) {
                     // Low overlap: fall back to comparing centers and sizes.
                     float maxDx = Math.max(previewBoxWidth, Math.max(detectedBoxWidth, width * 0.08F));
                     float maxDy = Math.max(previewBoxHeight, Math.max(detectedBoxHeight, height * 0.08F));
                     float maxDw = Math.max(previewBoxWidth, detectedBoxWidth) * 0.8F;
                     float maxDh = Math.max(previewBoxHeight, detectedBoxHeight) * 0.8F;
                     // packedCenter carries the center x as float bits in the high 32 bits and the
                     // center y in the low 32 bits; both are unpacked here.
                     if (!(Math.abs(Float.intBitsToFloat((int) (previewRect.packedCenter() >> 32))
                           - Float.intBitsToFloat((int) (detectedRect.packedCenter() >> 32))) <= maxDx)
                           || !(Math.abs(Float.intBitsToFloat((int) (previewRect.packedCenter() & 0xffffffffL))
                           - Float.intBitsToFloat((int) (detectedRect.packedCenter() & 0xffffffffL))) <= maxDy)
                           || !(Math.abs(previewBoxWidth - detectedBoxWidth) <= maxDw)
                           || !(Math.abs(previewBoxHeight - detectedBoxHeight) <= maxDh)) {
                        String message = "FacialRemodelingOperate: \u5927\u56fe\u4eba\u8138\u4f4d\u7f6e\u4e0e\u9884\u89c8\u4e0d\u4e00\u81f4\uff0cfaceIndex="
                           + previewFace.faceIndex + ", preview=" + previewRect + ", detected=" + detectedRect;
                        // This is thrown rather than reported, so the whole frame is abandoned.
                        // onDraw catches it, logs it and draws the untouched input.
                        throw new IllegalArgumentException(message);
                     }
                  }

                  index = nextIndex;
                  continue;
               }

               // Paired faces must share a faceIndex. Otherwise the mismatch is reported, the frame
               // is drawn globally and the state again stays unchanged.
               Assertions.reportError("FacialRemodelingOperate: \u5927\u56fe\u4eba\u8138 faceIndex=" + detectedIndex
                  + " \u4e0e\u9884\u89c8 faceIndex=" + previewIndex + " \u4e0d\u4e00\u81f4");
               drawGlobalFallback(textureId, cubeBuffer, textureBuffer);
               return;
            }
         } else {
            faces = null;
         }

         // When previewPair exists and every pair matched, the full-size faces are applied with
         // source "delegate". Without previewPair, this filter detects faces itself.
         detected = faces != null ? applyDetectedFaces("delegate", faces) : applyDetectedFaces("fu", detectFacesFu(textureId));
      } else {
         detected = applyDetectedFaces("invalidOutputSize", previewFaces);
      }

      // An empty result moves to state 4. Otherwise trackedFaceCount is above zero, so the refresh
      // picks 2, 3 or 5, never 1.
      if (!detected) {
         setState(4, "face detection result is empty");
      } else {
         refreshStateAfterDetection();
      }

      // The state chosen just now is used at once, so the first frame after detection is already
      // drawn locally when needed.
      if (this.state == 3) {
         drawLocalWithCache(textureId, cubeBuffer, textureBuffer);
         return;
      }

      stage.paramStore.mergeFrom(params);
      super.onDraw(stage.transformTexture(textureId), cubeBuffer, textureBuffer);
   }

   /**
    * Performs the same global draw as states 2 and 4. It is used wherever face matching or local
    * drawing cannot go on, and it does not change the state.
    */
   public final void drawGlobalFallback(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
      if (debugEnabled) {
         Log.d("FacialRemodelingRenderFilter", "draw global fallback, state=".concat(stateName(this.state)));
      }

      BeautyRenderStage stage = this.fuPipeline;
      BeautyParams params = this.paramSnapshot;
      stage.paramStore.mergeFrom(params);
      super.onDraw(stage.transformTexture(textureId), cubeBuffer, textureBuffer);
   }

   /**
    * Draws faces with their own parameters through the LocalComposer. It gathers entries for ids 0
    * to trackedFaceCount - 1 and asks buildActiveLocalParams which faces need local rendering. It
    * uploads the face mask again only when its key or cache flag says so, then renders and draws
    * the composed texture. Missing inputs fall back to global drawing, with a move to state 4 (no
    * size, no tracked face or no entries) or a state refresh (no active faces).
    */
   public final void drawLocalWithCache(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
      if (getOutputWidth() > 0 && getOutputHeight() > 0) {
         int faceCount = this.trackedFaceCount;
         if (faceCount > 0) {
            ObjectList allFaceParams;
            if (faceCount <= 0) {
               allFaceParams = ObjectListKt.emptyObjectList();
            } else {
               MutableObjectList collected = new MutableObjectList(faceCount);
               int count = this.trackedFaceCount;
               for (int index = 0; index < count; index++) {
                  // Ids without an entry are skipped, so gaps between face indices are allowed.
                  SingleFaceParams faceParam = (SingleFaceParams) this.faceParams.get(index);
                  if (faceParam != null) {
                     collected.add(faceParam);
                  }
               }

               allFaceParams = collected;
            }

            if (allFaceParams.isEmpty()) {
               setState(4, "tracked face params is empty");
               drawGlobalFallback(textureId, cubeBuffer, textureBuffer);
               return;
            }

            MutableObjectList activeParams = buildActiveLocalParams();
            boolean debug = debugEnabled;
            if (debug) {
               Log.d("FacialRemodelingRenderFilter",
                  "drawLocalWithCache trackedFaceCount=" + this.trackedFaceCount + ", allFaceParams=" + allFaceParams._size
                     + ", activeParams=" + activeParams._size);
            }

            // This happens when, for example, every customized face now equals the global
            // parameters. The refresh then moves to state 2, so later frames skip this path.
            if (activeParams.isEmpty()) {
               refreshStateAfterDetection();
               drawGlobalFallback(textureId, cubeBuffer, textureBuffer);
               return;
            }

            LocalComposer composer = (LocalComposer) this.localComposerLazy.getValue();
            int outputWidth = getOutputWidth();
            int outputHeight = getOutputHeight();
            Lazy rendererLazy = composer.renderer;
            BeautyParams params = this.paramSnapshot;
            composeBlock: {
               if (outputWidth > 0 && outputHeight > 0) {
                  int globalVersion = params.editCount;
                  int allCount = allFaceParams._size;
                  int activeCount = activeParams._size;
                  Log.d("FacialRemodelingLocalComposer", "transformTextureWithCache called with width=" + outputWidth + ", height="
                     + outputHeight + ", globalParamsVersion=" + globalVersion + ", allFaceCount=" + allCount + ", activeFaceCount=" + activeCount);
                  if (activeParams.isEmpty()) {
                     // The composer may bind its own framebuffer and viewport. Saving them first
                     // and restoring them in finally lets the base draw target whatever was bound
                     // before, even when rendering throws.
                     int[] framebuffer = new int[1];
                     int[] viewport = new int[4];
                     GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, framebuffer, 0);
                     GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
                     try {
                        textureId = composer.renderGlobal(textureId, params, (FaceRenderer) rendererLazy.getValue(), outputWidth, outputHeight);
                     } finally {
                        LocalComposer.restoreGlState(framebuffer, viewport);
                     }
                  } else {
                     maskBlock: {
                        if (!allFaceParams.isEmpty() && outputWidth > 0 && outputHeight > 0) {
                           // Build a downscaled face mask (longest side at most 512 px).
                           float scale = Math.min(1.0F, 512.0F / Math.max(outputWidth, outputHeight));
                           float width = outputWidth;
                           // For example, an output of 1080 by 1920 gives a scale of 512/1920,
                           // about 0.267, so the mask is 288 by 512. An output of 400 by 300 keeps
                           // scale 1. Math.max(1, ...) keeps each side at least one pixel.
                           int maskWidth = Math.max(1, MathKt.roundToInt(width * scale));
                           float height = outputHeight;
                           int maskHeight = Math.max(1, MathKt.roundToInt(scale * height));
                           float scaleX = maskWidth / width;
                           float scaleY = maskHeight / height;
                           MutableObjectList regions = new MutableObjectList(allFaceParams._size);
                           int count = allFaceParams._size;
                           for (int index = 0; index < count; index++) {
                              SingleFaceParams faceParam = (SingleFaceParams) allFaceParams.get(index);
                              BodyBounds rect = faceParam.rect;
                              float left = rect.left;
                              float top = rect.top;
                              // Corners are rounded to mask pixels and clamped to the mask. Right
                              // and bottom are clamped to at least left and top, so every region
                              // has a size of zero or more, and the center is clamped to a valid
                              // pixel.
                              int regionLeft = RangesKt.coerceIn(MathKt.roundToInt(left * scaleX), 0, maskWidth);
                              float bottom = rect.bottom;
                              float right = rect.right;
                              int regionTop = RangesKt.coerceIn(MathKt.roundToInt(top * scaleY), 0, maskHeight);
                              int regionRight = RangesKt.coerceIn(MathKt.roundToInt(right * scaleX), regionLeft, maskWidth);
                              int regionBottom = RangesKt.coerceIn(MathKt.roundToInt(bottom * scaleY), regionTop, maskHeight);
                              // The mark byte is read as unsigned, giving values from 0 to 255.
                              int markColor = faceParam.maskMarkColor & 0xff;
                              int centerX = RangesKt.coerceIn(MathKt.roundToInt((left + right) * 0.5F * scaleX), 0, maskWidth - 1);
                              int centerY = RangesKt.coerceIn(MathKt.roundToInt((top + bottom) * 0.5F * scaleY), 0, maskHeight - 1);
                              regions.add(new PixelRegion(markColor, regionLeft, regionTop, regionRight, regionBottom, centerX, centerY));
                           }

                           List regionList = regions.asList();

                           // The key combines output size, mask size and every region, so an equal
                           // key means the mask bytes already built are still correct.
                           ParamKey key = new ParamKey(outputWidth, outputHeight, maskWidth, maskHeight, regionList);
                           // The mask is uploaded when it was marked stale, when the key changed,
                           // or when no texture exists yet.
                           if (!composer.cached || !Intrinsics.areEqual(composer.cacheParams, key) || composer.cachedTexture == -1) {
                              byte[] maskBytes;
                              // When only the flag or the texture is stale, the previously built
                              // bytes are reused if present, which saves rebuilding them.
                              if (Intrinsics.areEqual(composer.cacheParams, key)) {
                                 maskBytes = composer.cacheParamBytes;
                                 if (maskBytes == null) {
                                    maskBytes = LocalComposer.buildParamBytes(key);
                                 }
                              } else {
                                 maskBytes = LocalComposer.buildParamBytes(key);
                              }

                              composer.cacheParams = key;
                              composer.cacheParamBytes = maskBytes;
                              // GLES reads the pixels from a direct buffer in native byte order.
                              // The position is reset so the upload starts at the first byte.
                              ByteBuffer maskBuffer = ByteBuffer.allocateDirect(maskBytes.length)
                                 .order(ByteOrder.nativeOrder()).put(maskBytes);
                              ((Buffer) maskBuffer).position(0);
                              int previousTexture = composer.cachedTexture;
                              int maskTexture;
                              // The existing texture is reused, and a new one is generated only
                              // when none has been stored.
                              if (previousTexture == -1) {
                                 int[] textures = new int[1];
                                 GLES20.glGenTextures(1, textures, 0);
                                 maskTexture = textures[0];
                              } else {
                                 maskTexture = previousTexture;
                              }

                              GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, maskTexture);
                              GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
                              GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
                              GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                              GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                              // Mask rows use one byte per pixel, so an unpack alignment of 1 lets
                              // widths that are not a multiple of 4 upload correctly, such as 287.
                              GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                              ((Buffer) maskBuffer).position(0);
                              // A texture that already exists at the same mask size is updated in
                              // place. A new texture or a new size needs full allocation with
                              // glTexImage2D.
                              if (previousTexture != -1 && composer.cachedWidth == maskWidth && composer.cachedHeight == maskHeight) {
                                 GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, maskWidth, maskHeight, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, maskBuffer);
                              } else {
                                 GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, maskWidth, maskHeight, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, maskBuffer);
                              }

                              GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                              composer.cachedWidth = maskWidth;
                              composer.cachedHeight = maskHeight;
                              composer.cachedTexture = maskTexture;
                              // A texture id of -1 leaves the cache off and routes the frame to
                              // the composer's global render below.
                              composer.cached = maskTexture != -1;
                              if (maskTexture == -1) {
                                 break maskBlock;
                              }
                           }

                           int[] framebuffer = new int[1];
                           int[] viewport = new int[4];
                           GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, framebuffer, 0);
                           GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
                           try {
                              // The composed texture replaces the input id, so the base draw below
                              // shows the locally reshaped frame.
                              textureId = composer.renderLocal(textureId, params, activeParams, outputWidth, outputHeight);
                           } finally {
                              LocalComposer.restoreGlState(framebuffer, viewport);
                           }

                           break composeBlock;
                        }
                     }

                     // Reached only when no mask texture is available. The composer then renders
                     // every face with the global parameters.
                     int[] framebuffer = new int[1];
                     int[] viewport = new int[4];
                     GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, framebuffer, 0);
                     GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
                     try {
                        textureId = composer.renderGlobal(textureId, params, (FaceRenderer) rendererLazy.getValue(), outputWidth, outputHeight);
                     } finally {
                        LocalComposer.restoreGlState(framebuffer, viewport);
                     }
                  }
               }
            }

            if (debug) {
               Log.d("FacialRemodelingRenderFilter", "local composer outputTextureId=" + textureId);
            }

            // Draws the composer output, or the input texture if neither render ran.
            super.onDraw(textureId, cubeBuffer, textureBuffer);
            return;
         }
      }

      // Reached when the output has no size or no face is tracked. The state moves to 4, so later
      // frames draw globally without this path.
      setState(4, "invalid output size or no tracked face");
      drawGlobalFallback(textureId, cubeBuffer, textureBuffer);
   }

   /**
    * Plain base draw, used by the composer callback built in the constructor.
    */
   public final void drawPassthrough(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
      super.onDraw(textureId, cubeBuffer, textureBuffer);
   }

   /**
    * Converts a FaceUnity face rect into output pixels. If all four values lie within [-1.5, 1.5]
    * they are scaled by the output width and height; otherwise they are taken as pixels. Corners
    * are sorted with min and max, and each side is clamped to the output. On 1000 by 2000, (0.1,
    * 0.2, 0.5, 0.6) gives left 100, top 400, right 500, bottom 1200, and (120, 80, 40, 300) gives
    * left 40, top 80, right 120, bottom 300.
    */
   public final RectF toRectF(float[] values) {
      // Values within [-1.5, 1.5] are treated as normalized and scaled to the output size.
      int length = values.length;
      int index = 0;
      boolean normalized;
      while (true) {
         if (index >= length) {
            normalized = true;
            break;
         }

         float value = values[index];
         // The negated comparisons also count NaN as out of range, so such rects are treated as
         // pixel values.
         if (!(-1.5F <= value) || !(value <= 1.5F)) {
            normalized = false;
            break;
         }

         index++;
      }

      float scaleY = 1.0F;
      float scaleX;
      if (normalized) {
         scaleX = getOutputWidth();
      } else {
         scaleX = 1.0F;
      }

      if (normalized) {
         scaleY = getOutputHeight();
      }

      float left = Math.min(values[0], values[2]) * scaleX;
      float top = Math.min(values[1], values[3]) * scaleY;
      float right = Math.max(values[0], values[2]) * scaleX;
      float bottom = Math.max(values[1], values[3]) * scaleY;
      // Clamping also catches normalized values slightly below zero or above one; for example,
      // -0.1 becomes 0.
      return new RectF(RangesKt.coerceIn(left, 0.0F, getOutputWidth()), RangesKt.coerceIn(top, 0.0F, getOutputHeight()),
         RangesKt.coerceIn(right, 0.0F, getOutputWidth()), RangesKt.coerceIn(bottom, 0.0F, getOutputHeight()));
   }

   /**
    * Returns the faces that need local rendering: ids in [0, trackedFaceCount) that are customized
    * and whose parameters differ from paramSnapshot, ordered by faceIndex. The result is the
    * cache's own list, rebuilt in place, so callers must not keep it across calls. The cached list
    * is reused when the global editCount, trackedFaceCount, the entry count, and every face's
    * editCount and flag all match what was recorded.
    */
   public final MutableObjectList buildActiveLocalParams() {
      int faceCount = this.trackedFaceCount;
      ParamCache cache = this.paramCache;
      MutableObjectList activeSet = cache.activeSet;
      BeautyParams globalParams = this.paramSnapshot;
      MutableIntObjectMap faceParamMap = this.faceParams;
      MutableIntIntMap enabledById = cache.enabledById;
      MutableIntIntMap versionById = cache.versionById;
      boolean cacheValid;
      // A change in any of these values invalidates the cache without scanning the map.
      if (cache.cachedVersion != globalParams.editCount || cache.cachedFaceCount != faceCount || versionById._size != faceParamMap._size) {
         cacheValid = false;
      } else {
         // Walk the hash table groups and compare each face against the cached version/enabled flags.
         int[] keys = faceParamMap.keys;
         Object[] values = faceParamMap.values;
         long[] metadata = faceParamMap.metadata;
         int lastGroup = metadata.length - 2;
         cacheValid = true;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long slots = metadata[group];
               // A group is skipped only when none of its eight metadata bytes marks a full slot.
               // Within a group, a byte below 128 marks a full slot, as checked below.
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // Groups before the last one scan all 8 slots. The last group scans 7 and then
                  // ends the loop through the slotCount check.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     if ((slots & 0xffL) < 128L) {
                        int position = (group << 3) + slot;
                        int faceId = keys[position];
                        SingleFaceParams faceParam = (SingleFaceParams) values[position];
                        // Once the cache is found invalid, the walk continues but skips the
                        // lookups.
                        if (cacheValid) {
                           int cachedVersion = versionById.getOrDefault(faceId, 0);
                           // containsKey is needed because getOrDefault returns 0 for a missing
                           // id, which could equal a real edit count of 0.
                           if (!versionById.containsKey(faceId) || cachedVersion != faceParam.params.editCount) {
                              cacheValid = false;
                           }

                           int cachedEnabled = enabledById.getOrDefault(faceId, 0);
                           int enabled = faceParam.hasCustomizedParams ? 1 : 0;
                           if (!enabledById.containsKey(faceId) || cachedEnabled != enabled) {
                              cacheValid = false;
                           }
                        }
                     }

                     slots >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }
      }

      // Every entry is recorded, including ids beyond trackedFaceCount and faces that are not
      // customized, so the next validity check covers the whole map.
      if (!cacheValid) {
         versionById.clear();
         enabledById.clear();
         activeSet.clear();
         cache.cachedVersion = globalParams.editCount;
         cache.cachedFaceCount = faceCount;
         int[] keys = faceParamMap.keys;
         Object[] values = faceParamMap.values;
         long[] metadata = faceParamMap.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long slots = metadata[group];
               if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                     if ((slots & 0xffL) < 128L) {
                        int position = (group << 3) + slot;
                        int faceId = keys[position];
                        SingleFaceParams faceParam = (SingleFaceParams) values[position];
                        BeautyParams params = faceParam.params;
                        int enabled = faceParam.hasCustomizedParams ? 1 : 0;
                        versionById.put(faceId, params.editCount);
                        enabledById.put(faceId, enabled);
                        // A face is active only if its id is in range, it is customized, and its
                        // parameters differ from the global set.
                        if (faceId >= 0 && faceId < faceCount && enabled != 0 && !faceParam.params.equals(globalParams)) {
                           // Keep the active set ordered by face index.
                           Object[] items = activeSet.content;
                           int size = activeSet._size;
                           int insertAt = 0;
                           while (true) {
                              if (insertAt >= size) {
                                 insertAt = -1;
                                 break;
                              }

                              // The face is inserted before the first entry with a greater
                              // faceIndex. Entries with an equal index stay ahead of it, and the
                              // face is appended when no greater one exists.
                              if (((SingleFaceParams) items[insertAt]).faceIndex > faceParam.faceIndex) {
                                 break;
                              }

                              insertAt++;
                           }

                           if (insertAt >= 0) {
                              activeSet.add(insertAt, faceParam);
                           } else {
                              activeSet.add(faceParam);
                           }
                        }
                     }

                     slots >>= 8;
                  }

                  if (slotCount != 8) {
                     // The last group has been scanned, so the rebuilt list is returned.
                     return activeSet;
                  }
               }

               if (group == lastGroup) {
                  return activeSet;
               }

               group++;
            }
         }
      }

      // Reached when the cache is valid or the map has no groups; the list is returned unchanged.
      return activeSet;
   }

   /**
    * Drains invalidatedIds and updates the per-face renderers. Under the lock it copies the ids
    * into pendingInvalidIds and clears the source, so ids added during processing wait for the
    * next frame. Outside the lock, -1 invalidates every renderer. Each other id from 0 to 9 resets
    * the renderer of a customized face, or removes and destroys the renderer of a face with no
    * entry or no customization. A non-empty batch ends with a state refresh.
    */
   public final void processInvalidatedFaces() {
      IntSet invalidated;
      synchronized (this.invalidatedIds) {
         // An empty set skips the copy and returns before any renderer or state work.
         if (this.invalidatedIds._size == 0) {
            invalidated = IntSetKt.emptyIntSet();
         } else {
            this.pendingInvalidIds.clear();
            MutableIntSet pending = this.pendingInvalidIds;
            IntSet source = this.invalidatedIds;
            int[] elements = source.elements;
            long[] metadata = source.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = metadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           int id = elements[(group << 3) + slot];
                           pending.add(id);
                        }

                        slots >>= 8;
                     }

                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            this.invalidatedIds.clear();
            // This refers to the reused scratch set, which stays valid until the next call clears
            // it.
            invalidated = this.pendingInvalidIds;
         }
      }

      if (invalidated._size == 0) {
         return;
      }

      if (debugEnabled) {
         Log.d("FacialRemodelingRenderFilter", "process invalidated face params: " + invalidated);
      }

      Lazy composerLazy = this.localComposerLazy;
      // If the composer was never created, no renderers exist to update, but the state refresh
      // below still runs.
      if (composerLazy.isInitialized()) {
         LocalComposer composer = (LocalComposer) composerLazy.getValue();
         // -1 invalidates every face.
         if (invalidated.contains(-1)) {
            composer.invalidateAll();
         } else {
            int[] elements = invalidated.elements;
            long[] metadata = invalidated.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               while (true) {
                  long slots = metadata[group];
                  if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotCount; slot++) {
                        if ((slots & 0xffL) < 128L) {
                           int faceId = elements[(group << 3) + slot];
                           // Ids outside 0 to 9, other than -1, are ignored.
                           if (faceId >= 0 && faceId < 10) {
                              SingleFaceParams faceParam = (SingleFaceParams) this.faceParams.get(faceId);
                              if (faceParam != null && faceParam.hasCustomizedParams) {
                                 Lazy rendererMap = composer.rendererMap;
                                 // The map is checked with isInitialized, so this processing never
                                 // creates it.
                                 if (rendererMap.isInitialized()) {
                                    FaceRenderer renderer = (FaceRenderer) ((Map) rendererMap.getValue()).get(faceId);
                                    if (renderer != null) {
                                       renderer.reset();
                                    }
                                 }
                              } else {
                                 Lazy rendererMap = composer.rendererMap;
                                 if (rendererMap.isInitialized()) {
                                    FaceRenderer renderer = (FaceRenderer) ((Map) rendererMap.getValue()).remove(Integer.valueOf(faceId));
                                    if (renderer != null) {
                                       renderer.destroy();
                                    }
                                 }
                              }
                           }
                        }

                        slots >>= 8;
                     }

                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }
         }
      }

      // Invalidated faces may change which faces are active, so the state is picked again.
      refreshStateAfterDetection();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.fuPipeline.release();
      Lazy composerLazy = this.localComposerLazy;
      if (composerLazy.isInitialized()) {
         ((LocalComposer) composerLazy.getValue()).setActive(false);
      }

      setState(0, "filter destroyed");
      this.trackedFaceCount = 0;
      this.faceParams.clear();
      synchronized (this.invalidatedIds) {
         this.invalidatedIds.clear();
      }

      this.paramSnapshot.resetToDefaults();
   }

   @Override
   public final void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
      if (FeatureFlags2.isDebugMode()) {
         faceunity.fuSetLogLevel(7);
      }

      try {
         // The flag opens the override below for this call only, and the finally block clears it
         // even if a task throws.
         this.runningPendingTasks = true;
         try {
            super.runPendingOnDrawTasks();
         } finally {
            this.runningPendingTasks = false;
         }

         // Runs after the tasks, so any ids they add are handled in this same frame.
         processInvalidatedFaces();
         if (debugEnabled) {
            Log.d("FacialRemodelingRenderFilter", "onDraw state=" + stateName(this.state) + ", trackedFaceCount=" + this.trackedFaceCount);
         }

         drawWithState(textureId, cubeBuffer, textureBuffer);
      } catch (Exception e) {
         Log.e("FacialRemodelingRenderFilter", "Error during onDraw: " + e.getMessage(), e);
         super.onDraw(textureId, cubeBuffer, textureBuffer);
      }
   }

   @Override
   public final void onInitialized() {
      super.onInitialized();
      BeautyRenderStage stage = this.fuPipeline;
      stage.init();
      setState(stage.enabled ? 1 : 5, "filter initialized");
   }

   @Override
   public final void onOutputSizeChanged(int width, int height) {
      super.onOutputSizeChanged(width, height);
      this.fuPipeline.onSizeChanged(width, height);
      Lazy composerLazy = this.localComposerLazy;
      if (composerLazy.isInitialized()) {
         LocalComposer composer = (LocalComposer) composerLazy.getValue();
         composer.invalidateAll();
         composer.cached = false;
      }

      this.trackedFaceCount = 0;
      int currentState = this.state;
      if (currentState != 0 && currentState != 5) {
         setState(1, "output size changed");
      }
   }

   /**
    * Logs and stores the new state. Setting the same state again only logs a remains message and
    * changes nothing.
    */
   public final void setState(int newState, String reason) {
      int oldState = this.state;
      boolean debug = debugEnabled;
      if (oldState == newState) {
         if (debug) {
            Log.d("FacialRemodelingRenderFilter", "state remains " + stateName(newState) + ", reason=" + reason);
         }

         return;
      }

      if (debug) {
         Log.d("FacialRemodelingRenderFilter",
            "state " + stateName(oldState) + " -> " + stateName(newState) + ", reason=" + reason);
      }

      this.state = newState;
   }

   /**
    * Picks the state from the stage's health, the tracked faces and the per-face parameters. A
    * failed stage always gives 5. With tracked faces, the result is 3 if any face is active,
    * otherwise 2. Without tracked faces, the result is 1 when some customized face differs from
    * the globals; otherwise state 4 is kept if already set, and 1 is chosen in every other case.
    */
   public final void refreshStateAfterDetection() {
      if (!this.fuPipeline.enabled) {
         setState(5, "fu render stage init failed");
         return;
      }

      int faceCount = this.trackedFaceCount;
      Lazy composerLazy = this.localComposerLazy;
      if (faceCount > 0) {
         if (buildActiveLocalParams().isNotEmpty()) {
            setState(3, "active local params available");
            return;
         }

         // The composer is activated before global drawing, but only if it already exists.
         if (composerLazy.isInitialized()) {
            ((LocalComposer) composerLazy.getValue()).setActive(true);
         }

         setState(2, "no active local params for tracked faces");
         return;
      }

      BeautyParams globalParams = this.paramSnapshot;
      MutableIntObjectMap faceParamMap = this.faceParams;
      Object[] values = faceParamMap.values;
      long[] metadata = faceParamMap.metadata;
      int lastGroup = metadata.length - 2;
      boolean hasActive = false;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((slots & 0xffL) < 128L) {
                     SingleFaceParams faceParam = (SingleFaceParams) values[(group << 3) + slot];
                     // Unlike buildActiveLocalParams, any entry counts here whatever its id,
                     // because no face is tracked to bound the range.
                     if (!hasActive && faceParam.hasCustomizedParams && !faceParam.params.equals(globalParams)) {
                        hasActive = true;
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            group++;
         }
      }

      if (hasActive) {
         setState(1, "active local params exist but no tracked face yet");
         return;
      }

      if (composerLazy.isInitialized()) {
         ((LocalComposer) composerLazy.getValue()).setActive(true);
      }

      // Staying in 4 keeps frames drawing globally without running detection again; moving to 1
      // would start detection on the next frame.
      if (this.state == 4) {
         setState(4, "no face and no active local params");
         return;
      }

      setState(1, "no tracked face and no active local params");
   }

   @Override
   public final void runPendingOnDrawTasks() {
      if (this.runningPendingTasks) {
         super.runPendingOnDrawTasks();
      }
   }
}
