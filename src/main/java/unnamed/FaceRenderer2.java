/*
 * Renders and caches the GPU textures and vertex buffers one face's retouch pass needs, built from
 * a flat landmark array, a template set of meshes and named template textures. The constructor
 * derives face geometry and a smoothstep blur weight and declares four lazily built meshes. Then,
 * depending on shouldBlur, useScratchPath and the shaderTask bits, it renders the eye, blur,
 * pouch-weight and face-3D textures. With shouldBlur set, eye and pouch textures are built on
 * demand and shared through renderContext.quad, tagged with this instance's token object and
 * checked against textureCache.entries. Cached Framebuffer fields stay owned here until release,
 * which the constructor also calls if setup throws.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import java.util.LinkedHashMap;

public final class FaceRenderer2 {
    /**
     * Asset map read with Assets.getValue under keys such as "zero", "template/eye",
     * "template/pouch" and "template/faceThreed".
     */
    public final LinkedHashMap assets;
    /**
     * Key prefix for the atlas holder and the atlasWeights texture: the fixed "scratch/face/"
     * products path when useScratchPath is set, otherwise basePath.
     */
    public final String groupPath;
    public final ShaderPrograms renderContext;
    public final BodySnapshotList templateSet;
    public final TaggedHolder2 textureRegistry;
    public final TypedHolder3 modelRegistry;
    /**
     * Never assigned in this class; release frees it if set and clears it.
     */
    public Framebuffer modelEntry;
    /**
     * Weight in [0, 1] computed once in the constructor from a ratio of two landmark distances.
     */
    public final float blurAmount;
    public final MultiStateHolder programEntries;
    public final Allocator3 textureCache;
    /**
     * Interleaved x,y landmark coordinates. The constructor multiplies x by width/height and takes
     * 1 - y, so values are used as fractions of the image.
     */
    public final double[] points;
    /**
     * Starts as (0, 0) and is replaced by the projected head pose when prepareWeights runs.
     */
    public ObjectPair2 mesh;
    public final ObjectPair2 halfSize;
    public final int halfWidth;
    public final int halfHeight;
    /**
     * Mask grid size from computeBlurParams after sizeLimiter. When it differs from the half size,
     * the blur texture is rendered separately at this size.
     */
    public final ObjectPair2 maskSize;
    public final boolean shouldBlur;
    public final boolean useScratchPath;
    /**
     * Eye texture rendered eagerly only when shouldBlur is false; otherwise null, and
     * getEyeTexture renders on demand.
     */
    public final Texture2 eyeTextureDefault;
    /**
     * Either its own render at maskSize or the same object as eyeTextureDefault when the sizes
     * match; null when shouldBlur is set.
     */
    public final Texture2 blurTexture;
    /**
     * Pouch projection at half size, or the "zero" asset. getPouchTexture returns it directly when
     * shouldBlur is false.
     */
    public Texture2 illuminanceTexture;
    /**
     * Weights atlas drawn by prepareWeights, or the "zero" asset when no weights are needed.
     */
    public Texture2 weightsTexture;
    /**
     * Face-3D projection, or null unless shaderTask bit 4 and faceThreedEnabled are both set.
     */
    public Texture2 faceModelEntry;
    public Texture2 auxTexture;
    /**
     * Bit flags: bit 1 creates the atlas builder, bit 4 builds the face-3D texture, and
     * TaskFlags.needsWeights decides the weights work.
     */
    public int shaderTask;
    /**
     * Identity token owned by this instance. It is written into the shared quad holder next to
     * cached textures, so a texture cached by a different renderer is never mistaken for this
     * one's.
     */
    public final Object shaderBlendEnabled;
    /**
     * Created only when bit 1 is set and the scratch path is off; release frees its resources.
     */
    public FaceAtlasBuilder shaderContext;
    /**
     * Cached pouch vertex buffer (tag "local.projection") for the blur, non-scratch path; freed by
     * release.
     */
    public Framebuffer shaderHasFilter;
    /**
     * Cached eye vertex buffer at half size; freed by releaseProjections.
     */
    public Framebuffer eyeModelEntry;
    /**
     * Cached blur vertex buffer at maskSize; freed by releaseProjections.
     */
    public Framebuffer blurModelEntry;
    public Points faceTransform;
    public final int width;
    public final int height;
    public final int cacheId;
    public final boolean faceThreedEnabled;
    public final String basePath;
    public final FaceGeometry transforms;
    /**
     * Meshes 0–3 are built by ShapeMeshTask on the first getValue. LazyThreadSafetyMode.NONE does
     * no locking, so each must be first read from a single thread.
     */
    public final LazyValue maskMesh;
    public final LazyValue eyeMesh;
    public final LazyValue blurMesh;
    public final LazyValue weightsMesh;
    public long frameTimestamp;

    /**
     * Every field the texture builders read is set before the try block, because the builders run
     * inside the constructor.
     */
    public FaceRenderer2(
            int cacheId,
            int shaderTask,
            SizeLimiter sizeLimiter,
            boolean faceThreedEnabled,
            double[] points,
            String basePath,
            Allocator3 textureCache,
            ShaderPrograms renderContext,
            BodySnapshotList templateSet,
            LinkedHashMap assets,
            TaggedHolder2 textureRegistry,
            TypedHolder3 modelRegistry,
            int width,
            int height,
            boolean shouldBlur,
            boolean useScratchPath) {

        this.cacheId = cacheId;
        this.faceThreedEnabled = faceThreedEnabled;
        this.points = points;
        this.basePath = basePath;
        this.textureCache = textureCache;
        this.renderContext = renderContext;
        this.templateSet = templateSet;
        this.assets = assets;
        this.textureRegistry = textureRegistry;
        this.modelRegistry = modelRegistry;
        this.width = width;
        this.height = height;
        this.shouldBlur = shouldBlur;
        this.useScratchPath = useScratchPath;

        this.shaderBlendEnabled = new Object();
        this.groupPath = useScratchPath ? "scratch/face/products/" : basePath;
        this.shaderTask = shaderTask;

        // For example, with the scratch path this holder gets "scratch/face/products/atlas/".
        this.programEntries = new MultiStateHolder(
                groupPath.concat("atlas/"), false);

        // For example, 1080x1920 gives an aspect of 0.5625, so x spans 0..0.5625.
        double aspect = (double) width / height;

        // Landmark pairs 473 and 468 (array indices 946/947 and 936/937), placed in aspect-scaled
        // space with y pointing up.
        double ex1 = points[946] * aspect;
        double ey1 = 1.0 - points[947];

        double ex2 = points[936] * aspect;
        double ey2 = 1.0 - points[937];

        // The scale is the long side over 1280 (1920 gives 1.5). This is followed by the distance
        // between the two points and the reciprocals of the long and short sides.
        this.transforms = new FaceGeometry(
                AppUtils.point(aspect, 1.0),
                (float)(Math.max(width, height) / 1280.0),
                AppUtils.point(ex1, ey1),
                AppUtils.point(ex2, ey2),
                (float) Math.hypot(ex1 - ex2, ey1 - ey2),
                (float)(1.0 / Math.max(width, height)),
                (float)(1.0 / Math.min(width, height))
        );

// -------------------- MESH DEFINITIONS --------------------

        this.maskMesh = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShapeMeshTask(this, (byte) 0));

        this.eyeMesh = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShapeMeshTask(this, (byte) 1));

        this.blurMesh = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShapeMeshTask(this, (byte) 2));

        // The two names are as given; the code compares the distance between landmarks 13 and 14
        // with the distance between 61 and 291.
        double leftEye  = RetouchRuntimeHelper.landmarkDistance(
                width, height, 13, 14, points);

        double rightEye = RetouchRuntimeHelper.landmarkDistance(
                width, height, 61, 291, points);

        // The divisor is floored at 1 to avoid division by zero. A ratio of 0.02 maps to 0 and
        // 0.20 maps to 1; a ratio of 0.11 gives t = 0.5, and the smoothstep below also yields 0.5.
        double t = EditorUtils.coerceInDouble(
                (leftEye / Math.max(1.0, rightEye) - 0.02) / 0.18, 0.0, 1.0);

        // smoothstep of the clamped ratio
        this.blurAmount =
                (float)((3.0 - 2.0 * t) * (t * t));

