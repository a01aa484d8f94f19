/*
 * Applies per-face effect layers to a caller's GLES2 texture and returns the id of a texture that
 * holds the result. initialize builds a TexturePool, the shared ProgramCache and the pass objects
 * on the current EGL context and thread, records both as owner, and warms up programs. renderFrame
 * then checks the frame and up to four tracked faces, sorts them by id, and chains the passes so
 * each one works on the texture the previous one left. setEffects swaps in a new EffectLayers
 * between frames. release frees GL resources and clears the renderer so initialize can run again;
 * GL work runs between glState acquire and release, and the rendering flag rejects re-entrant
 * calls.
 */
package unnamed;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FaceEffectRenderer {
    /**
     * Null until initialize succeeds; each entry point treats a null pipeline as not initialized,
     * and reset sets it back to null.
     */
    public TexturePool pipeline;
    /**
     * Plain copy program with an optional vertical flip, used by drawTexture.
     */
    public ShaderProgram copyProgram;
    public ShaderSourceCompiler compositor;
    public ProgramCache programCache;
    public AdRequestHandler3 warpRenderer;
    public LensRenderer maskRenderer;
    public AnimationSet eyeRenderer;
    public MultiStateHolder overlayRenderer;
    public AdRequestHandler3 regionRenderer;
    public OverlayLayoutMeasurer overlay;
    public ResourceLock glState;
    public CloudPhotoRepository blendState;
    /**
     * Thread and EGL context captured by the first initialize; assertOwnerThread compares both
     * against the current ones, and reset zeroes them.
     */
    public long ownerThreadId;
    public long ownerContextId;
    /**
     * True while renderFrame or the warm-up part of initialize runs; renderFrame, setEffects,
     * initialize and release refuse to start while it is set.
     */
    public boolean rendering;
    /**
     * Per-face-id state shared with the warp and eye renderers; renderFrame keeps only entries
     * whose keys are ids present in the current frame.
     */
    public final CacheStore2 faceIdState = new CacheStore2((byte) 1);
    /**
     * Reused buffer for the current frame's faces in ascending id order; capacity 4 matches the
     * face limit, and it is cleared after every frame.
     */
    public final ArrayList faces = new ArrayList(4);
    /**
     * Frame size that scaledBuffer was last computed for, so the target is rebuilt only when the
     * size changes.
     */
    public int lastWidth;
    public int lastHeight;
    /**
     * Working size passed to the compositor and warp passes, with the longer side fixed at 1600.
     */
    public TargetSize scaledBuffer;
    /**
     * Wraps the caller's input texture id and size; replaced only when either of them changes.
     */
    public GlTexture texRegion;
    public EffectLayers effectLayers;

    public FaceEffectRenderer() {
        // Before any frame the target is 1600 by 1600, since ceilToInt(1600.0f) is 1600; the first
        // frame replaces it because lastWidth and lastHeight start at 0.
        this.scaledBuffer = new TargetSize(1600, Math.max(1, MathUtils3.ceilToInt(1600.0f)));
        this.texRegion = new GlTexture(0, 0, 0, 0);
        this.effectLayers = new EffectLayers();
    }

    /**
     * Draws source into target through copyProgram, flipping vertically when flipY is set, and
     * logs and does nothing if initialize has not created the program. The source is bound on
     * texture unit 0 as GL_TEXTURE_2D with nearest min and mag filtering, so each output texel
     * takes one source texel without interpolation; the pass itself runs through
     * TexturePool.ffmpegParseVersion.
     */
    public static final void drawTexture(FaceEffectRenderer renderer, GlTexture source, boolean flipY, TexturePool pool, GlTexture target) {
        ShaderProgram program = renderer.copyProgram;
        if (program == null) {
            LogUtils.logError("Required value was null.");
            return;
        }
        program.applyFixedUniforms();
        program.setSampler("source", source);
        // The shader flips when sourceFlipY is above 0.5, so only 1.0 or 0.0 is passed.
        program.setFloat(flipY ? 1.0f : 0.0f, "sourceFlipY");
        Context2 ctx = GlTextureUtils.glContext;
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(3553, source.id);
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9728);
        // The try makes the filter change below run whether or not the pass throws.
        try {
            TexturePool.ffmpegParseVersion(pool, program, target, null, 12);
        } finally {
            // Restore linear filtering on the source texture
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
        }
    }

    /**
     * Reports an error through LogUtils.logError when the renderer is not initialized, or when the
     * current thread or EGL context differs from the ones recorded by initialize; callers still do
     * their own null checks on pipeline afterwards.
     */
    public final void assertOwnerThread() {
        TexturePool currentPipeline = this.pipeline;
        if (currentPipeline == null) {
            LogUtils.logError("Initialize first");
        } else if (this.ownerThreadId != GlTextureUtils.getThreadId() || this.ownerContextId != GlTextureUtils.getEglContextHandle()) {
            LogUtils.logError("Use the owning GL context and thread");
        }
    }

    /**
     * Drops every reference to GL objects and zeroes the owner ids without freeing anything; both
     * callers run it after releaseAll. glState, blendState, effectLayers, scaledBuffer and the
     * last frame size are left as they are.
     */
    public final void reset() {
        this.overlay = null;
        this.programCache = null;
        EmptyKeySet empty = EmptyKeySet.INSTANCE;
        // Retaining against an empty key set removes all per-face state.
        this.faceIdState.states.keySet().retainAll(empty);
        this.faces.clear();
        this.texRegion = new GlTexture(0, 0, 0, 0);
        this.pipeline = null;
        this.copyProgram = null;
        this.compositor = null;
        this.warpRenderer = null;
        this.maskRenderer = null;
        this.eyeRenderer = null;
        this.overlayRenderer = null;
        this.regionRenderer = null;
        this.ownerContextId = 0L;
        this.ownerThreadId = 0L;
    }

    /**
     * Frees the pool's GL resources and returns the renderer to its uninitialized state. Does
     * nothing if never initialized, and logs and returns when called during rendering or from a
     * thread other than the owner. With contextLost true the pool is released with true, skipping
     * the context check and the glState lock; otherwise the release runs under the lock.
     */
    public final void release(boolean contextLost) {
        TexturePool currentPipeline = this.pipeline;
        if (currentPipeline == null) {
            return;
        }
        if (this.rendering || this.ownerThreadId != GlTextureUtils.getThreadId()) {
            LogUtils.logError("Release on the owning thread outside render");
            return;
        }
        // Only the thread was checked above; the EGL context is checked only when it is expected
        // to still exist.
        if (!contextLost) {
            assertOwnerThread();
        }
        if (contextLost) {
            currentPipeline.releaseAll(true);
        } else {
            ResourceLock state = this.glState;
            if (state == null) {
                RuntimeChecks.throwUninitialized("state");
                throw null;
            }
            state.acquire();
            try {
                currentPipeline.releaseAll(false);
            } finally {
                state.release();
            }
        }
        reset();
        // Effects are cleared too, so a later initialize starts with an empty EffectLayers.
        this.effectLayers = new EffectLayers();
    }

    /**
     * Renders one frame and returns the id of the result texture, or 0 when a check fails. Each
     * rejection is logged: a re-entrant call, no pipeline, width or height outside
     * 1..maxTextureSize, an id that is not a GL texture or is one of the pool's cached textures,
     * more than four faces, a landmark topology other than PRIMARY or SECONDARY, a negative or
     * repeated face id, or landmarks with fewer than 936 floats, an odd count or a non-finite
     * value.
     */
    public final int renderFrame(FaceInput input) {
        List inputFaces = input.faces;
        InputFrame frame = input.frame;
        assertOwnerThread();
        if (this.rendering) {
            LogUtils.logError("Renderer is already rendering");
            return 0;
        }
        TexturePool pool = this.pipeline;
        if (pool == null) {
            LogUtils.logError("Required value was null.");
            return 0;
        }
        LinkedHashMap textures = pool.textureCache;
        int maxSize = pool.maxTextureSize;
        int frameWidth = frame.width;
        int frameTexture = frame.textureId;
        if (!(1 <= frameWidth && frameWidth <= maxSize)) {
            LogUtils.logWarning("Input must be an existing texture with supported dimensions");
            return 0;
        }
        int frameHeight = frame.height;
        if (!(1 <= frameHeight && frameHeight <= maxSize)) {
            LogUtils.logWarning("Input must be an existing texture with supported dimensions");
            return 0;
        }
        Context2 ctx = GlTextureUtils.glContext;
        if (!GLES20.glIsTexture(frameTexture)) {
            LogUtils.logWarning("Input must be an existing texture with supported dimensions");
            return 0;
        }
        // Any id held in the pool's texture cache, such as a previous frame's result, is refused
        // as input.
        Iterable cached = textures.values();
        if (!(cached instanceof Collection) || !((Collection) cached).isEmpty()) {
            Iterator it = cached.iterator();
            while (it.hasNext()) {
                if (((GlTexture) it.next()).id == frameTexture) {
                    LogUtils.logWarning("Library output cannot be input");
                    return 0;
                }
            }
        }
        if (inputFaces.size() > 4) {
            LogUtils.logWarning("At most four faces are supported");
            return 0;
        }
        int size = inputFaces.size();
        for (int index = 0; index < size; index++) {
            TrackedFace face = (TrackedFace) inputFaces.get(index);
            LandmarkSet landmarks = face.landmarkSet;
            int faceId = face.id;
            if (!RuntimeChecks.areEqual(landmarks.topology, LandmarkTopology.PRIMARY) && !RuntimeChecks.areEqual(landmarks.topology, LandmarkTopology.SECONDARY)) {
                LogUtils.logWarning("Unsupported landmark topology");
                return 0;
            }
            if (faceId < 0) {
                LogUtils.logWarning("Face IDs must be non-negative and unique");
                return 0;
            }
            // Compares this face's id against each earlier one; with at most four faces that is at
            // most six comparisons.
            IndexRange previous = RangeUtils.until(0, index);
            if (!(previous instanceof Collection) || !((Collection) previous).isEmpty()) {
                Iterator it2 = previous.iterator();
                while (((IndexRangeIterator) it2).hasMore) {
                    int previousIndex = ((IntIteratorBase) it2).nextInt();
                    if (((TrackedFace) inputFaces.get(previousIndex)).id == faceId) {
                        LogUtils.logWarning("Face IDs must be non-negative and unique");
                        return 0;
                    }
                }
            }
            float[] points = landmarks.points;
            // 936 floats are 468 XY pairs; an odd length would leave half a pair.
            if (points.length < 936 || points.length % 2 != 0) {
                LogUtils.logWarning("Face landmarks must contain at least 468 finite XY pairs");
                return 0;
            }
            for (float coordinate : points) {
                // The range test is false for NaN and for both infinities, so only finite values
                // pass.
                if (!(coordinate >= -3.4028235E38f && coordinate <= Float.MAX_VALUE)) {
                    LogUtils.logWarning("Face landmarks must contain at least 468 finite XY pairs");
                    return 0;
                }
            }
        }
        ArrayList sortedFaces = this.faces;
        sortedFaces.clear();
        // Insertion sort by face id
        for (Object item : inputFaces) {
            TrackedFace face = (TrackedFace) item;
            int position = sortedFaces.size();
            // Walks left past larger ids; input ids 7, 2, 5 build [7], then [2, 7], then [2, 5,
            // 7]. Ties cannot occur because ids were checked unique.
            while (position > 0 && ((TrackedFace) sortedFaces.get(position - 1)).id > face.id) {
                position--;
            }
            sortedFaces.add(position, face);
        }
        ArrayList faceIds = new ArrayList(Assets.sizeOrDefault(sortedFaces, 10));
        Iterator it3 = sortedFaces.iterator();
        while (it3.hasNext()) {
            faceIds.add(Integer.valueOf(((TrackedFace) it3.next()).id));
        }
        // Drops per-face state for ids absent from this frame, so a face that leaves and later
        // returns with the same id finds no earlier entry.
        this.faceIdState.states.keySet().retainAll(faceIds);
        int height = frame.height;
        int width = frame.width;
        int textureId = frame.textureId;
        // Example: a 1920x1080 frame gives 1600 by ceil(1080*1600/1920) = 900; a 720x1280 frame
        // gives ceil(720*1600/1280) = 900 by 1600.
        if (this.lastWidth != width || this.lastHeight != height) {
            this.lastWidth = width;
            this.lastHeight = height;
            // The longer side is scaled to 1600
            this.scaledBuffer = width >= height
                    ? new TargetSize(1600, Math.max(1, MathUtils3.ceilToInt((float) (height * 1600) / width)))
                    : new TargetSize(Math.max(1, MathUtils3.ceilToInt((float) (width * 1600) / height)), 1600);
        }
        TargetSize targetSize = this.scaledBuffer;
        // From here the outer finally always clears faces and the rendering flag, even if a pass
        // throws; the inner finally blocks call applyBlendState and then release glState, in
        // reverse order of setup.
        this.rendering = true;
        try {
            ResourceLock state = this.glState;
            if (state == null) {
                RuntimeChecks.throwUninitialized("state");
                throw null;
            }
            state.acquire();
            try {
                CloudPhotoRepository blend = this.blendState;
                if (blend == null) {
                    RuntimeChecks.throwUninitialized("blend");
                    throw null;
                }
                // Reads the current GL integer for each key in blend.primary into blend.secondary
                // before any blend or texture state changes here; applyBlendState in the matching
                // finally runs on every exit path.
                int[] savedKeys = (int[]) blend.primary;
                int length = savedKeys.length;
                for (int keyIndex = 0; keyIndex < length; keyIndex++) {
                    ((int[]) blend.secondary)[keyIndex] = GlTextureUtils.getGlInteger(savedKeys[keyIndex]);
                }
                try {
                    ResourceLock boundState = this.glState;
                    if (boundState == null) {
                        RuntimeChecks.throwUninitialized("state");
                        throw null;
                    }
                    boundState.bindTexture(textureId);
                    ProgramCache cache = this.programCache;
                    if (cache == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Every cached selection starts the frame disabled and hidden; all passes run
                    // before cache.pruneUnused at the end.
                    Iterator programIterator = ((LinkedHashMap) cache.programs).values().iterator();
                    while (programIterator.hasNext()) {
                        Selection2 selection = (Selection2) programIterator.next();
                        selection.enabled = false;
                        selection.visible = false;
                    }
                    OverlayLayoutMeasurer overlayMeasurer = this.overlay;
                    if (overlayMeasurer != null) {
                        TexturePool owner = (TexturePool) overlayMeasurer.owner;
                        // pendingOffset and count hold the frame width and height that
                        // overlay-local was sized for; on a size change that texture is released
                        // and skipMeasure reset.
                        if (overlayMeasurer.pendingOffset != width || overlayMeasurer.count != height) {
                            GlTexture overlayTexture = (GlTexture) owner.textureCache.get("overlay-local");
                            if (overlayTexture != null) {
                                owner.releaseTexture(overlayTexture);
                            }
                            overlayMeasurer.pendingOffset = width;
                            overlayMeasurer.count = height;
                            overlayMeasurer.skipMeasure = false;
                        }
                        // Cleared each frame; if no pass sets it again, overlay-local is released
                        // after the passes.
                        overlayMeasurer.hasOverlay = false;
                    }
                    GlTexture region = this.texRegion;
                    if (region.id != textureId || region.width != width || region.height != height) {
                        this.texRegion = new GlTexture(textureId, width, height, 0);
                    }
                    // Any input-straight texture held by the pool is released at the start of each
                    // frame.
                    GlTexture straight = (GlTexture) textures.get("input-straight");
                    if (straight != null) {
                        pool.releaseTexture(straight);
                    }
                    GlTexture inputTexture = this.texRegion;
                    GlTexture composeA = pool.getTexture(width, height, "compose-a");
                    GlTexture composeB = (GlTexture) textures.get("compose-b");
                    // compose-b is kept only while it matches the frame size.
                    if (composeB != null && (composeB.width != width || composeB.height != height)) {
                        pool.releaseTexture(composeB);
                    }
                    // A copy into compose-a is needed first when any face has a nonzero lip
                    // intensity or a nonzero effect weight; a missing map entry counts as 0.
                    // Example: faces 2 and 5, where only face 5 has weight 0.3, give true at face
                    // 5.
                    boolean needsCopy = false;
                    if (!sortedFaces.isEmpty()) {
                        Iterator it5 = sortedFaces.iterator();
                        while (it5.hasNext()) {
                            TrackedFace face = (TrackedFace) it5.next();
                            LipStyle lipStyle = (LipStyle) this.effectLayers.lipStyles.get(face.id);
                            float intensity = lipStyle != null ? lipStyle.intensity : 0.0f;
                            if (intensity == 0.0f) {
                                EffectWeight effectWeight = (EffectWeight) this.effectLayers.effectWeights.get(face.id);
                                float weight = effectWeight != null ? effectWeight.weight : 0.0f;
                                if (weight == 0.0f) {
                                    continue;
                                }
                            }
                            needsCopy = true;
                            break;
                        }
                    }
                    GlTexture current;
                    // The copy flips vertically, and current then points at composeA instead of
                    // the caller's texture.
                    if (needsCopy) {
                        drawTexture(this, inputTexture, true, pool, composeA);
                        current = composeA;
                    } else {
                        current = inputTexture;
                    }
                    Context2 blendCtx = GlTextureUtils.glContext;
                    // GL_BLEND with GL_FUNC_ADD for color and alpha; color uses source alpha and
                    // one minus source alpha, alpha uses one and one minus source alpha. Blending
                    // stays on only for the compose and masked-face draws below.
                    GLES20.glEnable(3042);
                    GLES20.glBlendEquationSeparate(32774, 32774);
                    GLES20.glBlendFuncSeparate(770, 771, 1, 771);
                    ShaderSourceCompiler compositorRef = this.compositor;
                    if (compositorRef == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    Map lipStyles = this.effectLayers.lipStyles;
                    compositorRef.compose(inputTexture, composeA, sortedFaces, lipStyles, targetSize, true);
                    int inputId = inputTexture.id;
                    AdRequestHandler3 warp = this.warpRenderer;
                    if (warp == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    warp.drawMaskedFaces(composeA, sortedFaces, this.effectLayers.effectWeights, targetSize);
                    GLES20.glDisable(3042);
                    // The drawCount snapshot tells whether the eye, mask or overlay passes issued
                    // any draw.
                    int drawCountBefore = pool.drawCount;
                    // Each of these passes is created on first need and, once created, runs on
                    // every later frame even with an empty effect map; the last argument tells it
                    // whether current is still the caller's texture. initialize creates all of
                    // them up front.
                    if (!this.effectLayers.eyeEffects.isEmpty() || this.eyeRenderer != null) {
                        AnimationSet eye = this.eyeRenderer;
                        if (eye == null) {
                            eye = new AnimationSet(pool, cache, this.overlay, this.faceIdState);
                            this.eyeRenderer = eye;
                        }
                        current = eye.renderAnimations(current, sortedFaces, this.effectLayers.eyeEffects, current.id == inputId);
                    }
                    if (!this.effectLayers.maskEffects.isEmpty() || this.maskRenderer != null) {
                        LensRenderer mask = this.maskRenderer;
                        if (mask == null) {
                            mask = new LensRenderer(pool, cache);
                            this.maskRenderer = mask;
                        }
                        current = mask.renderLensLayers(current, sortedFaces, this.effectLayers.maskEffects, current.id == inputId, inputTexture, true);
                    }
                    if (!this.effectLayers.overlayEffects.isEmpty() || this.overlayRenderer != null) {
                        MultiStateHolder overlayDrawer = this.overlayRenderer;
                        if (overlayDrawer == null) {
                            overlayDrawer = new MultiStateHolder(pool, this.overlay);
                            this.overlayRenderer = overlayDrawer;
                        }
                        current = overlayDrawer.drawTextSpans(current, sortedFaces, this.effectLayers.overlayEffects, current.id == inputId);
                    }
                    boolean unchanged = pool.drawCount == drawCountBefore;
                    // If no pass moved current off the input, the input is copied into composeA,
                    // so the returned id never equals the caller's texture id.
                    if (current.id == inputId) {
                        drawTexture(this, inputTexture, true, pool, composeA);
                        current = composeA;
                    }
                    // With no draws from those passes, compose-b is released.
                    if (unchanged) {
                        GlTexture unusedComposeB = (GlTexture) textures.get("compose-b");
                        if (unusedComposeB != null) {
                            pool.releaseTexture(unusedComposeB);
                        }
                    }
                    // The region pass draws into current without replacing it, using the original
                    // frame size.
                    if (!this.effectLayers.regionEffects.isEmpty() || this.regionRenderer != null) {
                        AdRequestHandler3 regionDrawer = this.regionRenderer;
                        if (regionDrawer == null) {
                            regionDrawer = new AdRequestHandler3(pool, cache);
                            this.regionRenderer = regionDrawer;
                        }
                        regionDrawer.drawRegions(current, sortedFaces, this.effectLayers.regionEffects, frame.width, frame.height);
                    }
                    OverlayLayoutMeasurer usedOverlay = this.overlay;
                    if (usedOverlay != null) {
                        TexturePool overlayOwner = (TexturePool) usedOverlay.owner;
                        // Releases overlay-local when no pass marked the overlay as used this
                        // frame.
                        if (!usedOverlay.hasOverlay) {
                            GlTexture overlayTexture = (GlTexture) overlayOwner.textureCache.get("overlay-local");
                            if (overlayTexture != null) {
                                overlayOwner.releaseTexture(overlayTexture);
                            }
                        }
                    }
                    cache.pruneUnused();
                    // The result is a pool texture, so passing it back as the next frame's input
                    // is refused by the cache check above.
                    return current.id;
                } finally {
                    CloudPhotoRepository restoreBlend = this.blendState;
                    if (restoreBlend == null) {
                        RuntimeChecks.throwUninitialized("blend");
                        throw null;
                    }
                    restoreBlend.applyBlendState();
                }
            } finally {
                state.release();
            }
        } finally {
            sortedFaces.clear();
            this.rendering = false;
        }
    }

    /**
     * Checks and installs a new set of per-face effect layers. Every key of all six maps must be
     * non-negative, and within each regionEffects list the EyeCurveLayer ids must be distinct; any
     * failure logs and returns, leaving the previous effectLayers in place. The new EffectLayers
     * is built from MapOps.copyMap of each map and CollectionOps.toList of each region list, and
     * is used from the next renderFrame on.
     */
    public final void setEffects(EffectLayers layers) {
        Map overlayEffects = layers.overlayEffects;
        Map eyeEffects = layers.eyeEffects;
        Map maskEffects = layers.maskEffects;
        Map effectWeights = layers.effectWeights;
        Map lipStyles = layers.lipStyles;
        Map regionEffects = layers.regionEffects;
        assertOwnerThread();
        if (this.rendering) {
            LogUtils.logError("Renderer is already rendering");
            return;
        }
        Iterator it = Assets.listOf(new Map[]{lipStyles, effectWeights, maskEffects, eyeEffects, overlayEffects}).iterator();
        while (it.hasNext()) {
            Map effects = (Map) it.next();
            Iterable keys = effects.keySet();
            if (keys instanceof Collection && ((Collection) keys).isEmpty()) {
                continue;
            }
            Iterator keyIterator = keys.iterator();
            while (keyIterator.hasNext()) {
                if (((Number) keyIterator.next()).intValue() < 0) {
                    LogUtils.logWarning("Effect face IDs must be non-negative");
                    return;
                }
            }
        }
        Iterable regionKeys = regionEffects.keySet();
        if (!(regionKeys instanceof Collection) || !((Collection) regionKeys).isEmpty()) {
            Iterator regionKeyIterator = regionKeys.iterator();
            while (regionKeyIterator.hasNext()) {
                if (((Number) regionKeyIterator.next()).intValue() < 0) {
                    LogUtils.logWarning("Failed requirement.");
                    return;
                }
            }
        }
        Iterator it2 = regionEffects.values().iterator();
        while (it2.hasNext()) {
            List curveLayers = (List) it2.next();
            ArrayList layerIds = new ArrayList(Assets.sizeOrDefault(curveLayers, 10));
            Iterator it3 = curveLayers.iterator();
            while (it3.hasNext()) {
                layerIds.add(((EyeCurveLayer) it3.next()).id);
            }
            // A set keeps distinct ids only, so a list with ids a, b, a gives 2 against a size of
            // 3 and is rejected.
            if (!(CollectionOps.toList(CollectionOps.toSet(layerIds)).size() == curveLayers.size())) {
                LogUtils.logWarning("Duplicate eye curve layer ID");
                return;
            }
        }
        LinkedHashMap copiedRegions = new LinkedHashMap(MapOps.mapCapacity(regionEffects.size()));
        Iterator it4 = regionEffects.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            copiedRegions.put(entry.getKey(), CollectionOps.toList((Iterable) entry.getValue()));
        }
        this.effectLayers = new EffectLayers(MapOps.copyMap(lipStyles), MapOps.copyMap(effectWeights), MapOps.copyMap(maskEffects), MapOps.copyMap(eyeEffects), MapOps.copyMap(overlayEffects), copiedRegions);
    }

    /**
     * On the first call, needs a current EGL context with client version 2 or higher, creates the
     * pool, programs and base renderers there and records that thread and context as owner; later
     * calls only check ownership for this part. Each call then, under glState and with rendering
     * set, builds any missing program or renderer so the first frame does not, and finally renders
     * input if it is not null, discarding the returned id.
     */
    public final void initialize(FaceInput input) {
        if (this.rendering) {
            LogUtils.logError("Renderer is already rendering");
            return;
        }
        if (this.pipeline != null) {
            assertOwnerThread();
        } else {
            if (GlTextureUtils.getEglContextHandle() == 0L || GlTextureUtils.getEglClientVersion() < 2) {
                LogUtils.logError("Bind a GLES2-compatible context first");
                return;
            }
            this.glState = new ResourceLock();
            this.blendState = new CloudPhotoRepository((byte) 9);
            this.ownerContextId = GlTextureUtils.getEglContextHandle();
            this.ownerThreadId = GlTextureUtils.getThreadId();
            ResourceLock state = this.glState;
            if (state == null) {
                RuntimeChecks.throwUninitialized("state");
                throw null;
            }
            state.acquire();
            try {
                // The attribute names include position and uv, the inputs of every vertex shader
                // built in this class.
                TexturePool createdPool = new TexturePool(new ShaderSpec(Assets.listOf(new String[]{"position", "uv", "aPosition", "aTexCoord", "aAlpha", "aShade", "aWarmth"}), 30), 4);
                // If any step throws, the pool is released, references are cleared and the error
                // is rethrown, so pipeline stays null and the next call retries setup from the
                // start.
                try {
                    createdPool.initQuadMesh();
                    this.overlay = new OverlayLayoutMeasurer(createdPool);
                    // Copy shader: samples source at coord, mirroring y when sourceFlipY is above
                    // 0.5.
                    this.copyProgram = createdPool.createProgram(new ProgramSource("attribute vec2 position; attribute vec2 uv; varying vec2 coord; void main(){gl_Position=vec4(position,0.0,1.0);coord=uv;}",
                            "precision highp float; uniform sampler2D source; uniform float sourceFlipY; varying vec2 coord; void main(){gl_FragColor=texture2D(source,vec2(coord.x,sourceFlipY>.5?1.0-coord.y:coord.y));}",
                            Alignment2.DEFAULT_ALIGNMENT));
                    // This second program divides rgb by alpha, clamped to 0..1, and writes black
                    // where alpha is 0, turning premultiplied color into straight color; its
                    // handle is not kept here.
                    createdPool.createProgram(new ProgramSource("attribute vec2 position; attribute vec2 uv; varying vec2 coord; void main(){gl_Position=vec4(position,0.0,1.0);coord=uv;}",
                            "\n    precision highp float;\n    uniform sampler2D source;\n    uniform float sourceFlipY;\n    varying vec2 coord;\n    void main() {\n        vec4 color = texture2D(source, vec2(coord.x, sourceFlipY > .5 ? 1.0 - coord.y : coord.y));\n        color.rgb = color.a > 0.0 ? clamp(color.rgb / color.a, 0.0, 1.0) : vec3(0.0);\n        gl_FragColor = color;\n    }\n",
                            Alignment2.DEFAULT_ALIGNMENT));
                    this.warpRenderer = new AdRequestHandler3(createdPool, this.faceIdState);
                    ProgramCache cache = new ProgramCache();
                    cache.pipeline = createdPool;
                    cache.programs = new LinkedHashMap();
                    this.programCache = cache;
                    this.compositor = new ShaderSourceCompiler(createdPool, cache);
                    // pipeline is assigned last, so a failure above leaves the renderer
                    // uninitialized.
                    this.pipeline = createdPool;
                } catch (Throwable th) {
                    createdPool.releaseAll(false);
                    reset();
                    throw th;
                }
            } finally {
                state.release();
            }
        }
        assertOwnerThread();
        if (this.rendering) {
            LogUtils.logError("Renderer is already rendering");
            return;
        }
        this.rendering = true;
        try {
            ResourceLock state = this.glState;
            if (state == null) {
                RuntimeChecks.throwUninitialized("state");
                throw null;
            }
            state.acquire();
            try {
                // Warm up every program and renderer before the first frame
                TexturePool pool = this.pipeline;
                if (pool == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                ProgramCache cache = this.programCache;
                if (cache == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The warp program samples source at coord scaled by ratio, clamped to the box
                // from edge to one minus edge, which keeps lookups away from the border.
                if ((ShaderProgram) cache.warpProgram == null) {
                    cache.warpProgram = ((TexturePool) cache.pipeline).createProgram(new ProgramSource("attribute vec2 position;attribute vec2 uv;varying vec2 coord;void main(){gl_Position=vec4(position,0.0,1.0);coord=uv;}",
                            "precision highp float;uniform sampler2D source;uniform vec2 ratio;uniform vec2 edge;varying vec2 coord;void main(){gl_FragColor=texture2D(source,clamp(coord*ratio,edge,vec2(1.0)-edge));}",
                            Alignment2.DEFAULT_ALIGNMENT));
                }
                AnimationSet eye = this.eyeRenderer;
                if (eye == null) {
                    eye = new AnimationSet(pool, cache, this.overlay, this.faceIdState);
                    this.eyeRenderer = eye;
                }
                TexturePool eyePool = (TexturePool) eye.texturePool;
                // Reading the lazy program values and running prepare and commit here moves their
                // setup into warm-up.
                EyeProgram eyeProgram = (EyeProgram) ((LazyValue) eye.programLazy).getValue();
                if ((BodySnapshotList) eye.bodySnapshots == null) {
                    eye.bodySnapshots = new BodySnapshotList(eyePool, (ProgramCache) eye.signalProcessor, (CacheStore2) eye.scopeRegistry);
                }
                if ((BrushMeshRenderer) eye.brushRenderer == null) {
                    eye.brushRenderer = new BrushMeshRenderer(eyePool, (OverlayLayoutMeasurer) eye.valueLazy);
                }
                LensRenderer mask = this.maskRenderer;
                if (mask == null) {
                    mask = new LensRenderer(pool, cache);
                    this.maskRenderer = mask;
                }
                mask.getLightPass();
                mask.getLayerPass();
                BodySnapshotList passes = mask.pipeline;
                passes.prepare();
                passes.commit();
                ShaderProgram passProgram = (ShaderProgram) ((LazyValue) passes.program).getValue();
                if (this.overlayRenderer == null) {
                    this.overlayRenderer = new MultiStateHolder(pool, this.overlay);
                }
                if (this.regionRenderer == null) {
                    this.regionRenderer = new AdRequestHandler3(pool, cache);
                }
            } finally {
                state.release();
            }
        } catch (Throwable th2) {
            // rendering is cleared on failure as well before the error is rethrown.
            this.rendering = false;
            throw th2;
        }
        this.rendering = false;
        // input is rendered only after rendering is cleared, since renderFrame refuses to start
        // while it is set.
        if (input != null) {
            renderFrame(input);
        }
    }
}
