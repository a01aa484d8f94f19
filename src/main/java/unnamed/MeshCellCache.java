/*
 * Turns pose landmarks into body-warp geometry and per-channel displacement grids, and caches
 * both. buildSceneCache derives a ShapeParams2 from BodyData and stores it in primary under a
 * RuntimeKey of quality, width and height. renderPatch and prepareCacheEntries take that scene and
 * sample displacement grids into secondary under a PatchKey of scene key, mesh and channel. Each
 * PatchEntry carries a PixelKey made from the config values its channel reads, and the entry is
 * reused only while that key matches. A scene must be built before any patch is made from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.IntStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * The body warp's field caches: AppServices' kind 11 (its constructor case and the five members only
 * the mesh calls). MeshLayoutSolver keeps one as its
 * cellCache; BodyShapingFilter names it MeshCellCache and clears its three maps as primary (the
 * scene shapes, AppServices' field0), secondary (the channel patches, field1) and tertiary (the
 * solver's per-body fields, field2, which the solver reads as entryCache).
 */
public final class MeshCellCache {
   /**
    * A CacheMap from RuntimeKey to ShapeParams2, filled by buildSceneCache. It is typed Object, so
    * every use casts it.
    */
   public Object primary;
   /**
    * A CacheMap from PatchKey to PatchEntry, read and written by renderPatch and
    * prepareCacheEntries.
    */
   public Object secondary;
   public Object tertiary;

   /**
    * Creates the scene, patch and per-body caches with capacities 16, 48 and 4.
    */
   public MeshCellCache() {
         // Math.min(48, 16) is 16 and Math.min(48, 4) below is 4, so the capacities are 16, 48 and
         // 4.
         int smallCapacity = Math.min(48, 16);
         this.primary = new CacheMap(smallCapacity);
         this.secondary = new CacheMap(48);
         int tinyCapacity = Math.min(48, 4);
         this.tertiary = new CacheMap(tinyCapacity);
   }

   /**
    * Packs the raw float bits of the config fields a channel depends on. Channel 2 uses waist
    * centre, height and max displacement; 8 uses neck length strength; 10 uses waist centre and
    * height. Every other channel gets (0, 0, 0), so its patch is never invalidated by config.
    * Because bits are compared, 0.0 and -0.0 count as different.
    */
   public static PixelKey toPixelKey(int channel, BodyShapingConfig metrics) {
      switch(channel) {
      case 2:
         return new PixelKey(Float.floatToRawIntBits(metrics.waistCenter), Float.floatToRawIntBits(metrics.waistHeight), Float.floatToRawIntBits(metrics.waistMaxDisplacement));
      case 8:
         return new PixelKey(Float.floatToRawIntBits(metrics.neckLengthStrength), 0, 0);
      case 10:
         return new PixelKey(Float.floatToRawIntBits(metrics.waistCenter), Float.floatToRawIntBits(metrics.waistHeight), 0);
      default:
         return new PixelKey(0, 0, 0);
      }
   }

   /**
    * Builds a config for rendering one channel on its own. The copy (made with 32766 as given) is
    * passed through normalizeChannels. For channel 8 the source's neckLengthStrength is then
    * written back. Finally setChannelIfChanged sets the channel to 1.0.
    */
   public static BodyShapingConfig copyWithChannel(int channel, BodyShapingConfig metrics) {
      BodyShapingConfig copy = BodyShapingConfig.copy(32766, metrics);
      ColorMathUtils.normalizeChannels(copy);
      if (channel == 8) {
         copy.neckLengthStrength = metrics.neckLengthStrength;
      }

      ColorMathUtils.setChannelIfChanged(copy, channel, 1.0F);
      return copy;
   }