// -------------------- TEXTURE PLACEHOLDERS --------------------

        this.illuminanceTexture =
                (Texture2) Assets.getValue("zero", assets);

        // Placeholders so both textures are valid before prepareWeights replaces them.
        this.weightsTexture =
                (Texture2) Assets.getValue("zero", assets);

        this.mesh = new ObjectPair2(0d, 0d);

// -------------------- HALF RESOLUTION --------------------

        this.halfSize =
                sizeLimiter.limit(Math.max(1, width / 2),
                                  Math.max(1, height / 2));

        // Half resolution is floored at 1 before limiting. For example, 1080x1920 requests
        // 540x960, and a 1-pixel width stays 1.
        this.halfWidth = ((Number) halfSize.first).intValue();

        this.halfHeight = ((Number) halfSize.second).intValue();

        this.frameTimestamp = -1L;

        // The quad mesh that prepareWeights uploads to draw the weights atlas.
        this.weightsMesh = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ShapeMeshTask(this, (byte) 3));

// -------------------- MASK SIZE --------------------

        MaskSpec maskSpec =
                RetouchRuntimeHelper.computeBlurParams(
                        "mask",
                        width,
                        height,
                        3.0f,
                        null
                );

        // Mask size passes through the same sizeLimiter as the half size, so the comparison below
        // is between like values.
        this.maskSize = sizeLimiter.limit(maskSpec.gridCols, maskSpec.gridRows);

        // Any failure here releases the cached buffers before rethrowing, since a half-built
        // renderer is never returned.
        try {

            if (!shouldBlur) {

                Texture2 eyeTex = this.eyeTextureDefault =
                        buildEyeTexture(basePath.concat("eye"));

                // When maskSize equals the half size, a separate blur render would match the eye
                // render, so the eye texture object is reused.
                this.blurTexture =
                        ((Number) maskSize.first).intValue() != halfWidth ||
                        ((Number) maskSize.second).intValue() != halfHeight
                                ? buildBlurTexture(basePath.concat("blur"))
                                : eyeTex;
            } else {
                this.eyeTextureDefault = null;
                this.blurTexture = null;
            }

            // Scratch-path renderers stop after the eye and blur textures.
            if (!useScratchPath) {

                if (TaskFlags.needsWeights(shaderTask)) {
                    prepareWeights();
                }

                if ((shaderTask & 1) != 0)
                    this.shaderContext =
                            new FaceAtlasBuilder(this);

                // buildFaceThreed checks bit 4 again and also requires faceThreedEnabled.
                if ((shaderTask & 4) != 0)
                    buildFaceThreed();
            }

        } catch (Throwable t2) {
            release();
            throw t2;
        }
    }

    /**
     * The order matters: illuminanceTexture is set before the weights draw because getPouchTexture
     * returns it in non-blur mode. Only the last step, projecting the head pose to the scaled
     * size, fills mesh.
     */
    public final void prepareWeights() {

        ShaderPrograms ctx = this.renderContext;
        MeshRenderer renderer = ctx.pipeline;

        this.faceTransform = RetouchRuntimeHelper.computeFaceTransform(
                this.points, this.width, this.height);

        Texture2 texture;

        if (this.shouldBlur || !TaskFlags.needsWeights(this.shaderTask)) {
            texture = (Texture2) Assets.getValue("zero", this.assets);
        } else {

            // The real pouch projection is rendered only when weights are needed and shouldBlur is
            // false.
            String name = this.basePath.concat("pouch");

            Texture2 pouchTex =
                    (Texture2) Assets.getValue("template/pouch", this.assets);

            Mesh pouchMesh =
                    (Mesh) Assets.getValue("pouch",
                            (LinkedHashMap) this.templateSet.meshes);

            texture =
                    MeshRenderer.renderProjection(
                            renderer,
                            name,
                            pouchTex,
                            pouchMesh,
                            this.points,
                            this.halfWidth,
                            this.halfHeight,
                            null,
                            192);
        }

        this.illuminanceTexture = texture;

        int targetW = this.width;
        int targetH = this.height;

        double scale;

        // Images over 500,000 pixels are scaled so the long side becomes 500. For example,
        // 1080x1920 (2,073,600 pixels) scales by about 0.2604 to 281x500. A 600x800 image (480,000
        // pixels) keeps its full size.
        if ((long) targetW * targetH > 500000L) {
            scale = 500.0 / Math.max(targetW, targetH);
        } else {
            scale = 1.0;
        }

        // Rounds half up and never drops below 1.
        int scaledW = Math.max(1, (int) Math.floor(targetW * scale + 0.5));
        int scaledH = Math.max(1, (int) Math.floor(targetH * scale + 0.5));

        if (TaskFlags.needsWeights(this.shaderTask)) {

            String texKey = this.groupPath.concat("atlasWeights");

            this.weightsTexture =
                    this.textureCache.obtain(scaledW, scaledH, texKey);

            Config2 quadMesh =
                    (Config2) this.weightsMesh.getValue();

            // The uploaded buffer is released in finally, so it is freed even if the draw throws.
            Framebuffer framebuffer =
                    renderer.uploadFloats(quadMesh, true);

            try {

                Texture2 inputTex = this.weightsTexture;
                Texture2 pouchTex = this.getPouchTexture();

                DrawMesh drawMesh =
                        (DrawMesh) framebuffer.drawMesh;

                ShaderProgram program =
                        ctx.maskEdgeProgram;

                program.applyFixedUniforms();
                // The weights atlas is drawn with the edge program sampling the pouch texture as
                // "mask".
                program.setSampler("mask", pouchTex);

                ctx.device.draw(
                        program,
                        inputTex,
                        drawMesh,
                        true);

            } finally {
                renderer.releaseBuffer(framebuffer);
            }

        } else {

            Texture2 zero =
                    (Texture2) Assets.getValue(
                            "zero",
                            this.assets);

            this.weightsTexture = zero;
        }

        // The head pose is projected from full size onto the scaled weights size.
        ObjectPair2 headPose =
                RetouchRuntimeHelper.estimateHeadPose(this.points);

        this.mesh = RetouchRuntimeHelper.projectHeadPose(
                this.points, this.width, this.height, scaledW, scaledH, headPose);
    }

    /**
     * Leaves faceModelEntry null unless bit 4 and faceThreedEnabled are set. Otherwise it projects
     * the faceThreed template, cropped by its template crop rectangle, at half size under
     * basePath+"faceThreedRaw".
     */
    public final void buildFaceThreed() {

        MeshRenderer renderer = this.renderContext.pipeline;

        Texture2 texture;

        if ((this.shaderTask & 4) != 0 && this.faceThreedEnabled) {

            String key =
                    this.basePath.concat("faceThreedRaw");

            Texture2 tex =
                    (Texture2) Assets.getValue(
                            "template/faceThreed",
                            this.assets);

            BodySnapshotList templateSet = this.templateSet;

            Mesh mesh =
                    (Mesh) Assets.getValue(
                            "faceThreed",
                            (LinkedHashMap) templateSet.meshes);

            TemplateCrop crop =
                    ((ImageMetadata) Assets.getValue(
                            "template/faceThreed",
                            (LinkedHashMap) templateSet.cropRects)).crop;

            texture = MeshRenderer.renderProjection(
                    renderer,
                    key,
                    tex,
                    mesh,
                    this.points,
                    this.halfWidth,
                    this.halfHeight,
                    crop,
                    128);

        } else {

            texture = null;
        }

        this.faceModelEntry = texture;
    }

    /**
     * Renders the eye template at half size. In blur, non-scratch mode the vertex buffer is built
     * once into eyeModelEntry and reused by later renderPass calls; otherwise the landmarks are
     * remapped through contourIndices and projected once. A render under "scratch/face/eye" is
     * published to the shared quad holder with this instance's token.
     */
    public final Texture2 buildEyeTexture(String outputName) {

        LinkedHashMap meshes = (LinkedHashMap) this.templateSet.meshes;

        int[] eyeIndices =
                (int[]) this.templateSet.contourIndices;

        Mesh eyeMesh = (Mesh) Assets.getValue("eye", meshes);

        Texture2 eyeTex =
                (Texture2) Assets.getValue("template/eye", this.assets);

        if (this.shouldBlur && !this.useScratchPath) {

            Framebuffer cached = this.eyeModelEntry;

            if (cached == null) {

                double[] contour =
                        RetouchRuntimeHelper.remapContour(this.points, eyeIndices, null);

                cached =
                        this.renderContext.pipeline.buildVertexBuffer(
                                eyeMesh,
                                contour,
                                this.halfWidth,
                                this.halfHeight,
                                "eye.projection");

                this.eyeModelEntry = cached;
            }

            Texture2 result =
                    this.renderContext.pipeline.renderPass(
                            outputName,
                            eyeTex,
                            cached,
                            this.halfWidth,
                            this.halfHeight,
                            null,
                            "eye.projection");

            // Records the token and texture so getEyeTexture can reuse this render instead of
            // drawing again.
            if (outputName.equals("scratch/face/eye")) {

                PipelineHolder cache =
                        this.renderContext.quad;

                cache.primary = this.shaderBlendEnabled;
                cache.tertiary = result;
            }

            return result;
        }

        Texture2 result =
                MeshRenderer.renderProjection(
                        this.renderContext.pipeline,
                        outputName,
                        eyeTex,
                        eyeMesh,
                        RetouchRuntimeHelper.remapContour(this.points, eyeIndices, null),
                        this.halfWidth,
                        this.halfHeight,
                        null,
                        192);

        if (outputName.equals("scratch/face/eye")) {

            PipelineHolder cache =
                    this.renderContext.quad;

            cache.primary = this.shaderBlendEnabled;
            cache.tertiary = result;
        }

        return result;
    }

    /**
     * Prefers the eagerly built texture. Next it reuses the shared scratch render only if this
     * instance's token wrote it and textureCache still maps the key to that same object, so a
     * replaced or recycled texture is redrawn. Otherwise it renders again.
     */
    public final Texture2 getEyeTexture() {
        Texture2 cached = this.eyeTextureDefault;
        if (cached != null) {
            return cached;
        }
        PipelineHolder cacheHolder = this.renderContext.quad;
        Texture2 current = (Texture2) cacheHolder.tertiary;
        if (cacheHolder.primary == this.shaderBlendEnabled &&
                current != null &&
                this.textureCache.entries.get("scratch/face/eye") == current) {
            return current;
        }
        return buildEyeTexture("scratch/face/eye");
    }

    /**
     * In non-blur mode returns illuminanceTexture, which may be the "zero" placeholder. In blur
     * mode the shared quad holder's secondary and extra slots act as a cache, checked the same way
     * as in getEyeTexture. Unlike the eye, the pouch projects the raw landmarks without remapping.
     */
    public final Texture2 getPouchTexture() {
        if (!this.shouldBlur) {
            return this.illuminanceTexture;
        }

        ShaderPrograms ctx = this.renderContext;
        PipelineHolder cacheHolder = ctx.quad;

        Texture2 cached = (Texture2) cacheHolder.extra;
        if (cacheHolder.secondary == this.shaderBlendEnabled &&
                cached != null &&
                this.textureCache.entries.get("scratch/face/pouch") == cached) {
            return cached;
        }

        LinkedHashMap meshes = (LinkedHashMap) this.templateSet.meshes;

        Mesh pouchMesh = (Mesh) Assets.getValue("pouch", meshes);
        Texture2 pouchTex = (Texture2) Assets.getValue("template/pouch", this.assets);

        if (this.useScratchPath) {
            String key = "scratch/face/pouch";

            Texture2 result = MeshRenderer.renderProjection(
                    ctx.pipeline,
                    key,
                    pouchTex,
                    pouchMesh,
                    this.points,
                    this.halfWidth,
                    this.halfHeight,
                    null,
                    192
            );

            PipelineHolder holder = ctx.quad;
            holder.secondary = this.shaderBlendEnabled;
            holder.extra = result;
            return result;
        } else {
            // The vertex buffer is kept in shaderHasFilter, so only the render pass repeats on
            // later misses.
            Framebuffer projection = this.shaderHasFilter;
            if (projection == null) {
                MeshRenderer pipeline = ctx.pipeline;
                String tag = "local.projection";
                projection = pipeline.buildVertexBuffer(pouchMesh, this.points, this.halfWidth, this.halfHeight, tag);
                this.shaderHasFilter = projection;
            }

            String key = "scratch/face/pouch";
            String tag = "local.projection";

            Texture2 result = ctx.pipeline.renderPass(key, pouchTex, projection, this.halfWidth, this.halfHeight, null, tag);

            PipelineHolder holder = ctx.quad;
            holder.secondary = this.shaderBlendEnabled;
            holder.extra = result;
            return result;
        }
    }

    /**
     * Same eye template and remapped contour as buildEyeTexture, but at maskSize. Its cached
     * buffer uses tag "blur.projection" and is never published to the shared holder.
     */
    public final Texture2 buildBlurTexture(String key) {

        LinkedHashMap meshes = (LinkedHashMap) this.templateSet.meshes;

        int[] indices = (int[]) this.templateSet.contourIndices;

        Mesh eye = (Mesh) Assets.getValue("eye", meshes);
        Texture2 eyeTex = (Texture2) Assets.getValue("template/eye", this.assets);

        double[] points = this.points;

        ShaderPrograms ctx = this.renderContext;

        ObjectPair2 dims = this.maskSize;

        if (this.shouldBlur && !this.useScratchPath) {

            Framebuffer projection = this.blurModelEntry;

            if (projection == null) {

                double[] transformed =
                        RetouchRuntimeHelper.remapContour(points, indices, null);

                projection = ctx.pipeline.buildVertexBuffer(
                        eye,
                        transformed,
                        ((Number) dims.first).intValue(),
                        ((Number) dims.second).intValue(),
                        "blur.projection"
                );

                this.blurModelEntry = projection;
            }

            return ctx.pipeline.renderPass(
                    key,
                    eyeTex,
                    projection,
                    ((Number) dims.first).intValue(),
                    ((Number) dims.second).intValue(),
                    null,
                    "blur.projection"
            );

        } else {

            double[] transformed =
                    RetouchRuntimeHelper.remapContour(points, indices, null);

            return MeshRenderer.renderProjection(
                    ctx.pipeline,
                    key,
                    eyeTex,
                    eye,
                    transformed,
                    ((Number) dims.first).intValue(),
                    ((Number) dims.second).intValue(),
                    null,
                    192
            );
        }
    }

    /**
     * Fields are nulled after release, so a second call frees nothing and the next blur-mode build
     * recreates the buffers.
     */
    public final void releaseProjections() {
        MeshRenderer pipeline = this.renderContext.pipeline;

        Framebuffer tempEyeProj = this.eyeModelEntry;
        if (tempEyeProj != null) {
            pipeline.releaseBuffer(tempEyeProj);
        }
        this.eyeModelEntry = null;

        Framebuffer tempBlurProj = this.blurModelEntry;
        if (tempBlurProj != null) {
            pipeline.releaseBuffer(tempBlurProj);
        }
        this.blurModelEntry = null;
    }

    /**
     * Frees buffers and the atlas builder only; textures obtained from textureCache are left to
     * releaseTexture.
     */
    public final void release() {
        MeshRenderer pipeline = this.renderContext.pipeline;
        releaseProjections();

        Framebuffer tempLocalProj = this.shaderHasFilter;
        if (tempLocalProj != null) {
            pipeline.releaseBuffer(tempLocalProj);
        }
        this.shaderHasFilter = null;

        Framebuffer tempEffectiveProj = this.modelEntry;
        if (tempEffectiveProj != null) {
            pipeline.releaseBuffer(tempEffectiveProj);
        }
        this.modelEntry = null;

        FaceAtlasBuilder atlas = this.shaderContext;
        if (atlas != null) {
            atlas.releaseResources();
        }
    }

    /**
     * A texture id of 0 is skipped, so nothing is recycled for it.
     */
    public final void releaseTexture(Texture2 tex) {
        if (tex.textureId != 0) {
            this.textureCache.recycle(tex);
        }
    }
}
