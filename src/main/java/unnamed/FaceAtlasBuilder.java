/*
 * Builds a face-aligned 192x256 atlas from normalized landmark points. The constructor rotates the
 * face so the line between two landmark midpoints is level, then scales and shifts it into the
 * atlas. It derives the forward and inverse matrices and atlas-normalized points. It trims the
 * "delspot" template mesh to triangles whose winding agrees with the current face. It renders that
 * mesh at full size through drawMask into delMask unless flag bit 3 is set, and at atlas size into
 * smallWeights and smallMask. release frees the owned textures and framebuffers, and
 * collectTextures lists those same textures in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 面部信息构建
 * */
public final class FaceAtlasBuilder {
  public long lastFrame;
  public final FaceRenderer2 params;
  /**
   * Element-by-element float copy of transform, filled in the constructor.
   */
  public final float[] transformF;
  /**
   * Every point value pushed through transform, then divided by 192 for x or 256 for y.
   */
  public final double[] mappedPoints;
  public final Points facePoints;
  public final ObjectPair2 filterParams;
  public final ObjectPair2 halfSize;
  public final MultiStateHolder scratchState;
  /**
   * Either the loaded "delspot" mesh or a copy of it with some triangles dropped.
   */
  public final Mesh delMesh;
  public final RenderTexture templateTexture;

  // 图集变换矩阵
  public final double[] transform;

  /**
   * Float inverse of transform, mapping atlas pixels back to image pixels.
   */
  public final float[] inverseTransformF;

  // 删除纹理，flags 第 3 位置位时为 null
  public final RenderTexture delMask;
  /**
   * Template vertices placed at the current face's image positions. It shares vertex indices with
   * the template mesh, and the winding test relies on that.
   */
  public final double[] remapped;

  public final RenderTexture smallWeights;

  public final String smallInputKey;
  public final String smallOutputKey;
  public final RenderTexture smallMask;


  /**
   * Not assigned in this class; release and collectTextures handle it only when it is non-null.
   */
  public RenderTexture extraTextureA;
  public RenderTexture extraTextureB;

  /**
   * Framebuffers borrowed from the pipeline; releaseFramebuffers returns them.
   */
  public Framebuffer rawFrameA;
  public Framebuffer rawFrameB;

  /**
   * Draws tex through the fade program into dest, using the mesh of rawFrameB, which is acquired
   * on first use. When flag bit 3 is set the framebuffer is kept for later calls; otherwise it is
   * returned right after the draw and the field is cleared.
   */
  public final void drawMask(RenderTexture dest, RenderTexture tex) {
    FaceRenderer2 params = this.params;
    ShaderPrograms ctx = params.renderContext;
    Framebuffer rawFrameB = this.rawFrameB;
    if (rawFrameB == null) {
      rawFrameB = ctx.pipeline.acquire((MaskShape) params.lazyMask.getValue(), false);
      this.rawFrameB = rawFrameB;
    }

    DrawMesh mesh = (DrawMesh) rawFrameB.mesh;
    ShaderProgram program = ctx.fadeProgram;
    program.applyFixedUniforms();
    program.setSampler("tex", tex);
    ctx.device.draw(program, dest, mesh, true);
    if ((params.flags & (1 << 3)) != 0) {
      return;
    }
    ctx.pipeline.release(rawFrameB);
    this.rawFrameB = null;

  }


