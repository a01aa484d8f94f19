/*
 * Warps a texture through a triangle mesh on the GPU. buildVertexBuffer turns each mesh triangle
 * into a clamped pixel bounding-box quad. Every vertex of that quad carries the triangle's three
 * target corners and three source coordinates, and the whole set is uploaded as one buffer.
 * renderPass draws that buffer into a new texture from the allocator, using the warp program or,
 * when a crop is given, the crop program. renderWithMesh chains the two and always releases the
 * buffer. totalBytes tracks uploaded buffer bytes still live, and peakBytes its maximum.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import com.ralbenex.newphotofix.util.MeshData;

public final class MeshRenderer {
    public final Allocator3 allocator;
    public final ShaderPrograms renderer;
    public long totalBytes;
    public long peakBytes;
    /**
     * Scratch array that is reused and grown only when a mesh needs more room.
     */
    public float[] vertexData;
    public final int[] triIndices;
    public final double[] triX;
    public final double[] triY;
    /**
     * Corner codes for two triangles covering a box: bit 0 picks the left or right x, bit 1 the
     * top or bottom y. Code 3 is the bottom-right corner.
     */
    public final int[] quadToTriangles;

    public MeshRenderer(Allocator3 allocator3, ShaderPrograms shaderPrograms) {
        this.allocator = allocator3;
        this.renderer = shaderPrograms;
        this.vertexData = new float[0];
        this.triIndices = new int[3];
        this.triX = new double[3];
        this.triY = new double[3];
        this.quadToTriangles = new int[]{0, 1, 2, 1, 3, 2};
    }

    public static MeshData createDescriptor(int i, int i2) {
        // A vertex is 14 floats, a 56-byte stride: the box corner (2 floats), the triangle's six
        // target coordinates split into d0 (4) and d1 (2), and its six source coordinates split
        // into s0 and s1 the same way.
        Map map = Assets.mapOf(new ObjectPair2[]{new ObjectPair2("box", new Attribute(i, 2, 56, 0)), new ObjectPair2("d0", new Attribute(i, 4, 56, 8)), new ObjectPair2("d1", new Attribute(i, 2, 56, 24)), new ObjectPair2("s0", new Attribute(i, 4, 56, 32)), new ObjectPair2("s1", new Attribute(i, 2, 56, 48))});
        // The second argument counts floats written, so dividing by 14 gives the vertex count.
        int i3 = i2 / 14;
        Context2 context2 = GlTextureUtils.sharedContext;
        return new MeshData(map, i3, 4);
    }

    public static Texture2 renderProjection$default(MeshRenderer meshRenderer, String str, Texture2 texture2, Mesh mesh, double[] dArr, int i, int i2, TemplateCrop templateCrop, int i3) {
        // Bit 64 of the mask marks the crop argument as omitted, so it becomes null. The pass is
        // always named "projection".
        if ((i3 & 64) != 0) {
            templateCrop = null;
        }
        return meshRenderer.renderWithMesh(str, texture2, mesh, dArr, i, i2, templateCrop, "projection");
    }

    public final Texture2 renderPass(String str, Texture2 texture2, Framebuffer framebuffer, int i, int i2, TemplateCrop templateCrop, String str2) {
        texture2.getClass();
        // A buffer that has already been released cannot be drawn. The call fails and returns
        // null.
        if (framebuffer.released) {
            LogUtils.fail("Check failed.");
            return null;
        }
        Texture2 texture = this.allocator.getTexture(i, i2, str);
        MeshData meshData = (MeshData) framebuffer.meshData;
        int i3 = texture2.height;
        ShaderProgram shaderProgram = templateCrop == null ? this.renderer.warpProgram : (ShaderProgram) this.renderer.lazyValue.getValue();
        shaderProgram.applyFixedUniforms();
        shaderProgram.setSampler("tex", texture2);
        shaderProgram.setVec2("outSize", texture.width, texture.height);
        // With a crop, the source size is the crop's original size, not the texture's.
        shaderProgram.setVec2("sourceSize", templateCrop != null ? templateCrop.originalWidth : texture2.width, templateCrop != null ? templateCrop.originalHeight : i3);
        if (templateCrop != null) {
            shaderProgram.setVec2("cropYRange", templateCrop.y, i3);
            // Each crop background channel is scaled to 0..1, so 255 becomes 1.0.
            shaderProgram.setVec4("cropBackground", templateCrop.channelOf(0) / 255.0f, templateCrop.channelOf(1) / 255.0f, templateCrop.channelOf(2) / 255.0f, templateCrop.channelOf(3) / 255.0f);
        }
        this.renderer.device.draw(shaderProgram, texture, meshData, true);
        return texture;
    }

    public final Framebuffer uploadFloats(Config2 config2, boolean z) {
        config2.getClass();
        // When z is set the lazily built vertices are used. Either way the data is three floats
        // per vertex, a 12-byte stride.
        float[] fArr = z ? (float[]) config2.lazyVertices.getValue() : config2.vertices;
        int uploadBuffer = this.allocator.uploadBuffer(fArr);
        long length = fArr.length * 4L;
        this.totalBytes += length;
        this.peakBytes = Math.max(this.peakBytes, this.totalBytes);
        Map singletonMap = Collections.singletonMap("d0", new Attribute(uploadBuffer, 3, 12, 0));
        singletonMap.getClass();
        int length2 = fArr.length / 3;
        Context2 context2 = GlTextureUtils.sharedContext;
        return new Framebuffer(new MeshData(singletonMap, length2, 4), uploadBuffer, length);
    }

    public final Framebuffer buildVertexBuffer(Mesh mesh, double[] dArr, int i, int i2, String str) {
        mesh.getClass();
        dArr.getClass();
        // Each triangle emits 6 vertices of 14 floats, 84 floats for 3 indices, hence 28 per
        // index.
        int length = mesh.indices.length * 28;
        if (this.vertexData.length < length) {
            this.vertexData = new float[length];
        }
        int length2 = mesh.indices.length - 1;
        // The loop visits triangle start indices 0, 3, 6 and so on, up to d.
        int d = ComponentHelper.progressionLastElement(0, length2, 3);
        int i3 = 0;
        if (0 <= d) {
            int i4 = 0;
            while (true) {
                for (int i5 = 0; i5 < 3; i5++) {
                    int[] iArr = this.triIndices;
                    int i6 = mesh.indices[i4 + i5];
                    iArr[i5] = i6;
                    // Positions are scaled from 0..1 to pixel range 0..width-1. With width 101,
                    // 0.5 becomes 50.0.
                    this.triX[i5] = dArr[i6 * 2] * (i - 1);
                    this.triY[i5] = dArr[(i6 * 2) + 1] * (i2 - 1);
                }
                int max = Math.max(0, (int) Math.floor(Math.min(this.triX[0], Math.min(this.triX[1], this.triX[2]))));
                // The box is clamped to the image and its right and bottom bounds are exclusive.
                // Corner xs of 10.2, 20.7 and 15 give left 10 and right ceil(20.7)+1 = 22.
                int min = Math.min(i - 1, (int) Math.ceil(Math.max(this.triX[0], Math.max(this.triX[1], this.triX[2])))) + 1;
                int max2 = Math.max(0, (int) Math.floor(Math.min(this.triY[0], Math.min(this.triY[1], this.triY[2]))));
                int min2 = Math.min(i2 - 1, (int) Math.ceil(Math.max(this.triY[0], Math.max(this.triY[1], this.triY[2])))) + 1;
                // Emit the triangle's bounding box as two triangles, each vertex carrying the triangle's corners
                if (max < min && max2 < min2) {
                    for (int i7 : this.quadToTriangles) {
                        float[] fArr = this.vertexData;
                        fArr[i3] = (i7 & 1) == 0 ? max : min;
                        int i8 = i3 + 1;
                        fArr[i8] = (i7 & 2) == 0 ? max2 : min2;
                        i3 += 2;
                        for (int i9 = 0; i9 < 3; i9++) {
                            float[] fArr2 = this.vertexData;
                            fArr2[i3] = (float) this.triX[i9];
                            fArr2[i3 + 1] = (float) this.triY[i9];
                            i3 += 2;
                        }
                        for (int i10 = 0; i10 < 3; i10++) {
                            float[] fArr3 = this.vertexData;
                            // Source coordinates come unscaled from mesh.coords, indexed by the
                            // same vertex indices.
                            fArr3[i3] = (float) mesh.coords[this.triIndices[i10] * 2];
                            fArr3[i3 + 1] = (float) mesh.coords[(this.triIndices[i10] * 2) + 1];
                            i3 += 2;
                        }
                    }
                }
                if (i4 == d) {
                    break;
                }
                i4 += 3;
            }
        }
        float[] fArr4 = this.vertexData;
        TexturePool texturePool = this.allocator;
        int uploadBuffer = texturePool.uploadBuffer(fArr4);
        // Byte accounting uses the whole scratch array's length, while the vertex count uses only
        // the floats written, i3.
        long length3 = this.vertexData.length * 4L;
        this.totalBytes += length3;
        this.peakBytes = Math.max(this.peakBytes, this.totalBytes);
        try {
            return new Framebuffer(createDescriptor(uploadBuffer, i3), uploadBuffer, length3);
        } catch (Throwable th) {
            // If the descriptor cannot be built, the buffer is deleted and its bytes are
            // subtracted so the live total stays right. peakBytes keeps its raised value.
            texturePool.deleteBuffer(uploadBuffer);
            this.totalBytes -= length3;
            throw th;
        }
    }

    public final Texture2 renderWithMesh(String str, Texture2 texture2, Mesh mesh, double[] dArr, int i, int i2, TemplateCrop templateCrop, String str2) {
        texture2.getClass();
        mesh.getClass();
        dArr.getClass();
        Framebuffer framebuffer = buildVertexBuffer(mesh, dArr, i, i2, str2);
        try {
            return renderPass(str, texture2, framebuffer, i, i2, templateCrop, str2);
        } finally {
            // Releasing in finally frees the buffer even when rendering throws.
            releaseBuffer(framebuffer);
        }
    }

    public final void releaseBuffer(Framebuffer framebuffer) {
        framebuffer.getClass();
        // The released flag makes repeat calls no-ops, so bytes are subtracted only once.
        if (framebuffer.released) {
            return;
        }
        this.allocator.deleteBuffer(framebuffer.bufferId);
        framebuffer.released = true;
        this.totalBytes -= framebuffer.byteSize;
    }
}
