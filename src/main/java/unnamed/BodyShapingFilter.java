/*
 * Warps an input texture by drawing it through a grid mesh whose texture coordinates come from a
 * MeshLayoutSolver driven by per-body effects. onInit links a pass-through shader program into the
 * OutlineBuilder, and onOutputSizeChanged records the surface size. onDraw takes a snapshot of
 * sourceState under lock, copies its effects into the builder, rebuilds the mesh while the
 * builder's visible flag is set, and then draws indexed triangles. In this file the solver is only
 * touched inside synchronized(solver). onDestroy deletes the program, resets the builder's state
 * and clears the solver's caches, so a later onInit starts empty.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import kotlin.collections.CollectionsKt;

/**
 * GPUImageFilter that applies body shaping by drawing the source texture through a warped mesh.
 */
public final class BodyShapingFilter extends GPUImageFilter {
    /**
     * Guards reads of sourceState; onDraw reads the reference under this lock and then works on
     * that snapshot without holding it.
     */
    public final Object lock = new Object();
    /**
     * Holds the GL program id (drawCount), attribute and uniform locations (texture), source size,
     * surface size (offsetX/offsetY), the copied effects, mesh buffers and the visible flag that
     * requests a mesh rebuild.
     */
    public final OutlineBuilder renderer;

    public ReshapeParameter sourceState;

    public BodyShapingFilter(final OutlineBuilder renderer) {
        super();

        this.renderer = renderer;
        // Starts from a state built of zeros and an empty effect list, so onDraw has a non-null
        // snapshot before any real state arrives.
        this.sourceState = new ReshapeParameter(0, 0, CollectionsKt.emptyList(), 0);
    }

    @Override
    public final void onDestroy() {
        final OutlineBuilder renderer = this.renderer;

        // A zero id means no program is linked, so glDeleteProgram is skipped.
        if (renderer.drawCount != 0) {

            GLES20.glDeleteProgram(renderer.drawCount);
        }
        renderer.drawCount = 0;
        renderer.texture = null;
        renderer.viewWidth = 0;
        renderer.viewHeight = 0;
        renderer.offsetX = 0;
        renderer.offsetY = 0;
        renderer.contours = CollectionsKt.emptyList();
        renderer.vertexBuffer = null;
        renderer.texCoordBuffer = null;
        renderer.indexBuffer = null;
        renderer.vertexCount = 0;
        renderer.indexCount = 0;
        renderer.strideBytes = 0;
        // visible is left true so the first draw after a new onInit rebuilds the mesh from
        // scratch.
        renderer.visible = true;

        final MeshLayoutSolver solver = renderer.bridge;
        // Clearing runs under the solver's monitor, the same one onDraw holds while solving, so it
        // cannot interleave with a solve.
        synchronized (solver) {
            final MeshCellCache caches = (MeshCellCache) solver.cellCache;
            ((CacheMap) caches.primary).clear();
            ((CacheMap) caches.secondary).clear();
            ((CacheMap) caches.tertiary).clear();
            ((GridTracker) solver.keyPool).reset();
            solver.cachedGrid = null;
            solver.gridWeights = new double[0];
            solver.gridCounts = new int[0];
            solver.gridActive = new boolean[0];
            solver.gridActiveIndex = new int[0];
            solver.lastIndex = 0;
            solver.positions = new float[0];
        }

        super.onDestroy();
    }

