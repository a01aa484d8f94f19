/*
 * Chooses between two GLSL fragment-shader sources using a one-byte selector. It hands the chosen
 * text, with the loader's context, to the loader's compile method and returns that result through
 * Kotlin's zero-argument Function0 interface. Selector 0 yields a source that writes, per pixel
 * near a mouth corner, missing liner coverage, a gap core, target coverage and tip shade loss. Any
 * other value yields a source that samples uLinerGaps and writes gap weight, a detected-opening
 * flag, bridge strength and arc recovery confidence. Both sources share one uniform block and set
 * of helper functions; the second appends three uniforms and its own main.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and set only by the constructor, so a given instance hands the same source
 * to compile on every invoke; it holds no other state and caches nothing between calls.
 */
public final class LipShaderVariant implements Function0 {

    /**
     * Selector read by invoke. Exactly 0 chooses the gap-analysis source. Every other byte value,
     * negatives included, falls to the default branch and chooses the opening-protection source.
     */
    public final byte variant;
    /**
     * Supplies both the context field and the compile method used by invoke. It is not checked
     * here, so a null loader passes the constructor and only fails, with a NullPointerException,
     * when invoke reads loader.context.
     */
    public final ShaderSourceCompiler loader;

    /**
     * Arguments come in the order loader, selector, the reverse of the field declarations. Neither
     * is validated: any byte is accepted and is only resolved into a source when invoke runs.
     */
    public LipShaderVariant(ShaderSourceCompiler loader, byte variant) {
        this.variant = variant;
        this.loader = loader;
    }