   /**
    * Returns the scene for this quality and size, computing it once per RuntimeKey. A cache hit
    * skips all landmark work. Width or height of 0 or less calls illegalArgument and, if that
    * returns, returns null; this check happens only on a miss.
    */
   public SceneCache buildSceneCache(int width, int height, BodyData data, PoseKey quality) {
      RuntimeKey key = new RuntimeKey(quality, width, height);
      CacheMap cache = (CacheMap)this.primary;
      Object cached = cache.get(key);
      if (cached == null) {
         float[] defaultBounds = FixedPointMath.NO_POINTS;
         long unspecifiedPoint = FixedPointMath.INVALID_OFFSET;
         if (width <= 0) {
            LogUtils.illegalArgument("width must be positive");
            return null;
         }

         if (height <= 0) {
            LogUtils.illegalArgument("height must be positive");
            return null;
         }

         // For example, 1080x1920 gives 0.5625. Neck points are divided by this again when they
         // are unpacked back to landmark space.
         float aspect = (float)width / height;
         float[] points = data.points;
         // Missing or short keypoint data is treated as 33 invisible landmarks
         if (points.length < 66) {
            // -1 lies outside isIndexValid's -0.1..1.1 window, so every point of this filler array
            // fails it.
            points = new float[66];
            for (int index = 0; index < 66; index++) {
               points[index] = -1.0F;
            }
         }

         int[] landmarks = FixedPointMath.BODY_LANDMARKS;
         float minX = Float.POSITIVE_INFINITY;
         float maxX = Float.NEGATIVE_INFINITY;
         float maxY = Float.NEGATIVE_INFINITY;
         int visibleCount = 0;
         float minY = Float.POSITIVE_INFINITY;
         // Only BODY_LANDMARKS indices that pass isIndexValid widen the box, and visibleCount
         // counts them.
         for (int landmark : landmarks) {
            if (MathUtils3.isIndexValid(landmark, points)) {
               int offset = landmark * 2;
               float x = points[offset];
               float y = points[offset + 1];
               minX = Math.min(minX, x);
               minY = Math.min(minY, y);
               maxX = Math.max(maxX, x);
               maxY = Math.max(maxY, y);
               visibleCount++;
            }
         }

         float[] bodyBounds;
         // Fewer than 3 valid landmarks falls back to a copy of NO_POINTS.
         if (visibleCount < 3) {
            bodyBounds = Arrays.copyOf(defaultBounds, 4);
         } else {
            // Spans have a floor of 0.01 so even a degenerate box gets padded. Example: x 0.4..0.6
            // and y 0.3..0.8 give padX 0.07, so x runs 0.33..0.67. The top is 0.3 - 0.475, clamped
            // to -0.05; the bottom is 0.8 + 0.4, clamped to 1.05.
            float spanX = Math.max(maxX - minX, 0.01F);
            float spanY = Math.max(maxY - minY, 0.01F);
            float padX = spanX * 0.35F;
            bodyBounds = new float[]{RangesKt.coerceIn(minX - padX, -0.05F, 1.05F), RangesKt.coerceIn(minY - 0.95F * spanY, -0.05F, 1.05F),
                    RangesKt.coerceIn(maxX + padX, -0.05F, 1.05F), RangesKt.coerceIn(spanY * 0.8F + maxY, -0.05F, 1.05F)};
         }

         // The two eyes are averages of landmarks 1..3 and 4..6, and either may be null.
         PackedPoint eyePoint = FixedPointMath.average(points, 1, 2, 3);
         PackedPoint otherEyePoint = FixedPointMath.average(points, 4, 5, 6);
         // If both eyes exist, their midpoint replaces eyePoint and the break skips the fallback.
         // Otherwise whichever eye exists, or null, is kept.
         eyes: {
            if (eyePoint != null) {
               long first = eyePoint.getPacked();
               if (otherEyePoint != null) {
                  long second = otherEyePoint.getPacked();
                  float firstX = DistanceUtil.getX(first);
                  float centerX = (DistanceUtil.getX(second) + firstX) * 0.5F;
                  float firstY = DistanceUtil.getY(first);
                  long center = FixedPointMath.pack(centerX, (DistanceUtil.getY(second) + firstY) * 0.5F);
                  eyePoint = new PackedPoint(center);
                  break eyes;
               }
            }

            if (eyePoint == null) {
               eyePoint = otherEyePoint;
            }
         }

         float[] faceBounds;
         // With no eye at all, landmarks 2, 5 and 0 are averaged instead. If that is still null,
         // the face bounds fall back to NO_POINTS.
         if (eyePoint == null && (eyePoint = FixedPointMath.average(points, 2, 5, 0)) == null) {
            faceBounds = Arrays.copyOf(defaultBounds, 4);
         } else {
            long eye = eyePoint.getPacked();
            // The face box runs from the eye point to the mouth's x and a chin y that sits 65% of
            // the eye-to-mouth drop below the mouth. For example, eye y 0.2 and mouth y 0.3 give a
            // chin of 0.365. Only this second corner is clamped to -0.05..1.05.
            PackedPoint mouthPoint = FixedPointMath.average(points, 9, 10);
            if (mouthPoint != null) {
               long mouth = mouthPoint.getPacked();
               float mouthX = DistanceUtil.getX(mouth);
               float mouthY = DistanceUtil.getY(mouth);
               float chinY = (DistanceUtil.getY(mouth) - DistanceUtil.getY(eye)) * 0.65F + mouthY;
               faceBounds = new float[]{DistanceUtil.getX(eye), DistanceUtil.getY(eye), RangesKt.coerceIn(mouthX, -0.05F, 1.05F), RangesKt.coerceIn(chinY, -0.05F, 1.05F)};
            } else {
               faceBounds = Arrays.copyOf(defaultBounds, 4);
            }
         }

         // Each pairOf result is read as four floats: x and y of the first landmark, then x and y
         // of the second.
         float[] shoulders = FixedPointMath.pairOf(11, 12, points);
         float[] hips = FixedPointMath.pairOf(23, 24, points);
         float[] elbows = FixedPointMath.pairOf(13, 14, points);
         float[] wrists = FixedPointMath.pairOf(15, 16, points);
         float[] knees = FixedPointMath.pairOf(25, 26, points);
         float[] ankles = FixedPointMath.pairOf(27, 28, points);
         long leftShoulder = FixedPointMath.pack(shoulders[0], shoulders[1]);
         long rightShoulder = FixedPointMath.pack(shoulders[2], shoulders[3]);
         long leftHip = FixedPointMath.pack(hips[0], hips[1]);
         long rightHip = FixedPointMath.pack(hips[2], hips[3]);
         // These two flags decide whether the measured widths and points are used or the fixed
         // fallbacks below.
         boolean hasShoulders = FixedPointMath.bothInBounds(leftShoulder, rightShoulder);
         boolean hasHips = FixedPointMath.bothInBounds(leftHip, rightHip);
         // The aspect-scaled copies feed every length and direction. The unscaled points are kept
         // for the shoulder and hip midpoints.
         long scaledLeftShoulder = FixedPointMath.scale(leftShoulder, aspect);
         long scaledRightShoulder = FixedPointMath.scale(rightShoulder, aspect);
         long scaledLeftHip = FixedPointMath.scale(leftHip, aspect);
         long scaledRightHip = FixedPointMath.scale(rightHip, aspect);
         long shoulderCenter = DistanceUtil.times(DistanceUtil.plus(scaledLeftShoulder, scaledRightShoulder), 0.5F);
         // torso is the vector from the shoulder centre to the hip centre, in scaled space.
         long torso = DistanceUtil.minus(DistanceUtil.times(DistanceUtil.plus(scaledLeftHip, scaledRightHip), 0.5F), shoulderCenter);
         float torsoLength = FixedPointMath.length(torso);
         boolean hasTorso;
         // A torso needs both pairs in bounds and a length of at least 0.02. Otherwise the
         // direction becomes (0, 1).
         if (hasShoulders && hasHips && torsoLength >= 0.02F) {
            hasTorso = true;
         } else {
            hasTorso = false;
         }

         long torsoDirection;
         if (hasTorso) {
            torsoDirection = FixedPointMath.normalize(torso);
         } else {
            torsoDirection = FixedPointMath.pack(0.0F, 1.0F);
         }

         float shoulderWidth;
         if (hasShoulders) {
            // Shoulder width has a floor of 0.02 and falls back to 0.16. Hip width has a floor of
            // 0.02 and falls back to 72% of shoulder width; for example, 0.16 gives 0.1152.
            shoulderWidth = Math.max(FixedPointMath.distance(scaledLeftShoulder, scaledRightShoulder), 0.02F);
         } else {
            shoulderWidth = 0.16F;
         }

         float hipWidth = hasHips ? Math.max(FixedPointMath.distance(scaledLeftHip, scaledRightHip), 0.02F) : 0.72F * shoulderWidth;
         if (!hasTorso) {
            // Without a torso, the length is estimated from shoulder width. For example, 0.16
            // gives max(0.2, 0.18) = 0.2.
            torsoLength = Math.max(1.25F * shoulderWidth, 0.18F);
         }

         // Shoulders move against the shoulder-to-hip direction by 10% of torso length. For
         // example, a length of 0.3 moves them by 0.03. Without shoulders the offset is
         // ZERO_OFFSET, so they stay put.
         long shoulderOffset = hasShoulders ? DistanceUtil.times(torsoDirection, 0.1F * torsoLength) : FixedPointMath.ZERO_OFFSET;
         long adjustedLeftShoulder = DistanceUtil.minus(scaledLeftShoulder, shoulderOffset);
         long adjustedRightShoulder = DistanceUtil.minus(scaledRightShoulder, shoulderOffset);
         long neckLeft;
         if (hasShoulders) {
            // Dividing x by aspect returns the neck points to landmark space. Without shoulders
            // they are INVALID_OFFSET.
            neckLeft = FixedPointMath.pack(DistanceUtil.getX(adjustedLeftShoulder) / aspect, DistanceUtil.getY(adjustedLeftShoulder));
         } else {
            neckLeft = unspecifiedPoint;
         }

         long neckRight;
         if (hasShoulders) {
            neckRight = FixedPointMath.pack(DistanceUtil.getX(adjustedRightShoulder) / aspect, DistanceUtil.getY(adjustedRightShoulder));
         } else {
            neckRight = unspecifiedPoint;
         }

         long shoulderMidpoint;
         // Built from the unscaled shoulder points.
         if (hasShoulders) {
            float leftX = DistanceUtil.getX(leftShoulder);
            float centerX = (DistanceUtil.getX(rightShoulder) + leftX) * 0.5F;
            float leftY = DistanceUtil.getY(leftShoulder);
            shoulderMidpoint = FixedPointMath.pack(centerX, (DistanceUtil.getY(rightShoulder) + leftY) * 0.5F);
         } else {
            shoulderMidpoint = unspecifiedPoint;
         }

         long neckMidpoint;
         // Averages the two neck points, which are already back in landmark space.
         if (hasShoulders) {
            float leftX = DistanceUtil.getX(neckLeft);
            float centerX = (DistanceUtil.getX(neckRight) + leftX) * 0.5F;
            float leftY = DistanceUtil.getY(neckLeft);
            neckMidpoint = FixedPointMath.pack(centerX, (DistanceUtil.getY(neckRight) + leftY) * 0.5F);
         } else {
            neckMidpoint = unspecifiedPoint;
         }

         // Stays INVALID_OFFSET when the hips are not in bounds.
         long hipMidpoint = unspecifiedPoint;
         if (hasHips) {
            float leftX = DistanceUtil.getX(leftHip);
            float centerX = (DistanceUtil.getX(rightHip) + leftX) * 0.5F;
            float leftY = DistanceUtil.getY(leftHip);
            hipMidpoint = FixedPointMath.pack(centerX, (DistanceUtil.getY(rightHip) + leftY) * 0.5F);
         }

         // The key holds only quality, width and height. A later call with the same three reuses
         // this shape whatever data it passes.
         ShapeParams2 shape = new ShapeParams2(aspect, points, bodyBounds, faceBounds, shoulders, hips, elbows, wrists, knees, ankles, hasShoulders, hasHips, hasTorso,
                 scaledLeftShoulder, scaledRightShoulder, scaledLeftHip, scaledRightHip, torsoDirection, shoulderWidth, hipWidth, torsoLength, adjustedLeftShoulder,
                 adjustedRightShoulder, neckLeft, neckRight, shoulderMidpoint, neckMidpoint, hipMidpoint);
         cache.put(key, shape);
         cached = shape;
      }

      // Both the hit and miss paths wrap the shape in a new SceneCache with the same key.
      ShapeParams2 shape = (ShapeParams2)cached;
      return new SceneCache(key, shape);
   }