    @Override
    public final void onDraw(final int textureId, final FloatBuffer vertexBuffer, final FloatBuffer textureBuffer) {
        // Queued tasks run first, even when the filter is not yet initialized.
        this.runPendingOnDrawTasks();

        if (this.isInitialized()) {
            final ReshapeParameter params;
            synchronized (this.lock) {
                params = this.sourceState;
            }

            final OutlineBuilder renderer = this.renderer;
            final int width = params.width;
            final int height = params.height;
            // Negative sizes are rejected before any GL call, so nothing is cleared or drawn for
            // this frame.
            if (width < 0 || height < 0) {
                LogUtils.warn("Source dimensions must not be negative");
                return;
            }
            // A size change alone marks the mesh dirty; equal sizes leave the flag as it is.
            if (renderer.viewWidth != width || renderer.viewHeight != height) {
                renderer.viewWidth = width;
                renderer.viewHeight = height;
                renderer.visible = true;
            }

            final OutlineBuilder renderer2 = this.renderer;
            final Iterable<BodyShapingEffect> effects = (Iterable<BodyShapingEffect>) params.visibleItems;
            final int expectedSize = 10;
            final ArrayList<BodyShapingEffect> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, expectedSize));
            // Pose points go into a new array and a new BodyData, so the builder does not share
            // point arrays with sourceState.
            for (BodyShapingEffect effect : effects) {
                final BodyData source = effect.pose;
                final float[] coordinates = source.points;
                final float[] copiedCoordinates = Arrays.copyOf(coordinates, coordinates.length);
                final BodyData copiedPose = new BodyData(copiedCoordinates, source.bodyId, source.label, source.extra);
                final int contrastMask = 32767;
                final BodyShapingConfig config = BodyShapingConfig.copy(contrastMask, effect.config);
                ColorMathUtils.clampChannels(config);
                destination.add(new BodyShapingEffect(copiedPose, config));
            }

            renderer2.contours = destination;
            // Marks the mesh for rebuilding with the newly copied effects.
            renderer2.visible = true;

            final OutlineBuilder renderer3 = this.renderer;
            if (renderer3.drawCount == 0) {
                LogUtils.error("BodyShapingCoreRenderer is not initialized");
                return;
            }

            // The viewport uses the surface size from onOutputSizeChanged, while the mesh grid
            // uses the source size.
            GLES20.glViewport(0, 0, renderer3.offsetX, renderer3.offsetY);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(GLES20.GL_BLEND);
            // The frame is cleared to opaque black before the early returns below, so a zero
            // texture id or an empty source shows black.
            GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            if (textureId == 0) {
                return;
            }

            final OutlineBuilder renderer4 = this.renderer;
            final int viewWidth = renderer4.viewWidth;
            if (viewWidth <= 0) {
                return;
            }

            final int viewHeight = renderer4.viewHeight;
            if (viewHeight <= 0) {
                return;
            }

