/*
 * Compiles a fixed set of GLSL programs once through the allocator and exposes helpers that bind
 * samplers and uniforms, then draw into a destination texture. Most programs supply only a
 * fragment body that reads a uv varying. fadeProgram, maskEdgeProgram and warpProgram bring their
 * own vertex stage. Every helper follows the same order: applyFixedUniforms, set inputs, then
 * GlRenderContext.draw on the shared allocator.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class ShaderPrograms {
    public final Allocator3 allocator;
    public final PipelineHolder pipelineHolder = new PipelineHolder((byte) 20, false);
    public final ShaderProgram maxProgram;
    public final ShaderProgram tintProgram;
    public final ShaderProgram fadeProgram;
    public final ShaderProgram compositeProgram;
    public final ShaderProgram cropProgram;
    public final ShaderProgram alphaProgram;
    public final ShaderProgram thresholdProgram;
    public final ShaderProgram foldProgram;
    public final ShaderProgram unpremultiplyProgram;
    public final ShaderProgram maskEdgeProgram;
    public final ShaderProgram maskedColorProgram;
    public final ShaderProgram alphaKeepProgram;
    public final ShaderProgram blurProgram;
    public final ShaderProgram tileProgram;
    public final ProgramSource warpSource;
    public final ShaderProgram warpProgram;
    public final Lazy lazyValue;
    public final MeshRenderer pipeline;
    public final ShaderProgram priorMaskProgram;

    public ShaderPrograms(Allocator3 allocator) {
        this.allocator = allocator;
        // Per-channel maximum of the two input textures.
        this.maxProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D a;uniform sampler2D b;void main(){gl_FragColor=max(texture2D(a,uv),texture2D(b,uv));}"));
        // The dot product with channel picks one input channel, e.g. (0,1,0,0) reads green. flipY
        // of 1 mirrors vertically. The value is written to blue with alpha 1.
        this.tintProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;uniform vec4 channel;uniform float flipY;void main(){vec2 p=vec2(uv.x,mix(uv.y,1.-uv.y,flipY));float v=dot(texture2D(tex,p),channel);gl_FragColor=vec4(0.,0.,v,1.);}"));
        // d0 carries x, y in 0..1 plus a per-vertex value d. y is flipped and mapped to clip
        // space. Red is scaled by smoothstep(0,1,d), so d=0.5 gives half of it.
        this.fadeProgram = allocator.compile(new ProgramSource("attribute vec3 d0;varying vec2 uv;varying float d;void main(){uv=vec2(d0.x,1.-d0.y);d=d0.z;gl_Position=vec4(uv*2.-1.,0.,1.);}", "precision highp float;uniform sampler2D tex;varying vec2 uv;varying float d;void main(){float r=texture2D(tex,uv).r*smoothstep(0.,1.,d);gl_FragColor=vec4(r,r,r,1.);}", Alignment2.DEFAULT));
        // The mask counts only where red>0 and green>0.001, and green is the value used. The
        // channel vector replaces one channel of prior with it, e.g. (0,0,1,0) keeps prior's r, g
        // and a and writes the value into blue.
        this.compositeProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D prior;uniform sampler2D mask;uniform vec4 channel;void main(){vec4 a=texture2D(prior,uv);vec4 m=texture2D(mask,uv);float v=m.r>0.&&m.g>.001?m.g:0.;gl_FragColor=a*(1.-channel)+v*channel;}"));
        // The output is treated as a 192x256 pixel grid. inverseCrop maps those pixels into source
        // pixels, and dividing by size normalizes them; uv (0.5,0.5) becomes q (96,128). Colors
        // are rounded to the nearest 1/255.
        this.cropProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;uniform mat4 inverseCrop;uniform vec2 size;void main(){vec2 q=vec2(uv.x,1.-uv.y)*vec2(192.,256.);vec2 p=(inverseCrop*vec4(q,0.,1.)).xy/size;gl_FragColor=floor(texture2D(tex,vec2(p.x,1.-p.y))*255.+.5)/255.;}"));
        // Red becomes 1 where the input red is above 0, green is always 1, and alpha carries the
        // input red.
        this.alphaProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;void main(){float a=texture2D(tex,uv).r;gl_FragColor=vec4(a>0.?1.:0.,1.,0.,a);}"));
        this.thresholdProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;void main(){float a=texture2D(tex,uv).r>0.?1.:0.;gl_FragColor=vec4(a,a,0.,1.);}"));
        // Moves original toward folded by the weights alpha, keeps the original alpha and rounds
        // to 1/255.
        this.foldProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D original;uniform sampler2D folded;uniform sampler2D weights;void main(){vec4 a=texture2D(original,uv);vec3 b=texture2D(folded,uv).rgb;gl_FragColor=vec4(floor((a.rgb+(b-a.rgb)*texture2D(weights,uv).a)*255.+.5)/255.,a.a);}"));
        // The mask pixel replaces prior wherever its alpha is above 0.
        this.priorMaskProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D prior;uniform sampler2D mask;void main(){vec4 a=texture2D(prior,uv);vec4 b=texture2D(mask,uv);gl_FragColor=b.a>0.?b:a;}"));
        // Fully transparent pixels get an rgb of 128/255 on each channel; the others pass through
        // unchanged.
        this.unpremultiplyProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;void main(){vec4 c=texture2D(tex,uv);gl_FragColor=vec4(c.a>0.?c.rgb:vec3(128./255.),c.a);}"));
        // Same vertex stage as fadeProgram. Red flags d>=0, and the mask alpha is rounded to
        // 1/255, then faded by smoothstep(0,1,d).
        this.maskEdgeProgram = allocator.compile(new ProgramSource("attribute vec3 d0;varying vec2 uv;varying float d;void main(){uv=vec2(d0.x,1.-d0.y);d=d0.z;gl_Position=vec4(uv*2.-1.,0.,1.);}", "precision highp float;uniform sampler2D mask;varying vec2 uv;varying float d;void main(){float a=floor(texture2D(mask,uv).a*255.+.5)/255.;gl_FragColor=vec4(d>=0.?1.:0.,1.,0.,a*smoothstep(0.,1.,d));}", Alignment2.DEFAULT));
        // Keeps the texture color, made opaque, where the weights green is above 0.5; elsewhere
        // the output is transparent black.
        this.maskedColorProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;uniform sampler2D weights;void main(){gl_FragColor=texture2D(weights,uv).g>.5?vec4(texture2D(tex,uv).rgb,1.):vec4(0.);}"));
        this.alphaKeepProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;uniform sampler2D weights;void main(){gl_FragColor=texture2D(weights,uv).r>.5?texture2D(tex,uv):vec4(0.);}"));
        // Nine taps at k*3*delta for k from -4 to 4, so a one-texel delta spans ±12 texels. The
        // rgb sum is divided by the sum of alpha times weight. Output is opaque only where that
        // sum exceeds 0.0001 and the weights red at uv is above 0.
        this.blurProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D tex;uniform sampler2D weights;uniform vec2 delta;\nvoid main(){vec3 rgb=vec3(0.);float sum=0.;for(int k=-4;k<=4;k++){vec2 st=uv+float(k)*3.*delta;\nvec4 c=texture2D(tex,st);float w=texture2D(weights,st).a;rgb+=c.rgb*w;sum+=c.a*w;}\ngl_FragColor=sum>.0001&&texture2D(weights,uv).r>0.?vec4(floor(rgb/sum*255.+.5)/255.,1.):vec4(0.);}"));
        // Builds a 2x2 atlas from one weights lookup at p=fract(uv*2). Top row is more then base,
        // bottom row is base then blurred. The two off-diagonal quadrants are gated by weights
        // red, the others by weights green, and alpha comes from green alone.
        this.tileProgram = allocator.compile(ComposeHelpers.createShaderProgram("uniform sampler2D base;uniform sampler2D blurred;uniform sampler2D more;uniform sampler2D weights;\nvoid main(){vec2 p=fract(uv*2.);vec4 w=texture2D(weights,p);\nbool crop=(uv.x<.5&&uv.y>=.5)||(uv.x>=.5&&uv.y<.5);\nvec3 rgb=uv.y>=.5?(uv.x<.5?texture2D(more,p).rgb:texture2D(base,p).rgb):(uv.x<.5?texture2D(base,p).rgb:texture2D(blurred,p).rgb);\ngl_FragColor=vec4((crop?w.r:w.g)>.5?rgb:vec3(0.),w.g>.5?1.:0.);}"));
        // Draws triangles given in output pixels, with y pointing down. Each fragment computes
        // barycentric weights against the destination corners in d0/d1. Degenerate triangles (den
        // below 1e-8) and points outside the triangle are discarded. Source coordinates from s0/s1
        // are mapped to texel centers: with sourceSize 100, src 0 maps to 0.005 and src 1 to
        // 0.995.
        this.warpSource = new ProgramSource("attribute vec2 box;attribute vec4 d0;attribute vec2 d1;attribute vec4 s0;attribute vec2 s1;\nuniform vec2 outSize;varying vec4 vd0;varying vec2 vd1;varying vec4 vs0;varying vec2 vs1;\nvoid main(){vd0=d0;vd1=d1;vs0=s0;vs1=s1;gl_Position=vec4(box.x/outSize.x*2.-1.,1.-box.y/outSize.y*2.,0.,1.);}", "precision highp float;uniform sampler2D tex;uniform vec2 outSize;uniform vec2 sourceSize;\nvarying vec4 vd0;varying vec2 vd1;varying vec4 vs0;varying vec2 vs1;\nvoid main(){vec2 p=vec2(gl_FragCoord.x-.5,outSize.y-gl_FragCoord.y-.5);\nvec2 a=vd0.xy,b=vd0.zw,c=vd1;\nfloat den=(b.y-c.y)*(a.x-c.x)+(c.x-b.x)*(a.y-c.y);\nif(abs(den)<1.e-8)discard;\nfloat w0=((b.y-c.y)*(p.x-c.x)+(c.x-b.x)*(p.y-c.y))/den;\nfloat w1=((c.y-a.y)*(p.x-c.x)+(a.x-c.x)*(p.y-c.y))/den;\nfloat w2=1.-w0-w1;if(min(w0,min(w1,w2))<-.00001)discard;\nvec2 src=clamp(vs0.xy*w0+vs0.zw*w1+vs1*w2,0.,1.);\nvec2 q=(src*(sourceSize-1.)+.5)/sourceSize;\ngl_FragColor=floor(texture2D(tex,vec2(q.x,1.-q.y))*255.+.5)/255.;}", Alignment2.DEFAULT);
        this.warpProgram = allocator.compile(this.warpSource);
        // LazyThreadSafetyMode.NONE adds no locking, so first access must come from a single
        // thread.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchTask(this, (byte)6));
        // Created last, after every program field is set, because it receives this.
        this.pipeline = new MeshRenderer(allocator, this);
    }

    /**
     * dx and dy become the tap step; dx=1/width with dy=0 blurs across ±12 texels horizontally.
     */
    public final void blurPass(RenderTexture dst, RenderTexture src, RenderTexture weights, float dx, float dy) {
        weights.getClass();
        ShaderProgram p = this.blurProgram;
        p.applyFixedUniforms();
        p.setSampler("tex", src);
        p.setSampler("weights", weights);
        p.setVec2("delta", dx, dy);
        GlRenderContext.draw(this.allocator, p, dst, null, 12);
    }

    public final void drawMax(RenderTexture dst, RenderTexture first, RenderTexture second) {
        first.getClass();
        ShaderProgram program = this.maxProgram;
        program.applyFixedUniforms();
        program.setSampler("a", first);
        program.setSampler("b", second);
        GlRenderContext.draw(this.allocator, program, dst, null, 12);
    }

    public final void drawChannel(RenderTexture dst, RenderTexture prior, RenderTexture mask, int channel) {
        prior.getClass();
        ShaderProgram program = this.compositeProgram;
        program.applyFixedUniforms();
        program.setSampler("prior", prior);
        program.setSampler("mask", mask);
        // A channel outside 0 to 3 is passed to failRequirement, and nothing is drawn.
        if (!(channel >= 0 && channel < 4)) {
            LogUtils.failRequirement("Failed requirement.");
            return;
        }
        float f = 0.0f;
        // Builds a one-hot vector, e.g. channel 2 gives (0,0,1,0).
        program.setVec4("channel", channel == 0 ? 1.0f : 0.0f, channel == 1 ? 1.0f : 0.0f, channel == 2 ? 1.0f : 0.0f, channel == 3 ? 1.0f : f);
        GlRenderContext.draw(this.allocator, program, dst, null, 12);
    }
}