   /**
    * Returns one channel's displacement grid. A cached PatchEntry is reused only while its
    * PixelKey equals the one built from the current metrics. On a mismatch the grid is recomputed
    * and overwrites the entry.
    */
   public PatchEntry renderPatch(int width, int height, SceneCache scene, BodyShapingConfig metrics, BodyWarpMeshSpec mesh, int channel) {
      PatchKey key = new PatchKey(scene.runtimeKey, mesh, channel);
      PixelKey pixelKey = toPixelKey(channel, metrics);
      CacheMap cache = (CacheMap)this.secondary;
      PatchEntry cached = (PatchEntry)cache.get(key);
      if (cached != null) {
         if (!cached.pixelKey.equals(pixelKey)) {
            cached = null;
         }

         if (cached != null) {
            return cached;
         }
      }

      ShapeParams2 shape = scene.shape;
      BodyShapingConfig channelMetrics = copyWithChannel(channel, metrics);
      Integer channelValue = channel;
      // Column and row counts come from the mesh's computeMipLevels for each dimension. The grid
      // holds two floats per cell.
      int columns = mesh.computeMipLevels(width, mesh.maxEffectiveWidthPx, mesh.maxColumns);
      int rows = mesh.computeMipLevels(height, mesh.maxEffectiveHeightPx, mesh.maxRows);
      int cellCount = columns * rows;
      float[] samples = new float[cellCount * 2];
      // Large grids are sampled row by row in parallel
      if (cellCount >= 8192 && Runtime.getRuntime().availableProcessors() > 1) {
         // Rows run in parallel only at 8192 cells or more on more than one processor. For
         // example, a 128x64 grid qualifies.
         IntStream.range(0, rows).parallel().forEach(new IndexConsumer(columns, rows, shape, channelMetrics, channelValue, samples));
      } else {
         for (int row = 0; row < rows; row++) {
            MeshSampler.fillSamples(row, columns, rows, shape, channelMetrics, channelValue, samples);
         }
      }

      // Grids under 2 columns or 2 rows are rejected only after sampling has run. They are logged,
      // not cached, and null is returned.
      if (columns >= 2) {
         if (rows >= 2) {
            PatchEntry entry = new PatchEntry(pixelKey, new PointArray(samples));
            cache.put(key, entry);
            return entry;
         }

         LogUtils.illegalArgument("rows must be at least 2");
         return null;
      }

      LogUtils.illegalArgument("columns must be at least 2");
      return null;
   }