            // The mesh is only rebuilt when the source size or the effects changed.
            if (renderer4.visible) {
                final MeshLayoutSolver solver = renderer4.bridge;
                final Iterable<BodyShapingEffect> usedEffects = (Iterable<BodyShapingEffect>) renderer4.contours;
                final BodyWarpMesh mesh;
                synchronized (solver) {
                    if (viewWidth <= 0) {
                        throw new IllegalArgumentException("width must be positive");
                    }
                    if (viewHeight <= 0) {
                        throw new IllegalArgumentException("height must be positive");
                    }
                    // createGrid takes the source size; solve combines that grid with the effects,
                    // built with flag true, into a columns by rows mesh whose sampleCoordinates
                    // are used as two floats per vertex.
                    ScalarField2 grid = solver.createGrid(viewWidth, viewHeight);
                    mesh = solver.solve(grid, MeshLayoutSolver.buildEffects(usedEffects, true));
                }

                final int columns = mesh.columns;
                final int rows = mesh.rows;
                final int totalVertices = columns * rows;
                final boolean gridChanged;
                // Indices are drawn as GL_UNSIGNED_SHORT, whose largest value is 65535, so at most
                // 65536 vertices fit: 256×256 = 65536 passes, 257×256 = 65792 is rejected.
                // Returning here leaves visible set, so the solve is retried next frame.
                if (totalVertices > 65536) {
                    LogUtils.reportError("Body warp mesh has too many vertices for OpenGL ES 2.0 indices: " + totalVertices);
                    return;
                }

                // indexCount and strideBytes hold the columns and rows the buffers were last built
                // for; a match lets positions and indices be reused.
                if (renderer4.indexCount == columns && renderer4.strideBytes == rows) {
                    gridChanged = false;
                } else {
                    gridChanged = true;
                }
                if (gridChanged || renderer4.vertexBuffer == null) {
                    final FloatBuffer previousVertices = renderer4.vertexBuffer;
                    final float[] positions = new float[totalVertices * 2];
                    int gridRow = 0;
                    int offset = 0;
                    while (gridRow < rows) {
                        // Positions span clip space with row 0 at the top: in a 3×3 grid, x runs
                        // -1, 0, 1 across the columns and y runs 1, 0, -1 down the rows.
                        final float v = (float)gridRow / (rows - 1);
                        int column = 0;
                        while (column < columns) {
                            positions[offset++] = (float)column / (columns - 1) * 2 - 1;
                            positions[offset++] = 1.0f - v * 2;
                            column += 1;
                        }
                        gridRow += 1;
                    }
                    renderer4.vertexBuffer = OutlineBuilder.ensureBuffer(previousVertices, positions);
                }
                // Texture coordinates come from the solver and change with the effects, so they
                // are refreshed on every rebuild even when the grid size is unchanged.
                FloatBuffer floatBuffer = OutlineBuilder.ensureBuffer(renderer4.texCoordBuffer, mesh.sampleCoordinates);
                renderer4.texCoordBuffer = floatBuffer;
                if (gridChanged || renderer4.indexBuffer == null) {
                    final int gridCols = columns - 1;
                    int gridRows = rows - 1;
                    // Six indices per cell: a 3×3 vertex grid has 2×2 cells and 24 indices, and
                    // vertexCount keeps this count for glDrawElements.
                    final int length = gridCols * gridRows * 6;
                    renderer4.vertexCount = length;
                    final ShortBuffer buff = ByteBuffer.allocateDirect(length * Short.BYTES)
                            .order(ByteOrder.nativeOrder())
                            .asShortBuffer();
                    // Two triangles per grid cell.
                    for (int row = 0; row < rows - 1; row += 1) {
                        for (int column = 0; column < columns -1; column += 1) {
                            final int topLeft = row * columns + column;
                            final int bottomLeft = (row + 1) * columns + column;
                            // The first triangle is top-left, bottom-left, top-right, and the
                            // second is top-right, bottom-left, bottom-right. The short cast keeps
                            // the low 16 bits, which GL reads as unsigned, so indices above 32767
                            // still reach the right vertex.
                            buff.put((short) topLeft);
                            buff.put((short) bottomLeft);
                            buff.put((short) (topLeft + 1));
                            buff.put((short) (topLeft + 1));
                            buff.put((short) bottomLeft);
                            buff.put((short) (bottomLeft + 1));
                        }
                    }
                    ((Buffer) buff).position(0);
                    renderer4.indexBuffer = buff;
                    // The grid size is cached only after the index buffer is rebuilt, so the next
                    // frame's comparison matches both buffers.
                    renderer4.indexCount = columns;
                    renderer4.strideBytes = rows;
                }
                // Clearing the flag lets later frames skip the solve until a size or effect update
                // sets it again.
                renderer4.visible = false;
            }