  public FaceAtlasBuilder(FaceRenderer2 params) {
    this.params = params;
    // Each pair sums two normalized coordinates; multiplying the sum by width/2 or height/2 gives
    // the pixel midpoint of the two landmarks.
    double centerX = (params.points[66] + params.points[266]);
    double centerY = (params.points[67] + params.points[267]);
    double leftX = (params.points[526] + params.points[724]) * (double) params.width / 2.0D;
    double leftY = (params.points[527] + params.points[725]) * (double) params.height / 2.0D;
    // Negated angle of the vector from the first midpoint to the second, so rotating by it lays
    // that vector along +x. For example, a vector (10, 10) gives -pi/4 and rotates to (14.1, 0).
    double angle = -Math.atan2(leftY - centerY * (double) params.height / 2.0D, leftX - centerX * (double) params.width / 2.0D);
    double cosA = Math.cos(angle);
    double sinA = Math.sin(angle);
    double minRotY = Double.POSITIVE_INFINITY;
    double minRotX = Double.POSITIVE_INFINITY;
    double maxRotX = Double.NEGATIVE_INFINITY;
    double maxRotY = Double.NEGATIVE_INFINITY;

    double x;
    double y;
    // Pixel bounding box of the first 468 points after rotation.
    for (int i = 0; i < 468; ++i) {
      x = params.points[i * 2] * (double) params.width;
      y = params.points[i * 2 + 1] * (double) params.height;
      double rotationX = cosA * x - sinA * y;
      double rotationY = cosA * y + x * sinA;


      minRotX = Math.min(minRotX, rotationX);
      maxRotX = Math.max(maxRotX, rotationX);


      minRotY = Math.min(minRotY, rotationY);
      maxRotY = Math.max(maxRotY, rotationY);
    }

    double extentY = maxRotY - minRotY;
    double extentX = maxRotX - minRotX;
    // The box is padded 1.3 times vertically and 1.15 times horizontally, with the width term
    // divided by 0.75 (192/256). A 100x200 box gives max(260, 153.3) = 260.
    double extent = Math.max(extentY * 1.3, extentX * 1.15 / 0.75);

    // The negated test also rejects NaN; if LogUtils.fail returns, throw null raises a
    // NullPointerException.
    if (!(extent > 1.0E-6)) {
      LogUtils.fail("Failed requirement.");
      throw null;
    }

    // With scale = 256/extent, the rotated box's horizontal centre lands at atlas x = 96 and its
    // largest rotated y at 128 + 0.46875*256 = 248. When height decides the extent, the top sits
    // near 248 - 256/1.3 ≈ 51.
    double scale = 256.0 / extent;
    double ty = 128.0 - scale * (maxRotY - 0.46875 * extent);
    // Column-major 4x4: elements 0, 1, 4 and 5 hold the scaled rotation and 12 and 13 the
    // translation. The mapping loop and the inverse below read it this way.
    this.transform = new double[]{
            scale * cosA, scale * sinA,
            0.0D, 0.0D, -scale * sinA,
            scale * cosA, 0.0D, 0.0D,
            0.0D, 0.0D, 1.0D, 0.0D, 96.0 - (minRotX + maxRotX) / 2.0 * scale, ty, 0.0D, 1.0D};

    this.transformF = new float[16];
    for (int i = 0; i < 16; i++) {
      this.transformF[i] = (float) this.transform[i];
    }

    // 将点坐标映射到 192x256 图集空间
    {

      double[] points = this.params.points;
      double[] matrix = this.transform;
      int width = this.params.width;
      int height = this.params.height;
      int count = points.length;
      double[] mapped = new double[count];
      double value = 0;
      double result = 0;
      // Each value is scaled to pixels, pushed through transform, then divided by the atlas width
      // or height. Atlas pixel (96, 248), for example, becomes (0.5, 0.96875).
      for (int i = 0; i < count; i = i + 1) {
        int axis = i % 2;
        // base is the index of the point's x, so both coordinates of the point are read whichever
        // one is being produced.
        int base = i - axis;


        if (axis == 0) {
          value = (points[base + 0] * width) * matrix[0] + (points[base + 1] * height) * matrix[4] + matrix[12];
          result = value / (double) 192;
        } else {
          value = (points[base + 0] * width) * matrix[1] + (points[base + 1] * height) * matrix[5] + matrix[13];
          result = value / (double) 256;
        }

        mapped[i] = (double) result;
      }
      this.mappedPoints = mapped;
    }


    this.facePoints = AppUtils.computeFaceTransform(this.mappedPoints, 192, 256);
    this.filterParams = AppUtils.computeFilterParams(
            this.mappedPoints
            , 192, 256
            , 192, 256
            ,
            AppUtils.estimateHeadPose(this.params.points));
    Mesh mesh = (Mesh) MapLookup.getRequired("delspot", (LinkedHashMap) this.params.assets.configMap);

    this.remapped = AppUtils.remapContour(this.params.points,
            (int[]) this.params.assets.faceIndices, mesh.vertices);
    int[] triangles = mesh.triangles;
    double[] vertices = mesh.vertices;
    // Signed areas of reference triangle 33, 263, 152 in the template and in the current face. If
    // either area is near zero, the mesh is kept whole.
    double graph1 = RetouchRuntimeHelper.signedArea(vertices, 33, 263, 152);

    double graph2 = RetouchRuntimeHelper.signedArea(this.remapped, 33, 263, 152);
    // 只保留在模板与当前人脸中朝向一致的三角形
    if (!(Math.abs(graph1) < 1.0E-12) && !(Math.abs(graph2) < 1.0E-12)) {
      // +1 when both reference triangles wind the same way, -1 when their winding differs.
      int graphComparison = graph1 * graph2 > 0.0 ? 1 : -1;
      int triangleCount = triangles.length / 3;
      boolean[] kept = new boolean[triangleCount];
      int keptCount = 0;


      for (int t = 0; t < triangleCount; t++) {
        int offset = t * 3;
        int v1 = triangles[offset];
        int v2 = triangles[offset + 1];
        int v3 = triangles[offset + 2];
        double area = RetouchRuntimeHelper.signedArea(vertices, v1, v2, v3);
        // A triangle survives only if its winding relative to the reference agrees in both meshes.
        // For example, comparison -1, template area 2 and remapped area -3 give 6 > 0, so it is
        // kept. A zero area in either mesh drops the triangle.
        boolean isKept = RetouchRuntimeHelper.signedArea(this.remapped, v1, v2, v3) * area * graphComparison > 0.0;

        kept[t] = isKept;
        if (isKept) {
          ++keptCount;
        }

      }

      // The mesh is rebuilt only when some triangle was dropped; otherwise the loaded template
      // mesh object is reused unchanged.
      if (keptCount != triangleCount) {
        int[] newIndices = new int[keptCount * 3];
        int index = 0;
        // 先写入含 468 及以上顶点的三角形，再写入其余三角形
        for (Boolean includeHigh : (List<Boolean>) CollectionUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE})) {
          boolean includeHighIndex = includeHigh;

          // The two passes split the kept triangles exactly, so index ends at keptCount * 3.
          // Original order is kept within each pass.
          for (int t = 0; t < triangleCount; t = t + 1) {

            if (kept[t]) {
              int offset = t * 3;
              int v1 = triangles[offset + 0];
              int v2 = triangles[offset + 1];
              int v3 = triangles[offset + 2];
              int maxIdx = Math.max(v1, Math.max(v2, v3));
              boolean hasHighIndex = maxIdx >= 468;
              if (hasHighIndex == includeHighIndex) {
                newIndices[index++] = v1;
                newIndices[index++] = v2;
                newIndices[index++] = v3;
              }
            }
          }


        }

        // The new mesh shares the template's vertex array and replaces only the indices.
        mesh = new Mesh(vertices, newIndices);
      }
    }


    this.delMesh = mesh;
    this.templateTexture = (RenderTexture) MapLookup.getRequired("template/delspot", this.params.textureMap);
    this.halfSize = this.params.halfSize;
    this.lastFrame = -1L;
    this.scratchState = new MultiStateHolder("scratch/atlasSmall/", true);
    this.smallInputKey = this.params.productPath.concat("smallInput");
    this.smallOutputKey = this.params.productPath.concat("smallOutput");
    MeshRenderer render = this.params.renderContext.pipeline;

    // 图集变换的逆矩阵
    double[] matrix = this.transform;
    double a0 = matrix[0];
    double a5 = matrix[5];
    double a1 = matrix[1];
    double a4 = matrix[4];
    // det equals scale squared because cos² + sin² = 1, so it is positive once extent has passed
    // the check above.
    double det = a0 * a5 - a1 * a4;
    Mesh delMesh = this.delMesh;
    double a13 = matrix[13];
    double a12 = matrix[12];
    // The rotation-scale block is inverted, and the new translation is minus the inverted block
    // times the old translation.
    this.inverseTransformF = MatrixUtils.floatMatrixOf(a5 / det, -a1 / det, 0.0, 0.0,
            -a4 / det, a0 / det, 0.0, 0.0,
            0.0, 0.0, 1.0, 0.0,
            (a4 * a13 - a5 * a12) / det, (a1 * a12 - a0 * a13) / det, 0.0, 1.0);

    RenderTexture delMask;
    if ((this.params.flags & (1 << 3)) != 0) {
      delMask = null;
    } else {
      // The template texture is drawn over the trimmed mesh at remapped image positions and render
      // size, then faded by drawMask into a texture keyed under productPath.
      RenderTexture raw = MeshRenderer.renderMesh(render, "scratch/project/raw", this.templateTexture, delMesh, this.remapped, this.params.renderWidth, this.params.renderHeight, null, 192);
      RenderDevice device = this.params.renderDevice;
      String key = this.params.productPath.concat("delMask");
      delMask = device.createTexture(this.params.renderWidth, this.params.renderHeight, key);
      // Bit 3 is clear on this branch, so drawMask returns its framebuffer before the constructor
      // continues.
      this.drawMask(delMask, raw);
    }

    this.delMask = delMask;
    // The same template is drawn at atlas size with contour positions from mappedPoints; this one
    // scratch result feeds both the weights and the mask programs.
    RenderTexture small = MeshRenderer.renderMesh(render, "scratch/project/small",
            (RenderTexture) MapLookup.getRequired("template/delspot", this.params.textureMap), delMesh,
            AppUtils.remapContour(this.mappedPoints, (int[]) this.params.assets.faceIndices, delMesh.vertices),
            192, 256, null, 192);

    // 192x256 texture owned by this builder and freed in release, as is smallMask.
    this.smallWeights = this.params.renderDevice.createTexture(192, 256, this.params.productPath.concat("smallWeights"));
    ShaderPrograms weightsCtx = this.params.renderContext;
    ShaderProgram weightsProgram = weightsCtx.weightsProgram;
    weightsProgram.applyFixedUniforms();
    weightsProgram.setSampler("tex", small);
    RenderDevice.drawWithDefaults(weightsCtx.device, weightsProgram, this.smallWeights, null, 12);

    this.smallMask = this.params.renderDevice.createTexture(192, 256, this.params.productPath.concat("smallMask"));
    ShaderPrograms maskCtx = this.params.renderContext;
    ShaderProgram maskProgram = maskCtx.maskProgram;
    maskProgram.applyFixedUniforms();
    maskProgram.setSampler("tex", small);
    RenderDevice.drawWithDefaults(maskCtx.device, maskProgram, this.smallMask, null, 12);
  }

  /**
   * Frees each texture this builder created, skipping delMask and the extras when null, then
   * returns the framebuffers. templateTexture, taken from params.textureMap, is not released here.
   */
  public final void release() {
    FaceRenderer2 params = this.params;
    RenderTexture delMask = this.delMask;
    if (delMask != null) {
      params.releaseTexture(delMask);
    }
    params.releaseTexture(this.smallWeights);
    params.releaseTexture(this.smallMask);
    RenderTexture extraTextureA = this.extraTextureA;
    if (extraTextureA != null) {
      params.releaseTexture(extraTextureA);
    }
    RenderTexture extraTextureB = this.extraTextureB;
    if (extraTextureB != null) {
      params.releaseTexture(extraTextureB);
    }
    releaseFramebuffers();
  }

  /**
   * Returns both framebuffers to the pipeline and clears the fields, so a second call releases
   * nothing.
   */
  public final void releaseFramebuffers() {
    ShaderPrograms ctx = this.params.renderContext;
    Framebuffer rawFrameA = this.rawFrameA;
    if (rawFrameA != null) {
      ctx.pipeline.release(rawFrameA);
    }
    this.rawFrameA = null;
    Framebuffer rawFrameB = this.rawFrameB;
    if (rawFrameB != null) {
      ctx.pipeline.release(rawFrameB);
    }
    this.rawFrameB = null;
  }

  /**
   * Adds the same textures that release frees, in the same order.
   */
  public final void collectTextures(ArrayList list) {
    RenderTexture delMask = this.delMask;
    if (delMask != null) {
      list.add(delMask);
    }
    list.add(this.smallWeights);
    list.add(this.smallMask);
    RenderTexture extraTextureA = this.extraTextureA;
    if (extraTextureA != null) {
      list.add(extraTextureA);
    }
    RenderTexture extraTextureB = this.extraTextureB;
    if (extraTextureB != null) {
      list.add(extraTextureB);
    }
  }
}
