/*
 * Builds quads for brush dabs and draws them with a mesh shader, then resolves the blended result
 * with a modified layer composite shader. The constructor builds both programs from the texture
 * pool. writeVertex packs seven floats per vertex into a shared array, and a cursor that callers
 * pass between calls keeps the vertices back to back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class BrushMeshRenderer {

    public final TexturePool texturePool;
    public final OverlayLayoutMeasurer surface;
    public final ShaderProgram meshProgram;
    public final ShaderProgram layerProgram;
    public final LinkedHashMap cache;
    public final ArrayList pending;
    public final CloudPhotoRepository vertexBuffer;
    public long timestamp;

    public BrushMeshRenderer(TexturePool texturePool, OverlayLayoutMeasurer overlayLayoutMeasurer) {
        this.texturePool = texturePool;
        this.surface = overlayLayoutMeasurer;
        // The mesh shader discards fragments outside the unit uv circle. It holds alpha near the
        // quantized center value out to radius 0.42, then fades it to zero at the rim. For
        // appearance (1,0.5) and alpha factors (0.5,0.1), alpha is max(0.88*0.5,0.1)=0.44, so
        // center is 112/255 and mid is 65/255. Colors are on a 0-255 scale until the final divide.
        this.meshProgram = texturePool.createProgram(new ProgramSource("\n            attribute vec2 position; attribute vec2 uv; attribute vec2 aAlpha; attribute float aShade;\n            varying vec2 radial; varying vec2 alphaFactors; varying float jitter;\n            void main(){ gl_Position=vec4(position,0.0,1.0); radial=uv; alphaFactors=aAlpha; jitter=aShade; }\n        ", "\n            precision highp float;\n            varying vec2 radial; varying vec2 alphaFactors; varying float jitter;\n            uniform vec2 appearance; uniform vec4 lowColor; uniform vec4 highColor;\n            void main(){\n                float d=length(radial); if(d>=1.0)discard;\n                float alpha=appearance.x*max((.52+appearance.y*.72)*alphaFactors.x,alphaFactors.y);\n                float center=floor(alpha*255.0+.5)/255.0;\n                float mid=floor(alpha*.58*255.0+.5)/255.0;\n                float a=d<=.42?mix(center,mid,d/.42):mid*(1.0-(d-.42)/.58);\n                vec3 color=clamp(floor(mix(lowColor.rgb,highColor.rgb,appearance.y)+.5)+jitter,0.0,255.0)/255.0;\n                // Products Q=prod(1-a+a*c), T=prod(1-a) encode the original transparent multiply layer:\n                // premultiplied RGB=Q-T, alpha=1-T. Blend computes both products in one mesh draw.\n                gl_FragColor=vec4(vec3(1.0-a)+a*color,1.0-a);\n            }\n        ", Alignment2.defaultValue));
        ProgramSource programSource = LayerShaders.compositeSource;
        // Reuses the shared composite shader and swaps only the sampling line. The texel is turned
        // back into premultiplied color before opacity applies, and negative channels clamp to
        // zero.
        this.layerProgram = texturePool.createProgram(ProgramSource.copy(programSource, StringReplacer.replace(programSource.fragmentSource, "vec4 s=texture2D(layer,vec2(p.x,1.0-p.y))*opacity;", "vec4 q=texture2D(layer,vec2(p.x,1.0-p.y));vec4 s=vec4(max(q.rgb-vec3(q.a),vec3(0.0)),1.0-q.a)*opacity;", false), null, 5));
        this.cache = new LinkedHashMap();
        this.pending = new ArrayList(4);
        this.vertexBuffer = new CloudPhotoRepository((byte) 9);
    }

    // Writes one vertex: clip-space position, uv, alpha factors and shade.
    public static final void writeVertex(float[] fArr, BoxedInt boxedInt, int i, int i2, int i3, int i4, BrushDab dab, float f, float f2) {
        int i5 = boxedInt.value;
        boxedInt.value = i5 + 1;
        double d = dab.centerX;
        double d2 = dab.radius;
        // Maps the dab point into clip space, where pixel origin i and span i2 become -1..1. With
        // centerX 50, radius 10, f 1, i 0 and i2 100, x is 60/100*2-1=0.2.
        fArr[i5] = (float) ((((d2 * f) + d) - i) / i2 * 2.0d - 1.0d);
        int i6 = boxedInt.value;
        boxedInt.value = i6 + 1;
        // Y is flipped. centerY 50, radius 10, f2 -1, i3 0 and i4 100 give 1-40/100*2=0.2.
        fArr[i6] = (float) (1.0d - (((d2 * f2) + dab.centerY) - i3) / i4 * 2.0d);
        int i7 = boxedInt.value;
        boxedInt.value = i7 + 1;
        fArr[i7] = f;
        int i8 = boxedInt.value;
        boxedInt.value = i8 + 1;
        fArr[i8] = f2;
        int i9 = boxedInt.value;
        boxedInt.value = i9 + 1;
        fArr[i9] = (float) dab.alphaScale;
        int i10 = boxedInt.value;
        boxedInt.value = i10 + 1;
        fArr[i10] = (float) dab.alphaFloor;
        boxedInt.value = i10 + 2;
        fArr[i10 + 1] = dab.shade;
    }
}