            // Drawing needs the attribute locations and all three buffers; if any is missing, the
            // frame stays cleared.
            if (renderer4.texture != null) {
                if (renderer4.vertexBuffer == null) {
                    return;
                }

                if (renderer4.texCoordBuffer == null) {
                    return;
                }

                final ShortBuffer indexBuffer = renderer4.indexBuffer;
                if (indexBuffer == null) {
                    return;
                }

                GLES20.glUseProgram(renderer4.drawCount);
                Buffer vertices = (Buffer)renderer4.vertexBuffer;
                // Each buffer is rewound to 0 because GL reads from the buffer's current position.
                vertices.position(0);
                GLES20.glEnableVertexAttribArray(renderer4.texture.positionLocation);
                // Two floats per vertex, and stride 0 means tightly packed.
                GLES20.glVertexAttribPointer(renderer4.texture.positionLocation, 2, GLES20.GL_FLOAT, false, 0, (Buffer) renderer4.vertexBuffer);
                vertices = (Buffer)renderer4.texCoordBuffer;
                vertices.position(0);
                GLES20.glEnableVertexAttribArray(renderer4.texture.texCoordLocation);
                GLES20.glVertexAttribPointer(renderer4.texture.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, (Buffer) renderer4.texCoordBuffer);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                // The sampler uniform points at unit 0, the unit activated just above.
                GLES20.glUniform1i(renderer4.texture.textureLocation, 0);
                vertices = (Buffer)indexBuffer;
                vertices.position(0);
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, renderer4.vertexCount, GLES20.GL_UNSIGNED_SHORT, (Buffer) indexBuffer);
                // Disabling both attributes keeps them from staying enabled for later drawing on
                // this context.
                GLES20.glDisableVertexAttribArray(renderer4.texture.positionLocation);
                GLES20.glDisableVertexAttribArray(renderer4.texture.texCoordLocation);
            }
        }
    }

    @Override
    public final void onInit() {
        super.onInit();

        final OutlineBuilder renderer = this.renderer;

        // A program is linked only once; a second onInit without onDestroy just logs and keeps the
        // existing program.
        if (renderer.drawCount == 0) {
            final String vertexShader = "precision mediump float;\nattribute vec2 aPosition;\nattribute vec2 aTexCoord;\nvarying vec2 vTexCoord;\nvoid main() {\n  gl_Position = vec4(aPosition, 0.0, 1.0);\n  vTexCoord = aTexCoord;\n}";
            final String fragmentShader = "precision mediump float;\nuniform sampler2D uSourceTexture;\nvarying vec2 vTexCoord;\nvoid main() {\n  gl_FragColor = texture2D(uSourceTexture, vTexCoord);\n}";

            final int vertex = OpenGlUtils.loadShader(vertexShader, GLES20.GL_VERTEX_SHADER);
            final int fragment = OpenGlUtils.loadShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER);

            final int program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, fragment);
            GLES20.glLinkProgram(program);
            final int[] statusArray = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, statusArray, 0);

            // Deleting the shaders right after linking is allowed; GL keeps them until the program
            // they are attached to is deleted.
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);

            // Only after a successful link are the program id and its locations published to the
            // builder.
            if (statusArray[0] != 0) {
                renderer.drawCount = program;
                renderer.texture = new TextureHandle();
                renderer.texture.positionLocation = GLES20.glGetAttribLocation(renderer.drawCount, "aPosition");

                renderer.texture.texCoordLocation = GLES20.glGetAttribLocation(renderer.drawCount, "aTexCoord");
                renderer.texture.textureLocation = GLES20.glGetUniformLocation(renderer.drawCount, "uSourceTexture");

            } else {
                // The info log is read before the program is deleted, and the failure reaches the
                // caller of onInit as IllegalStateException.
                final String error = GLES20.glGetProgramInfoLog(program);
                GLES20.glDeleteProgram(program);
                throw new IllegalStateException("Failed to link body shaping program: " + error);
            }
        } else {
            LogUtils.error("BodyShapingCoreRenderer is already initialized");
        }
    }

    @Override
    public final void onOutputSizeChanged(final int width, final int height) {
        super.onOutputSizeChanged(width, height);

        final OutlineBuilder renderer = this.renderer;
        // Sizes that arrive before onInit links the program are not stored in the builder.
        if (renderer.drawCount != 0) {
            renderer.getClass();
            // Zero is accepted; negative sizes are only logged, and the previous surface size is
            // kept.
            if (width >= 0 && height >= 0) {
                renderer.offsetX = width;
                renderer.offsetY = height;
                GLES20.glViewport(0, 0, width, height);
            } else {
                LogUtils.warn("Surface dimensions must not be negative");
            }
        }
    }

}
