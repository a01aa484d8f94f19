package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CurveRenderer {
    public static final ComposableLambda defaultSettings;

    static {
        UiLambdaDispatcher dispatcher = new UiLambdaDispatcher((byte) 1);
        defaultSettings = ComposableLambdaKt.composableLambdaInstance(-997762286, false, dispatcher);
    }

    /**
     * Counts array dimensions down to the element type. For a primitive element, the primitive
     * array type itself absorbs one dimension; for example, int[][] maps to the int array type
     * with 1 dimension.
     */
    public static ArrayTypeKey typeRefOf(Class type) {
        int dimensions = 0;
        while (type.isArray()) {
            dimensions++;
            type = type.getComponentType();
        }
        if (type.isPrimitive()) {
            // void reports isPrimitive() but has no primitive holder, so it maps to the fixed ROOT
            // class with the counted dimensions.
            if (type.equals(Void.TYPE)) {
                ComposeRenderer rootPackage = PackageConstants.ROOT.rootPackage();
                ComposeRenderer parent = rootPackage.parent();
                ComposeHolder fqName2 = rootPackage.fqName.shortName();
                ClassId2 classId = new ClassId2(parent, fqName2);
                return new ArrayTypeKey(classId, dimensions);
            }
            ResourcePair holder = PrimitiveTypes.forName(type.getName()).holder();
            if (dimensions > 0) {
                ComposeRenderer arrayType = (ComposeRenderer) holder.arrayType.getValue();
                ComposeRenderer parent2 = arrayType.parent();
                ComposeHolder fqName = arrayType.fqName.shortName();
                ClassId2 classId2 = new ClassId2(parent2, fqName);
                return new ArrayTypeKey(classId2, dimensions - 1);
            }
            ComposeRenderer plainType = (ComposeRenderer) holder.plainType.getValue();
            ComposeRenderer parent = plainType.parent();
            ComposeHolder fqName3 = plainType.fqName.shortName();
            ClassId2 classId3 = new ClassId2(parent, fqName3);
            return new ArrayTypeKey(classId3, dimensions);
        }
        ClassId2 classId4 = ReflectClassIds.classIdOf(type);
        String str = JavaToKotlinMapper.PACKAGE;
        // Classes with a JavaToKotlinMapper entry are replaced by the mapped id. All others keep
        // their own class id.
        ClassId2 mapToJava2 = JavaToKotlinMapper.mapToJava(classId4.getFqName());
        if (mapToJava2 != null) {
            return new ArrayTypeKey(mapToJava2, dimensions);
        }
        return new ArrayTypeKey(classId4, dimensions);
    }

    // Points are packed into longs; OffsetMath and VectorMath operate on that packed form.
    public static long evaluateLayer(long sourcePoint, ShapeParams2 shapeParams, BodyShapingConfig settings, int targetGroup) {
        // Cases 7 and 9 run only when active is set, and otherwise return ZERO. They also use
        // leftPoint, rightPoint and centerPoint without applyAspect.
        boolean isIdentity = shapeParams.active;
        float[] legFrame = shapeParams.anchorPoints;
        float finalStrength;
        switch (targetGroup) {
            case 7:
                if (isIdentity) {
                    finalStrength = settings.swanNeckStrength;
                    long neckAnchorA = shapeParams.leftPoint;
                    long neckAnchorB = shapeParams.rightPoint;
                    long neckCenter = shapeParams.centerPoint;
                    float previewAlpha = shapeParams.widthScale;
                    if (Math.abs(finalStrength) < 0.001f) {
                        return VectorMath.ZERO;
                    }
                    long previewCenter = OffsetMath.times(OffsetMath.plus(neckAnchorA, neckAnchorB), 0.5f);
                    long neckAxis = VectorMath.normalize(OffsetMath.minus(neckAnchorB, neckAnchorA));
                    // A floor of 0.02 keeps normalizedX finite when the two anchors coincide.
                    float neckWidth = Math.max(VectorMath.distance(neckAnchorA, neckAnchorB), 0.02f);
                    float axialDistance = VectorMath.dot(OffsetMath.minus(sourcePoint, previewCenter), neckAxis);
                    // centerPoint serves as a direction here, so the offset is projected onto it.
                    // The returned displacement also lies along it.
                    float centerDistance = VectorMath.dot(OffsetMath.minus(sourcePoint, previewCenter), neckCenter);
                    float normalizedX = Math.abs(axialDistance) / neckWidth;
                    float throatInfluence = (1f - VectorMath.smoothstep(0.3f, 0.56f, normalizedX)) * VectorMath.smoothstep(0.04f, 0.12f, normalizedX);
                    float windowInfluence = (1f - VectorMath.smoothstep(0.095f * previewAlpha, 0.135f * previewAlpha, centerDistance))
                            * VectorMath.smoothstep(-previewAlpha * 0.14f, 0.01f * previewAlpha, centerDistance);
                    float topGate = VectorMath.smoothstep(0.08f, 0.22f, normalizedX);
                    float topInfluence = (1f - VectorMath.smoothstep(0.5f, 0.72f, normalizedX)) * VectorMath.smoothstep(0.14f, 0.28f, normalizedX);
                    float topWindowInfluence = VectorMath.smoothstep(previewAlpha * 0f, 0.045f * previewAlpha, centerDistance) * topInfluence;
                    float depressionBlend = Math.max(throatInfluence * windowInfluence,
                            (1f - VectorMath.smoothstep(0.105f * previewAlpha, 0.145f * previewAlpha, centerDistance)) * topWindowInfluence * 0.58f) * topGate;
                    // The negated strength means a positive swanNeckStrength moves points against
                    // centerPoint. The size scales with widthScale.
                    float depression = -finalStrength * 0.022f * previewAlpha * depressionBlend;
                    return OffsetMath.times(neckCenter, depression);
                }
                return VectorMath.ZERO;
            case 8: {
                long neckTipA = shapeParams.tipPointA;
                long neckTipB = shapeParams.tipPointB;
                float[] neckBandAnchors = shapeParams.outerPoints;
                float targetAlpha = shapeParams.strength;
                float neckWidthAlpha = shapeParams.scale;
                float[] neckBandPair = shapeParams.innerPoints;
                if (Math.abs(settings.neckWidthStrength) < 0.001f
                        || !VectorMath.isValid(VectorMath.of(neckBandAnchors[2], neckBandAnchors[3]))
                        || !VectorMath.isValid(VectorMath.of(neckBandAnchors[0], neckBandAnchors[1]))
                        || !VectorMath.isValid(neckTipA)) {
                    return VectorMath.ZERO;
                }
                long focusAnchor = VectorMath.applyAspect(VectorMath.of(neckBandAnchors[2], neckBandAnchors[3]), neckWidthAlpha);
                long chinAnchor = VectorMath.applyAspect(VectorMath.of(neckBandAnchors[0], neckBandAnchors[1]), neckWidthAlpha);
                long towardCheck = VectorMath.applyAspect(neckTipA, neckWidthAlpha);
                long towardBias = OffsetMath.minus(VectorMath.isValid(neckTipB) ? VectorMath.applyAspect(neckTipB, neckWidthAlpha)
                        : OffsetMath.plus(towardCheck, OffsetMath.times(VectorMath.normalize(OffsetMath.minus(towardCheck, focusAnchor)), targetAlpha * 1.35f)),
                        towardCheck);
                float towardLength = VectorMath.length(towardBias);
                if (towardLength < 0.02f) {
                    return VectorMath.ZERO;
                }
                long neckAxis = VectorMath.safeNormalize(towardBias);
                long neckEdge = OffsetMath.minus(focusAnchor, OffsetMath.times(VectorMath.normalize(VectorMath.lerpPoints(0.18f, neckAxis,
                        VectorMath.normalize(OffsetMath.minus(focusAnchor, chinAnchor)))), settings.neckLengthStrength * 0.13f * towardLength));
                long neckStart = OffsetMath.plus(towardCheck, OffsetMath.times(neckAxis,
                        VectorMath.dot(OffsetMath.minus(neckEdge, towardCheck), neckAxis) - towardLength * 0.08f));
                // Adding neckAxis * 0 leaves towardCheck unchanged, so the span runs from
                // neckStart to the aspect-corrected tipPointA.
                long neckSpanVector = OffsetMath.minus(OffsetMath.plus(towardCheck, OffsetMath.times(neckAxis, 0.0f)), neckStart);
                float neckSpanLength = VectorMath.length(neckSpanVector);
                if (neckSpanLength < 0.02f) {
                    return VectorMath.ZERO;
                }
                long spanAxis = OffsetMath.div(neckSpanVector, neckSpanLength);
                // (y, -x) is the axis rotated a quarter turn, giving the perpendicular used to
                // measure side distance.
                long spanNormal = VectorMath.of(OffsetMath.getY(spanAxis), -OffsetMath.getX(spanAxis));
                // neckRatio is 0 at neckStart and 1 at the tip. Values outside that range fall off
                // through lengthMask.
                float neckRatio = VectorMath.dot(OffsetMath.minus(sourcePoint, neckStart), spanAxis) / neckSpanLength;
                float edgeRatio = VectorMath.dot(OffsetMath.minus(sourcePoint, neckEdge), neckAxis) / Math.max(0.66f * towardLength, 0.02f);
                float neckSide = VectorMath.dot(OffsetMath.minus(sourcePoint, OffsetMath.plus(neckStart,
                        OffsetMath.times(spanAxis, RangeMath.clamp(neckRatio, 0.0f, 1.0f) * neckSpanLength))), spanNormal);
                float absNeck = Math.abs(neckSide);
                float headWidth;
                if (VectorMath.bothValid(VectorMath.of(neckBandPair[0], neckBandPair[1]), VectorMath.of(neckBandPair[2], neckBandPair[3]))) {
                    long headLeft = VectorMath.applyAspect(VectorMath.of(neckBandPair[0], neckBandPair[1]), neckWidthAlpha);
                    headWidth = Math.max(OffsetMath.getX(VectorMath.applyAspect(VectorMath.of(neckBandPair[2], neckBandPair[3]), neckWidthAlpha))
                            - OffsetMath.getX(headLeft), 0.035f);
                } else {
                    // Without both inner points, the head width is estimated as 0.34 of strength.
                    headWidth = targetAlpha * 0.34f;
                }
                float bandWidth = VectorMath.lerp(Math.max(0.23f * headWidth, 0.122f * targetAlpha), Math.max(headWidth * 0.27f, 0.15f * targetAlpha),
                        VectorMath.smoothstep(0.02f, 0.9f, RangeMath.clamp(neckRatio, 0.0f, 1.0f)));
                float lengthMask = VectorMath.smoothstep(-0.06f, 0.08f, edgeRatio) * VectorMath.smoothstep(-0.06f, 0.08f, neckRatio)
                        * (1.0f - VectorMath.smoothstep(0.78f, 1.04f, neckRatio));
                float innerFade = VectorMath.smoothstep(bandWidth * 0.035f, 0.14f * bandWidth, absNeck);
                float coreBand = 1.0f - VectorMath.smoothstep(0.76f * bandWidth, 1.18f * bandWidth, absNeck);
                float bandEdge = bandWidth * 1.0f;
                float rimRise = VectorMath.smoothstep(bandWidth * 0.72f, bandEdge, absNeck);
                float sideMask = Math.max(coreBand, (1.0f - VectorMath.smoothstep(bandEdge, bandWidth * 1.58f, absNeck)) * rimRise * 0.42f) * innerFade;
                // The result scales with the signed side distance, so points further from the
                // centre line move more. Points on opposite sides move in opposite directions.
                return OffsetMath.times(spanNormal, settings.neckWidthStrength * 0.2f * lengthMask * sideMask * neckSide);
            }
            case 2: {
                long waistTargetA = shapeParams.startPoint;
                long waistTargetB = shapeParams.endPoint;
                long waistSpan = VectorMath.of(legFrame[0], legFrame[1]);
                long waistSpanB = VectorMath.of(legFrame[2], legFrame[3]);
                if (Math.abs(settings.waistStrength) < 0.001f || !VectorMath.bothValid(waistTargetA, waistTargetB) || !VectorMath.bothValid(waistSpan, waistSpanB)) {
                    return VectorMath.ZERO;
                } else {
                    float waistAlpha = shapeParams.scale;
                    long waistCenter = VectorMath.applyAspect(waistTargetA, waistAlpha);
                    long waistSpanCenter = VectorMath.applyAspect(waistTargetB, waistAlpha);
                    long waistAnchorA = VectorMath.applyAspect(waistSpan, waistAlpha);
                    long waistAnchorB = VectorMath.applyAspect(waistSpanB, waistAlpha);
                    long waistMid = OffsetMath.times(OffsetMath.plus(waistCenter, waistSpanCenter), 0.5f);
                    long waistAnchorMid = OffsetMath.times(OffsetMath.plus(waistAnchorA, waistAnchorB), 0.5f);
                    // The waist axis runs from the midpoint of start/end to the midpoint of the
                    // first two legFrame points. A length under 0.02 gives ZERO.
                    long waistAxisVector = OffsetMath.minus(waistAnchorMid, waistMid);
                    float waistLength = VectorMath.length(waistAxisVector);
                    if (waistLength < 0.02f) {
                        return VectorMath.ZERO;
                    } else {
                        long waistAxis = OffsetMath.div(waistAxisVector, waistLength);
                        long waistNormal = VectorMath.of(OffsetMath.getY(waistAxis), -OffsetMath.getX(waistAxis));
                        long waistPoint = OffsetMath.minus(sourcePoint, waistMid);
                        float t = VectorMath.dot(waistPoint, waistAxis);
                        float w = t / waistLength;
                        float upperMask = (1f - VectorMath.smoothstep(1.02f, 1.16f, w)) * VectorMath.smoothstep(0.22f, 0.38f, w);
                        // This is a Gaussian band centred at waistCenter along the axis, with
                        // width waistHeight floored at 0.001. For example, waistCenter 0.6,
                        // waistHeight 0.2 and w 0.8 give depth 1 and band e^-1 ≈ 0.37 times
                        // upperMask, which is 1 at w = 0.8.
                        float depth = (w - settings.waistCenter) / Math.max(settings.waistHeight, 0.001f);
                        float band = (float) Math.exp(-(depth * depth)) * upperMask;
                        long normalOffsetVector = OffsetMath.minus(sourcePoint, OffsetMath.plus(waistMid, OffsetMath.times(waistAxis, waistLength * w)));

                        float curve = VectorMath.dot(normalOffsetVector, waistNormal);
                        float absCurve = Math.abs(curve);
                        // The local width mixes 0.34 of the upper width and 0.52 of the lower
                        // width at a factor of 0.65. It is floored at 0.02 so the protect masks
                        // keep a nonzero range.
                        float localWidth = Math.max(VectorMath.lerp(VectorMath.distance(waistCenter, waistSpanCenter) * 0.34f, VectorMath.distance(waistAnchorA, waistAnchorB) * 0.52f, 0.65f), 0.02f);
                        float protectInner = VectorMath.smoothstep(localWidth * 0.2f, 0.76f * localWidth, absCurve);
                        float protectOuter = 1f - VectorMath.smoothstep(1.38f * localWidth, 2.1f * localWidth, absCurve);
                        float waveform = settings.waistStrength * settings.waistMaxDisplacement * localWidth * band * protectInner * protectOuter;
                        // The sign of the side distance makes both sides of the axis move
                        // symmetrically, inward or outward with the sign of waistStrength.
                        float bentCurve = VectorMath.sign(curve) * waveform;
                        return OffsetMath.times(waistNormal, bentCurve);
                    }
                }
            }
            case 4: {
                float legExtent = shapeParams.extent;
                // Radii scale with extent but have floors (0.034 and 0.026), so small figures
                // still get a usable falloff.
                float outerAlpha = Math.max(0.26f * legExtent, 0.034f);
                float sourceAlpha = Math.max(legExtent * 0.2f, 0.026f);
                long targetDropA = VectorMath.of(legFrame[0], legFrame[1]);
                long targetDropB = VectorMath.of(legFrame[2], legFrame[3]);
                long sourceDropA = VectorMath.of(shapeParams.sidePointsD[0], shapeParams.sidePointsD[1]);
                long sourceDropB = VectorMath.of(shapeParams.sidePointsD[2], shapeParams.sidePointsD[3]);
                long sourceKneeA = VectorMath.of(shapeParams.sidePointsE[0], shapeParams.sidePointsE[1]);
                long sourceKneeB = VectorMath.of(shapeParams.sidePointsE[2], shapeParams.sidePointsE[3]);
                // Four axial ridges are summed: two segments per leg, from legFrame to sidePointsD
                // and from sidePointsD to sidePointsE. Overlapping ridges add.
                long firstBone = dampedRidgeAlt(sourcePoint, targetDropA, sourceDropA, settings.legLengthStrength, outerAlpha, 0.05f, shapeParams);
                long firstOuter = dampedRidgeAlt(sourcePoint, sourceDropA, sourceKneeA, settings.legLengthStrength, sourceAlpha, 0.055f, shapeParams);
                long secondBone = dampedRidgeAlt(sourcePoint, targetDropB, sourceDropB, settings.legLengthStrength, outerAlpha, 0.05f, shapeParams);
                long secondOuter = dampedRidgeAlt(sourcePoint, sourceDropB, sourceKneeB, settings.legLengthStrength, sourceAlpha, 0.055f, shapeParams);
                long boneLineVector = firstBone;
                long firstOuterVector = firstOuter;
                long secondBoneVector = secondBone;
                long secondOuterVector = secondOuter;
                return OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(VectorMath.ZERO, boneLineVector), firstOuterVector), secondBoneVector), secondOuterVector);
            }
            case 5: {
                float ankleExtent = shapeParams.extent;
                float ankleBaseAlpha = Math.max(ankleExtent * 0.2f, 0.026f);
                float ankleSourceAlpha = Math.max(ankleExtent * 0.145f, 0.02f);
                long ankleTargetA = VectorMath.of(legFrame[0], legFrame[1]);
                long ankleTargetB = VectorMath.of(legFrame[2], legFrame[3]);
                long ankleSourceA = VectorMath.of(shapeParams.sidePointsD[0], shapeParams.sidePointsD[1]);
                long ankleSourceB = VectorMath.of(shapeParams.sidePointsD[2], shapeParams.sidePointsD[3]);
                long ankleNarrowA = VectorMath.of(shapeParams.sidePointsE[0], shapeParams.sidePointsE[1]);
                long ankleNarrowB = VectorMath.of(shapeParams.sidePointsE[2], shapeParams.sidePointsE[3]);
                // This mirrors case 4 but uses lateral dampedRidge calls, so points are pushed
                // sideways across each leg segment instead of along it.
                long ankleInnerA = dampedRidge(sourcePoint, ankleTargetA, ankleSourceA, settings.legSlimStrength, ankleBaseAlpha, 0.26f, shapeParams);
                long ankleInnerANarrow = dampedRidge(sourcePoint, ankleSourceA, ankleNarrowA, settings.legSlimStrength, ankleSourceAlpha, 0.24f, shapeParams);
                long ankleInnerB = dampedRidge(sourcePoint, ankleTargetB, ankleSourceB, settings.legSlimStrength, ankleBaseAlpha, 0.26f, shapeParams);
                long ankleInnerBNarrow = dampedRidge(sourcePoint, ankleSourceB, ankleNarrowB, settings.legSlimStrength, ankleSourceAlpha, 0.24f, shapeParams);
                long ankleInnerAVector = ankleInnerA;
                long ankleInnerANarrowVector = ankleInnerANarrow;
                long ankleInnerBVector = ankleInnerB;
                long ankleInnerBNarrowVector = ankleInnerBNarrow;
                return OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(VectorMath.ZERO, ankleInnerAVector), ankleInnerANarrowVector), ankleInnerBVector), ankleInnerBNarrowVector);
            }
            case 9:
                if (isIdentity) {
                    float shoulderAlpha = settings.shoulderWidthStrength;
                    long shoulderLeftPoint = shapeParams.leftPoint;
                    long shoulderRightPoint = shapeParams.rightPoint;
                    long shoulderSharedPoint = shapeParams.centerPoint;
                    float shoulderScale = shapeParams.widthScale;
                    float[] shoulderOuterPoints = shapeParams.sidePointsA;
                    if (Math.abs(shoulderAlpha) < 0.001f) {
                        return VectorMath.ZERO;
                    }
                    long shoulderCenter = OffsetMath.times(OffsetMath.plus(shoulderLeftPoint, shoulderRightPoint), 0.5f);
                    long shoulderAxisDelta = OffsetMath.minus(shoulderRightPoint, shoulderLeftPoint);
                    // trapAxis has the same length as the shoulder delta but is horizontal,
                    // keeping the sign of its x.
                    long trapAxis = VectorMath.of(VectorMath.sign(OffsetMath.getX(shoulderAxisDelta)) * VectorMath.length(shoulderAxisDelta), 0f);
                    float verticalSpread = Math.abs(OffsetMath.getY(shoulderAxisDelta));
                    float horizontalSpread = OffsetMath.getX(shoulderAxisDelta);
                    // When the shoulders are nearly level (vertical/horizontal ratio below 0.035),
                    // the axis leans 72% toward horizontal. Above 0.16 it follows the shoulder
                    // line exactly. The 0.001 floor avoids dividing by zero for a vertical delta.
                    float horizontalShare = (1f - VectorMath.smoothstep(0.035f, 0.16f, verticalSpread / Math.max(Math.abs(horizontalSpread), 0.001f))) * 0.72f;
                    long shoulderAxis = VectorMath.normalize(VectorMath.lerpPoints(horizontalShare, shoulderAxisDelta, trapAxis));
                    float trapezeHalfWidth = Math.max(VectorMath.distance(shoulderLeftPoint, shoulderRightPoint), 0.02f);
                    // The roots and window centre are shifted back along centerPoint by 5% of
                    // widthScale.
                    long traceCenter = OffsetMath.times(shoulderSharedPoint, shoulderScale * 0.05f);
                    long traceMid = OffsetMath.minus(shoulderCenter, traceCenter);
                    long rootLeftA = OffsetMath.minus(shoulderLeftPoint, traceCenter);
                    long rootRightA = OffsetMath.minus(shoulderRightPoint, traceCenter);
                    float rootWidth = Math.max(trapezeHalfWidth * 0.34f, 0.038f);
                    float rootHeight = Math.max(shoulderScale * 0.16f, 0.032f);
                    float windowOneHeight = Math.max(0.235f * trapezeHalfWidth, 0.03f);
                    float windowOneImpact = VectorMath.dot(OffsetMath.minus(sourcePoint, traceMid), shoulderAxis);
                    float traceOneSweep = VectorMath.dot(OffsetMath.minus(sourcePoint, traceMid), shoulderSharedPoint);

                    float windowOneCore = (1f - VectorMath.smoothstep(0.7f * trapezeHalfWidth, trapezeHalfWidth * 1.12f, Math.abs(windowOneImpact)))
                            * VectorMath.smoothstep(trapezeHalfWidth * 0.16f, 0.44f * trapezeHalfWidth, Math.abs(windowOneImpact));
                    float negativeScale = -shoulderScale;
                    float windowMidBand = (1f - VectorMath.smoothstep(0.1f * shoulderScale, shoulderScale * 0.34f, traceOneSweep))
                            * VectorMath.smoothstep(negativeScale * 0.28f, negativeScale * 0.02f, traceOneSweep);
                    // Only the half of the window with negative projection counts toward the left
                    // side. The non-negative half counts toward the right.
                    float windowLeftSide = (1f - (windowOneImpact < 0f ? 0f : 1f)) * windowOneCore * windowMidBand;
                    float windowRightSide = (!(windowOneImpact < 0f) ? 1f : 0f) * windowOneCore * windowMidBand;

                    long leftRel = OffsetMath.minus(sourcePoint, rootLeftA);
                    float leftRoot = 1f - VectorMath.smoothstep(0.64f, 1.36f, VectorMath.length(VectorMath.of(
                            VectorMath.dot(leftRel, shoulderAxis) / rootWidth, VectorMath.dot(leftRel, shoulderSharedPoint) / rootHeight)));
                    float aspect = shapeParams.scale;
                    float[] shoulderArmPoints = shapeParams.sidePointsB;
                    long leftArmDirection;
                    if (VectorMath.bothValid(VectorMath.of(shoulderOuterPoints[0], shoulderOuterPoints[1]), VectorMath.of(shoulderArmPoints[0], shoulderArmPoints[1]))) {
                        leftArmDirection = OffsetMath.minus(VectorMath.applyAspect(VectorMath.of(shoulderArmPoints[0], shoulderArmPoints[1]), aspect), shoulderLeftPoint);
                    } else {
                        // If the outer and arm points are missing, the arm direction falls back to
                        // centerPoint scaled by 0.36 of widthScale.
                        leftArmDirection = OffsetMath.times(shoulderSharedPoint, shoulderScale * 0.36f);
                    }
                    float leftArmLength = VectorMath.length(leftArmDirection);
                    float minArmLength = shoulderScale * 0.2f;
                    // A floor of 0.2 of widthScale keeps leftArmT bounded when the arm point sits
                    // on the shoulder.
                    float leftArmReach = Math.max(leftArmLength, minArmLength);
                    long leftArmAxis = VectorMath.normalize(leftArmDirection);
                    long leftArmNormal = VectorMath.of(OffsetMath.getY(leftArmAxis), -OffsetMath.getX(leftArmAxis));
                    float leftArmT = VectorMath.dot(leftRel, leftArmAxis) / leftArmReach;
                    float leftArmSide = Math.abs(VectorMath.dot(leftRel, leftArmNormal));
                    float leftArmBand = (1f - VectorMath.smoothstep(0.5f, 0.98f, leftArmT)) * VectorMath.smoothstep(-0.16f, 0.05f, leftArmT);
                    float armInner = 0.96f * windowOneHeight;
                    float armOuter = 2.25f * windowOneHeight;
                    float leftTransitionGate = Math.max(Math.max(leftRoot, (1f - VectorMath.smoothstep(armInner, armOuter, leftArmSide)) * leftArmBand * 0.66f), windowLeftSide * 0.52f);

                    long rightRel = OffsetMath.minus(sourcePoint, rootRightA);
                    float rightRoot = 1f - VectorMath.smoothstep(0.64f, 1.36f, VectorMath.length(VectorMath.of(
                            VectorMath.dot(rightRel, shoulderAxis) / rootWidth, VectorMath.dot(rightRel, shoulderSharedPoint) / rootHeight)));
                    long rightArmDirection;
                    if (VectorMath.bothValid(VectorMath.of(shoulderOuterPoints[2], shoulderOuterPoints[3]), VectorMath.of(shoulderArmPoints[2], shoulderArmPoints[3]))) {
                        rightArmDirection = OffsetMath.minus(VectorMath.applyAspect(VectorMath.of(shoulderArmPoints[2], shoulderArmPoints[3]), aspect), shoulderRightPoint);
                    } else {
                        rightArmDirection = OffsetMath.times(shoulderSharedPoint, shoulderScale * 0.36f);
                    }
                    float rightArmReach = Math.max(VectorMath.length(rightArmDirection), minArmLength);
                    long rightArmAxis = VectorMath.normalize(rightArmDirection);
                    long rightArmNormal = VectorMath.of(OffsetMath.getY(rightArmAxis), -OffsetMath.getX(rightArmAxis));
                    float rightArmT = VectorMath.dot(rightRel, rightArmAxis) / rightArmReach;
                    float rightArmSide = Math.abs(VectorMath.dot(rightRel, rightArmNormal));
                    float rightArmBand = (1f - VectorMath.smoothstep(0.5f, 0.98f, rightArmT)) * VectorMath.smoothstep(-0.16f, 0.05f, rightArmT);
                    float rightTransitionGate = Math.max(Math.max(rightRoot, (1f - VectorMath.smoothstep(armInner, armOuter, rightArmSide)) * rightArmBand * 0.66f), windowRightSide * 0.52f);

                    // The left and right sides move in opposite directions along the shoulder
                    // axis, so the shoulders widen or narrow together with the sign of
                    // shoulderWidthStrength.
                    return OffsetMath.plus(
                            OffsetMath.times(shoulderAxis, shoulderAlpha * 0.064f * trapezeHalfWidth * leftTransitionGate),
                            OffsetMath.times(shoulderAxis, -shoulderAlpha * 0.064f * trapezeHalfWidth * rightTransitionGate)
                    );
                } else {
                    return VectorMath.ZERO;
                }
            case 0: {
                float[] headOuterPoints = shapeParams.outerPoints;
                float dampedRevealBias = shapeParams.scale;
                float[] headInnerPoints = shapeParams.innerPoints;
                float dampedJitterLimit = settings.smallHeadStrength;

                if (!(Math.abs(dampedJitterLimit) < 0.001f)
                        && VectorMath.isValid(VectorMath.of(headOuterPoints[0], headOuterPoints[1]))
                        && VectorMath.isValid(VectorMath.of(headOuterPoints[2], headOuterPoints[3]))
                        && VectorMath.bothValid(VectorMath.of(headInnerPoints[0], headInnerPoints[1]), VectorMath.of(headInnerPoints[2], headInnerPoints[3]))) {
                    long dampedCurveAnchorA = VectorMath.applyAspect(VectorMath.of(headInnerPoints[0], headInnerPoints[1]), dampedRevealBias);
                    long dampedCurveAnchorB = VectorMath.applyAspect(VectorMath.of(headInnerPoints[2], headInnerPoints[3]), dampedRevealBias);
                    long dampedRaggedMid = VectorMath.applyAspect(VectorMath.of(headOuterPoints[0], headOuterPoints[1]), dampedRevealBias);
                    long dampedOverlapMark = VectorMath.applyAspect(VectorMath.of(headOuterPoints[2], headOuterPoints[3]), dampedRevealBias);
                    // The centre blends the inner-point midpoint 48% toward a point 35% of the way
                    // between the two outer points.
                    long dampedOrbitImpact = VectorMath.lerpPoints(0.48f, OffsetMath.times(OffsetMath.plus(dampedCurveAnchorA, dampedCurveAnchorB), 0.5f),
                            VectorMath.lerpPoints(0.35f, dampedRaggedMid, dampedOverlapMark));
                    long dampedClampedRad = OffsetMath.minus(dampedCurveAnchorB, dampedCurveAnchorA);
                    // Each half-extent has a floor (0.025 and 0.036) so the per-axis divisions
                    // below stay finite.
                    long dampedSegmentAnchor = VectorMath.maxOf(VectorMath.of(OffsetMath.getX(dampedClampedRad) * 0.48f, OffsetMath.getY(dampedClampedRad) * 0.42f), VectorMath.of(0.025f, 0.036f));
                    long dampedCurveBOffsets = VectorMath.of((OffsetMath.getX(sourcePoint) - OffsetMath.getX(dampedOrbitImpact)) / OffsetMath.getX(dampedSegmentAnchor),
                            (OffsetMath.getY(sourcePoint) - OffsetMath.getY(dampedOrbitImpact)) / OffsetMath.getY(dampedSegmentAnchor));

                    // The vertical scale switches on the sign of the normalized y, so the ellipse
                    // is stretched differently above and below the centre.
                    float dampedVerticalScale = VectorMath.lerp(0.98f, 0.46f, 1f - (OffsetMath.getY(dampedCurveBOffsets) < 0f ? 0f : 1f));
                    float dampedFocusDepth = 1f - VectorMath.smoothstep(0.98f, 1.9f, VectorMath.length(VectorMath.of(OffsetMath.getX(dampedCurveBOffsets) * 0.96f,
                            dampedVerticalScale * OffsetMath.getY(dampedCurveBOffsets))));
                    float dampedSpineSilhouetteA = 1f - VectorMath.smoothstep(1.34f, 3.68f, -OffsetMath.getY(dampedCurveBOffsets));
                    float dampedSpineSilhouette = (1f - VectorMath.smoothstep(1.1f, 1.42f, OffsetMath.getY(dampedCurveBOffsets))) * dampedSpineSilhouetteA;

                    long dampedRevealVector = VectorMath.lerpPoints(0.3f, dampedRaggedMid, dampedOverlapMark);
                    long dampedLaneVector = VectorMath.maxOf(VectorMath.of(OffsetMath.getX(dampedSegmentAnchor) * 0.52f, OffsetMath.getY(dampedSegmentAnchor) * 0.46f), VectorMath.of(0.02f, 0.02f));
                    float dampedPortGuard = BlendMath.mix(1f - VectorMath.smoothstep(0.34f, 0.82f, VectorMath.length(VectorMath.of(
                                    (OffsetMath.getX(sourcePoint) - OffsetMath.getX(dampedRevealVector)) / OffsetMath.getX(dampedLaneVector),
                                    (OffsetMath.getY(sourcePoint) - OffsetMath.getY(dampedRevealVector)) / OffsetMath.getY(dampedLaneVector)))),
                            0.42f, 1f, dampedFocusDepth * dampedSpineSilhouette);

                    // The displacement is the offset from the centre times 0.12 *
                    // smallHeadStrength, so the sign of the strength decides whether the head
                    // grows or shrinks. The guard only lowers this inside the masked region.
                    return OffsetMath.times(OffsetMath.minus(sourcePoint, dampedOrbitImpact), dampedJitterLimit * 0.12f * dampedPortGuard);
                } else {
                    return VectorMath.ZERO;
                }
            }
            case 1: {
                float[] hatOuterPoints = shapeParams.outerPoints;
                float hatRevealBoost = shapeParams.scale;
                float[] hatInnerPoints = shapeParams.innerPoints;
                float hatDepthDrag = settings.headWrapFaceStrength;

                if (!(Math.abs(hatDepthDrag) < 0.001f)
                        && VectorMath.isValid(VectorMath.of(hatOuterPoints[0], hatOuterPoints[1]))
                        && VectorMath.isValid(VectorMath.of(hatOuterPoints[2], hatOuterPoints[3]))
                        && VectorMath.bothValid(VectorMath.of(hatInnerPoints[0], hatInnerPoints[1]), VectorMath.of(hatInnerPoints[2], hatInnerPoints[3]))) {
                    long hatCurveStart = VectorMath.applyAspect(VectorMath.of(hatInnerPoints[0], hatInnerPoints[1]), hatRevealBoost);
                    long hatCurveEnd = VectorMath.applyAspect(VectorMath.of(hatInnerPoints[2], hatInnerPoints[3]), hatRevealBoost);
                    long hatCrownPeak = VectorMath.applyAspect(VectorMath.of(hatOuterPoints[0], hatOuterPoints[1]), hatRevealBoost);
                    long hatAxisAnchor = VectorMath.maxOf(OffsetMath.times(OffsetMath.minus(hatCurveEnd, hatCurveStart), 0.5f), VectorMath.of(0.025f, 0.035f));
                    long hatPocketPeakVector = VectorMath.of((OffsetMath.getX(sourcePoint) - OffsetMath.getX(hatCrownPeak)) / OffsetMath.getX(hatAxisAnchor),
                            (OffsetMath.getY(sourcePoint) - OffsetMath.getY(hatCrownPeak)) / OffsetMath.getY(hatAxisAnchor));

                    float hatHaloBand = 1f - VectorMath.smoothstep(0.8f, 1.16f, VectorMath.length(hatPocketPeakVector));
                    float hatHaloPop = BlendMath.mix(1f - VectorMath.smoothstep(0.28f, 0.62f, VectorMath.length(VectorMath.of(
                                    OffsetMath.getX(hatPocketPeakVector) * 0.92f, OffsetMath.getY(hatPocketPeakVector) * 1.2f))),
                            0.88f, 1f,
                            hatHaloBand * VectorMath.smoothstep(0.18f, 0.56f, Math.abs(OffsetMath.getX(hatPocketPeakVector)))
                                    * VectorMath.smoothstep(-0.62f, -0.18f, OffsetMath.getY(hatPocketPeakVector))
                                    * (1f - VectorMath.smoothstep(0.78f, 1.06f, OffsetMath.getY(hatPocketPeakVector)))
                                    * (1f - VectorMath.smoothstep(0.92f, 1.3f, OffsetMath.getY(hatPocketPeakVector))));

                    // The vertical offset is damped to 18%, so the effect acts mostly horizontally
                    // around the crown point.
                    long hatCrownVector = VectorMath.of(OffsetMath.getX(sourcePoint) - OffsetMath.getX(hatCrownPeak), (OffsetMath.getY(sourcePoint) - OffsetMath.getY(hatCrownPeak)) * 0.18f);
                    return OffsetMath.times(hatCrownVector, hatDepthDrag * 0.095f * hatHaloPop);
                } else {
                    return VectorMath.ZERO;
                }
            }
            case 10: {
                long sashSweep = shapeParams.startPoint;
                long sashDrift = shapeParams.endPoint;
                long sashReach = VectorMath.of(legFrame[0], legFrame[1]);
                long sashBleed = VectorMath.of(legFrame[2], legFrame[3]);
                if (Math.abs(settings.abdomenSlimStrength) < 0.001f || !VectorMath.bothValid(sashSweep, sashDrift) || !VectorMath.bothValid(sashReach, sashBleed)) {
                    return VectorMath.ZERO;
                } else {
                    float sashRevealBoost = shapeParams.scale;
                    long sashCurveStart = VectorMath.applyAspect(sashSweep, sashRevealBoost);
                    long sashCurveEnd = VectorMath.applyAspect(sashDrift, sashRevealBoost);
                    long sashCurveEcho = VectorMath.applyAspect(sashReach, sashRevealBoost);
                    long sashCurveSpark = VectorMath.applyAspect(sashBleed, sashRevealBoost);
                    long sashCurveTop = OffsetMath.times(OffsetMath.plus(sashCurveStart, sashCurveEnd), 0.5f);
                    long sashCurveBase = OffsetMath.times(OffsetMath.plus(sashCurveEcho, sashCurveSpark), 0.5f);
                    long sashSpanVector = OffsetMath.minus(sashCurveBase, sashCurveTop);
                    float sashSpanLength = VectorMath.length(sashSpanVector);
                    if (sashSpanLength < 0.02f) {
                        return VectorMath.ZERO;
                    } else {
                        long sashFolds = OffsetMath.div(sashSpanVector, sashSpanLength);
                        long spanNormal = VectorMath.of(OffsetMath.getY(sashFolds), -OffsetMath.getX(sashFolds));
                        float localWidth = Math.max(VectorMath.lerp(VectorMath.distance(sashCurveStart, sashCurveEnd) * 0.34f, VectorMath.distance(sashCurveEcho, sashCurveSpark) * 0.52f, 0.65f), 0.02f);
                        // waistCenter and waistHeight are reused here to place and size an
                        // elliptical region along the abdomen span.
                        long curveMid = OffsetMath.minus(sourcePoint, OffsetMath.plus(sashCurveTop, OffsetMath.times(sashFolds, settings.waistCenter * sashSpanLength)));
                        long sashExtent = VectorMath.of(localWidth * 1.12f, Math.max(sashSpanLength * settings.waistHeight * 1.35f, 0.035f));
                        float smoothBlend = 1f - VectorMath.smoothstep(0.18f, 1.08f, VectorMath.length(VectorMath.of(
                                VectorMath.dot(curveMid, spanNormal) / OffsetMath.getX(sashExtent), VectorMath.dot(curveMid, sashFolds) / OffsetMath.getY(sashExtent))));
                        // The push is radial from that centre, scaled by 0.18 *
                        // abdomenSlimStrength and faded out beyond about 1.08 normalized radii.
                        return OffsetMath.times(curveMid, settings.abdomenSlimStrength * 0.18f * smoothBlend);
                    }
                }
            }
            case 3: {
                float armDepth = shapeParams.strength;
                float widthRadius12 = Math.max(0.13f * armDepth, 0.018f);
                float narrowRadius = Math.max(0.105f * armDepth, 0.015f);
                long armPinch = VectorMath.of(shapeParams.sidePointsA[0], shapeParams.sidePointsA[1]);
                long armWidth = VectorMath.of(shapeParams.sidePointsA[2], shapeParams.sidePointsA[3]);
                long elbowL = VectorMath.of(shapeParams.sidePointsB[0], shapeParams.sidePointsB[1]);
                long elbowR = VectorMath.of(shapeParams.sidePointsB[2], shapeParams.sidePointsB[3]);
                long wristL = VectorMath.of(shapeParams.sidePointsC[0], shapeParams.sidePointsC[1]);
                long wristR = VectorMath.of(shapeParams.sidePointsC[2], shapeParams.sidePointsC[3]);
                long calibratedVector = dampedRidge(sourcePoint, armPinch, elbowL, settings.armSlimStrength, widthRadius12, 0.15f, shapeParams);
                long calibratedVectorRad = dampedRidge(sourcePoint, elbowL, wristL, settings.armSlimStrength, narrowRadius, 0.14f, shapeParams);
                long calibratedVectorLay = dampedRidge(sourcePoint, armWidth, elbowR, settings.armSlimStrength, widthRadius12, 0.15f, shapeParams);
                long calibratedVector44 = dampedRidge(sourcePoint, elbowR, wristR, settings.armSlimStrength, narrowRadius, 0.14f, shapeParams);
                long defaultZero = VectorMath.ZERO;
                long finalVector = OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(OffsetMath.plus(defaultZero, calibratedVector), calibratedVectorRad), calibratedVectorLay), calibratedVector44);
                float[] headPoints = shapeParams.innerPoints;
                float leftAnchor = shapeParams.scale;
                long anchor2L = VectorMath.of(headPoints[0], headPoints[1]);
                long anchor2R = VectorMath.of(headPoints[2], headPoints[3]);
                float safeCap;
                // When the inner head points are invalid there is no head box, and the arm
                // displacement is applied in full.
                if (!VectorMath.bothValid(anchor2L, anchor2R)) {
                    safeCap = 1f;
                } else {
                    long referencePoint = VectorMath.applyAspect(anchor2L, leftAnchor);
                    long grid = VectorMath.applyAspect(anchor2R, leftAnchor);
                    float bbox = Math.max(Math.max(OffsetMath.getX(referencePoint) - OffsetMath.getX(sourcePoint), OffsetMath.getX(sourcePoint) - OffsetMath.getX(grid)),
                            Math.max(OffsetMath.getY(referencePoint) - OffsetMath.getY(sourcePoint), OffsetMath.getY(sourcePoint) - OffsetMath.getY(grid)));
                    // A negative distance means sourcePoint is inside the head box. That clamps to
                    // 0, safeCap becomes 0, and the arm effect is cancelled over the head.
                    float capDistance = bbox < 0f ? 0f : bbox;
                    safeCap = VectorMath.smoothstep(0f, Math.max(armDepth * 0.08f, 0.012f), capDistance);
                }
                return OffsetMath.times(finalVector, safeCap);
            }
            case 6: {
                float neckStrength = settings.neckLengthStrength;
                long neckTop = shapeParams.upperPoint;
                long neckTip = shapeParams.tipPointB;
                float[] neckOuterPoints = shapeParams.outerPoints;
                float aspect = shapeParams.scale;
                float neckScale = shapeParams.strength;
                float[] neckInnerPoints = shapeParams.innerPoints;
                if (!(Math.abs(neckStrength) < 0.001f) && VectorMath.isValid(VectorMath.of(neckOuterPoints[2], neckOuterPoints[3])) && VectorMath.isValid(neckTop)
                        && VectorMath.bothValid(VectorMath.of(neckInnerPoints[0], neckInnerPoints[1]), VectorMath.of(neckInnerPoints[2], neckInnerPoints[3]))) {
                    long chin = VectorMath.applyAspect(VectorMath.of(neckOuterPoints[2], neckOuterPoints[3]), aspect);
                    long neckBase = VectorMath.applyAspect(neckTop, aspect);
                    // As in case 8, if tipPointB is invalid the tip is taken 1.35 * strength from
                    // the neck base, away from the chin.
                    long neckDirection = OffsetMath.minus(VectorMath.isValid(neckTip) ? VectorMath.applyAspect(neckTip, aspect)
                            : OffsetMath.plus(neckBase, OffsetMath.times(VectorMath.normalize(OffsetMath.minus(neckBase, chin)), neckScale * 1.35f)), neckBase);
                    if (VectorMath.length(neckDirection) < 0.02f) {
                        return VectorMath.ZERO;
                    }
                    long neckAxis = VectorMath.safeNormalize(neckDirection);
                    long neckNormal = VectorMath.of(OffsetMath.getY(neckAxis), -OffsetMath.getX(neckAxis));
                    // The reach is at least 0.36 of strength, even when the chin projects forward
                    // of the neck base.
                    float neckReach = Math.max(-VectorMath.dot(OffsetMath.minus(chin, neckBase), neckAxis), 0.36f * neckScale);
                    long neckStart = OffsetMath.minus(neckBase, OffsetMath.times(neckAxis, neckReach));
                    float minNeckWidth = neckScale * 0.145f;
                    long neckEnd = OffsetMath.minus(neckBase, OffsetMath.times(neckAxis, Math.max(neckReach * 0.52f, minNeckWidth)));
                    float neckSpan = Math.max(VectorMath.distance(neckStart, neckEnd), 0.22f * neckScale);
                    float neckRatio = VectorMath.dot(OffsetMath.minus(sourcePoint, neckStart), neckAxis) / neckSpan;
                    float neckSide = VectorMath.dot(OffsetMath.minus(sourcePoint, VectorMath.lerpPoints(RangeMath.clamp(neckRatio, 0.0f, 1.0f), neckStart, neckEnd)), neckNormal);
                    float sideWidth = Math.max(minNeckWidth, 0.02f);
                    float sideMask = 1f - VectorMath.smoothstep(0.7f * sideWidth, sideWidth * 1.58f, Math.abs(neckSide));
                    float endFade = 1f - VectorMath.smoothstep(0.44f, 0.5f, neckRatio);
                    float lengthMask = VectorMath.smoothstep(0f, 0.12f, neckRatio) * endFade;
                    long headLeft = VectorMath.applyAspect(VectorMath.of(neckInnerPoints[0], neckInnerPoints[1]), aspect);
                    long headRight = VectorMath.applyAspect(VectorMath.of(neckInnerPoints[2], neckInnerPoints[3]), aspect);
                    long crown = VectorMath.applyAspect(VectorMath.of(neckOuterPoints[0], neckOuterPoints[1]), aspect);
                    float headWidth = Math.max(OffsetMath.getX(headRight) - OffsetMath.getX(headLeft), 0.035f);
                    float headHeight = Math.max(OffsetMath.getY(headRight) - OffsetMath.getY(headLeft), 0.052f);
                    float faceLength = Math.max(VectorMath.length(OffsetMath.minus(chin, crown)), headHeight * 0.42f);
                    long faceAxis = VectorMath.normalize(OffsetMath.minus(chin, crown));
                    long faceNormal = VectorMath.of(OffsetMath.getY(faceAxis), -OffsetMath.getX(faceAxis));
                    long headTop = OffsetMath.minus(crown, OffsetMath.times(faceAxis, faceLength * 1.18f));
                    long headCenter = VectorMath.lerpPoints(0.56f, headTop, chin);
                    long headExtent = VectorMath.of(Math.max(headWidth * 1.18f, neckScale * 0.44f),
                            Math.max(VectorMath.distance(headTop, chin) * 1.12f, 1.38f * headHeight));
                    long headRel = OffsetMath.minus(sourcePoint, headCenter);
                    float headRadius = VectorMath.length(VectorMath.of(VectorMath.dot(headRel, faceNormal) / OffsetMath.getX(headExtent),
                            VectorMath.dot(headRel, faceAxis) / OffsetMath.getY(headExtent)));
                    float belowChin = 1f - VectorMath.smoothstep(neckScale * 0.035f, minNeckWidth, VectorMath.dot(OffsetMath.minus(sourcePoint, chin), neckAxis));
                    float boxFade = Math.max(Math.max(neckScale * 0.18f, neckReach * 0.45f), 0.024f);
                    // The distance to the head box is negative inside it. Clamping gives full
                    // weight, so the whole head moves with the neck.
                    float boxDistance = Math.max(Math.max(OffsetMath.getX(headLeft) - OffsetMath.getX(sourcePoint), OffsetMath.getX(sourcePoint) - OffsetMath.getX(headRight)),
                            Math.max(OffsetMath.getY(headLeft) - OffsetMath.getY(sourcePoint), OffsetMath.getY(sourcePoint) - OffsetMath.getY(headRight)));
                    // The displacement lies along the neck axis and takes the largest of three
                    // weights: head box, head ellipse below the chin, and neck band.
                    return OffsetMath.times(neckAxis,
                            neckStrength * 0.12f * neckReach * Math.max(Math.max(1.0f
                                    - VectorMath.smoothstep(0.0f, boxFade, boxDistance < 0.0f ? 0.0f : boxDistance),
                                    (1.0f - VectorMath.smoothstep(1.08f, 1.42f, headRadius)) * belowChin), sideMask * lengthMask * endFade));
                } else {
                    return VectorMath.ZERO;
                }
            }
            default:
                return VectorMath.ZERO;
        }
    }

    // Returns the index of the first 00 00 01 start code in [off, len), or len if there is none.
    public static int findStartCode(ByteBuffer buf, int off, int len) {
        int i = off;
        int v = 0;
        while (i < len) {
            // Masking makes the byte unsigned, so 0x80..0xFF cannot compare equal to 0 or 1.
            int b = buf.get(i) & 0xFF;
            // v counts the zero bytes seen just before index i, so two or more zeros followed by
            // 01 match. The result is i - 2, which points at the last two zeros. For 00 00 00 01
            // at offsets 0..3, v is 3 at i = 3 and the method returns 1. Since v >= 2 needs two
            // bytes read from off, the result is never below off.
            if (v >= 2 && b == 1) {
                return i - 2;
            }
            // Any nonzero byte resets the run, including a 01 that had fewer than two zeros before
            // it.
            v = b == 0 ? v + 1 : 0;
            i++;
        }
        return len;
    }

    public static void fillSamples(int row, int cols, int rows, ShapeParams2 preferred, BodyShapingConfig boundaries, Integer constMap, float[] outArray) {
        float scaleConst = preferred.scale;
        // rows and cols must both be above 1. With rows 1, 0/0 gives NaN, and with cols 1, hStep
        // is Infinity.
        float wAlpha = (float) row / (rows - 1);
        float hStep = 1f / (cols - 1);
        // Each row fills cols (x, y) pairs starting at row * cols * 2, so outArray needs at least
        // rows * cols * 2 floats.
        int cursor = row * cols * 2;
        for (int i = 0; i < cols; i++) {
            // x is sampled over [0, scale] and y over [0, 1]. For example, cols 5 with scale 0.75
            // samples x at 0, 0.1875 and so on up to 0.75. constMap is unboxed here, so a null
            // value throws NullPointerException.
            long evWeights = evaluateLayer(VectorMath.of(i * hStep * scaleConst, wAlpha), preferred, boundaries, constMap);
            // Dividing x by scale returns the displacement to the unscaled space of the grid.
            outArray[cursor] = OffsetMath.getX(evWeights) / scaleConst;
            outArray[cursor + 1] = OffsetMath.getY(evWeights);
            cursor += 2;
        }
    }

    /**
     * Runs only while the database still exists at the old location. After a full move, later
     * calls do nothing.
     */
    public static final void migrateWorkDatabase(Context context) {
        File existingPath = context.getDatabasePath("androidx.work.workdb");
        if (existingPath.exists()) {
            Logger3.getSharedInstance().debug(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath = context.getDatabasePath("androidx.work.workdb");
            File noBackupDatabasePath = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");

            String[] migrationFiles = WorkDatabaseConstants.MIGRATION_FILES;
            int expectedCapacity = Assets.capacityFor(migrationFiles.length);
            // The map capacity has a floor of 16.
            int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
            Map map = new LinkedHashMap<>(capacity);
            for (String fileName : migrationFiles) {
                map.put(new File(joinParts.dynAnyOf(databasePath.getPath(), fileName)),
                        new File(joinParts.dynAnyOf(noBackupDatabasePath.getPath(), fileName)));
            }

            Map migrationPaths;
            if (map.isEmpty()) {
                migrationPaths = Collections.singletonMap(databasePath, noBackupDatabasePath);
            } else {
                // The database file is inserted after its companion files, and LinkedHashMap keeps
                // that order for the moves.
                LinkedHashMap withDatabase = new LinkedHashMap<>(map);
                migrationPaths = withDatabase;
                withDatabase.put(databasePath, noBackupDatabasePath);
            }
            for (Map.Entry entry : (Set<Map.Entry>) migrationPaths.entrySet()) {
                File oldFile = (File) entry.getKey();
                File newFile = (File) entry.getValue();
                // Missing sources are skipped. A target that already exists is only logged before
                // the rename.
                if (oldFile.exists()) {
                    if (newFile.exists()) {
                        Logger3.getSharedInstance().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + newFile);
                    }
                    // A failed renameTo is only logged. No exception is raised, and the old file
                    // stays in place.
                    String str = oldFile.renameTo(newFile) ? "Migrated " + oldFile + "to " + newFile
                            : "Renaming " + oldFile + " to " + newFile + " failed";
                    Logger3.getSharedInstance().debug(WorkDatabaseConstants.TAG, str);
                }
            }
        }
    }

    public static void visitAnnotation(SessionFactory visitor, Annotation annotation) {
        Class type = JvmClassMapping.getJavaClass(JvmClassMapping.getAnnotationClassId(annotation));
        AnnotationWrapper annotationDescriptor = new AnnotationWrapper(annotation);
        Response2 annotationVisitor = visitor.createSession(ReflectClassIds.classIdOf(type), annotationDescriptor);
        if (annotationVisitor != null) {
            visitAnnotationArguments(annotationVisitor, annotation, type);
        }
    }

    /**
     * Invokes every declared member of the annotation type on the instance and reports each value
     * by its runtime class. Inaccessible members are skipped. Any exception, including one thrown
     * by a member, is rethrown unchanged through sneakyThrow. end() is called only after all
     * members are reported.
     */
    public static void visitAnnotationArguments(Response2 response, Annotation annotation, Class methodClass) {
        try {
            Method[] methods = methodClass.getDeclaredMethods();
            for (Method method : methods) {
                Object invoke;
                try {
                    invoke = method.invoke(annotation);
                } catch (IllegalAccessException e) {
                    continue;
                }
                ComposeHolder name = ComposeHolder.fromName(method.getName());
                Class fieldType = invoke.getClass();
                if (fieldType.equals(Class.class)) {
                    response.putType(name, typeRefOf((Class) invoke));
                } else if (PrimitiveWrapperTypes.WRAPPER_TYPES.contains(fieldType)) {
                    response.putValue(name, invoke);
                } else {
                    List knownClasses = ReflectClassIds.KNOWN_CLASSES;
                    if (Enum.class.isAssignableFrom(fieldType)) {
                        // An enum constant with its own body has an anonymous subclass as its
                        // class, so the enclosing class is used as the enum type.
                        Class fieldType2 = fieldType.isEnum() ? fieldType : fieldType.getEnclosingClass();
                        ClassId2 enumClassId = ReflectClassIds.classIdOf(fieldType2);
                        ComposeHolder enumEntryName = ComposeHolder.fromName(((Enum) invoke).name());
                        response.putEnum(name, enumClassId, enumEntryName);
                    } else if (Annotation.class.isAssignableFrom(fieldType)) {
                        // Annotation instances obtained by reflection are proxies. Their first
                        // interface is the annotation type.
                        Class[] interfaces = fieldType.getInterfaces();
                        Class annotationClass = (Class) ArrayUtils.firstElement(interfaces);
                        ClassId2 annotationClassId = ReflectClassIds.classIdOf(annotationClass);
                        Response2 annotationVisitor = response.beginNested(annotationClassId, name);
                        if (annotationVisitor != null) {
                            visitAnnotationArguments(annotationVisitor, (Annotation) invoke, annotationClass);
                        }
                    } else {
                        // Values that are not a Class, wrapper, enum, annotation or array cause
                        // UnsupportedOperationException.
                        if (!fieldType.isArray()) {
                            String message = "Unsupported annotation argument value (" + fieldType + "): " + invoke;
                            throw new UnsupportedOperationException(message);
                        }
                        SessionHandler arrayVisitor = response.beginArray(name);
                        if (arrayVisitor != null) {
                            Class componentType = fieldType.getComponentType();
                            if (componentType.isEnum()) {
                                ClassId2 enumClassId = ReflectClassIds.classIdOf(componentType);
                                for (Object enumConst : (Object[]) invoke) {
                                    ComposeHolder enumEntryName = ComposeHolder.fromName(((Enum) enumConst).name());
                                    arrayVisitor.attach(enumClassId, enumEntryName);
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object type : (Object[]) invoke) {
                                    ArrayTypeKey internalValue = typeRefOf((Class) type);
                                    arrayVisitor.sendFrame(internalValue);
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object annotation2 : (Object[]) invoke) {
                                    ClassId2 annotationClassId = ReflectClassIds.classIdOf(componentType);
                                    Response2 annotationVisitor = arrayVisitor.createSession(annotationClassId);
                                    if (annotationVisitor != null) {
                                        visitAnnotationArguments(annotationVisitor, (Annotation) annotation2, componentType);
                                    }
                                }
                            } else {
                                Object[] values = (Object[]) invoke;
                                for (Object value : values) {
                                    arrayVisitor.onMessage(value);
                                }
                            }
                            // close() runs only when beginArray returned a handler.
                            arrayVisitor.close();
                        }
                    }
                }
            }
            response.end();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pushes points sideways, away from or toward the segment a->b depending on the sign of
     * direction. The push is strongest in a band roughly 0.16 to 2.08 times spread from the
     * segment and is zero on it. Its peak size is about direction * loop * spread; for example 1 *
     * 0.15 * 0.03 = 0.0045.
     */
    public static long dampedRidge(long p, long a, long b, float direction, float spread, float loop, ShapeParams2 shapeParams) {
        float globalOrigin = shapeParams.scale;
        if (!(Math.abs(direction) < 0.001f) && VectorMath.bothValid(a, b)) {
            long curveRning = VectorMath.applyAspect(a, globalOrigin);
            long axisDistance = OffsetMath.minus(VectorMath.applyAspect(b, globalOrigin), curveRning);
            float axisLength = VectorMath.length(axisDistance);
            // Below 0.02 the axis is too short to divide by, so no ridge is produced.
            if (axisLength < 0.02f) {
                return VectorMath.ZERO;
            } else {
                long ridgeAxis = OffsetMath.div(axisDistance, axisLength);
                long ridgeNormal = VectorMath.of(OffsetMath.getY(ridgeAxis), -OffsetMath.getX(ridgeAxis));
                long ridgeP = OffsetMath.minus(p, curveRning);
                float axialDistance = VectorMath.dot(ridgeP, ridgeAxis);
                float t = axialDistance / axisLength;
                // Clamping t measures the lateral distance to the nearest point of the segment, so
                // points beyond either end use the endpoint. validAxis still fades them out past
                // about t = -0.1 and t = 1.1.
                float lane = RangeMath.clamp(t, 0.0f, 1.0f);
                long laneVector = OffsetMath.plus(curveRning, OffsetMath.times(ridgeAxis, lane * axisLength));
                long ridgeDelta = OffsetMath.minus(p, laneVector);
                float lateralDistance = VectorMath.dot(ridgeDelta, ridgeNormal);
                float amount = Math.abs(lateralDistance);
                float validAxis = (1.0f - VectorMath.smoothstep(0.88f, 1.1f, t)) * VectorMath.smoothstep(-0.1f, 0.12f, t);
                float crestRise = direction * loop * spread * validAxis * VectorMath.smoothstep(0.16f * spread, 0.72f * spread, amount)
                        * (1.0f - VectorMath.smoothstep(1.16f * spread, spread * 2.08f, amount));
                // Multiplying by the sign makes points on both sides move the same way relative to
                // the line, since amount is the absolute distance.
                float sideOffset = VectorMath.sign(lateralDistance) * crestRise;
                return OffsetMath.times(ridgeNormal, sideOffset);
            }
        }
        return VectorMath.ZERO;
    }

    /**
     * Unlike dampedRidge, this moves points along the axis, toward a for a positive direction. The
     * shift grows with t and scales with the segment length rather than with spread. For example,
     * axisLength 0.3, loop 0.05, direction 1 and a point at t = 1 on the line gives a shift of
     * 0.015 back along the axis.
     */
    public static long dampedRidgeAlt(long p, long a, long b, float direction, float spread, float loop, ShapeParams2 shapeParams) {
        float globalOrigin = shapeParams.scale;
        if (!(Math.abs(direction) < 0.001f) && VectorMath.bothValid(a, b)) {
            long curveRning = VectorMath.applyAspect(a, globalOrigin);
            long axisDistance = OffsetMath.minus(VectorMath.applyAspect(b, globalOrigin), curveRning);
            float axisLength = VectorMath.length(axisDistance);
            // This needs a longer minimum axis (0.03) than dampedRidge (0.02).
            if (axisLength < 0.03f) {
                return VectorMath.ZERO;
            }
            long ridgeAxis = OffsetMath.div(axisDistance, axisLength);
            long ridgeNormal = VectorMath.of(OffsetMath.getY(ridgeAxis), -OffsetMath.getX(ridgeAxis));
            long ridgeP = OffsetMath.minus(p, curveRning);
            float axialDistance = VectorMath.dot(ridgeP, ridgeAxis);
            float t = axialDistance / axisLength;
            float lane = RangeMath.clamp(t, 0.0f, 1.0f);
            long laneVector = OffsetMath.plus(curveRning, OffsetMath.times(ridgeAxis, lane * axisLength));
            long ridgeDelta = OffsetMath.minus(p, laneVector);
            float lateralDistance = VectorMath.dot(ridgeDelta, ridgeNormal);
            float amount = Math.abs(lateralDistance);
            // spread here only limits the lateral reach. The fade runs from 0.8 * spread to 1.9 *
            // spread from the segment.
            float fudge = 1.0f - VectorMath.smoothstep(0.8f * spread, 1.9f * spread, amount);
            float validAxis = (1.0f - VectorMath.smoothstep(1.02f, 1.2f, t)) * VectorMath.smoothstep(-0.05f, 0.16f, t);
            float crestRise = direction * loop * axisLength * validAxis * VectorMath.smoothstep(0.08f, 1.0f, t) * fudge;
            return OffsetMath.times(ridgeAxis, -crestRise);
        }
        return VectorMath.ZERO;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable theDeal) throws T {
        throw (T) theDeal;
    }

}