    /**
     * Returns whatever loader.compile returns for the chosen source; the Object type comes from
     * Function0.
     */
    @Override
    public final Object invoke() {
        // Copies the two final fields into locals; neither field can change after construction, so
        // the switch and the compile call see exactly what the constructor stored.
        byte variant = this.variant;
        ShaderSourceCompiler loader = this.loader;
        // Nothing is memoised: each invoke calls compile afresh, so invoking the same instance
        // twice compiles twice. The two text blocks are compile-time constants and are not rebuilt
        // per call.
        switch (variant) {
            // Gap source. Its main picks the nearer corner by the sign of the pixel's offset along
            // the mouth axis. It writes vec4(0) wherever the decoded opening distance is
            // non-negative or the pixel lies 0.52 side-spans or more from that corner. Otherwise
            // it builds geometric coverage from the arc-smoothed outer distance, takes the
            // ordinary liner alpha as base, and only when base is below 1 asks linerTipCoverage
            // for a photo-driven target. Example: target 0.8 and base 0.2 give missing 0.6; the
            // three smoothsteps in core evaluate to 1, 1 and 1, so core is 1.
            case 0:
                // Outputs missing liner coverage, gap core, target coverage and tip shade loss.
                String gaps = """

                    #ifdef GL_FRAGMENT_PRECISION_HIGH
                    precision highp float;
                    #else
                    precision mediump float;
                    #endif

                    const int MAX_LIP_SEGMENTS = 20;

                    varying vec2 vScreenCoord;


                    uniform sampler2D uSourceTexture;
                    uniform sampler2D uHighlightTexture;
                    uniform float uHighlightMaterialEnabled;
                    uniform vec4 uHighlightBounds;
                    uniform float uHighlightEdgeFeather;
                    uniform float uLipDebugView;

                    uniform vec4 uLipColor;
                    uniform float uOpacity;
                    uniform float uDetailRetention;
                    uniform vec2 uViewportSize;
                    uniform vec2 uTexelSize;
                    uniform vec2 uOuterContour[21];
                    uniform vec2 uInnerContour[21];
                    uniform vec2 uInnerLine[21];
                    uniform int uContourPointCount;
                    uniform int uInnerLinePointCount;
                    uniform vec2 uLeftCorner;
                    uniform vec2 uRightCorner;
                    uniform vec2 uCupidBow;
                    uniform vec2 uLowerCenter;
                    uniform vec2 uUpperHighlightCenter;
                    uniform vec2 uLowerHighlightCenter;
                    uniform vec2 uUpperHighlightRadius;
                    uniform vec2 uLowerHighlightRadius;
                    uniform float uMouthWidthPx;
                    uniform float uMouthHeightPx;
                    uniform float uCornerFadeRadius;
                    uniform float uGradientExponent;
                    uniform float uLowerHighlightOpacity;
                    uniform float uUpperHighlightOpacity;
                    uniform float uGlossVisibility;
                    uniform float uGlossBrightnessBoost;
                    uniform float uGlossSizeScale;
                    uniform float uGlossSaturationRetention;
                    uniform float uVelvetHighlightReduction;
                    uniform float uVelvetNoiseStrength;
                    uniform float uLinerWidth;
                    uniform float uLinerSoftness;
                    uniform float uLinerDarken;
                    uniform float uLinerIntensity;
                    uniform float uCupidBowBoost;
                    uniform float uCornerLinerDarken;
                    uniform float uEdgeFeatherWidth;
                    uniform float uEdgeFeatherEnabled;
                    uniform float uPlumpExpansionPx;
                    uniform float uPlumpExtensionDarken;


                    uniform sampler2D uLipCoverage;
                    uniform vec4 uCoverageRect;
                    uniform float uCoverageRange;
                    uniform float uCoverageFeather;
                    uniform float uCoverageTipFeather; // positive only for plump lips
                    uniform float uCoverageExpansion;
                    uniform float uCoverageLinerWidth;
                    uniform float uCoverageMouthWidth;
                    uniform vec2 uCoverageAxis;
                    uniform vec2 uCoverageCenter;
                    uniform vec2 uCoverageImageSize;
                    float decodeLipDistance(vec2 encoded) {
                        return (dot(encoded, vec2(256.0/257.0,1.0/257.0))*2.0-1.0)*uCoverageRange;
                    }
                    float rawLipOuterDistance(vec2 uv) {
                        return decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).rg);
                    }
                    vec2 lipOutwardNormal(vec2 uv) {
                        vec2 texel=1.0/uCoverageImageSize;
                        vec2 gradient=vec2(
                            rawLipOuterDistance(uv-vec2(texel.x,0.0))-rawLipOuterDistance(uv+vec2(texel.x,0.0)),
                            rawLipOuterDistance(uv-vec2(0.0,texel.y))-rawLipOuterDistance(uv+vec2(0.0,texel.y)));
                        return gradient/max(length(gradient),0.001);
                    }
                    // Smooth along each arc of the actual distance field. Stop the kernel before
                    // a corner, Cupid's bow landmark or the opposite lip on a thin mouth.
                    float smoothedLipOuterDistance(vec2 uv, float center) {
                        vec2 point=uv*uCoverageImageSize;
                        vec2 scale=uCoverageImageSize/uViewportSize;
                        float anchor=min(distance(point,uLeftCorner*scale),distance(point,uRightCorner*scale));
                        anchor=min(anchor,distance(point,uOuterContour[4]*scale));
                        anchor=min(anchor,distance(point,uCupidBow*scale));
                        anchor=min(anchor,distance(point,uOuterContour[6]*scale));
                        float radius=min(uCoverageMouthWidth*0.032,anchor*0.5);
                        vec2 normal=lipOutwardNormal(uv);
                        vec2 stepUv=vec2(-normal.y,normal.x)*radius/uCoverageImageSize;
                        return (center*6.0+4.0*(rawLipOuterDistance(uv-stepUv*0.5)+rawLipOuterDistance(uv+stepUv*0.5))
                            +rawLipOuterDistance(uv-stepUv)+rawLipOuterDistance(uv+stepUv))/16.0;
                    }
                    float lipOuterDistance(vec2 uv) {
                        float center=rawLipOuterDistance(uv);
                        if(uCoverageTipFeather<=0.0) return center;
                        // A small symmetric filter rounds polygon joins without moving individual
                        // landmarks. Sampling normals and silhouette use exactly this same field.
                        vec2 r=vec2(max(0.75,uCoverageMouthWidth*0.008))/uCoverageImageSize;
                        return (center*4.0+rawLipOuterDistance(uv+vec2(r.x,0.0))+
                            rawLipOuterDistance(uv-vec2(r.x,0.0))+rawLipOuterDistance(uv+vec2(0.0,r.y))+
                            rawLipOuterDistance(uv-vec2(0.0,r.y)))/8.0;
                    }
                    float lipOpeningCoverage(vec2 uv) {
                        float opening=decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                        return smoothstep(0.0,1.0,-opening);
                    }
                    float lipLinerWidthFactor(vec2 uv) {
                        vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        vec2 delta=uv*uCoverageImageSize-uCoverageCenter;
                        float side=abs(dot(delta,axis))/max(uCoverageMouthWidth*0.5,0.001);
                        // Keep the central band intact; the mouth ends expand by one third.
                        return mix(1.0,1.0/3.0,smoothstep(0.65,0.95,side));
                    }
                    float lipPlumpCenterWeight(vec2 uv) {
                        vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float side=abs(dot(uv*uCoverageImageSize-uCoverageCenter,axis))/max(uCoverageMouthWidth*0.5,0.001);
                        return 1.0-smoothstep(0.32,0.90,side);
                    }
                    // Round only the added silhouette over the two peaks of Cupid's bow.
                    float bowExpansion(vec2 uv, float outer, float extension) {
                        vec2 scale=uCoverageImageSize/uViewportSize;
                        vec2 point=uv*uCoverageImageSize;
                        vec2 along=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        vec2 bow=uCupidBow*scale;
                        bool left=dot(point-bow,along)<0.0;
                        vec2 peak=(left ? uOuterContour[4] : uOuterContour[6])*scale;
                        float spacing=abs(dot(bow-peak,along));
                        float lateral=abs(dot(point-peak,along));
                        float relief=dot(bow-peak,uCoverageAxis);
                        if(spacing<1.0 || lateral>=0.85*spacing || relief<=0.0) return extension;
                        vec2 inner=(left ? uInnerContour[4] : uInnerContour[6])*scale;
                        float depth=max(0.5,0.5*dot(inner-peak,uCoverageAxis));
                        float weight=(1.0-smoothstep(0.0,depth,dot(point-peak,uCoverageAxis)))*
                            (1.0-smoothstep(0.3*spacing,0.85*spacing,lateral));
                        if(weight<=0.0) return extension;
                        vec2 r=along*min(0.08*uCoverageMouthWidth,0.7*spacing)/uCoverageImageSize;
                        float average=(2.0*outer+2.0*(rawLipOuterDistance(uv-r*0.5)+rawLipOuterDistance(uv+r*0.5))+
                            rawLipOuterDistance(uv-r)+rawLipOuterDistance(uv+r))/8.0;
                        float trim=clamp(outer-average,0.0,min(extension,min(relief*0.4,uCoverageMouthWidth*0.012)));
                        return extension-trim*weight;
                    }
                    float lipCoverageFromDistances(vec2 uv, float outer, float opening) {
                        // Material-independent geometric expansion; the mouth opening is never expanded.
                        float centerWeight=lipPlumpCenterWeight(uv);
                        // Match the lower lip to the existing upper-lip expansion.
                        float bias=0.90*centerWeight;
                        // Anchor geometric expansion at the corners, but retain a short exterior alpha
                        // fade independent of fullness. Bound corner feather in source-image pixels.
                        float feather=uCoverageFeather;
                        if(uCoverageTipFeather>0.0) {
                            vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                            float fromTip=0.5*uCoverageMouthWidth-abs(dot(uv*uCoverageImageSize-uCoverageCenter,axis));
                            feather=mix(uCoverageTipFeather,uCoverageFeather,smoothstep(0.0,0.22*uCoverageMouthWidth,fromTip));
                        }
                        float extension=uCoverageExpansion*bias+uCoverageLinerWidth*lipLinerWidthFactor(uv)/3.0;
                        if(extension>0.0 && outer<0.0 && outer>-(extension+feather))
                            extension=bowExpansion(uv,outer,extension);
                        float silhouette=smoothstep(-feather,0.0,outer+extension);
                        float protectOpening=smoothstep(0.0,1.0,-opening);
                        return silhouette*protectOpening;
                    }
                    float geometricLipCoverage(vec2 uv) {
                        vec2 local=(uv-uCoverageRect.xy)/uCoverageRect.zw;
                        if(local.x<0.0 || local.y<0.0 || local.x>1.0 || local.y>1.0) return 0.0;
                        vec4 field=texture2D(uLipCoverage,local);
                        float outer=uCoverageTipFeather>0.0 ? lipOuterDistance(uv) : decodeLipDistance(field.rg);
                        return lipCoverageFromDistances(uv,outer,decodeLipDistance(field.ba));
                    }


                    float saturate(float value) {
                        return clamp(value, 0.0, 1.0);
                    }

                    float mirrorRepeat(float value) {
                        float period = mod(value, 2.0);
                        if (period < 0.0) period += 2.0;
                        return period <= 1.0 ? period : 2.0 - period;
                    }

                    float featheredMaterialAlpha(vec2 uv, float centerAlpha) {
                        if (uHighlightEdgeFeather <= 0.0001) return centerAlpha;
                        vec2 radius = uHighlightBounds.zw * uHighlightEdgeFeather;
                        float axial =
                            texture2D(uHighlightTexture, uv + vec2(radius.x, 0.0)).a +
                            texture2D(uHighlightTexture, uv - vec2(radius.x, 0.0)).a +
                            texture2D(uHighlightTexture, uv + vec2(0.0, radius.y)).a +
                            texture2D(uHighlightTexture, uv - vec2(0.0, radius.y)).a;
                        float diagonal =
                            texture2D(uHighlightTexture, uv + vec2(radius.x, radius.y)).a +
                            texture2D(uHighlightTexture, uv + vec2(radius.x, -radius.y)).a +
                            texture2D(uHighlightTexture, uv + vec2(-radius.x, radius.y)).a +
                            texture2D(uHighlightTexture, uv - radius).a;
                        return (centerAlpha * 4.0 + axial * 2.0 + diagonal) / 16.0;
                    }

                    vec2 pixelCoord() {
                        return vScreenCoord * uViewportSize;
                    }

                    float luminance(vec3 color) {
                        return dot(color, vec3(0.2126, 0.7152, 0.0722));
                    }

                    vec3 lipSideReference(bool left) {
                        vec2 upper = left ? uOuterContour[3]+uInnerContour[3] : uOuterContour[7]+uInnerContour[7];
                        vec2 lower = left ? uOuterContour[17]+uInnerContour[17] : uOuterContour[13]+uInnerContour[13];
                        return 0.5*(texture2D(uSourceTexture,0.5*upper/uViewportSize).rgb +
                                    texture2D(uSourceTexture,0.5*lower/uViewportSize).rgb);
                    }

                    // An open smile can expose dark buccal corridors beyond the detected aperture.
                    // Judge those pixels on the unpainted photo, relative to the lip on that side.
                    float cornerShadowCoverage(vec2 uv, vec3 source) {
                        vec2 toPixels = uCoverageImageSize / uViewportSize;
                        float gap = dot((uInnerContour[15]-uInnerContour[5])*toPixels,uCoverageAxis);
                        float open = smoothstep(0.045,0.09,abs(gap)/uCoverageMouthWidth);
                        vec2 along = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float side = dot(uv*uCoverageImageSize-uCoverageCenter,along)/uCoverageMouthWidth;
                        float zone = open*smoothstep(0.23,0.35,abs(side));
                        if(zone<=0.0) return 1.0;
                        float opening = decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                        // On a broad smile the refined opening can follow the teeth and end well
                        // before the dark pocket. Keep the anatomical corner in the protected area.
                        vec2 tipUv = (side<0.0 ? uLeftCorner : uRightCorner)/uViewportSize;
                        float tipDistance = length((uv-tipUv)*uCoverageImageSize);
                        zone *= 1.0-smoothstep(0.075,0.135,min(-opening,tipDistance)/uCoverageMouthWidth);
                        if(zone<=0.0) return 1.0;
                        vec3 lip = lipSideReference(side<0.0);
                        float reference = clamp(luminance(lip),0.04,0.55);
                        // Shaded inner lip can be almost as dark as the pocket, but retains lip chroma.
                        float red = source.r-max(source.g,source.b);
                        float lipRed = max(0.05,lip.r-max(lip.g,lip.b));
                        float tissue = smoothstep(0.35,0.85,red/lipRed);
                        float recovery = smoothstep(mix(0.38,0.31,tissue),mix(0.62,0.52,tissue),luminance(source)/reference);
                        return mix(1.0,recovery,zone);
                    }

                    float lipCoverage(vec2 uv) {
                        return geometricLipCoverage(uv)*cornerShadowCoverage(uv,texture2D(uSourceTexture,uv).rgb);
                    }

                    float segmentDistance(vec2 point, vec2 start, vec2 end) {
                        vec2 segment = end - start;
                        float lengthSquared = max(dot(segment, segment), 0.0001);
                        float t = clamp(dot(point - start, segment) / lengthSquared, 0.0, 1.0);
                        vec2 projection = start + segment * t;
                        return distance(point, projection);
                    }

                    float mirrorStroke(vec2 point, vec2 start, vec2 bend, vec2 end, float width) {
                        float first = segmentDistance(point, start, bend);
                        float second = segmentDistance(point, bend, end);
                        float distanceToStroke = min(first, second);
                        return 1.0 - smoothstep(width * 0.35, width, distanceToStroke);
                    }

                    float distanceToOuterContour(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uOuterContour[i], uOuterContour[i + 1]));
                        }
                        return minDistance;
                    }

                    float distanceToInnerContour(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uInnerContour[i], uInnerContour[i + 1]));
                        }
                        return minDistance;
                    }

                    float distanceToInnerLine(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uInnerLinePointCount - 1) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uInnerLine[i], uInnerLine[i + 1]));
                        }
                        return minDistance;
                    }

                    bool insideLipContour(vec2 point, vec2 contour[21]) {
                        bool inside = false;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            vec2 current = contour[i];
                            vec2 next = contour[i + 1];
                            float denominator = next.y - current.y;
                            if (abs(denominator) < 0.0001) {
                                denominator = denominator < 0.0 ? -0.0001 : 0.0001;
                            }
                            bool intersects = ((current.y > point.y) != (next.y > point.y)) &&
                                (point.x < (next.x - current.x) * (point.y - current.y) / denominator + current.x);
                            if (intersects) {
                                inside = !inside;
                            }
                        }
                        return inside;
                    }

                    bool insideOuterContour(vec2 point) { return insideLipContour(point,uOuterContour); }
                    bool insideInnerContour(vec2 point) { return insideLipContour(point,uInnerContour); }


                    float innerOpeningAlpha(vec2 point) {
                        return lipOpeningCoverage(vScreenCoord);
                    }



                    // Keep full pigment coverage up to the photographed lip edge, then use the
                    // user feather only for a short skin-side fade. This avoids exposing a band
                    // of source lip color while keeping the mouth opening protected.

                    float softEllipsePx(vec2 point, vec2 center, vec2 radius) {
                        vec2 normalized = (point - center) / max(radius, vec2(0.0001));
                        float value = 1.0 - dot(normalized, normalized);
                        return smoothstep(0.0, 1.0, value);
                    }

                    float gaussianEllipsePx(vec2 point, vec2 center, vec2 radius) {
                        vec2 normalized = (point - center) / max(radius, vec2(0.0001));
                        return exp(-2.7726 * dot(normalized, normalized));
                    }

                    float highlightSafetyMask(vec2 point) {
                        if (!insideOuterContour(point) || insideInnerContour(point)) {
                            return 0.0;
                        }
                        float borderSafety = max(uMouthWidthPx * 0.045, 1.0);
                        float closureSafety = max(uMouthHeightPx * 0.14, 1.0);
                        float borderMask = smoothstep(borderSafety, borderSafety * 2.20, distanceToOuterContour(point));
                        float closureMask = smoothstep(closureSafety, closureSafety * 2.20, distanceToInnerLine(point));
                        return borderMask * closureMask;
                    }

                    float circleWeight(vec2 point, vec2 center, float radius) {
                        float safeRadius = max(radius, 0.0001);
                        float dist = distance(point, center);
                        return 1.0 - smoothstep(safeRadius * 0.55, safeRadius, dist);
                    }

                    float cornerAlphaScale(vec2 point) {
                        float cornerWeight = max(
                            circleWeight(point, uLeftCorner, uCornerFadeRadius),
                            circleWeight(point, uRightCorner, uCornerFadeRadius)
                        );
                        return 1.0 - cornerWeight * 0.85;
                    }

                    // Targeted lip-color fade at the two mouth ends. The fade follows the mouth
                    // width and only affects the short corner tails; it does not dim the middle
                    // of either lip or the mouth opening.
                    float naturalCornerFade(vec2 point) {
                        float leftTail = smoothstep(
                            uMouthWidthPx * 0.018,
                            max(uMouthWidthPx * 0.145, 0.001),
                            distance(point, uLeftCorner)
                        );
                        float rightTail = smoothstep(
                            uMouthWidthPx * 0.018,
                            max(uMouthWidthPx * 0.145, 0.001),
                            distance(point, uRightCorner)
                        );
                        return min(leftTail, rightTail);
                    }

                    // Use the same source-pixel axis as the refined coverage. The lip thins into a
                    // crease at each end, where a fully painted edge looks like a separate wedge.
                    float lipDistanceFromTip(vec2 uv) {
                        vec2 along = vec2(uCoverageAxis.y, -uCoverageAxis.x);
                        float side = abs(dot(uv*uCoverageImageSize-uCoverageCenter, along))/uCoverageMouthWidth;
                        return 0.5-side;
                    }

                    float cornerHighlightMask(vec2 point) {
                        float cornerWeight = max(
                            circleWeight(point, uLeftCorner, uCornerFadeRadius),
                            circleWeight(point, uRightCorner, uCornerFadeRadius)
                        );
                        return 1.0 - cornerWeight;
                    }

                    // Original Android drawEffect lipstick RGB. Opacity and style finish are applied by each pass.
                    vec3 lipstickTint(vec3 source, vec3 color) {
                        return clamp(source * mix(vec3(1.0), color, 0.68) + color * 0.16, 0.0, 1.0);
                    }

                    vec3 retainLipDetail(vec3 source, float localY) {
                        return clamp(source + (localY - luminance(source)) * (1.0 - uDetailRetention), 0.0, 1.0);
                    }

                    float lipstickOpacity() {
                        return saturate(uOpacity * uLipColor.a);
                    }

                    float softLightChannel(float base, float blend) {
                        float low = 2.0 * base * blend + base * base * (1.0 - 2.0 * blend);
                        float high = sqrt(max(base, 0.0)) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend);
                        return blend < 0.5 ? low : high;
                    }

                    vec3 softLightBlend(vec3 base, vec3 blend) {
                        return clamp(vec3(
                            softLightChannel(base.r, blend.r),
                            softLightChannel(base.g, blend.g),
                            softLightChannel(base.b, blend.b)
                        ), 0.0, 1.0);
                    }

                    vec3 saturateColor(vec3 color, float amount) {
                        float gray = luminance(color);
                        return clamp(mix(vec3(gray), color, amount), 0.0, 1.0);
                    }

                    vec3 naturalGlossColor(vec3 baseColor) {
                        float brightnessBoost = clamp(uGlossBrightnessBoost, 1.02, 1.20);
                        float saturationRetention = clamp(uGlossSaturationRetention, 0.80, 1.0);
                        vec3 boostedLip = saturateColor(clamp(uLipColor.rgb * brightnessBoost, 0.0, 0.92), saturationRetention);
                        vec3 softLit = softLightBlend(baseColor, boostedLip);
                        vec3 lifted = saturateColor(
                            clamp(baseColor + uLipColor.rgb * (brightnessBoost - 1.0), 0.0, 1.0),
                            saturationRetention
                        );
                        return mix(softLit, lifted, 0.42);
                    }

                    float hash(vec2 point) {
                        return fract(sin(dot(point, vec2(127.1, 311.7))) * 43758.5453123);
                    }

                    vec3 blurSource(vec2 uv) {
                        vec2 dx = vec2(uTexelSize.x, 0.0);
                        vec2 dy = vec2(0.0, uTexelSize.y);
                        vec3 blurred = texture2D(uSourceTexture, uv).rgb * 0.40;
                        blurred += texture2D(uSourceTexture, uv + dx).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv - dx).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv + dy).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv - dy).rgb * 0.15;
                        return blurred;
                    }

                    // Material matching can amplify one level of hardware interpolation error.
                    // Interpolate between source rows in photo order for either texture orientation.
                    vec3 linerPhotoRgb(vec2 uv) {
                        float y = uv.y*uCoverageImageSize.y-0.5;
                        float row = floor(y);
                        vec2 p = vec2(uv.x,(row+0.5)/uCoverageImageSize.y);
                        vec2 q = vec2(uv.x,(row+1.5)/uCoverageImageSize.y);
                        return mix(texture2D(uSourceTexture,p).rgb,texture2D(uSourceTexture,q).rgb,fract(y));
                    }

                    // Compare tissue and skin on the same flank. Normalized chroma is stable when
                    // a cheek or the outer end of a lip falls into shadow.
                    vec3 linerColorSpace(vec3 rgb) {
                        return vec3((rgb.rb-rgb.g)/max(rgb.r+rgb.g+rgb.b,0.08), 0.14*luminance(rgb));
                    }

                    vec3 linerSkin(vec2 tip, vec2 delta, vec2 rim, vec2 outside) {
                        vec2 arm = (rim-tip)*uCoverageImageSize;
                        float t = clamp(dot(delta,arm)/max(dot(arm,arm),1.0),0.0,1.0);
                        vec2 normal = vec2(-arm.y,arm.x)/max(length(arm),1.0);
                        normal *= sign(dot(normal,outside));
                        vec2 stepUv = normal*max(1.5,0.05*uCoverageMouthWidth)/uCoverageImageSize;
                        // Interpolate the lighting between two fixed samples. Sliding a single
                        // sample across a pore or a smile line would imprint it on the entire rim.
                        return mix(linerColorSpace(linerPhotoRgb(tip+stepUv)),linerColorSpace(linerPhotoRgb(rim+stepUv)),t);
                    }

                    float linerTissue(vec3 rgb, vec3 skin, vec3 direction) {
                        return clamp(dot(linerColorSpace(rgb)-skin,direction),0.0,1.0);
                    }

                    // A tilted tooth or gum can cross the polygon near a smile. Compare only
                    // against material directly across the aperture at the same point on the lip.
                    float linerOpeningDistance(vec2 uv) {
                        return decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                    }

                    float linerMouthMatch(vec2 uv, vec3 color, vec3 lip, float opening, float gap) {
                        float band = min(0.038*uCoverageMouthWidth,0.32*gap);
                        if (band<1.0 || -opening>=band) return 0.0;
                        vec2 texel = 1.0/uCoverageImageSize;
                        vec2 gradient = vec2(linerOpeningDistance(uv+vec2(texel.x,0.0))-linerOpeningDistance(uv-vec2(texel.x,0.0)),
                                             linerOpeningDistance(uv+vec2(0.0,texel.y))-linerOpeningDistance(uv-vec2(0.0,texel.y)));
                        vec2 inward = gradient/max(length(gradient),0.001)*texel;
                        vec2 rim = uv-inward*opening;
                        vec2 inside = rim+inward*max(1.5,0.35*band);
                        if (linerOpeningDistance(inside)<1.0) {
                            inside = rim+1.5*inward;
                            if (linerOpeningDistance(inside)<0.5) return 0.0;
                        }
                        vec3 oral = linerColorSpace(linerPhotoRgb(inside));
                        float contrast = distance(lip,oral);
                        float error = distance(color,oral)/max(contrast,0.01);
                        return (1.0-smoothstep(0.16,0.70,error))*smoothstep(0.025,0.08,contrast)*
                               (1.0-smoothstep(0.45*band,band,-opening));
                    }

                    // Locate the crease across a short section of its predicted path. A flat
                    // section has zero weight; using moments also gives a soft width and avoids
                    // flipping between two equally dark pixels.
                    vec3 linerCreaseSection(vec2 center, vec2 stepUv) {
                        float lo = luminance(linerPhotoRgb(center-4.0*stepUv));
                        float hi = luminance(linerPhotoRgb(center+4.0*stepUv));
                        float mass = 0.0;
                        float first = 0.0;
                        float second = 0.0;
                        for (int i=-3; i<=3; i++) {
                            float x = float(i);
                            float background = mix(lo,hi,0.5+x*0.125);
                            float dark = max(background-luminance(linerPhotoRgb(center+x*stepUv)),0.0);
                            float w = dark*dark;
                            mass += w;
                            first += x*w;
                            second += x*x*w;
                        }
                        float mean = first/max(mass,0.0001);
                        return vec3(mean, sqrt(max(second/max(mass,0.0001)-mean*mean,0.0)),
                                    smoothstep(0.001,0.018,mass));
                    }

                    vec2 linerOutlineJoin(bool left, vec2 tip, vec2 delta, float opening, float openness) {
                        vec2 size = uCoverageImageSize;
                        // Finish the two outline strokes at one intersection. Translating the old
                        // tip would also translate its rounded shoulder, leaving a bump before the join.
                        vec2 upperArm = ((left ? uOuterContour[2] : uOuterContour[8])/uViewportSize-tip)*size;
                        vec2 lowerArm = ((left ? uOuterContour[18] : uOuterContour[12])/uViewportSize-tip)*size;
                        float upperLength = length(upperArm);
                        float lowerLength = length(lowerArm);
                        if (min(upperLength,lowerLength)<1.0) return vec2(0.0);
                        vec2 lowerDir = lowerArm/lowerLength;
                        vec2 bisector = lowerDir + upperArm/upperLength;
                        float rise = dot(bisector,uCoverageAxis)/max(length(bisector),0.001);
                        float smile = openness*smoothstep(0.12,0.36,rise);
                        if (smile<=0.0) return vec2(0.0);
                        vec2 across = uCoverageAxis*uCoverageMouthWidth/size;
                        float centerY = luminance(linerPhotoRgb(tip));
                        float surroundY = 0.5*(luminance(linerPhotoRgb(tip-0.04*across))+luminance(linerPhotoRgb(tip+0.04*across)));
                        // A deep crease centered on a well-developed upper arc already gives
                        // the two strokes a photographic endpoint.
                        float centered = smoothstep(0.36,0.58,1.0-centerY/max(surroundY,0.04));
                        float developed = smoothstep(0.45,0.68,upperLength/lowerLength);
                        smile *= 1.0-centered*developed;
                        if (smile<=0.0) return vec2(0.0);
                        vec2 upperNext = ((left ? uOuterContour[3] : uOuterContour[7])/uViewportSize-tip)*size;
                        vec2 tangentUpper = upperNext-upperArm;
                        vec2 upperNormal = vec2(-tangentUpper.y,tangentUpper.x)/max(length(tangentUpper),1.0);
                        upperNormal *= sign(dot(upperNormal,lowerArm-upperArm));
                        vec2 lowerNormal = vec2(-lowerDir.y,lowerDir.x);
                        lowerNormal *= sign(dot(lowerNormal,upperArm-lowerArm));
                        float spread = min(0.028*uCoverageMouthWidth,0.5*uCoverageFeather+uCoverageLinerWidth/6.0);
                        vec2 lowerRim = -lowerNormal*spread*0.45;
                        float crossing = dot(lowerDir,upperNormal);
                        if (crossing<=0.15) return vec2(0.0); // Nearly parallel rims have no stable intersection.
                        float travel = (dot(lowerRim-upperArm,upperNormal)+spread)/crossing;
                        vec2 apex = lowerRim-lowerDir*clamp(travel,0.0,0.055*uCoverageMouthWidth);
                        // If the aperture turns above the landmark, follow its measured position.
                        // The opening distance below still clips at the original photo coordinate.
                        vec3 crease = linerCreaseSection(tip,0.014*across);
                        float crest = crease.x*0.014*uCoverageMouthWidth-spread;
                        apex -= uCoverageAxis*crease.z*clamp(dot(apex,uCoverageAxis)-crest,0.0,0.025*uCoverageMouthWidth);
                        // When the landmark sits on even skin, the photographed crease can end
                        // inside it. Locate the start of the darkening along the corner bisector.
                        vec2 inward = bisector/max(length(bisector),0.001)*0.06*uCoverageMouthWidth;
                        float outerY = luminance(linerPhotoRgb(tip-0.5*inward/size));
                        float midY = luminance(linerPhotoRgb(tip+0.5*inward/size));
                        float innerY = luminance(linerPhotoRgb(tip+inward/size));
                        float scaleY = max(centerY,0.04);
                        float variation = abs(outerY-centerY)/scaleY;
                        float insetWeight = (1.0-smoothstep(0.05,0.18,variation)) *
                                            smoothstep(0.20,0.55,(centerY-innerY)/scaleY);
                        float halfDrop = clamp((centerY-midY)/max(centerY-innerY,0.001),0.0,1.0);
                        // Interpolate the quarter-contrast crossing between the three samples.
                        float onset = halfDrop>=0.25 ? 0.125/max(halfDrop,0.001)
                            : 0.5+0.5*(0.25-halfDrop)/max(1.0-halfDrop,0.001);
                        apex = mix(apex,onset*inward,insetWeight);
                        vec2 upperRay = upperArm-upperNormal*spread-apex;
                        vec2 lowerRay = lowerArm+lowerRim-apex;
                        vec2 point = delta*uCoverageMouthWidth-apex;
                        float orient = left ? 1.0 : -1.0;
                        float upperDistance = orient*dot(point,vec2(-upperRay.y,upperRay.x))/max(length(upperRay),1.0);
                        float lowerDistance = orient*dot(point,vec2(lowerRay.y,-lowerRay.x))/max(length(lowerRay),1.0);
                        // Round the intersection over the feather footprint. Across either flank
                        // the ordinary edge profile resumes once the other flank is far enough away.
                        float edge = max(0.75,min(0.022*uCoverageMouthWidth,0.55*uCoverageFeather));
                        float tipWeight = 1.0-smoothstep(0.015,0.09,length(point)/uCoverageMouthWidth);
                        edge = max(0.75,edge*(1.0-0.45*insetWeight*tipWeight));
                        float overlap = max(1.0-abs(upperDistance-lowerDistance)/(2.0*edge),0.0);
                        float outline = min(upperDistance,lowerDistance)-0.5*edge*overlap*overlap;
                        float joined = smoothstep(-edge,edge,outline)*smoothstep(0.0,1.0,-opening);
                        return vec2(joined,smile);
                    }

                    // Estimate one upper edge across the thin lip next to the crease. Only the
                    // first rise from skin to tissue contributes; the opening can lie right behind it.
                    float linerUpperEdge(vec2 probe, vec2 normal, vec3 lip, float reach) {
                        vec2 ray = normal*reach/uCoverageImageSize;
                        vec3 skin = linerColorSpace(linerPhotoRgb(probe-ray));
                        vec3 difference = lip-skin;
                        float contrast = length(difference);
                        vec3 direction = difference/max(contrast*contrast,0.0001);
                        float found = 0.0;
                        float moment = 0.0;
                        for (int i=1;i<=10;i++) {
                            float offset = float(i)*0.2-1.0;
                            float fraction = linerTissue(linerPhotoRgb(probe+offset*ray),skin,direction);
                            float gain = max(0.0,smoothstep(0.08,0.46,fraction)-found);
                            moment += (offset-0.1)*gain;
                            found += gain;
                            if (found>=1.0) break;
                        }
                        return reach*moment/max(found,0.001)*smoothstep(0.3,0.8,found)*smoothstep(0.02,0.07,contrast);
                    }

                    // Join the photographed upper edge to the already feathered lip body. The
                    // curve is defined by fixed sections, so a run of pale pixels cannot cut into it.
                    float upperSmileStroke(bool left, vec2 tip, vec2 delta, float rise, vec3 upperLip,
                                           float sideSpan, float across, float tissueFraction) {
                        // Keep full pigment up to the crease. The two material references blend
                        // across it, but fading the upper stroke there breaks a thin or tilted lip.
                        float smile = smoothstep(0.08,0.24,rise)*(1.0-smoothstep(0.0,0.018,across));
                        vec2 along = vec2(uCoverageAxis.y,-uCoverageAxis.x)*(left ? 1.0 : -1.0);
                        float station = dot(delta,along)/sideSpan;
                        if (smile<=0.0 || station<=0.0) return 0.0;
                        vec2 size = uCoverageImageSize;
                        vec2 nearShoulder = ((left ? uOuterContour[3] : uOuterContour[7])/uViewportSize-tip)*size;
                        vec2 farShoulder = ((left ? uOuterContour[4] : uOuterContour[6])/uViewportSize-tip)*size;
                        vec2 shoulderDir = farShoulder-nearShoulder;
                        float join = clamp((0.55*sideSpan-dot(nearShoulder,along))/max(dot(shoulderDir,along),1.0),0.0,1.0);
                        vec2 shoulder = mix(nearShoulder,farShoulder,join);
                        float lengthPx = length(shoulder);
                        vec2 tangent = shoulder/max(lengthPx,1.0);
                        vec2 normal = vec2(-tangent.y,tangent.x)*(left ? 1.0 : -1.0);
                        vec2 first = ((left ? uOuterContour[1] : uOuterContour[9])/uViewportSize-tip)*size;
                        vec2 probe = 0.5*first;
                        float startX = dot(probe,tangent);
                        float span = lengthPx-startX;
                        float x = dot(delta,tangent);
                        if (startX<0.5 || span<1.0 || x<=0.0) return 0.0;
                        float nearFeather = max(1.0,min(uCoverageFeather,0.008*uCoverageMouthWidth));
                        float edgeOffset = linerUpperEdge(tip+probe/size,normal,upperLip,max(2.0,0.045*uCoverageMouthWidth));
                        float startY = dot(probe,normal)+edgeOffset-0.5*nearFeather;
                        float endSlope = clamp(dot(shoulderDir,normal)/max(dot(shoulderDir,tangent),1.0),-0.6,0.6);
                        float band = uCoverageLinerWidth*lipLinerWidthFactor(tip+shoulder/size)/3.0;
                        float endY = -(band+0.5*uCoverageFeather)*sqrt(1.0+endSlope*endSlope);
                        float t = (x-startX)/span;
                        float u = clamp(t,0.0,1.0);
                        // Match the half-coverage position and tangent where the normal liner resumes.
                        float bend = (endSlope*span-(endY-startY))*u*u*(u-1.0);
                        float boundary = mix(startY,endY,min(t,1.0))+bend+endSlope*max(x-lengthPx,0.0);
                        float rim = dot(delta,normal)-boundary;
                        float feather = mix(nearFeather,uCoverageFeather,u);
                        // At the terminal end a misplaced landmark can sit entirely on cheek.
                        // Preserve reliable skin there; farther in the rim spans pale lip tissue.
                        float contact = mix(smoothstep(0.0,0.04,tissueFraction),1.0,smoothstep(0.075,0.13,station));
                        return smoothstep(-0.5*feather,0.5*feather,rim)*smile*smoothstep(0.0,startX,x)*contact;
                    }

                    // Estimate the fraction of lip material in the photographed color. Green-relative
                    // chroma separates skin from pigment; a smaller luminance term retains shaded lip.
                    vec3 linerBaseColor(vec3 rgb) {
                        return vec3(rgb.rb-rgb.g, 0.35*luminance(rgb));
                    }

                    float linerBaseFraction(vec3 rgb, vec3 skin, vec3 direction) {
                        return clamp(dot(linerBaseColor(rgb)-skin,direction),0.0,1.0);
                    }

                    vec2 connectedLinerCrease(vec2 tip, vec2 delta, vec2 inward) {
                        vec2 tangent = inward/max(length(inward),1.0);
                        vec2 normal = vec2(-tangent.y,tangent.x);
                        float across = dot(delta,normal);
                        float station = dot(delta,tangent)/0.022;
                        if (abs(across)>0.07 || station < -4.0 || station > 5.0) return vec2(0.0);
                        vec2 unit = uCoverageMouthWidth/uCoverageImageSize;
                        vec2 advance = 0.022*tangent*unit;
                        vec2 stepUv = 0.012*normal*unit;
                        vec2 base = tip + floor(station)*advance;
                        vec3 a = linerCreaseSection(base,stepUv);
                        vec3 b = linerCreaseSection(base+advance,stepUv);
                        vec3 section = mix(a,b,fract(station));
                        float width = max(0.006,0.012*section.y);
                        float offset = abs(across-0.012*section.x);
                        float trust = section.z*smoothstep(-4.0,-2.0,station)*(1.0-smoothstep(2.0,5.0,station))*
                                      (1.0-smoothstep(0.045,0.07,abs(across)));
                        // A shadow past the lip can be wider than the lip itself. Narrow the
                        // supported band as it leaves the two arcs, not the tint on their tissue.
                        float edge = min(2.4*width+0.005,mix(0.006,0.045,smoothstep(-2.0,3.0,station)));
                        return vec2(1.0-smoothstep(0.12*edge,edge,offset),trust);
                    }

                    struct LinerCorner {
                        bool left;
                        vec2 tip;
                        vec2 delta;
                        float sideSpan;
                        float creaseRise;
                        float gap;
                    };

                    void linerFlankContours(bool left, bool upper, out vec2 rim, out vec2 inner) {
                        if (upper) {
                            rim = left ? uOuterContour[3] : uOuterContour[7];
                            inner = left ? uInnerContour[3] : uInnerContour[7];
                        } else {
                            rim = left ? uOuterContour[17] : uOuterContour[13];
                            inner = left ? uInnerContour[17] : uInnerContour[13];
                        }
                    }

                    float linerTissueTaper(LinerCorner corner) {
                        return mix(0.62,1.0,smoothstep(0.012,0.14,length(corner.delta)/uCoverageMouthWidth));
                    }

                    LinerCorner linerCornerAt(vec2 uv) {
                        vec2 size = uCoverageImageSize;
                        vec2 axis = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        bool left = dot(uv*size-uCoverageCenter,axis)<0.0;
                        vec2 tip = (left ? uLeftCorner : uRightCorner)/uViewportSize;
                        // The two corners can have very different visible lengths in a three-quarter view.
                        vec2 middle = (0.5*(uInnerContour[5]+uInnerContour[15])/uViewportSize-tip)*size;
                        float span = max(abs(dot(middle,axis)),0.20*uCoverageMouthWidth);
                        float gap = abs(dot((uInnerContour[15]-uInnerContour[5])*(size/uViewportSize),uCoverageAxis));
                        return LinerCorner(left,tip,(uv-tip)*size,span,dot(middle,uCoverageAxis)/span,gap);
                    }

                    float linerPhotoRimWidth() {
                        return max(1.0,0.016*uCoverageMouthWidth);
                    }

                    float linerBaseCoverage(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening,
                                            float geometric, float openness) {
                        vec2 size = uCoverageImageSize;
                        bool left = corner.left;
                        vec2 tip = corner.tip;
                        vec2 delta = corner.delta/uCoverageMouthWidth;
                        float local = openness*(1.0-smoothstep(0.065,0.19,length(delta)));
                        float reach = max(2.0,0.08*uCoverageMouthWidth);
                        if (local<=0.0 || opening>=0.0 || (outer<=-reach && geometric<=0.0)) return geometric;

                        vec2 join = linerOutlineJoin(left,tip,delta,opening,local);
                        if (join.y>=1.0) return join.x;

                        vec2 upper = left ? uOuterContour[2]+uInnerContour[2] : uOuterContour[8]+uInnerContour[8];
                        vec2 lower = left ? uOuterContour[18]+uInnerContour[18] : uOuterContour[12]+uInnerContour[12];
                        upper = upper*0.5/uViewportSize;
                        lower = lower*0.5/uViewportSize;
                        vec2 mid = (upper+lower)*0.5;
                        vec2 inward = (mid-tip)*size;
                        float t = clamp(dot(corner.delta,inward)/max(dot(inward,inward),1.0),0.0,1.0);
                        vec2 seam = mix(tip,mid,t);
                        float acrossLip = dot((uv-seam)*size,uCoverageAxis);
                        float lowerWeight = smoothstep(-0.012*uCoverageMouthWidth,0.012*uCoverageMouthWidth,acrossLip);
                        vec2 arc = mix(upper,lower,lowerWeight)-tip;
                        vec2 tangent = arc*size/max(length(arc*size),1.0);
                        vec2 along = tangent*uCoverageMouthWidth/size;
                        // Keep the skin reference outside the crease search strip. Otherwise a
                        // displaced tip can become its own skin reference and disappear halfway.
                        vec2 towardLip = inward/max(length(inward),1.0);
                        vec2 beyond = tip-towardLip*0.028*uCoverageMouthWidth/size;
                        vec2 normal = vec2(-towardLip.y,towardLip.x)*(left ? 1.0 : -1.0)*0.06*uCoverageMouthWidth/size;
                        vec3 skin = linerBaseColor(mix(texture2D(uSourceTexture,beyond-normal).rgb,
                                                       texture2D(uSourceTexture,beyond+normal).rgb,lowerWeight));
                        vec3 lip = mix(texture2D(uSourceTexture,upper).rgb,texture2D(uSourceTexture,lower).rgb,lowerWeight);
                        vec3 difference = linerBaseColor(lip)-skin;
                        float contrast = dot(difference,difference);
                        vec3 direction = difference/max(contrast,0.0001);
                        float center = linerBaseFraction(source,skin,direction);
                        float inside = linerBaseFraction(texture2D(uSourceTexture,uv+along*0.018).rgb,skin,direction);
                        float outside = linerBaseFraction(texture2D(uSourceTexture,uv-along*0.018).rgb,skin,direction);
                        // Filter coverage along the arc, leaving the original pixel as the substrate.
                        // Definite skin and solid tissue retain their endpoints. Ambiguous tissue
                        // can carry pigment between neighboring sections rather than opening a gap.
                        float running = 0.5*center + 0.25*(inside+outside);
                        float fraction = mix(center,running,4.0*center*(1.0-center));
                        float onPhoto = smoothstep(0.003,0.045,length(linerBaseColor(source)-skin));
                        // A low-chroma interval flanked by lip on both sides is part of the
                        // same stroke. A one-sided sample at the very end cannot extend it.
                        fraction += (1.0-fraction)*min(inside,outside)*onPhoto;
                        // The broad substrate must finish at the lip rim; only the measured crease
                        // may continue into the search margin beyond a misplaced landmark.
                        float rim = linerPhotoRimWidth();
                        float envelope = smoothstep(-rim,rim,outer);
                        vec2 crease = connectedLinerCrease(tip,delta,inward);
                        float extension = smoothstep(-reach,-0.4*reach,outer);
                        float progress = dot(delta,inward)/max(length(inward),1.0);
                        float finish = smoothstep(-0.045,0.035,progress);
                        float band = crease.x * onPhoto * extension;
                        float connected = mix(fraction*envelope,band*mix(0.50,1.0,inside),
                                              crease.y*(1.0-smoothstep(0.01,0.09,progress)));
                        // A pure lip sample inside the outline keeps its color even on a very
                        // small mouth. Over uncertain boundaries, keep the photo's gradual rolloff.
                        float matchError = length(linerBaseColor(source)-linerBaseColor(lip))/max(sqrt(contrast),0.02);
                        float solid = (1.0-smoothstep(0.15,0.85,matchError))*smoothstep(0.0,1.0,outer);
                        connected = max(connected, fraction*envelope*smoothstep(0.75,1.0,center));
                        connected = mix(connected*mix(0.40,1.0,finish),1.0,solid);
                        float confidence = smoothstep(0.015,0.07,sqrt(contrast));
                        float photoCover = mix(geometric, connected*smoothstep(0.0,max(1.0,rim),-opening),
                                               local*max(confidence,crease.y));

                        return mix(photoCover,join.x,join.y);
                    }

                    float linerTipCoverage(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening, float geometric) {
                        vec2 size = uCoverageImageSize;
                        float width = uCoverageMouthWidth;
                        bool left = corner.left;
                        vec2 tip = corner.tip;
                        vec2 delta = corner.delta;
                        float local = 1.0-smoothstep(0.24,0.52,length(delta)/corner.sideSpan);
                        vec2 axis = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float mouthZone = 1.0-smoothstep(0.36,0.52,abs(dot(delta,axis))/corner.sideSpan);
                        float reach = max(2.0,0.08*width);
                        if ((local<=0.0 && mouthZone<=0.0) || opening>=0.0 || (outer<=-reach && geometric<=0.0)) return geometric;

                        vec2 upperRim = (left ? uOuterContour[2] : uOuterContour[8])/uViewportSize;
                        vec2 lowerRim = (left ? uOuterContour[18] : uOuterContour[12])/uViewportSize;
                        vec2 upper = 0.5*(upperRim+(left ? uInnerContour[2] : uInnerContour[8])/uViewportSize);
                        vec2 lower = 0.5*(lowerRim+(left ? uInnerContour[18] : uInnerContour[12])/uViewportSize);
                        vec2 upperArm = (upper-tip)*size;
                        vec2 lowerArm = (lower-tip)*size;
                        vec2 inward = upperArm/max(length(upperArm),1.0)+lowerArm/max(length(lowerArm),1.0);
                        inward /= max(length(inward),0.001);
                        vec2 down = vec2(-inward.y,inward.x)*(left ? 1.0 : -1.0);
                        float across = dot(delta,down)/width;
                        float flank = smoothstep(-0.012,0.012,across);
                        vec3 skin = mix(linerSkin(tip,delta,upperRim,-down),linerSkin(tip,delta,lowerRim,down),flank);
                        vec3 upperLip = linerColorSpace(linerPhotoRgb(upper));
                        vec3 lowerLip = linerColorSpace(linerPhotoRgb(lower));
                        vec3 lip = mix(upperLip,lowerLip,flank);
                        vec3 difference = lip-skin;
                        float contrast = length(difference);
                        float confidence = smoothstep(0.022,0.075,contrast);
                        vec3 color = linerColorSpace(source);
                        float mouthMask = 1.0-mouthZone*linerMouthMatch(uv,color,lip,opening,corner.gap);
                        if (local<=0.0) return geometric*mouthMask;
                        float fallback = geometric;
                        if (confidence<1.0) {
                            // On a flat substrate the silhouette is the only evidence for a join.
                            vec2 join = linerOutlineJoin(left,tip,delta/width,opening,smoothstep(0.045,0.09,corner.gap/width));
                            fallback = mix(geometric,join.x,join.y);
                            if (confidence<=0.0) return mix(geometric,fallback,local)*mouthMask;
                        }
                        vec3 direction = difference/max(contrast*contrast,0.0001);
                        float center = clamp(dot(color-skin,direction),0.0,1.0);
                        // Average along the local lip, so a short highlight on the rim does not
                        // cut a notch out of the outline. Protect definite skin and lip samples.
                        vec2 tangent = mix(upperArm,lowerArm,flank);
                        vec2 stepUv = tangent/max(length(tangent),1.0)*width*0.018/size;
                        float tissue = 4.0*center;
                        tissue += 3.0*(linerTissue(linerPhotoRgb(uv-stepUv),skin,direction)+linerTissue(linerPhotoRgb(uv+stepUv),skin,direction));
                        tissue += 2.0*(linerTissue(linerPhotoRgb(uv-2.0*stepUv),skin,direction)+linerTissue(linerPhotoRgb(uv+2.0*stepUv),skin,direction));
                        tissue /= 14.0;
                        float match = min(distance(color,skin),distance(color,lip));
                        tissue = mix(center,tissue,smoothstep(0.0,0.22,match/max(contrast,0.01)));
                        tissue = smoothstep(0.04,0.85,tissue);
                        float inwardDistance = dot(delta,inward)/width;
                        float support = smoothstep(-reach,-0.25*reach,outer)*smoothstep(-0.050,0.003,inwardDistance);
                        if (inwardDistance<0.025) {
                            // A real crease may turn past its landmark. Continue only a narrow
                            // stroke around that crease, tapering it as the lip ends.
                            vec3 crease = linerCreaseSection(tip,0.012*width*down/size);
                            float offset = abs(dot(delta,down)/width-0.012*crease.x*crease.z);
                            float band = max(1.0/width,0.007+0.012*crease.y*crease.z);
                            float onCrease = 1.0-smoothstep(band,band+0.012,offset);
                            support *= mix(onCrease,1.0,smoothstep(-0.015,0.025,inwardDistance));
                        }
                        float photo = tissue*support;
                        if (photo<1.0) {
                            // A thick outer lip can slope up on a neutral face. Confirm that the
                            // mouth crease itself rises towards this corner in the same frame.
                            float rise = min(dot(inward,uCoverageAxis),corner.creaseRise);
                            photo = max(photo,upperSmileStroke(left,tip,delta,rise,upperLip,corner.sideSpan,across,center));
                        }
                        photo *= smoothstep(0.0,1.0,-opening);
                        return mix(geometric,mix(fallback,photo,confidence),local)*mouthMask;
                    }

                    float originalLinerAlpha(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening,
                                             float geometric, float fromTip, float openness, out float tipEdge) {
                        float rim = min(uCoverageFeather,1.0);
                        float limit = mix(smoothstep(-rim,rim,outer),1.0,smoothstep(0.0,0.10,fromTip));
                        tipEdge = min(geometric,limit);
                        // The ordinary liner keeps its feathered outline up to the closed commissure.
                        float base = geometric*(1.0-smoothstep(0.008,0.085,-fromTip));
                        if (openness<=0.0) return base;
                        return mix(base,linerBaseCoverage(corner,uv,source,outer,opening,tipEdge,openness),openness);
                    }

                    void main() {
                        vec2 uv = vScreenCoord;
                        LinerCorner corner = linerCornerAt(uv);
                        vec4 field = texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw);
                        float opening = decodeLipDistance(field.ba);
                        if (opening>=0.0 || length(corner.delta)>=0.52*corner.sideSpan) {
                            gl_FragColor=vec4(0.0); return;
                        }
                        float outer = smoothedLipOuterDistance(uv,decodeLipDistance(field.rg));
                        float fromTip = lipDistanceFromTip(uv);
                        float openness = smoothstep(0.045,0.09,corner.gap/uCoverageMouthWidth);
                        vec3 source = linerPhotoRgb(uv);
                        float tipEdge;
                        float geometric = lipCoverageFromDistances(uv,outer,opening);
                        float base = originalLinerAlpha(corner,uv,source,outer,opening,geometric,fromTip,openness,tipEdge);
                        float target = base<1.0 ? linerTipCoverage(corner,uv,source,outer,opening,tipEdge) : base;
                        float missing = max(0.0,target-base);
                        // Only a well-supported, underpainted piece of lip can establish a gap.
                        // Keep the fractional edge separate so a confirmed gap retains its feather.
                        float core = smoothstep(0.45,0.75,target)*smoothstep(0.20,0.50,missing)*(1.0-smoothstep(0.30,0.65,base));
                        // A closed tip can have complete geometric coverage while its liner shade
                        // still tapers away. Record that loss separately from missing lip area.
                        float shadeLoss = max(0.0,tipEdge-base*mix(linerTissueTaper(corner),1.0,openness));
                        gl_FragColor = vec4(missing,core,target,shadeLoss);
                    }
                    """;
                // decodeLipDistance, shared by both sources, folds two channels into one value.
                // Dotting with (256/257, 1/257) maps (0,0) to 0 and (1,1) to 1, which 2x-1 turns
                // into -1 and +1 before uCoverageRange scales them; (0.5,0.5) decodes to 0. The
                // silhouette in lipCoverageFromDistances is 1 once outer+extension reaches 0 and
                // is 0 at or below -feather. The source has no #version line, so the GLSL
                // compiler's default version applies.
                return loader.compile(loader.context, gaps);
            // Protection source. Its main evaluates linerGapWeight only within 0.52 side-spans of
            // the corner. It evaluates linerArcRecovery only within 0.43 side-spans and only while
            // uLinerIntensity is positive; outside those ranges the matching channels stay 0. The
            // flag channel is 1 only when uProtectDetectedOpening exceeds 0.5 and the pixel, in
            // viewport pixels, falls inside uDetectedOpening by the even-odd ray test of
            // insideLipContour. That test walks uContourPointCount segments of the array, just as
            // it does for the lip contours.
            default:
                // Outputs gap weight, detected-opening flag, bridge strength and arc recovery confidence.
                String protect;
                // In linerGapWeight, bridge takes the smaller of blue minus red sampled two steps
                // either way along the rim, treating that difference as coverage already present.
                // Ends at 0.9 and 0.6 give a minimum of 0.6, and smoothstep(0.45,0.8,0.6) is about
                // 0.39. Evidence scans a 5 by 3 grid of green core samples. Each cell counts only
                // when core is present on both sides along and across it, or along a longer run of
                // the stroke when the across support is weak. Any cell reaching 0.72 returns 1 at
                // once; otherwise the maximum is mapped through smoothstep(0.35,0.72).
                protect = """

                    #ifdef GL_FRAGMENT_PRECISION_HIGH
                    precision highp float;
                    #else
                    precision mediump float;
                    #endif

                    const int MAX_LIP_SEGMENTS = 20;

                    varying vec2 vScreenCoord;


                    uniform sampler2D uSourceTexture;
                    uniform sampler2D uHighlightTexture;
                    uniform float uHighlightMaterialEnabled;
                    uniform vec4 uHighlightBounds;
                    uniform float uHighlightEdgeFeather;
                    uniform float uLipDebugView;

                    uniform vec4 uLipColor;
                    uniform float uOpacity;
                    uniform float uDetailRetention;
                    uniform vec2 uViewportSize;
                    uniform vec2 uTexelSize;
                    uniform vec2 uOuterContour[21];
                    uniform vec2 uInnerContour[21];
                    uniform vec2 uInnerLine[21];
                    uniform int uContourPointCount;
                    uniform int uInnerLinePointCount;
                    uniform vec2 uLeftCorner;
                    uniform vec2 uRightCorner;
                    uniform vec2 uCupidBow;
                    uniform vec2 uLowerCenter;
                    uniform vec2 uUpperHighlightCenter;
                    uniform vec2 uLowerHighlightCenter;
                    uniform vec2 uUpperHighlightRadius;
                    uniform vec2 uLowerHighlightRadius;
                    uniform float uMouthWidthPx;
                    uniform float uMouthHeightPx;
                    uniform float uCornerFadeRadius;
                    uniform float uGradientExponent;
                    uniform float uLowerHighlightOpacity;
                    uniform float uUpperHighlightOpacity;
                    uniform float uGlossVisibility;
                    uniform float uGlossBrightnessBoost;
                    uniform float uGlossSizeScale;
                    uniform float uGlossSaturationRetention;
                    uniform float uVelvetHighlightReduction;
                    uniform float uVelvetNoiseStrength;
                    uniform float uLinerWidth;
                    uniform float uLinerSoftness;
                    uniform float uLinerDarken;
                    uniform float uLinerIntensity;
                    uniform float uCupidBowBoost;
                    uniform float uCornerLinerDarken;
                    uniform float uEdgeFeatherWidth;
                    uniform float uEdgeFeatherEnabled;
                    uniform float uPlumpExpansionPx;
                    uniform float uPlumpExtensionDarken;


                    uniform sampler2D uLipCoverage;
                    uniform vec4 uCoverageRect;
                    uniform float uCoverageRange;
                    uniform float uCoverageFeather;
                    uniform float uCoverageTipFeather; // positive only for plump lips
                    uniform float uCoverageExpansion;
                    uniform float uCoverageLinerWidth;
                    uniform float uCoverageMouthWidth;
                    uniform vec2 uCoverageAxis;
                    uniform vec2 uCoverageCenter;
                    uniform vec2 uCoverageImageSize;
                    float decodeLipDistance(vec2 encoded) {
                        return (dot(encoded, vec2(256.0/257.0,1.0/257.0))*2.0-1.0)*uCoverageRange;
                    }
                    float rawLipOuterDistance(vec2 uv) {
                        return decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).rg);
                    }
                    vec2 lipOutwardNormal(vec2 uv) {
                        vec2 texel=1.0/uCoverageImageSize;
                        vec2 gradient=vec2(
                            rawLipOuterDistance(uv-vec2(texel.x,0.0))-rawLipOuterDistance(uv+vec2(texel.x,0.0)),
                            rawLipOuterDistance(uv-vec2(0.0,texel.y))-rawLipOuterDistance(uv+vec2(0.0,texel.y)));
                        return gradient/max(length(gradient),0.001);
                    }
                    // Smooth along each arc of the actual distance field. Stop the kernel before
                    // a corner, Cupid's bow landmark or the opposite lip on a thin mouth.
                    float smoothedLipOuterDistance(vec2 uv, float center) {
                        vec2 point=uv*uCoverageImageSize;
                        vec2 scale=uCoverageImageSize/uViewportSize;
                        float anchor=min(distance(point,uLeftCorner*scale),distance(point,uRightCorner*scale));
                        anchor=min(anchor,distance(point,uOuterContour[4]*scale));
                        anchor=min(anchor,distance(point,uCupidBow*scale));
                        anchor=min(anchor,distance(point,uOuterContour[6]*scale));
                        float radius=min(uCoverageMouthWidth*0.032,anchor*0.5);
                        vec2 normal=lipOutwardNormal(uv);
                        vec2 stepUv=vec2(-normal.y,normal.x)*radius/uCoverageImageSize;
                        return (center*6.0+4.0*(rawLipOuterDistance(uv-stepUv*0.5)+rawLipOuterDistance(uv+stepUv*0.5))
                            +rawLipOuterDistance(uv-stepUv)+rawLipOuterDistance(uv+stepUv))/16.0;
                    }
                    float lipOuterDistance(vec2 uv) {
                        float center=rawLipOuterDistance(uv);
                        if(uCoverageTipFeather<=0.0) return center;
                        // A small symmetric filter rounds polygon joins without moving individual
                        // landmarks. Sampling normals and silhouette use exactly this same field.
                        vec2 r=vec2(max(0.75,uCoverageMouthWidth*0.008))/uCoverageImageSize;
                        return (center*4.0+rawLipOuterDistance(uv+vec2(r.x,0.0))+
                            rawLipOuterDistance(uv-vec2(r.x,0.0))+rawLipOuterDistance(uv+vec2(0.0,r.y))+
                            rawLipOuterDistance(uv-vec2(0.0,r.y)))/8.0;
                    }
                    float lipOpeningCoverage(vec2 uv) {
                        float opening=decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                        return smoothstep(0.0,1.0,-opening);
                    }
                    float lipLinerWidthFactor(vec2 uv) {
                        vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        vec2 delta=uv*uCoverageImageSize-uCoverageCenter;
                        float side=abs(dot(delta,axis))/max(uCoverageMouthWidth*0.5,0.001);
                        // Keep the central band intact; the mouth ends expand by one third.
                        return mix(1.0,1.0/3.0,smoothstep(0.65,0.95,side));
                    }
                    float lipPlumpCenterWeight(vec2 uv) {
                        vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float side=abs(dot(uv*uCoverageImageSize-uCoverageCenter,axis))/max(uCoverageMouthWidth*0.5,0.001);
                        return 1.0-smoothstep(0.32,0.90,side);
                    }
                    // Round only the added silhouette over the two peaks of Cupid's bow.
                    float bowExpansion(vec2 uv, float outer, float extension) {
                        vec2 scale=uCoverageImageSize/uViewportSize;
                        vec2 point=uv*uCoverageImageSize;
                        vec2 along=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        vec2 bow=uCupidBow*scale;
                        bool left=dot(point-bow,along)<0.0;
                        vec2 peak=(left ? uOuterContour[4] : uOuterContour[6])*scale;
                        float spacing=abs(dot(bow-peak,along));
                        float lateral=abs(dot(point-peak,along));
                        float relief=dot(bow-peak,uCoverageAxis);
                        if(spacing<1.0 || lateral>=0.85*spacing || relief<=0.0) return extension;
                        vec2 inner=(left ? uInnerContour[4] : uInnerContour[6])*scale;
                        float depth=max(0.5,0.5*dot(inner-peak,uCoverageAxis));
                        float weight=(1.0-smoothstep(0.0,depth,dot(point-peak,uCoverageAxis)))*
                            (1.0-smoothstep(0.3*spacing,0.85*spacing,lateral));
                        if(weight<=0.0) return extension;
                        vec2 r=along*min(0.08*uCoverageMouthWidth,0.7*spacing)/uCoverageImageSize;
                        float average=(2.0*outer+2.0*(rawLipOuterDistance(uv-r*0.5)+rawLipOuterDistance(uv+r*0.5))+
                            rawLipOuterDistance(uv-r)+rawLipOuterDistance(uv+r))/8.0;
                        float trim=clamp(outer-average,0.0,min(extension,min(relief*0.4,uCoverageMouthWidth*0.012)));
                        return extension-trim*weight;
                    }
                    float lipCoverageFromDistances(vec2 uv, float outer, float opening) {
                        // Material-independent geometric expansion; the mouth opening is never expanded.
                        float centerWeight=lipPlumpCenterWeight(uv);
                        // Match the lower lip to the existing upper-lip expansion.
                        float bias=0.90*centerWeight;
                        // Anchor geometric expansion at the corners, but retain a short exterior alpha
                        // fade independent of fullness. Bound corner feather in source-image pixels.
                        float feather=uCoverageFeather;
                        if(uCoverageTipFeather>0.0) {
                            vec2 axis=vec2(uCoverageAxis.y,-uCoverageAxis.x);
                            float fromTip=0.5*uCoverageMouthWidth-abs(dot(uv*uCoverageImageSize-uCoverageCenter,axis));
                            feather=mix(uCoverageTipFeather,uCoverageFeather,smoothstep(0.0,0.22*uCoverageMouthWidth,fromTip));
                        }
                        float extension=uCoverageExpansion*bias+uCoverageLinerWidth*lipLinerWidthFactor(uv)/3.0;
                        if(extension>0.0 && outer<0.0 && outer>-(extension+feather))
                            extension=bowExpansion(uv,outer,extension);
                        float silhouette=smoothstep(-feather,0.0,outer+extension);
                        float protectOpening=smoothstep(0.0,1.0,-opening);
                        return silhouette*protectOpening;
                    }
                    float geometricLipCoverage(vec2 uv) {
                        vec2 local=(uv-uCoverageRect.xy)/uCoverageRect.zw;
                        if(local.x<0.0 || local.y<0.0 || local.x>1.0 || local.y>1.0) return 0.0;
                        vec4 field=texture2D(uLipCoverage,local);
                        float outer=uCoverageTipFeather>0.0 ? lipOuterDistance(uv) : decodeLipDistance(field.rg);
                        return lipCoverageFromDistances(uv,outer,decodeLipDistance(field.ba));
                    }


                    float saturate(float value) {
                        return clamp(value, 0.0, 1.0);
                    }

                    float mirrorRepeat(float value) {
                        float period = mod(value, 2.0);
                        if (period < 0.0) period += 2.0;
                        return period <= 1.0 ? period : 2.0 - period;
                    }

                    float featheredMaterialAlpha(vec2 uv, float centerAlpha) {
                        if (uHighlightEdgeFeather <= 0.0001) return centerAlpha;
                        vec2 radius = uHighlightBounds.zw * uHighlightEdgeFeather;
                        float axial =
                            texture2D(uHighlightTexture, uv + vec2(radius.x, 0.0)).a +
                            texture2D(uHighlightTexture, uv - vec2(radius.x, 0.0)).a +
                            texture2D(uHighlightTexture, uv + vec2(0.0, radius.y)).a +
                            texture2D(uHighlightTexture, uv - vec2(0.0, radius.y)).a;
                        float diagonal =
                            texture2D(uHighlightTexture, uv + vec2(radius.x, radius.y)).a +
                            texture2D(uHighlightTexture, uv + vec2(radius.x, -radius.y)).a +
                            texture2D(uHighlightTexture, uv + vec2(-radius.x, radius.y)).a +
                            texture2D(uHighlightTexture, uv - radius).a;
                        return (centerAlpha * 4.0 + axial * 2.0 + diagonal) / 16.0;
                    }

                    vec2 pixelCoord() {
                        return vScreenCoord * uViewportSize;
                    }

                    float luminance(vec3 color) {
                        return dot(color, vec3(0.2126, 0.7152, 0.0722));
                    }

                    vec3 lipSideReference(bool left) {
                        vec2 upper = left ? uOuterContour[3]+uInnerContour[3] : uOuterContour[7]+uInnerContour[7];
                        vec2 lower = left ? uOuterContour[17]+uInnerContour[17] : uOuterContour[13]+uInnerContour[13];
                        return 0.5*(texture2D(uSourceTexture,0.5*upper/uViewportSize).rgb +
                                    texture2D(uSourceTexture,0.5*lower/uViewportSize).rgb);
                    }

                    // An open smile can expose dark buccal corridors beyond the detected aperture.
                    // Judge those pixels on the unpainted photo, relative to the lip on that side.
                    float cornerShadowCoverage(vec2 uv, vec3 source) {
                        vec2 toPixels = uCoverageImageSize / uViewportSize;
                        float gap = dot((uInnerContour[15]-uInnerContour[5])*toPixels,uCoverageAxis);
                        float open = smoothstep(0.045,0.09,abs(gap)/uCoverageMouthWidth);
                        vec2 along = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float side = dot(uv*uCoverageImageSize-uCoverageCenter,along)/uCoverageMouthWidth;
                        float zone = open*smoothstep(0.23,0.35,abs(side));
                        if(zone<=0.0) return 1.0;
                        float opening = decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                        // On a broad smile the refined opening can follow the teeth and end well
                        // before the dark pocket. Keep the anatomical corner in the protected area.
                        vec2 tipUv = (side<0.0 ? uLeftCorner : uRightCorner)/uViewportSize;
                        float tipDistance = length((uv-tipUv)*uCoverageImageSize);
                        zone *= 1.0-smoothstep(0.075,0.135,min(-opening,tipDistance)/uCoverageMouthWidth);
                        if(zone<=0.0) return 1.0;
                        vec3 lip = lipSideReference(side<0.0);
                        float reference = clamp(luminance(lip),0.04,0.55);
                        // Shaded inner lip can be almost as dark as the pocket, but retains lip chroma.
                        float red = source.r-max(source.g,source.b);
                        float lipRed = max(0.05,lip.r-max(lip.g,lip.b));
                        float tissue = smoothstep(0.35,0.85,red/lipRed);
                        float recovery = smoothstep(mix(0.38,0.31,tissue),mix(0.62,0.52,tissue),luminance(source)/reference);
                        return mix(1.0,recovery,zone);
                    }

                    float lipCoverage(vec2 uv) {
                        return geometricLipCoverage(uv)*cornerShadowCoverage(uv,texture2D(uSourceTexture,uv).rgb);
                    }

                    float segmentDistance(vec2 point, vec2 start, vec2 end) {
                        vec2 segment = end - start;
                        float lengthSquared = max(dot(segment, segment), 0.0001);
                        float t = clamp(dot(point - start, segment) / lengthSquared, 0.0, 1.0);
                        vec2 projection = start + segment * t;
                        return distance(point, projection);
                    }

                    float mirrorStroke(vec2 point, vec2 start, vec2 bend, vec2 end, float width) {
                        float first = segmentDistance(point, start, bend);
                        float second = segmentDistance(point, bend, end);
                        float distanceToStroke = min(first, second);
                        return 1.0 - smoothstep(width * 0.35, width, distanceToStroke);
                    }

                    float distanceToOuterContour(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uOuterContour[i], uOuterContour[i + 1]));
                        }
                        return minDistance;
                    }

                    float distanceToInnerContour(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uInnerContour[i], uInnerContour[i + 1]));
                        }
                        return minDistance;
                    }

                    float distanceToInnerLine(vec2 point) {
                        float minDistance = 1000000.0;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uInnerLinePointCount - 1) {
                                continue;
                            }
                            minDistance = min(minDistance, segmentDistance(point, uInnerLine[i], uInnerLine[i + 1]));
                        }
                        return minDistance;
                    }

                    bool insideLipContour(vec2 point, vec2 contour[21]) {
                        bool inside = false;
                        for (int i = 0; i < MAX_LIP_SEGMENTS; i++) {
                            if (i >= uContourPointCount) {
                                continue;
                            }
                            vec2 current = contour[i];
                            vec2 next = contour[i + 1];
                            float denominator = next.y - current.y;
                            if (abs(denominator) < 0.0001) {
                                denominator = denominator < 0.0 ? -0.0001 : 0.0001;
                            }
                            bool intersects = ((current.y > point.y) != (next.y > point.y)) &&
                                (point.x < (next.x - current.x) * (point.y - current.y) / denominator + current.x);
                            if (intersects) {
                                inside = !inside;
                            }
                        }
                        return inside;
                    }

                    bool insideOuterContour(vec2 point) { return insideLipContour(point,uOuterContour); }
                    bool insideInnerContour(vec2 point) { return insideLipContour(point,uInnerContour); }


                    float innerOpeningAlpha(vec2 point) {
                        return lipOpeningCoverage(vScreenCoord);
                    }



                    // Keep full pigment coverage up to the photographed lip edge, then use the
                    // user feather only for a short skin-side fade. This avoids exposing a band
                    // of source lip color while keeping the mouth opening protected.

                    float softEllipsePx(vec2 point, vec2 center, vec2 radius) {
                        vec2 normalized = (point - center) / max(radius, vec2(0.0001));
                        float value = 1.0 - dot(normalized, normalized);
                        return smoothstep(0.0, 1.0, value);
                    }

                    float gaussianEllipsePx(vec2 point, vec2 center, vec2 radius) {
                        vec2 normalized = (point - center) / max(radius, vec2(0.0001));
                        return exp(-2.7726 * dot(normalized, normalized));
                    }

                    float highlightSafetyMask(vec2 point) {
                        if (!insideOuterContour(point) || insideInnerContour(point)) {
                            return 0.0;
                        }
                        float borderSafety = max(uMouthWidthPx * 0.045, 1.0);
                        float closureSafety = max(uMouthHeightPx * 0.14, 1.0);
                        float borderMask = smoothstep(borderSafety, borderSafety * 2.20, distanceToOuterContour(point));
                        float closureMask = smoothstep(closureSafety, closureSafety * 2.20, distanceToInnerLine(point));
                        return borderMask * closureMask;
                    }

                    float circleWeight(vec2 point, vec2 center, float radius) {
                        float safeRadius = max(radius, 0.0001);
                        float dist = distance(point, center);
                        return 1.0 - smoothstep(safeRadius * 0.55, safeRadius, dist);
                    }

                    float cornerAlphaScale(vec2 point) {
                        float cornerWeight = max(
                            circleWeight(point, uLeftCorner, uCornerFadeRadius),
                            circleWeight(point, uRightCorner, uCornerFadeRadius)
                        );
                        return 1.0 - cornerWeight * 0.85;
                    }

                    // Targeted lip-color fade at the two mouth ends. The fade follows the mouth
                    // width and only affects the short corner tails; it does not dim the middle
                    // of either lip or the mouth opening.
                    float naturalCornerFade(vec2 point) {
                        float leftTail = smoothstep(
                            uMouthWidthPx * 0.018,
                            max(uMouthWidthPx * 0.145, 0.001),
                            distance(point, uLeftCorner)
                        );
                        float rightTail = smoothstep(
                            uMouthWidthPx * 0.018,
                            max(uMouthWidthPx * 0.145, 0.001),
                            distance(point, uRightCorner)
                        );
                        return min(leftTail, rightTail);
                    }

                    // Use the same source-pixel axis as the refined coverage. The lip thins into a
                    // crease at each end, where a fully painted edge looks like a separate wedge.
                    float lipDistanceFromTip(vec2 uv) {
                        vec2 along = vec2(uCoverageAxis.y, -uCoverageAxis.x);
                        float side = abs(dot(uv*uCoverageImageSize-uCoverageCenter, along))/uCoverageMouthWidth;
                        return 0.5-side;
                    }

                    float cornerHighlightMask(vec2 point) {
                        float cornerWeight = max(
                            circleWeight(point, uLeftCorner, uCornerFadeRadius),
                            circleWeight(point, uRightCorner, uCornerFadeRadius)
                        );
                        return 1.0 - cornerWeight;
                    }

                    // Original Android drawEffect lipstick RGB. Opacity and style finish are applied by each pass.
                    vec3 lipstickTint(vec3 source, vec3 color) {
                        return clamp(source * mix(vec3(1.0), color, 0.68) + color * 0.16, 0.0, 1.0);
                    }

                    vec3 retainLipDetail(vec3 source, float localY) {
                        return clamp(source + (localY - luminance(source)) * (1.0 - uDetailRetention), 0.0, 1.0);
                    }

                    float lipstickOpacity() {
                        return saturate(uOpacity * uLipColor.a);
                    }

                    float softLightChannel(float base, float blend) {
                        float low = 2.0 * base * blend + base * base * (1.0 - 2.0 * blend);
                        float high = sqrt(max(base, 0.0)) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend);
                        return blend < 0.5 ? low : high;
                    }

                    vec3 softLightBlend(vec3 base, vec3 blend) {
                        return clamp(vec3(
                            softLightChannel(base.r, blend.r),
                            softLightChannel(base.g, blend.g),
                            softLightChannel(base.b, blend.b)
                        ), 0.0, 1.0);
                    }

                    vec3 saturateColor(vec3 color, float amount) {
                        float gray = luminance(color);
                        return clamp(mix(vec3(gray), color, amount), 0.0, 1.0);
                    }

                    vec3 naturalGlossColor(vec3 baseColor) {
                        float brightnessBoost = clamp(uGlossBrightnessBoost, 1.02, 1.20);
                        float saturationRetention = clamp(uGlossSaturationRetention, 0.80, 1.0);
                        vec3 boostedLip = saturateColor(clamp(uLipColor.rgb * brightnessBoost, 0.0, 0.92), saturationRetention);
                        vec3 softLit = softLightBlend(baseColor, boostedLip);
                        vec3 lifted = saturateColor(
                            clamp(baseColor + uLipColor.rgb * (brightnessBoost - 1.0), 0.0, 1.0),
                            saturationRetention
                        );
                        return mix(softLit, lifted, 0.42);
                    }

                    float hash(vec2 point) {
                        return fract(sin(dot(point, vec2(127.1, 311.7))) * 43758.5453123);
                    }

                    vec3 blurSource(vec2 uv) {
                        vec2 dx = vec2(uTexelSize.x, 0.0);
                        vec2 dy = vec2(0.0, uTexelSize.y);
                        vec3 blurred = texture2D(uSourceTexture, uv).rgb * 0.40;
                        blurred += texture2D(uSourceTexture, uv + dx).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv - dx).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv + dy).rgb * 0.15;
                        blurred += texture2D(uSourceTexture, uv - dy).rgb * 0.15;
                        return blurred;
                    }

                    // Material matching can amplify one level of hardware interpolation error.
                    // Interpolate between source rows in photo order for either texture orientation.
                    vec3 linerPhotoRgb(vec2 uv) {
                        float y = uv.y*uCoverageImageSize.y-0.5;
                        float row = floor(y);
                        vec2 p = vec2(uv.x,(row+0.5)/uCoverageImageSize.y);
                        vec2 q = vec2(uv.x,(row+1.5)/uCoverageImageSize.y);
                        return mix(texture2D(uSourceTexture,p).rgb,texture2D(uSourceTexture,q).rgb,fract(y));
                    }

                    // Compare tissue and skin on the same flank. Normalized chroma is stable when
                    // a cheek or the outer end of a lip falls into shadow.
                    vec3 linerColorSpace(vec3 rgb) {
                        return vec3((rgb.rb-rgb.g)/max(rgb.r+rgb.g+rgb.b,0.08), 0.14*luminance(rgb));
                    }

                    vec3 linerSkin(vec2 tip, vec2 delta, vec2 rim, vec2 outside) {
                        vec2 arm = (rim-tip)*uCoverageImageSize;
                        float t = clamp(dot(delta,arm)/max(dot(arm,arm),1.0),0.0,1.0);
                        vec2 normal = vec2(-arm.y,arm.x)/max(length(arm),1.0);
                        normal *= sign(dot(normal,outside));
                        vec2 stepUv = normal*max(1.5,0.05*uCoverageMouthWidth)/uCoverageImageSize;
                        // Interpolate the lighting between two fixed samples. Sliding a single
                        // sample across a pore or a smile line would imprint it on the entire rim.
                        return mix(linerColorSpace(linerPhotoRgb(tip+stepUv)),linerColorSpace(linerPhotoRgb(rim+stepUv)),t);
                    }

                    float linerTissue(vec3 rgb, vec3 skin, vec3 direction) {
                        return clamp(dot(linerColorSpace(rgb)-skin,direction),0.0,1.0);
                    }

                    // A tilted tooth or gum can cross the polygon near a smile. Compare only
                    // against material directly across the aperture at the same point on the lip.
                    float linerOpeningDistance(vec2 uv) {
                        return decodeLipDistance(texture2D(uLipCoverage,(uv-uCoverageRect.xy)/uCoverageRect.zw).ba);
                    }

                    float linerMouthMatch(vec2 uv, vec3 color, vec3 lip, float opening, float gap) {
                        float band = min(0.038*uCoverageMouthWidth,0.32*gap);
                        if (band<1.0 || -opening>=band) return 0.0;
                        vec2 texel = 1.0/uCoverageImageSize;
                        vec2 gradient = vec2(linerOpeningDistance(uv+vec2(texel.x,0.0))-linerOpeningDistance(uv-vec2(texel.x,0.0)),
                                             linerOpeningDistance(uv+vec2(0.0,texel.y))-linerOpeningDistance(uv-vec2(0.0,texel.y)));
                        vec2 inward = gradient/max(length(gradient),0.001)*texel;
                        vec2 rim = uv-inward*opening;
                        vec2 inside = rim+inward*max(1.5,0.35*band);
                        if (linerOpeningDistance(inside)<1.0) {
                            inside = rim+1.5*inward;
                            if (linerOpeningDistance(inside)<0.5) return 0.0;
                        }
                        vec3 oral = linerColorSpace(linerPhotoRgb(inside));
                        float contrast = distance(lip,oral);
                        float error = distance(color,oral)/max(contrast,0.01);
                        return (1.0-smoothstep(0.16,0.70,error))*smoothstep(0.025,0.08,contrast)*
                               (1.0-smoothstep(0.45*band,band,-opening));
                    }

                    // Locate the crease across a short section of its predicted path. A flat
                    // section has zero weight; using moments also gives a soft width and avoids
                    // flipping between two equally dark pixels.
                    vec3 linerCreaseSection(vec2 center, vec2 stepUv) {
                        float lo = luminance(linerPhotoRgb(center-4.0*stepUv));
                        float hi = luminance(linerPhotoRgb(center+4.0*stepUv));
                        float mass = 0.0;
                        float first = 0.0;
                        float second = 0.0;
                        for (int i=-3; i<=3; i++) {
                            float x = float(i);
                            float background = mix(lo,hi,0.5+x*0.125);
                            float dark = max(background-luminance(linerPhotoRgb(center+x*stepUv)),0.0);
                            float w = dark*dark;
                            mass += w;
                            first += x*w;
                            second += x*x*w;
                        }
                        float mean = first/max(mass,0.0001);
                        return vec3(mean, sqrt(max(second/max(mass,0.0001)-mean*mean,0.0)),
                                    smoothstep(0.001,0.018,mass));
                    }

                    vec2 linerOutlineJoin(bool left, vec2 tip, vec2 delta, float opening, float openness) {
                        vec2 size = uCoverageImageSize;
                        // Finish the two outline strokes at one intersection. Translating the old
                        // tip would also translate its rounded shoulder, leaving a bump before the join.
                        vec2 upperArm = ((left ? uOuterContour[2] : uOuterContour[8])/uViewportSize-tip)*size;
                        vec2 lowerArm = ((left ? uOuterContour[18] : uOuterContour[12])/uViewportSize-tip)*size;
                        float upperLength = length(upperArm);
                        float lowerLength = length(lowerArm);
                        if (min(upperLength,lowerLength)<1.0) return vec2(0.0);
                        vec2 lowerDir = lowerArm/lowerLength;
                        vec2 bisector = lowerDir + upperArm/upperLength;
                        float rise = dot(bisector,uCoverageAxis)/max(length(bisector),0.001);
                        float smile = openness*smoothstep(0.12,0.36,rise);
                        if (smile<=0.0) return vec2(0.0);
                        vec2 across = uCoverageAxis*uCoverageMouthWidth/size;
                        float centerY = luminance(linerPhotoRgb(tip));
                        float surroundY = 0.5*(luminance(linerPhotoRgb(tip-0.04*across))+luminance(linerPhotoRgb(tip+0.04*across)));
                        // A deep crease centered on a well-developed upper arc already gives
                        // the two strokes a photographic endpoint.
                        float centered = smoothstep(0.36,0.58,1.0-centerY/max(surroundY,0.04));
                        float developed = smoothstep(0.45,0.68,upperLength/lowerLength);
                        smile *= 1.0-centered*developed;
                        if (smile<=0.0) return vec2(0.0);
                        vec2 upperNext = ((left ? uOuterContour[3] : uOuterContour[7])/uViewportSize-tip)*size;
                        vec2 tangentUpper = upperNext-upperArm;
                        vec2 upperNormal = vec2(-tangentUpper.y,tangentUpper.x)/max(length(tangentUpper),1.0);
                        upperNormal *= sign(dot(upperNormal,lowerArm-upperArm));
                        vec2 lowerNormal = vec2(-lowerDir.y,lowerDir.x);
                        lowerNormal *= sign(dot(lowerNormal,upperArm-lowerArm));
                        float spread = min(0.028*uCoverageMouthWidth,0.5*uCoverageFeather+uCoverageLinerWidth/6.0);
                        vec2 lowerRim = -lowerNormal*spread*0.45;
                        float crossing = dot(lowerDir,upperNormal);
                        if (crossing<=0.15) return vec2(0.0); // Nearly parallel rims have no stable intersection.
                        float travel = (dot(lowerRim-upperArm,upperNormal)+spread)/crossing;
                        vec2 apex = lowerRim-lowerDir*clamp(travel,0.0,0.055*uCoverageMouthWidth);
                        // If the aperture turns above the landmark, follow its measured position.
                        // The opening distance below still clips at the original photo coordinate.
                        vec3 crease = linerCreaseSection(tip,0.014*across);
                        float crest = crease.x*0.014*uCoverageMouthWidth-spread;
                        apex -= uCoverageAxis*crease.z*clamp(dot(apex,uCoverageAxis)-crest,0.0,0.025*uCoverageMouthWidth);
                        // When the landmark sits on even skin, the photographed crease can end
                        // inside it. Locate the start of the darkening along the corner bisector.
                        vec2 inward = bisector/max(length(bisector),0.001)*0.06*uCoverageMouthWidth;
                        float outerY = luminance(linerPhotoRgb(tip-0.5*inward/size));
                        float midY = luminance(linerPhotoRgb(tip+0.5*inward/size));
                        float innerY = luminance(linerPhotoRgb(tip+inward/size));
                        float scaleY = max(centerY,0.04);
                        float variation = abs(outerY-centerY)/scaleY;
                        float insetWeight = (1.0-smoothstep(0.05,0.18,variation)) *
                                            smoothstep(0.20,0.55,(centerY-innerY)/scaleY);
                        float halfDrop = clamp((centerY-midY)/max(centerY-innerY,0.001),0.0,1.0);
                        // Interpolate the quarter-contrast crossing between the three samples.
                        float onset = halfDrop>=0.25 ? 0.125/max(halfDrop,0.001)
                            : 0.5+0.5*(0.25-halfDrop)/max(1.0-halfDrop,0.001);
                        apex = mix(apex,onset*inward,insetWeight);
                        vec2 upperRay = upperArm-upperNormal*spread-apex;
                        vec2 lowerRay = lowerArm+lowerRim-apex;
                        vec2 point = delta*uCoverageMouthWidth-apex;
                        float orient = left ? 1.0 : -1.0;
                        float upperDistance = orient*dot(point,vec2(-upperRay.y,upperRay.x))/max(length(upperRay),1.0);
                        float lowerDistance = orient*dot(point,vec2(lowerRay.y,-lowerRay.x))/max(length(lowerRay),1.0);
                        // Round the intersection over the feather footprint. Across either flank
                        // the ordinary edge profile resumes once the other flank is far enough away.
                        float edge = max(0.75,min(0.022*uCoverageMouthWidth,0.55*uCoverageFeather));
                        float tipWeight = 1.0-smoothstep(0.015,0.09,length(point)/uCoverageMouthWidth);
                        edge = max(0.75,edge*(1.0-0.45*insetWeight*tipWeight));
                        float overlap = max(1.0-abs(upperDistance-lowerDistance)/(2.0*edge),0.0);
                        float outline = min(upperDistance,lowerDistance)-0.5*edge*overlap*overlap;
                        float joined = smoothstep(-edge,edge,outline)*smoothstep(0.0,1.0,-opening);
                        return vec2(joined,smile);
                    }

                    // Estimate one upper edge across the thin lip next to the crease. Only the
                    // first rise from skin to tissue contributes; the opening can lie right behind it.
                    float linerUpperEdge(vec2 probe, vec2 normal, vec3 lip, float reach) {
                        vec2 ray = normal*reach/uCoverageImageSize;
                        vec3 skin = linerColorSpace(linerPhotoRgb(probe-ray));
                        vec3 difference = lip-skin;
                        float contrast = length(difference);
                        vec3 direction = difference/max(contrast*contrast,0.0001);
                        float found = 0.0;
                        float moment = 0.0;
                        for (int i=1;i<=10;i++) {
                            float offset = float(i)*0.2-1.0;
                            float fraction = linerTissue(linerPhotoRgb(probe+offset*ray),skin,direction);
                            float gain = max(0.0,smoothstep(0.08,0.46,fraction)-found);
                            moment += (offset-0.1)*gain;
                            found += gain;
                            if (found>=1.0) break;
                        }
                        return reach*moment/max(found,0.001)*smoothstep(0.3,0.8,found)*smoothstep(0.02,0.07,contrast);
                    }

                    // Join the photographed upper edge to the already feathered lip body. The
                    // curve is defined by fixed sections, so a run of pale pixels cannot cut into it.
                    float upperSmileStroke(bool left, vec2 tip, vec2 delta, float rise, vec3 upperLip,
                                           float sideSpan, float across, float tissueFraction) {
                        // Keep full pigment up to the crease. The two material references blend
                        // across it, but fading the upper stroke there breaks a thin or tilted lip.
                        float smile = smoothstep(0.08,0.24,rise)*(1.0-smoothstep(0.0,0.018,across));
                        vec2 along = vec2(uCoverageAxis.y,-uCoverageAxis.x)*(left ? 1.0 : -1.0);
                        float station = dot(delta,along)/sideSpan;
                        if (smile<=0.0 || station<=0.0) return 0.0;
                        vec2 size = uCoverageImageSize;
                        vec2 nearShoulder = ((left ? uOuterContour[3] : uOuterContour[7])/uViewportSize-tip)*size;
                        vec2 farShoulder = ((left ? uOuterContour[4] : uOuterContour[6])/uViewportSize-tip)*size;
                        vec2 shoulderDir = farShoulder-nearShoulder;
                        float join = clamp((0.55*sideSpan-dot(nearShoulder,along))/max(dot(shoulderDir,along),1.0),0.0,1.0);
                        vec2 shoulder = mix(nearShoulder,farShoulder,join);
                        float lengthPx = length(shoulder);
                        vec2 tangent = shoulder/max(lengthPx,1.0);
                        vec2 normal = vec2(-tangent.y,tangent.x)*(left ? 1.0 : -1.0);
                        vec2 first = ((left ? uOuterContour[1] : uOuterContour[9])/uViewportSize-tip)*size;
                        vec2 probe = 0.5*first;
                        float startX = dot(probe,tangent);
                        float span = lengthPx-startX;
                        float x = dot(delta,tangent);
                        if (startX<0.5 || span<1.0 || x<=0.0) return 0.0;
                        float nearFeather = max(1.0,min(uCoverageFeather,0.008*uCoverageMouthWidth));
                        float edgeOffset = linerUpperEdge(tip+probe/size,normal,upperLip,max(2.0,0.045*uCoverageMouthWidth));
                        float startY = dot(probe,normal)+edgeOffset-0.5*nearFeather;
                        float endSlope = clamp(dot(shoulderDir,normal)/max(dot(shoulderDir,tangent),1.0),-0.6,0.6);
                        float band = uCoverageLinerWidth*lipLinerWidthFactor(tip+shoulder/size)/3.0;
                        float endY = -(band+0.5*uCoverageFeather)*sqrt(1.0+endSlope*endSlope);
                        float t = (x-startX)/span;
                        float u = clamp(t,0.0,1.0);
                        // Match the half-coverage position and tangent where the normal liner resumes.
                        float bend = (endSlope*span-(endY-startY))*u*u*(u-1.0);
                        float boundary = mix(startY,endY,min(t,1.0))+bend+endSlope*max(x-lengthPx,0.0);
                        float rim = dot(delta,normal)-boundary;
                        float feather = mix(nearFeather,uCoverageFeather,u);
                        // At the terminal end a misplaced landmark can sit entirely on cheek.
                        // Preserve reliable skin there; farther in the rim spans pale lip tissue.
                        float contact = mix(smoothstep(0.0,0.04,tissueFraction),1.0,smoothstep(0.075,0.13,station));
                        return smoothstep(-0.5*feather,0.5*feather,rim)*smile*smoothstep(0.0,startX,x)*contact;
                    }

                    // Estimate the fraction of lip material in the photographed color. Green-relative
                    // chroma separates skin from pigment; a smaller luminance term retains shaded lip.
                    vec3 linerBaseColor(vec3 rgb) {
                        return vec3(rgb.rb-rgb.g, 0.35*luminance(rgb));
                    }

                    float linerBaseFraction(vec3 rgb, vec3 skin, vec3 direction) {
                        return clamp(dot(linerBaseColor(rgb)-skin,direction),0.0,1.0);
                    }

                    vec2 connectedLinerCrease(vec2 tip, vec2 delta, vec2 inward) {
                        vec2 tangent = inward/max(length(inward),1.0);
                        vec2 normal = vec2(-tangent.y,tangent.x);
                        float across = dot(delta,normal);
                        float station = dot(delta,tangent)/0.022;
                        if (abs(across)>0.07 || station < -4.0 || station > 5.0) return vec2(0.0);
                        vec2 unit = uCoverageMouthWidth/uCoverageImageSize;
                        vec2 advance = 0.022*tangent*unit;
                        vec2 stepUv = 0.012*normal*unit;
                        vec2 base = tip + floor(station)*advance;
                        vec3 a = linerCreaseSection(base,stepUv);
                        vec3 b = linerCreaseSection(base+advance,stepUv);
                        vec3 section = mix(a,b,fract(station));
                        float width = max(0.006,0.012*section.y);
                        float offset = abs(across-0.012*section.x);
                        float trust = section.z*smoothstep(-4.0,-2.0,station)*(1.0-smoothstep(2.0,5.0,station))*
                                      (1.0-smoothstep(0.045,0.07,abs(across)));
                        // A shadow past the lip can be wider than the lip itself. Narrow the
                        // supported band as it leaves the two arcs, not the tint on their tissue.
                        float edge = min(2.4*width+0.005,mix(0.006,0.045,smoothstep(-2.0,3.0,station)));
                        return vec2(1.0-smoothstep(0.12*edge,edge,offset),trust);
                    }

                    struct LinerCorner {
                        bool left;
                        vec2 tip;
                        vec2 delta;
                        float sideSpan;
                        float creaseRise;
                        float gap;
                    };

                    void linerFlankContours(bool left, bool upper, out vec2 rim, out vec2 inner) {
                        if (upper) {
                            rim = left ? uOuterContour[3] : uOuterContour[7];
                            inner = left ? uInnerContour[3] : uInnerContour[7];
                        } else {
                            rim = left ? uOuterContour[17] : uOuterContour[13];
                            inner = left ? uInnerContour[17] : uInnerContour[13];
                        }
                    }

                    float linerTissueTaper(LinerCorner corner) {
                        return mix(0.62,1.0,smoothstep(0.012,0.14,length(corner.delta)/uCoverageMouthWidth));
                    }

                    LinerCorner linerCornerAt(vec2 uv) {
                        vec2 size = uCoverageImageSize;
                        vec2 axis = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        bool left = dot(uv*size-uCoverageCenter,axis)<0.0;
                        vec2 tip = (left ? uLeftCorner : uRightCorner)/uViewportSize;
                        // The two corners can have very different visible lengths in a three-quarter view.
                        vec2 middle = (0.5*(uInnerContour[5]+uInnerContour[15])/uViewportSize-tip)*size;
                        float span = max(abs(dot(middle,axis)),0.20*uCoverageMouthWidth);
                        float gap = abs(dot((uInnerContour[15]-uInnerContour[5])*(size/uViewportSize),uCoverageAxis));
                        return LinerCorner(left,tip,(uv-tip)*size,span,dot(middle,uCoverageAxis)/span,gap);
                    }

                    float linerPhotoRimWidth() {
                        return max(1.0,0.016*uCoverageMouthWidth);
                    }

                    float linerBaseCoverage(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening,
                                            float geometric, float openness) {
                        vec2 size = uCoverageImageSize;
                        bool left = corner.left;
                        vec2 tip = corner.tip;
                        vec2 delta = corner.delta/uCoverageMouthWidth;
                        float local = openness*(1.0-smoothstep(0.065,0.19,length(delta)));
                        float reach = max(2.0,0.08*uCoverageMouthWidth);
                        if (local<=0.0 || opening>=0.0 || (outer<=-reach && geometric<=0.0)) return geometric;

                        vec2 join = linerOutlineJoin(left,tip,delta,opening,local);
                        if (join.y>=1.0) return join.x;

                        vec2 upper = left ? uOuterContour[2]+uInnerContour[2] : uOuterContour[8]+uInnerContour[8];
                        vec2 lower = left ? uOuterContour[18]+uInnerContour[18] : uOuterContour[12]+uInnerContour[12];
                        upper = upper*0.5/uViewportSize;
                        lower = lower*0.5/uViewportSize;
                        vec2 mid = (upper+lower)*0.5;
                        vec2 inward = (mid-tip)*size;
                        float t = clamp(dot(corner.delta,inward)/max(dot(inward,inward),1.0),0.0,1.0);
                        vec2 seam = mix(tip,mid,t);
                        float acrossLip = dot((uv-seam)*size,uCoverageAxis);
                        float lowerWeight = smoothstep(-0.012*uCoverageMouthWidth,0.012*uCoverageMouthWidth,acrossLip);
                        vec2 arc = mix(upper,lower,lowerWeight)-tip;
                        vec2 tangent = arc*size/max(length(arc*size),1.0);
                        vec2 along = tangent*uCoverageMouthWidth/size;
                        // Keep the skin reference outside the crease search strip. Otherwise a
                        // displaced tip can become its own skin reference and disappear halfway.
                        vec2 towardLip = inward/max(length(inward),1.0);
                        vec2 beyond = tip-towardLip*0.028*uCoverageMouthWidth/size;
                        vec2 normal = vec2(-towardLip.y,towardLip.x)*(left ? 1.0 : -1.0)*0.06*uCoverageMouthWidth/size;
                        vec3 skin = linerBaseColor(mix(texture2D(uSourceTexture,beyond-normal).rgb,
                                                       texture2D(uSourceTexture,beyond+normal).rgb,lowerWeight));
                        vec3 lip = mix(texture2D(uSourceTexture,upper).rgb,texture2D(uSourceTexture,lower).rgb,lowerWeight);
                        vec3 difference = linerBaseColor(lip)-skin;
                        float contrast = dot(difference,difference);
                        vec3 direction = difference/max(contrast,0.0001);
                        float center = linerBaseFraction(source,skin,direction);
                        float inside = linerBaseFraction(texture2D(uSourceTexture,uv+along*0.018).rgb,skin,direction);
                        float outside = linerBaseFraction(texture2D(uSourceTexture,uv-along*0.018).rgb,skin,direction);
                        // Filter coverage along the arc, leaving the original pixel as the substrate.
                        // Definite skin and solid tissue retain their endpoints. Ambiguous tissue
                        // can carry pigment between neighboring sections rather than opening a gap.
                        float running = 0.5*center + 0.25*(inside+outside);
                        float fraction = mix(center,running,4.0*center*(1.0-center));
                        float onPhoto = smoothstep(0.003,0.045,length(linerBaseColor(source)-skin));
                        // A low-chroma interval flanked by lip on both sides is part of the
                        // same stroke. A one-sided sample at the very end cannot extend it.
                        fraction += (1.0-fraction)*min(inside,outside)*onPhoto;
                        // The broad substrate must finish at the lip rim; only the measured crease
                        // may continue into the search margin beyond a misplaced landmark.
                        float rim = linerPhotoRimWidth();
                        float envelope = smoothstep(-rim,rim,outer);
                        vec2 crease = connectedLinerCrease(tip,delta,inward);
                        float extension = smoothstep(-reach,-0.4*reach,outer);
                        float progress = dot(delta,inward)/max(length(inward),1.0);
                        float finish = smoothstep(-0.045,0.035,progress);
                        float band = crease.x * onPhoto * extension;
                        float connected = mix(fraction*envelope,band*mix(0.50,1.0,inside),
                                              crease.y*(1.0-smoothstep(0.01,0.09,progress)));
                        // A pure lip sample inside the outline keeps its color even on a very
                        // small mouth. Over uncertain boundaries, keep the photo's gradual rolloff.
                        float matchError = length(linerBaseColor(source)-linerBaseColor(lip))/max(sqrt(contrast),0.02);
                        float solid = (1.0-smoothstep(0.15,0.85,matchError))*smoothstep(0.0,1.0,outer);
                        connected = max(connected, fraction*envelope*smoothstep(0.75,1.0,center));
                        connected = mix(connected*mix(0.40,1.0,finish),1.0,solid);
                        float confidence = smoothstep(0.015,0.07,sqrt(contrast));
                        float photoCover = mix(geometric, connected*smoothstep(0.0,max(1.0,rim),-opening),
                                               local*max(confidence,crease.y));

                        return mix(photoCover,join.x,join.y);
                    }

                    float linerTipCoverage(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening, float geometric) {
                        vec2 size = uCoverageImageSize;
                        float width = uCoverageMouthWidth;
                        bool left = corner.left;
                        vec2 tip = corner.tip;
                        vec2 delta = corner.delta;
                        float local = 1.0-smoothstep(0.24,0.52,length(delta)/corner.sideSpan);
                        vec2 axis = vec2(uCoverageAxis.y,-uCoverageAxis.x);
                        float mouthZone = 1.0-smoothstep(0.36,0.52,abs(dot(delta,axis))/corner.sideSpan);
                        float reach = max(2.0,0.08*width);
                        if ((local<=0.0 && mouthZone<=0.0) || opening>=0.0 || (outer<=-reach && geometric<=0.0)) return geometric;

                        vec2 upperRim = (left ? uOuterContour[2] : uOuterContour[8])/uViewportSize;
                        vec2 lowerRim = (left ? uOuterContour[18] : uOuterContour[12])/uViewportSize;
                        vec2 upper = 0.5*(upperRim+(left ? uInnerContour[2] : uInnerContour[8])/uViewportSize);
                        vec2 lower = 0.5*(lowerRim+(left ? uInnerContour[18] : uInnerContour[12])/uViewportSize);
                        vec2 upperArm = (upper-tip)*size;
                        vec2 lowerArm = (lower-tip)*size;
                        vec2 inward = upperArm/max(length(upperArm),1.0)+lowerArm/max(length(lowerArm),1.0);
                        inward /= max(length(inward),0.001);
                        vec2 down = vec2(-inward.y,inward.x)*(left ? 1.0 : -1.0);
                        float across = dot(delta,down)/width;
                        float flank = smoothstep(-0.012,0.012,across);
                        vec3 skin = mix(linerSkin(tip,delta,upperRim,-down),linerSkin(tip,delta,lowerRim,down),flank);
                        vec3 upperLip = linerColorSpace(linerPhotoRgb(upper));
                        vec3 lowerLip = linerColorSpace(linerPhotoRgb(lower));
                        vec3 lip = mix(upperLip,lowerLip,flank);
                        vec3 difference = lip-skin;
                        float contrast = length(difference);
                        float confidence = smoothstep(0.022,0.075,contrast);
                        vec3 color = linerColorSpace(source);
                        float mouthMask = 1.0-mouthZone*linerMouthMatch(uv,color,lip,opening,corner.gap);
                        if (local<=0.0) return geometric*mouthMask;
                        float fallback = geometric;
                        if (confidence<1.0) {
                            // On a flat substrate the silhouette is the only evidence for a join.
                            vec2 join = linerOutlineJoin(left,tip,delta/width,opening,smoothstep(0.045,0.09,corner.gap/width));
                            fallback = mix(geometric,join.x,join.y);
                            if (confidence<=0.0) return mix(geometric,fallback,local)*mouthMask;
                        }
                        vec3 direction = difference/max(contrast*contrast,0.0001);
                        float center = clamp(dot(color-skin,direction),0.0,1.0);
                        // Average along the local lip, so a short highlight on the rim does not
                        // cut a notch out of the outline. Protect definite skin and lip samples.
                        vec2 tangent = mix(upperArm,lowerArm,flank);
                        vec2 stepUv = tangent/max(length(tangent),1.0)*width*0.018/size;
                        float tissue = 4.0*center;
                        tissue += 3.0*(linerTissue(linerPhotoRgb(uv-stepUv),skin,direction)+linerTissue(linerPhotoRgb(uv+stepUv),skin,direction));
                        tissue += 2.0*(linerTissue(linerPhotoRgb(uv-2.0*stepUv),skin,direction)+linerTissue(linerPhotoRgb(uv+2.0*stepUv),skin,direction));
                        tissue /= 14.0;
                        float match = min(distance(color,skin),distance(color,lip));
                        tissue = mix(center,tissue,smoothstep(0.0,0.22,match/max(contrast,0.01)));
                        tissue = smoothstep(0.04,0.85,tissue);
                        float inwardDistance = dot(delta,inward)/width;
                        float support = smoothstep(-reach,-0.25*reach,outer)*smoothstep(-0.050,0.003,inwardDistance);
                        if (inwardDistance<0.025) {
                            // A real crease may turn past its landmark. Continue only a narrow
                            // stroke around that crease, tapering it as the lip ends.
                            vec3 crease = linerCreaseSection(tip,0.012*width*down/size);
                            float offset = abs(dot(delta,down)/width-0.012*crease.x*crease.z);
                            float band = max(1.0/width,0.007+0.012*crease.y*crease.z);
                            float onCrease = 1.0-smoothstep(band,band+0.012,offset);
                            support *= mix(onCrease,1.0,smoothstep(-0.015,0.025,inwardDistance));
                        }
                        float photo = tissue*support;
                        if (photo<1.0) {
                            // A thick outer lip can slope up on a neutral face. Confirm that the
                            // mouth crease itself rises towards this corner in the same frame.
                            float rise = min(dot(inward,uCoverageAxis),corner.creaseRise);
                            photo = max(photo,upperSmileStroke(left,tip,delta,rise,upperLip,corner.sideSpan,across,center));
                        }
                        photo *= smoothstep(0.0,1.0,-opening);
                        return mix(geometric,mix(fallback,photo,confidence),local)*mouthMask;
                    }

                    float originalLinerAlpha(LinerCorner corner, vec2 uv, vec3 source, float outer, float opening,
                                             float geometric, float fromTip, float openness, out float tipEdge) {
                        float rim = min(uCoverageFeather,1.0);
                        float limit = mix(smoothstep(-rim,rim,outer),1.0,smoothstep(0.0,0.10,fromTip));
                        tipEdge = min(geometric,limit);
                        // The ordinary liner keeps its feathered outline up to the closed commissure.
                        float base = geometric*(1.0-smoothstep(0.008,0.085,-fromTip));
                        if (openness<=0.0) return base;
                        return mix(base,linerBaseCoverage(corner,uv,source,outer,opening,tipEdge,openness),openness);
                    }

                    uniform sampler2D uLinerGaps;
                    uniform vec2 uDetectedOpening[21];
                    uniform float uProtectDetectedOpening;

                    float linerStrokeLoss(vec2 uv, vec3 skin, vec3 lipDirection, float contrast) {
                        float loss = texture2D(uLinerGaps,(uv-uCoverageRect.xy)/uCoverageRect.zw).a;
                        if (loss<=0.035) return 0.0;
                        // Use an actual source texel to establish tissue. Bilinear interpolation
                        // alone creates intermediate colours even on a completely sharp boundary.
                        vec2 texel = (floor(uv*uCoverageImageSize)+0.5)/uCoverageImageSize;
                        vec3 color = linerColorSpace(texture2D(uSourceTexture,texel).rgb)-skin;
                        float fraction = dot(color,lipDirection)/contrast;
                        float error = length(color-lipDirection*(fraction*contrast))/contrast;
                        float tissue = smoothstep(0.15,0.38,fraction)*(1.0-smoothstep(0.84,0.99,fraction))*
                                       (1.0-smoothstep(0.50,1.10,error));
                        return smoothstep(0.035,0.22,loss)*tissue;
                    }

                    float linerArcRecovery(vec2 uv, LinerCorner corner) {
                        float distanceToRim = rawLipOuterDistance(uv);
                        if (abs(distanceToRim)>uCoverageLinerWidth+max(3.0,0.028*uCoverageMouthWidth)) return 0.0;
                        bool upper = dot(lipOutwardNormal(uv),uCoverageAxis)<0.0;
                        vec2 rim, inner, arm;
                        linerFlankContours(corner.left,upper,rim,inner);
                        if (upper) {
                            arm = corner.left ? uOuterContour[4]-uOuterContour[2] : uOuterContour[8]-uOuterContour[6];
                        } else {
                            arm = corner.left ? uOuterContour[18]-uOuterContour[16] : uOuterContour[14]-uOuterContour[12];
                        }
                        vec2 direction = arm*uCoverageImageSize/uViewportSize;
                        vec2 tangent = direction/max(length(direction),1.0);
                        vec2 normal = vec2(tangent.y,-tangent.x);
                        normal *= sign(dot(normal,(rim-inner)*uCoverageImageSize/uViewportSize));
                        vec2 lipUv = (rim+inner)*0.5/uViewportSize;
                        vec2 skinUv = rim/uViewportSize+normal*(0.028*uCoverageMouthWidth)/uCoverageImageSize;
                        vec3 lip = texture2D(uSourceTexture,lipUv).rgb;
                        vec3 skin = texture2D(uSourceTexture,skinUv).rgb;
                        float contrast = distance(lip,skin);
                        // A reference interrupted by hair or a crease cannot define the line
                        // colour. Compare variation along the shoulder to its lip/skin contrast.
                        vec2 stepUv = 1.5*tangent/uCoverageImageSize;
                        vec3 lipResidual = lip-0.5*(texture2D(uSourceTexture,lipUv-stepUv).rgb+texture2D(uSourceTexture,lipUv+stepUv).rgb);
                        vec3 skinResidual = skin-0.5*(texture2D(uSourceTexture,skinUv-stepUv).rgb+texture2D(uSourceTexture,skinUv+stepUv).rgb);
                        float uncertainty = dot(abs(lipResidual)+abs(skinResidual),vec3(1.0/6.0))/max(contrast,0.01);
                        // Texture on a strongly separated lip and skin pair is less ambiguous
                        // than the same texture where the two colours nearly coincide.
                        float tolerance = mix(0.028,0.045,smoothstep(0.22,0.40,contrast));
                        float confidence = smoothstep(0.09,0.22,contrast)*(1.0-smoothstep(0.012,tolerance,uncertainty));
                        if (confidence<=0.0) return 0.0;
                        vec3 skinColor = linerColorSpace(skin);
                        vec3 difference = linerColorSpace(lip)-skinColor;
                        float colorContrast = max(0.012,length(difference));
                        vec3 lipDirection = difference/colorContrast;
                        vec2 size = uCoverageImageSize;
                        vec2 edge = uv+lipOutwardNormal(uv)*distanceToRim/size;
                        vec2 edgeNormal = lipOutwardNormal(edge);
                        tangent = vec2(-edgeNormal.y,edgeNormal.x);
                        tangent *= sign(dot(tangent,(rim/uViewportSize-edge)*size));
                        vec2 stepAlong = tangent*max(2.0,0.032*uCoverageMouthWidth)/size;
                        float evidence = 0.0;
                        for (int i=-1;i<=3;i++) {
                            vec2 sampleUv = edge+float(i)*stepAlong;
                            vec2 n = lipOutwardNormal(sampleUv)/size;
                            sampleUv += n*rawLipOuterDistance(sampleUv);
                            float seed = max(linerStrokeLoss(sampleUv-0.8*n,skinColor,lipDirection,colorContrast),
                                             linerStrokeLoss(sampleUv+0.6*n,skinColor,lipDirection,colorContrast));
                            evidence += seed;
                        }
                        return confidence*smoothstep(0.035,0.24,evidence/5.0);
                    }

                    float linerGapWeight(vec2 uv, LinerCorner corner, out float bridge) {
                        vec2 local = (uv-uCoverageRect.xy)/uCoverageRect.zw;
                        vec2 rim = corner.left ? uOuterContour[3] : uOuterContour[7];
                        vec2 lower = corner.left ? uOuterContour[17] : uOuterContour[13];
                        vec2 seam = (0.5*(rim+lower)/uViewportSize-corner.tip)*uCoverageImageSize;
                        float side = corner.left ? 1.0 : -1.0;
                        if (side*dot(corner.delta,vec2(-seam.y,seam.x))>0.0) rim=lower;
                        vec2 tangent = (rim/uViewportSize-corner.tip)*uCoverageImageSize;
                        tangent /= max(length(tangent),1.0);
                        vec2 normal = vec2(-tangent.y,tangent.x);
                        vec2 size = uCoverageImageSize*uCoverageRect.zw;
                        tangent /= size; normal /= size;
                        float width = uCoverageMouthWidth;
                        vec2 along = tangent*max(3.0,0.012*width);
                        vec2 across = normal*max(2.0,0.004*width);
                        // A short break can have intact liner at both ends and no extended
                        // underpainted core. B - R is the coverage already present at each end.
                        vec3 previous = texture2D(uLinerGaps,local-2.0*along).rgb;
                        vec3 next = texture2D(uLinerGaps,local+2.0*along).rgb;
                        bridge = smoothstep(0.45,0.8,min(previous.b-previous.r,next.b-next.r));
                        // A single antialiased edge or a tooth glint has no two-dimensional interior.
                        // A confirmed strip may support its immediate feather, on this same stroke.
                        float evidence = 0.0;
                        for (int j=-2;j<=2;j++) for (int i=-1;i<=1;i++) {
                            vec2 p = local+float(i)*normal*max(2.0,0.012*width)+float(j)*tangent*max(4.0,0.028*width);
                            float t = min(texture2D(uLinerGaps,p-along).g,texture2D(uLinerGaps,p+along).g);
                            float n = min(texture2D(uLinerGaps,p-across).g,texture2D(uLinerGaps,p+across).g);
                            float center = texture2D(uLinerGaps,p).g;
                            float supported = min(t,n);
                            // A thin upper lip may have no interior across its width. A longer,
                            // uninterrupted deficit along the same stroke also establishes a gap.
                            if (min(center,t)>0.35 && n<0.72) {
                                vec2 span = tangent*max(7.0,0.030*width);
                                float run = min(texture2D(uLinerGaps,p-span).g,texture2D(uLinerGaps,p+span).g);
                                supported = max(supported,min(min(center,t),run));
                            }
                            evidence = max(evidence,supported);
                            if (evidence>=0.72) return 1.0;
                        }
                        return smoothstep(0.35,0.72,evidence);
                    }

                    void main() {
                        LinerCorner corner = linerCornerAt(vScreenCoord);
                        float weight = 0.0;
                        float bridge = 0.0;
                        if (length(corner.delta)<0.52*corner.sideSpan) weight = linerGapWeight(vScreenCoord,corner,bridge);
                        float confidence = 0.0;
                        if (length(corner.delta)<0.43*corner.sideSpan && uLinerIntensity>0.0)
                            confidence = linerArcRecovery(vScreenCoord,corner);
                        // Refinement may follow the tooth\u2013gum boundary farther into the mouth.
                        // Store the detected aperture alongside the evidence for new pigment.
                        bool inMouth = uProtectDetectedOpening>0.5 && insideLipContour(pixelCoord(),uDetectedOpening);
                        gl_FragColor=vec4(weight,inMouth ? 1.0 : 0.0,bridge,confidence);
                    }
                    """;
                // linerArcRecovery returns 0 unless the pixel lies within uCoverageLinerWidth plus
                // max(3, 0.028 mouth widths) of the rim. Its confidence is 0 when the lip and skin
                // reference colours differ by less than 0.09, or vary too much along the shoulder.
                // It then steps from the nearest rim point at offsets -1 through 3, reprojects
                // each point onto the rim, and sums stroke-loss seeds. linerStrokeLoss ignores
                // alpha at or below 0.035 and reads a snapped source texel centre. The sum is
                // divided by five, so a single seed of 1 gives 0.2, which smoothstep(0.035,0.24)
                // maps to about 0.90.
                return loader.compile(loader.context, protect);
        }
    }
}