   /**
    * Refreshes the patch cache for channels 0 through 10 in one pass. Does nothing when data is
    * not valid. Each stale or missing channel is queued, then all queued channels are rendered
    * together and stored.
    */
   public void prepareCacheEntries(int width, int height, BodyData data, BodyShapingConfig metrics, PoseKey quality, BodyWarpMeshSpec mesh) {
      CacheMap cache = (CacheMap)this.secondary;
      if (data.isValid()) {
         SceneCache scene = this.buildSceneCache(width, height, data, quality);
         RuntimeKey sceneKey = scene.runtimeKey;
         List keys = new ArrayList();
         List pixelKeys = new ArrayList();
         List requests = new ArrayList();
         PatchKey key = new PatchKey(sceneKey, mesh, 0);
         PixelKey pixelKey = toPixelKey(0, metrics);
         PatchEntry entry = (PatchEntry)cache.get(key);
         // areEqual handles an absent entry: null is compared with pixelKey. toPixelKey returns a
         // new key in every case, so a missing entry is always queued.
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(0, copyWithChannel(0, metrics)));
         }

         // The same check repeats for channels 1 to 10 in turn. Adding to the three lists together
         // keeps them aligned by index.
         key = new PatchKey(sceneKey, mesh, 1);
         pixelKey = toPixelKey(1, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(1, copyWithChannel(1, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 2);
         pixelKey = toPixelKey(2, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(2, copyWithChannel(2, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 3);
         pixelKey = toPixelKey(3, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(3, copyWithChannel(3, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 4);
         pixelKey = toPixelKey(4, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(4, copyWithChannel(4, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 5);
         pixelKey = toPixelKey(5, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(5, copyWithChannel(5, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 6);
         pixelKey = toPixelKey(6, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(6, copyWithChannel(6, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 7);
         pixelKey = toPixelKey(7, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(7, copyWithChannel(7, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 8);
         pixelKey = toPixelKey(8, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(8, copyWithChannel(8, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 9);
         pixelKey = toPixelKey(9, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(9, copyWithChannel(9, metrics)));
         }

         key = new PatchKey(sceneKey, mesh, 10);
         pixelKey = toPixelKey(10, metrics);
         entry = (PatchEntry)cache.get(key);
         if (!Intrinsics.areEqual(entry != null ? entry.pixelKey : null, pixelKey)) {
            keys.add(key);
            pixelKeys.add(pixelKey);
            requests.add(new ChannelRequest(10, copyWithChannel(10, metrics)));
         }

         ShapeParams2 shape = scene.shape;
         List fields;
         // When nothing is stale the list is empty, and the store loop below does nothing.
         if (requests.isEmpty()) {
            fields = CollectionsKt.emptyList();
         } else {
            // All queued channels share one grid size, with one buffer of columns × rows × 2
            // floats each.
            int columns = mesh.computeMipLevels(width, mesh.maxEffectiveWidthPx, mesh.maxColumns);
            int rows = mesh.computeMipLevels(height, mesh.maxEffectiveHeightPx, mesh.maxRows);
            int size = requests.size();
            float[][] buffers = new float[size][];
            for (int index = 0; index < size; index++) {
               buffers[index] = new float[columns * rows * 2];
            }

            // invoke(row) renders that row for the queued requests into buffers. The same
            // 8192-cell, multi-processor rule as renderPatch chooses parallel rows.
            ChannelRowRenderer renderer = new ChannelRowRenderer(rows, columns, shape, requests, buffers);
            if (columns * rows >= 8192 && Runtime.getRuntime().availableProcessors() > 1) {
               IntStream.range(0, rows).parallel().forEach(new RowConsumer(renderer, (byte)0));
            } else {
               for (int row = 0; row < rows; row++) {
                  renderer.invoke(row);
               }
            }

            // Each buffer becomes a BodyWarpField with the shared grid size.
            ArrayList results = new ArrayList(size);
            for (int index = 0; index < size; index++) {
               float[] buffer = buffers[index];
               results.add(new BodyWarpField(columns, rows, buffer));
            }

            fields = results;
         }

         // Index i of fields matches index i of keys and pixelKeys. Each field is stored under its
         // channel's key with the PixelKey taken when it was queued.
         int count = ((Collection)fields).size();
         for (int index = 0; index < count; index++) {
            Object cacheKey = keys.get(index);
            PixelKey storedPixelKey = (PixelKey)pixelKeys.get(index);
            PointArray points = new PointArray(((BodyWarpField)fields.get(index)).displacements);
            cache.put(cacheKey, new PatchEntry(storedPixelKey, points));
         }
      }

   }
}
