/*
 * Turns a grid point into a displacement for one body-shaping channel, and fills one row of a
 * displacement grid from it. fillSamples walks a row of a cols-by-rows grid in normalized
 * coordinates, stretches x by shapeParams.scale, asks evaluateLayer for the offset at each point
 * and writes the x and y parts interleaved into the caller's array. evaluateLayer switches on the
 * target group, reads that channel's strength from the config and its anchors from the shape
 * parameters, and most groups return ZERO_OFFSET before any geometry when the strength is below
 * 0.001 in magnitude or a needed anchor fails its bounds check. The arm and leg groups build their
 * offset as a sum of four segment ridges from dampedRidge, which pushes sideways, or
 * dampedRidgeAlt, which pushes along the segment.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/**
 * The body warp's channel sampler: CurveRenderer's evaluateLayer, fillSamples, dampedRidge and
 * dampedRidgeAlt (the name is MeshCellCache's, which
 * calls fillSamples MeshSampler.sampleRow). evaluateLayer gives one grid point's displacement for
 * one channel of a body shaping config over the body's scene shape; fillSamples samples one grid
 * row of it.
 */
public final class MeshSampler {
    // Points are packed into longs; DistanceUtil and FixedPointMath (OffsetMath and VectorMath at the
    // source) operate on that packed form.
    public static long evaluateLayer(long sourcePoint, ShapeParams2 shapeParams, BodyShapingConfig settings, int targetGroup) {
        // Only groups 7 and 9 read this flag, and with it false they return ZERO_OFFSET. legFrame
        // feeds groups 2, 4, 5 and 10 as two packed points, from indices 0–1 and from 2–3.
        boolean isIdentity = shapeParams.active;
        float[] legFrame = shapeParams.anchorPoints;
        float finalStrength;
        // Each case reads its own strength field of the config. A group number with no case falls
        // to default and gets ZERO_OFFSET.
        switch (targetGroup) {
            // Group 7 uses shapeParams.centerPoint as a direction: both centerDistance and the
            // result are built from it. widthScale scales every threshold across that direction as
            // well as the final size.
            case 7:
                if (isIdentity) {
                    finalStrength = settings.swanNeckStrength;
                    long neckAnchorA = shapeParams.leftPoint;
                    long neckAnchorB = shapeParams.rightPoint;
                    long neckCenter = shapeParams.centerPoint;
                    float previewAlpha = shapeParams.widthScale;
                    // A strength below 0.001 in magnitude counts as off, as in the other groups.
                    if (Math.abs(finalStrength) < 0.001f) {
                        return FixedPointMath.ZERO_OFFSET;
                    }
                    // The frame is the midpoint of the left and right points and the unit axis
                    // between them. The 0.02 floor keeps normalizedX finite when the two points
                    // coincide. Example: points 0.2 apart and a sample 0.06 along the axis from
                    // the midpoint give normalizedX 0.3, on either side, since the absolute value
                    // is taken.
                    long previewCenter = DistanceUtil.times(DistanceUtil.plus(neckAnchorA, neckAnchorB), 0.5f);
                    long neckAxis = FixedPointMath.normalize(DistanceUtil.minus(neckAnchorB, neckAnchorA));
                    float neckWidth = Math.max(FixedPointMath.distance(neckAnchorA, neckAnchorB), 0.02f);
                    float axialDistance = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, previewCenter), neckAxis);
                    float centerDistance = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, previewCenter), neckCenter);
                    float normalizedX = Math.abs(axialDistance) / neckWidth;
                    // throatInfluence bands normalizedX with lower thresholds 0.04–0.12 and upper
                    // thresholds 0.3–0.56. windowInfluence bands centerDistance between -0.14 and
                    // 0.095–0.135, all times widthScale.
                    float throatInfluence = (1f - FixedPointMath.smoothFactor(0.3f, 0.56f, normalizedX)) * FixedPointMath.smoothFactor(0.04f, 0.12f, normalizedX);
                    float windowInfluence = (1f - FixedPointMath.smoothFactor(0.095f * previewAlpha, 0.135f * previewAlpha, centerDistance))
                            * FixedPointMath.smoothFactor(-previewAlpha * 0.14f, 0.01f * previewAlpha, centerDistance);
                    // A second, wider band, from 0.14–0.28 up to 0.5–0.72, covers the upper part.
                    // It is weighted by 0.58 and compared with the throat term by max, and topGate
                    // then multiplies both by its 0.08–0.22 factor.
                    float topGate = FixedPointMath.smoothFactor(0.08f, 0.22f, normalizedX);
                    float topInfluence = (1f - FixedPointMath.smoothFactor(0.5f, 0.72f, normalizedX)) * FixedPointMath.smoothFactor(0.14f, 0.28f, normalizedX);
                    float topWindowInfluence = FixedPointMath.smoothFactor(previewAlpha * 0f, 0.045f * previewAlpha, centerDistance) * topInfluence;
                    float depressionBlend = Math.max(throatInfluence * windowInfluence,
                            (1f - FixedPointMath.smoothFactor(0.105f * previewAlpha, 0.145f * previewAlpha, centerDistance)) * topWindowInfluence * 0.58f) * topGate;
                    // The minus sign makes a positive strength move points against centerPoint.
                    // Example: strength 1, widthScale 1 and a blend of 1 give an offset of -0.022
                    // times centerPoint.
                    float depression = -finalStrength * 0.022f * previewAlpha * depressionBlend;
                    return DistanceUtil.times(neckCenter, depression);
                }
                return FixedPointMath.ZERO_OFFSET;
            // Group 8 reads neckWidthStrength and builds a neck span from tipPointA, using the
            // outerPoints pairs as focus and chin anchors. The anchors that have no fallback are
            // bounds-checked here, before any arithmetic.
            case 8: {
                long neckTipA = shapeParams.tipPointA;
                long neckTipB = shapeParams.tipPointB;
                float[] neckBandAnchors = shapeParams.outerPoints;
                float targetAlpha = shapeParams.strength;
                float neckWidthAlpha = shapeParams.scale;
                float[] neckBandPair = shapeParams.innerPoints;
                if (Math.abs(settings.neckWidthStrength) < 0.001f
                        || !FixedPointMath.isInBounds(FixedPointMath.pack(neckBandAnchors[2], neckBandAnchors[3]))
                        || !FixedPointMath.isInBounds(FixedPointMath.pack(neckBandAnchors[0], neckBandAnchors[1]))
                        || !FixedPointMath.isInBounds(neckTipA)) {
                    return FixedPointMath.ZERO_OFFSET;
                }
                long focusAnchor = FixedPointMath.scale(FixedPointMath.pack(neckBandAnchors[2], neckBandAnchors[3]), neckWidthAlpha);
                long chinAnchor = FixedPointMath.scale(FixedPointMath.pack(neckBandAnchors[0], neckBandAnchors[1]), neckWidthAlpha);
                long towardCheck = FixedPointMath.scale(neckTipA, neckWidthAlpha);
                // When tipPointB fails the bounds check, the far end is extrapolated from the tip
                // away from the focus anchor by 1.35 × shapeParams.strength. Subtracting the tip
                // turns either end into a vector from the tip, and a length under 0.02 returns
                // early.
                long towardBias = DistanceUtil.minus(FixedPointMath.isInBounds(neckTipB) ? FixedPointMath.scale(neckTipB, neckWidthAlpha)
                        : DistanceUtil.plus(towardCheck, DistanceUtil.times(FixedPointMath.normalize(DistanceUtil.minus(towardCheck, focusAnchor)), targetAlpha * 1.35f)),
                        towardCheck);
                float towardLength = FixedPointMath.length(towardBias);
                if (towardLength < 0.02f) {
                    return FixedPointMath.ZERO_OFFSET;
                }
                long neckAxis = FixedPointMath.adjustCurve(towardBias);
                // neckEdge steps back from the focus anchor along a 0.18 blend of the neck axis
                // and the chin-to-focus direction, by neckLengthStrength × 0.13 × towardLength. So
                // the neck-length setting also shifts where this width band starts.
                long neckEdge = DistanceUtil.minus(focusAnchor, DistanceUtil.times(FixedPointMath.normalize(FixedPointMath.lerpOffset(0.18f, neckAxis,
                        FixedPointMath.normalize(DistanceUtil.minus(focusAnchor, chinAnchor)))), settings.neckLengthStrength * 0.13f * towardLength));
                // neckStart sits on the line through the tip along neckAxis, at neckEdge's
                // projected coordinate less 0.08 × towardLength. The span then runs from neckStart
                // to the tip.
                long neckStart = DistanceUtil.plus(towardCheck, DistanceUtil.times(neckAxis,
                        FixedPointMath.dot(DistanceUtil.minus(neckEdge, towardCheck), neckAxis) - towardLength * 0.08f));
                long neckSpanVector = DistanceUtil.minus(DistanceUtil.plus(towardCheck, DistanceUtil.times(neckAxis, 0.0f)), neckStart);
                float neckSpanLength = FixedPointMath.length(neckSpanVector);
                if (neckSpanLength < 0.02f) {
                    return FixedPointMath.ZERO_OFFSET;
                }
                // Dividing by the length makes spanAxis a unit vector. Taking (y, -x) turns it a
                // quarter turn, so spanNormal is the unit perpendicular used for the sideways
                // push.
                long spanAxis = DistanceUtil.divide(neckSpanVector, neckSpanLength);
                long spanNormal = FixedPointMath.pack(DistanceUtil.getY(spanAxis), -DistanceUtil.getX(spanAxis));
                // neckRatio is 0 at neckStart and 1 at the tip. edgeRatio measures from neckEdge
                // along the axis in units of 0.66 × towardLength, floored at 0.02. neckSide is the
                // signed distance from the point to the nearest spot on the clamped span, so
                // points past either end are measured from that end.
                float neckRatio = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, neckStart), spanAxis) / neckSpanLength;
                float edgeRatio = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, neckEdge), neckAxis) / Math.max(0.66f * towardLength, 0.02f);
                float neckSide = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, DistanceUtil.plus(neckStart,
                        DistanceUtil.times(spanAxis, RangesKt.coerceIn(neckRatio, 0.0f, 1.0f) * neckSpanLength))), spanNormal);
                float absNeck = Math.abs(neckSide);
                float headWidth;
                // The head width comes from the x extent of the scaled innerPoints pair, floored
                // at 0.035. Without both points in bounds it falls back to 0.34 ×
                // shapeParams.strength.
                if (FixedPointMath.bothInBounds(FixedPointMath.pack(neckBandPair[0], neckBandPair[1]), FixedPointMath.pack(neckBandPair[2], neckBandPair[3]))) {
                    long headLeft = FixedPointMath.scale(FixedPointMath.pack(neckBandPair[0], neckBandPair[1]), neckWidthAlpha);
                    headWidth = Math.max(DistanceUtil.getX(FixedPointMath.scale(FixedPointMath.pack(neckBandPair[2], neckBandPair[3]), neckWidthAlpha))
                            - DistanceUtil.getX(headLeft), 0.035f);
                } else {
                    headWidth = targetAlpha * 0.34f;
                }
                // bandWidth blends a narrower and a wider width by position along the span.
                // Example: headWidth 0.2 and strength 0.5 give max(0.046, 0.061) = 0.061 and
                // max(0.054, 0.075) = 0.075 as the two widths.
                float bandWidth = FixedPointMath.lerpFloat(Math.max(0.23f * headWidth, 0.122f * targetAlpha), Math.max(headWidth * 0.27f, 0.15f * targetAlpha),
                        FixedPointMath.smoothFactor(0.02f, 0.9f, RangesKt.coerceIn(neckRatio, 0.0f, 1.0f)));
                // lengthMask gates points by edgeRatio and neckRatio with thresholds -0.06–0.08,
                // and by neckRatio again with 0.78–1.04.
                float lengthMask = FixedPointMath.smoothFactor(-0.06f, 0.08f, edgeRatio) * FixedPointMath.smoothFactor(-0.06f, 0.08f, neckRatio)
                        * (1.0f - FixedPointMath.smoothFactor(0.78f, 1.04f, neckRatio));
                // sideMask takes a thin centre-line factor (0.035–0.14 of bandWidth) times the
                // larger of two terms: the core out to 0.76–1.18 of bandWidth, and a rim up to
                // 1.58 × bandWidth weighted 0.42.
                float innerFade = FixedPointMath.smoothFactor(bandWidth * 0.035f, 0.14f * bandWidth, absNeck);
                float coreBand = 1.0f - FixedPointMath.smoothFactor(0.76f * bandWidth, 1.18f * bandWidth, absNeck);
                float bandEdge = bandWidth * 1.0f;
                float rimRise = FixedPointMath.smoothFactor(bandWidth * 0.72f, bandEdge, absNeck);
                float sideMask = Math.max(coreBand, (1.0f - FixedPointMath.smoothFactor(bandEdge, bandWidth * 1.58f, absNeck)) * rimRise * 0.42f) * innerFade;
                // The offset lies along spanNormal and is scaled by neckSide itself. Points on
                // opposite sides therefore move in opposite directions, and a positive strength
                // moves each point further toward its own side.
                return DistanceUtil.times(spanNormal, settings.neckWidthStrength * 0.2f * lengthMask * sideMask * neckSide);
            }
            // Group 2 runs an axis from the midpoint of the scaled start and end points to the
            // midpoint of the legFrame pair. w is a point's position along it: 0 at the first
            // midpoint and 1 at the second.
            case 2: {
                long waistTargetA = shapeParams.startPoint;
                long waistTargetB = shapeParams.endPoint;
                long waistSpan = FixedPointMath.pack(legFrame[0], legFrame[1]);
                long waistSpanB = FixedPointMath.pack(legFrame[2], legFrame[3]);
                if (Math.abs(settings.waistStrength) < 0.001f || !FixedPointMath.bothInBounds(waistTargetA, waistTargetB) || !FixedPointMath.bothInBounds(waistSpan, waistSpanB)) {
                    return FixedPointMath.ZERO_OFFSET;
                } else {
                    float waistAlpha = shapeParams.scale;
                    long waistCenter = FixedPointMath.scale(waistTargetA, waistAlpha);
                    long waistSpanCenter = FixedPointMath.scale(waistTargetB, waistAlpha);
                    long waistAnchorA = FixedPointMath.scale(waistSpan, waistAlpha);
                    long waistAnchorB = FixedPointMath.scale(waistSpanB, waistAlpha);
                    long waistMid = DistanceUtil.times(DistanceUtil.plus(waistCenter, waistSpanCenter), 0.5f);
                    long waistAnchorMid = DistanceUtil.times(DistanceUtil.plus(waistAnchorA, waistAnchorB), 0.5f);
                    long waistAxisVector = DistanceUtil.minus(waistAnchorMid, waistMid);
                    // A waist axis under 0.02 long returns early, which keeps the divisions by
                    // waistLength finite.
                    float waistLength = FixedPointMath.length(waistAxisVector);
                    if (waistLength < 0.02f) {
                        return FixedPointMath.ZERO_OFFSET;
                    } else {
                        long waistAxis = DistanceUtil.divide(waistAxisVector, waistLength);
                        long waistNormal = FixedPointMath.pack(DistanceUtil.getY(waistAxis), -DistanceUtil.getX(waistAxis));
                        long waistPoint = DistanceUtil.minus(sourcePoint, waistMid);
                        float t = FixedPointMath.dot(waistPoint, waistAxis);
                        float w = t / waistLength;
                        // upperMask bands w between 0.22–0.38 and 1.02–1.16. The band is
                        // exp(-depth²) around settings.waistCenter with width waistHeight, floored
                        // at 0.001 against division by zero. Example: waistCenter 0.6, waistHeight
                        // 0.2 and w 0.7 give depth 0.5 and exp(-0.25) ≈ 0.779 before the mask.
                        float upperMask = (1f - FixedPointMath.smoothFactor(1.02f, 1.16f, w)) * FixedPointMath.smoothFactor(0.22f, 0.38f, w);
                        float depth = (w - settings.waistCenter) / Math.max(settings.waistHeight, 0.001f);
                        float band = (float) Math.exp(-(depth * depth)) * upperMask;
                        // waistLength × w equals t, so this subtracts the point's unclamped
                        // projection on the axis line. curve is then the signed sideways distance
                        // from that line.
                        long normalOffsetVector = DistanceUtil.minus(sourcePoint, DistanceUtil.plus(waistMid, DistanceUtil.times(waistAxis, waistLength * w)));

                        float curve = FixedPointMath.dot(normalOffsetVector, waistNormal);
                        float absCurve = Math.abs(curve);
                        // localWidth blends 0.34 of the start–end distance and 0.52 of the
                        // legFrame pair's distance at 0.65, floored at 0.02. It scales the inner
                        // protection (0.2–0.76 of it) and the outer cutoff (1.38–2.1 of it).
                        float localWidth = Math.max(FixedPointMath.lerpFloat(FixedPointMath.distance(waistCenter, waistSpanCenter) * 0.34f, FixedPointMath.distance(waistAnchorA, waistAnchorB) * 0.52f, 0.65f), 0.02f);
                        float protectInner = FixedPointMath.smoothFactor(localWidth * 0.2f, 0.76f * localWidth, absCurve);
                        float protectOuter = 1f - FixedPointMath.smoothFactor(1.38f * localWidth, 2.1f * localWidth, absCurve);
                        // The push lies along waistNormal with the sign of curve. Points on both
                        // sides move away from the axis when the product of strength,
                        // waistMaxDisplacement and the masks is positive, and toward it when
                        // negative.
                        float waveform = settings.waistStrength * settings.waistMaxDisplacement * localWidth * band * protectInner * protectOuter;
                        float bentCurve = FixedPointMath.signOf(curve) * waveform;
                        return DistanceUtil.times(waistNormal, bentCurve);
                    }
                }
            }
            // Group 4 sums four along-segment ridges from dampedRidgeAlt, two per leg: the
            // legFrame point to sidePointsD, then sidePointsD to sidePointsE, all driven by
            // legLengthStrength. The widths scale with shapeParams.extent, with floors. Example:
            // extent 0.1 gives outerAlpha max(0.026, 0.034) = 0.034 and sourceAlpha max(0.02,
            // 0.026) = 0.026.
            case 4: {
                float legExtent = shapeParams.extent;
                float outerAlpha = Math.max(0.26f * legExtent, 0.034f);
                float sourceAlpha = Math.max(legExtent * 0.2f, 0.026f);
                long targetDropA = FixedPointMath.pack(legFrame[0], legFrame[1]);
                long targetDropB = FixedPointMath.pack(legFrame[2], legFrame[3]);
                long sourceDropA = FixedPointMath.pack(shapeParams.sidePointsD[0], shapeParams.sidePointsD[1]);
                long sourceDropB = FixedPointMath.pack(shapeParams.sidePointsD[2], shapeParams.sidePointsD[3]);
                long sourceKneeA = FixedPointMath.pack(shapeParams.sidePointsE[0], shapeParams.sidePointsE[1]);
                long sourceKneeB = FixedPointMath.pack(shapeParams.sidePointsE[2], shapeParams.sidePointsE[3]);
                // Upper segments use loop 0.05 and lower ones 0.055. In dampedRidgeAlt, loop
                // multiplies the segment length, not the width.
                long firstBone = dampedRidgeAlt(sourcePoint, targetDropA, sourceDropA, settings.legLengthStrength, outerAlpha, 0.05f, shapeParams);
                long firstOuter = dampedRidgeAlt(sourcePoint, sourceDropA, sourceKneeA, settings.legLengthStrength, sourceAlpha, 0.055f, shapeParams);
                long secondBone = dampedRidgeAlt(sourcePoint, targetDropB, sourceDropB, settings.legLengthStrength, outerAlpha, 0.05f, shapeParams);
                long secondOuter = dampedRidgeAlt(sourcePoint, sourceDropB, sourceKneeB, settings.legLengthStrength, sourceAlpha, 0.055f, shapeParams);
                long boneLineVector = firstBone;
                long firstOuterVector = firstOuter;
                long secondBoneVector = secondBone;
                long secondOuterVector = secondOuter;
                return DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(FixedPointMath.ZERO_OFFSET, boneLineVector), firstOuterVector), secondBoneVector), secondOuterVector);
            }
            // Group 5 uses the same four segments but with dampedRidge, so legSlimStrength pushes
            // points sideways off each segment. Example: extent 0.2 gives widths max(0.04, 0.026)
            // = 0.04 for the upper pair and max(0.029, 0.02) = 0.029 for the lower pair.
            case 5: {
                float ankleExtent = shapeParams.extent;
                float ankleBaseAlpha = Math.max(ankleExtent * 0.2f, 0.026f);
                float ankleSourceAlpha = Math.max(ankleExtent * 0.145f, 0.02f);
                long ankleTargetA = FixedPointMath.pack(legFrame[0], legFrame[1]);
                long ankleTargetB = FixedPointMath.pack(legFrame[2], legFrame[3]);
                long ankleSourceA = FixedPointMath.pack(shapeParams.sidePointsD[0], shapeParams.sidePointsD[1]);
                long ankleSourceB = FixedPointMath.pack(shapeParams.sidePointsD[2], shapeParams.sidePointsD[3]);
                long ankleNarrowA = FixedPointMath.pack(shapeParams.sidePointsE[0], shapeParams.sidePointsE[1]);
                long ankleNarrowB = FixedPointMath.pack(shapeParams.sidePointsE[2], shapeParams.sidePointsE[3]);
                // Each ridge's push is strength × loop × width times its gates, with loop 0.26 for
                // the upper segments and 0.24 for the lower ones.
                long ankleInnerA = dampedRidge(sourcePoint, ankleTargetA, ankleSourceA, settings.legSlimStrength, ankleBaseAlpha, 0.26f, shapeParams);
                long ankleInnerANarrow = dampedRidge(sourcePoint, ankleSourceA, ankleNarrowA, settings.legSlimStrength, ankleSourceAlpha, 0.24f, shapeParams);
                long ankleInnerB = dampedRidge(sourcePoint, ankleTargetB, ankleSourceB, settings.legSlimStrength, ankleBaseAlpha, 0.26f, shapeParams);
                long ankleInnerBNarrow = dampedRidge(sourcePoint, ankleSourceB, ankleNarrowB, settings.legSlimStrength, ankleSourceAlpha, 0.24f, shapeParams);
                long ankleInnerAVector = ankleInnerA;
                long ankleInnerANarrowVector = ankleInnerANarrow;
                long ankleInnerBVector = ankleInnerB;
                long ankleInnerBNarrowVector = ankleInnerBNarrow;
                return DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(FixedPointMath.ZERO_OFFSET, ankleInnerAVector), ankleInnerANarrowVector), ankleInnerBVector), ankleInnerBNarrowVector);
            }
            // Group 9 reads shoulderWidthStrength between the left and right points, using
            // centerPoint as the cross direction and widthScale as the size.
            case 9:
                if (isIdentity) {
                    float shoulderAlpha = settings.shoulderWidthStrength;
                    long shoulderLeftPoint = shapeParams.leftPoint;
                    long shoulderRightPoint = shapeParams.rightPoint;
                    long shoulderSharedPoint = shapeParams.centerPoint;
                    float shoulderScale = shapeParams.widthScale;
                    float[] shoulderOuterPoints = shapeParams.sidePointsA;
                    if (Math.abs(shoulderAlpha) < 0.001f) {
                        return FixedPointMath.ZERO_OFFSET;
                    }
                    long shoulderCenter = DistanceUtil.times(DistanceUtil.plus(shoulderLeftPoint, shoulderRightPoint), 0.5f);
                    long shoulderAxisDelta = DistanceUtil.minus(shoulderRightPoint, shoulderLeftPoint);
                    // trapAxis is horizontal, with the length of the shoulder line and the sign of
                    // its x. horizontalShare sets how far the axis blends toward it: 0.72 times a
                    // factor of the slope |dy|/|dx| (divisor floored at 0.001) over thresholds
                    // 0.035–0.16.
                    long trapAxis = FixedPointMath.pack(FixedPointMath.signOf(DistanceUtil.getX(shoulderAxisDelta)) * FixedPointMath.length(shoulderAxisDelta), 0f);
                    float verticalSpread = Math.abs(DistanceUtil.getY(shoulderAxisDelta));
                    float horizontalSpread = DistanceUtil.getX(shoulderAxisDelta);
                    float horizontalShare = (1f - FixedPointMath.smoothFactor(0.035f, 0.16f, verticalSpread / Math.max(Math.abs(horizontalSpread), 0.001f))) * 0.72f;
                    long shoulderAxis = FixedPointMath.normalize(FixedPointMath.lerpOffset(horizontalShare, shoulderAxisDelta, trapAxis));
                    // trapezeHalfWidth holds the full left-to-right distance, floored at 0.02. The
                    // root, window and arm sizes below are fractions of it.
                    float trapezeHalfWidth = Math.max(FixedPointMath.distance(shoulderLeftPoint, shoulderRightPoint), 0.02f);
                    // The midpoint and both shoulder roots are shifted by centerPoint × widthScale
                    // × 0.05 before anything is measured.
                    long traceCenter = DistanceUtil.times(shoulderSharedPoint, shoulderScale * 0.05f);
                    long traceMid = DistanceUtil.minus(shoulderCenter, traceCenter);
                    long rootLeftA = DistanceUtil.minus(shoulderLeftPoint, traceCenter);
                    long rootRightA = DistanceUtil.minus(shoulderRightPoint, traceCenter);
                    float rootWidth = Math.max(trapezeHalfWidth * 0.34f, 0.038f);
                    float rootHeight = Math.max(shoulderScale * 0.16f, 0.032f);
                    float windowOneHeight = Math.max(0.235f * trapezeHalfWidth, 0.03f);
                    // windowOneImpact is the position along the shoulder axis from the shifted
                    // midpoint, and traceOneSweep is the position along centerPoint. The window
                    // bands |impact| between 0.16–0.44 and 0.7–1.12 of the width.
                    float windowOneImpact = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, traceMid), shoulderAxis);
                    float traceOneSweep = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, traceMid), shoulderSharedPoint);

                    float windowOneCore = (1f - FixedPointMath.smoothFactor(0.7f * trapezeHalfWidth, trapezeHalfWidth * 1.12f, Math.abs(windowOneImpact)))
                            * FixedPointMath.smoothFactor(trapezeHalfWidth * 0.16f, 0.44f * trapezeHalfWidth, Math.abs(windowOneImpact));
                    float negativeScale = -shoulderScale;
                    float windowMidBand = (1f - FixedPointMath.smoothFactor(0.1f * shoulderScale, shoulderScale * 0.34f, traceOneSweep))
                            * FixedPointMath.smoothFactor(negativeScale * 0.28f, negativeScale * 0.02f, traceOneSweep);
                    // The window is split by the sign of windowOneImpact. Negative values feed
                    // only the left gate; zero and positive values feed only the right one.
                    float windowLeftSide = (1f - (windowOneImpact < 0f ? 0f : 1f)) * windowOneCore * windowMidBand;
                    float windowRightSide = (!(windowOneImpact < 0f) ? 1f : 0f) * windowOneCore * windowMidBand;

                    long leftRel = DistanceUtil.minus(sourcePoint, rootLeftA);
                    // Each root is an ellipse: the offset is divided by rootWidth along the axis
                    // and by rootHeight across it, and the falloff runs over normalized radius
                    // 0.64–1.36. Example: width 0.3 gives rootWidth max(0.102, 0.038) = 0.102.
                    float leftRoot = 1f - FixedPointMath.smoothFactor(0.64f, 1.36f, FixedPointMath.length(FixedPointMath.pack(
                            FixedPointMath.dot(leftRel, shoulderAxis) / rootWidth, FixedPointMath.dot(leftRel, shoulderSharedPoint) / rootHeight)));
                    float aspect = shapeParams.scale;
                    float[] shoulderArmPoints = shapeParams.sidePointsB;
                    long leftArmDirection;
                    // The arm direction runs from the shoulder point to the scaled sidePointsB
                    // point when that point and its sidePointsA partner pass the check. Otherwise
                    // it is centerPoint × widthScale × 0.36. Reach is floored at 0.2 × widthScale
                    // before dividing.
                    if (FixedPointMath.bothInBounds(FixedPointMath.pack(shoulderOuterPoints[0], shoulderOuterPoints[1]), FixedPointMath.pack(shoulderArmPoints[0], shoulderArmPoints[1]))) {
                        leftArmDirection = DistanceUtil.minus(FixedPointMath.scale(FixedPointMath.pack(shoulderArmPoints[0], shoulderArmPoints[1]), aspect), shoulderLeftPoint);
                    } else {
                        leftArmDirection = DistanceUtil.times(shoulderSharedPoint, shoulderScale * 0.36f);
                    }
                    float leftArmLength = FixedPointMath.length(leftArmDirection);
                    float minArmLength = shoulderScale * 0.2f;
                    float leftArmReach = Math.max(leftArmLength, minArmLength);
                    long leftArmAxis = FixedPointMath.normalize(leftArmDirection);
                    long leftArmNormal = FixedPointMath.pack(DistanceUtil.getY(leftArmAxis), -DistanceUtil.getX(leftArmAxis));
                    float leftArmT = FixedPointMath.dot(leftRel, leftArmAxis) / leftArmReach;
                    float leftArmSide = Math.abs(FixedPointMath.dot(leftRel, leftArmNormal));
                    float leftArmBand = (1f - FixedPointMath.smoothFactor(0.5f, 0.98f, leftArmT)) * FixedPointMath.smoothFactor(-0.16f, 0.05f, leftArmT);
                    float armInner = 0.96f * windowOneHeight;
                    float armOuter = 2.25f * windowOneHeight;
                    // Each side's gate is the largest of its root ellipse, its arm band weighted
                    // 0.66 and its half of the window weighted 0.52.
                    float leftTransitionGate = Math.max(Math.max(leftRoot, (1f - FixedPointMath.smoothFactor(armInner, armOuter, leftArmSide)) * leftArmBand * 0.66f), windowLeftSide * 0.52f);

                    long rightRel = DistanceUtil.minus(sourcePoint, rootRightA);
                    float rightRoot = 1f - FixedPointMath.smoothFactor(0.64f, 1.36f, FixedPointMath.length(FixedPointMath.pack(
                            FixedPointMath.dot(rightRel, shoulderAxis) / rootWidth, FixedPointMath.dot(rightRel, shoulderSharedPoint) / rootHeight)));
                    long rightArmDirection;
                    if (FixedPointMath.bothInBounds(FixedPointMath.pack(shoulderOuterPoints[2], shoulderOuterPoints[3]), FixedPointMath.pack(shoulderArmPoints[2], shoulderArmPoints[3]))) {
                        rightArmDirection = DistanceUtil.minus(FixedPointMath.scale(FixedPointMath.pack(shoulderArmPoints[2], shoulderArmPoints[3]), aspect), shoulderRightPoint);
                    } else {
                        rightArmDirection = DistanceUtil.times(shoulderSharedPoint, shoulderScale * 0.36f);
                    }
                    float rightArmReach = Math.max(FixedPointMath.length(rightArmDirection), minArmLength);
                    long rightArmAxis = FixedPointMath.normalize(rightArmDirection);
                    long rightArmNormal = FixedPointMath.pack(DistanceUtil.getY(rightArmAxis), -DistanceUtil.getX(rightArmAxis));
                    float rightArmT = FixedPointMath.dot(rightRel, rightArmAxis) / rightArmReach;
                    float rightArmSide = Math.abs(FixedPointMath.dot(rightRel, rightArmNormal));
                    float rightArmBand = (1f - FixedPointMath.smoothFactor(0.5f, 0.98f, rightArmT)) * FixedPointMath.smoothFactor(-0.16f, 0.05f, rightArmT);
                    float rightTransitionGate = Math.max(Math.max(rightRoot, (1f - FixedPointMath.smoothFactor(armInner, armOuter, rightArmSide)) * rightArmBand * 0.66f), windowRightSide * 0.52f);

                    // shoulderAxis follows the left-to-right line, so for a positive strength the
                    // left gate moves points rightward and the right gate moves them leftward. The
                    // size is 0.064 × strength × width × gate. Example: width 0.3, strength 1 and
                    // gate 1 give 0.0192.
                    return DistanceUtil.plus(
                            DistanceUtil.times(shoulderAxis, shoulderAlpha * 0.064f * trapezeHalfWidth * leftTransitionGate),
                            DistanceUtil.times(shoulderAxis, -shoulderAlpha * 0.064f * trapezeHalfWidth * rightTransitionGate)
                    );
                } else {
                    return FixedPointMath.ZERO_OFFSET;
                }
            // Group 0 reads smallHeadStrength and needs both outerPoints and the innerPoints pair
            // in bounds. All of them are scaled by shapeParams.scale before use.
            case 0: {
                float[] headOuterPoints = shapeParams.outerPoints;
                float dampedRevealBias = shapeParams.scale;
                float[] headInnerPoints = shapeParams.innerPoints;
                float dampedJitterLimit = settings.smallHeadStrength;

                if (!(Math.abs(dampedJitterLimit) < 0.001f)
                        && FixedPointMath.isInBounds(FixedPointMath.pack(headOuterPoints[0], headOuterPoints[1]))
                        && FixedPointMath.isInBounds(FixedPointMath.pack(headOuterPoints[2], headOuterPoints[3]))
                        && FixedPointMath.bothInBounds(FixedPointMath.pack(headInnerPoints[0], headInnerPoints[1]), FixedPointMath.pack(headInnerPoints[2], headInnerPoints[3]))) {
                    long dampedCurveAnchorA = FixedPointMath.scale(FixedPointMath.pack(headInnerPoints[0], headInnerPoints[1]), dampedRevealBias);
                    long dampedCurveAnchorB = FixedPointMath.scale(FixedPointMath.pack(headInnerPoints[2], headInnerPoints[3]), dampedRevealBias);
                    long dampedRaggedMid = FixedPointMath.scale(FixedPointMath.pack(headOuterPoints[0], headOuterPoints[1]), dampedRevealBias);
                    long dampedOverlapMark = FixedPointMath.scale(FixedPointMath.pack(headOuterPoints[2], headOuterPoints[3]), dampedRevealBias);
                    // The centre is a 0.48 blend between the inner pair's midpoint and a 0.35
                    // blend of the two outer points. The radii are 0.48 of the inner span in x and
                    // 0.42 in y, taken through FixedPointMath.max with (0.025, 0.036) before the
                    // offsets are divided by them.
                    long dampedOrbitImpact = FixedPointMath.lerpOffset(0.48f, DistanceUtil.times(DistanceUtil.plus(dampedCurveAnchorA, dampedCurveAnchorB), 0.5f),
                            FixedPointMath.lerpOffset(0.35f, dampedRaggedMid, dampedOverlapMark));
                    long dampedClampedRad = DistanceUtil.minus(dampedCurveAnchorB, dampedCurveAnchorA);
                    long dampedSegmentAnchor = FixedPointMath.max(FixedPointMath.pack(DistanceUtil.getX(dampedClampedRad) * 0.48f, DistanceUtil.getY(dampedClampedRad) * 0.42f), FixedPointMath.pack(0.025f, 0.036f));
                    long dampedCurveBOffsets = FixedPointMath.pack((DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(dampedOrbitImpact)) / DistanceUtil.getX(dampedSegmentAnchor),
                            (DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(dampedOrbitImpact)) / DistanceUtil.getY(dampedSegmentAnchor));

                    // The vertical weight depends only on the sign of the normalized y: negative y
                    // takes the blend at 1, and zero or positive y takes it at 0. So the focus
                    // ellipse has a different y scale on each side of the centre.
                    float dampedVerticalScale = FixedPointMath.lerpFloat(0.98f, 0.46f, 1f - (DistanceUtil.getY(dampedCurveBOffsets) < 0f ? 0f : 1f));
                    float dampedFocusDepth = 1f - FixedPointMath.smoothFactor(0.98f, 1.9f, FixedPointMath.length(FixedPointMath.pack(DistanceUtil.getX(dampedCurveBOffsets) * 0.96f,
                            dampedVerticalScale * DistanceUtil.getY(dampedCurveBOffsets))));
                    // dampedSpineSilhouette gates the normalized y with thresholds 1.34–3.68 on
                    // the negative side and 1.1–1.42 on the positive side. It multiplies the
                    // elliptical focus falloff over 0.98–1.9.
                    float dampedSpineSilhouetteA = 1f - FixedPointMath.smoothFactor(1.34f, 3.68f, -DistanceUtil.getY(dampedCurveBOffsets));
                    float dampedSpineSilhouette = (1f - FixedPointMath.smoothFactor(1.1f, 1.42f, DistanceUtil.getY(dampedCurveBOffsets))) * dampedSpineSilhouetteA;

                    long dampedRevealVector = FixedPointMath.lerpOffset(0.3f, dampedRaggedMid, dampedOverlapMark);
                    long dampedLaneVector = FixedPointMath.max(FixedPointMath.pack(DistanceUtil.getX(dampedSegmentAnchor) * 0.52f, DistanceUtil.getY(dampedSegmentAnchor) * 0.46f), FixedPointMath.pack(0.02f, 0.02f));
                    // A second, smaller ellipse, around a 0.3 blend of the outer points with radii
                    // 0.52 and 0.46 of the first, feeds BlendMath.mix together with 0.42, 1 and
                    // the focus weight.
                    float dampedPortGuard = BlendMath.mix(1f - FixedPointMath.smoothFactor(0.34f, 0.82f, FixedPointMath.length(FixedPointMath.pack(
                                    (DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(dampedRevealVector)) / DistanceUtil.getX(dampedLaneVector),
                                    (DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(dampedRevealVector)) / DistanceUtil.getY(dampedLaneVector)))),
                            0.42f, 1f, dampedFocusDepth * dampedSpineSilhouette);

                    // The offset is the point's vector from the centre times smallHeadStrength ×
                    // 0.12 × guard. A positive factor moves points away from the centre, and a
                    // negative one moves them toward it.
                    return DistanceUtil.times(DistanceUtil.minus(sourcePoint, dampedOrbitImpact), dampedJitterLimit * 0.12f * dampedPortGuard);
                } else {
                    return FixedPointMath.ZERO_OFFSET;
                }
            }
            // Group 1 reads headWrapFaceStrength with the same bounds checks as group 0. It
            // centres on the first outer point, with radii half the inner span taken through
            // FixedPointMath.max with (0.025, 0.035).
            case 1: {
                float[] hatOuterPoints = shapeParams.outerPoints;
                float hatRevealBoost = shapeParams.scale;
                float[] hatInnerPoints = shapeParams.innerPoints;
                float hatDepthDrag = settings.headWrapFaceStrength;

                if (!(Math.abs(hatDepthDrag) < 0.001f)
                        && FixedPointMath.isInBounds(FixedPointMath.pack(hatOuterPoints[0], hatOuterPoints[1]))
                        && FixedPointMath.isInBounds(FixedPointMath.pack(hatOuterPoints[2], hatOuterPoints[3]))
                        && FixedPointMath.bothInBounds(FixedPointMath.pack(hatInnerPoints[0], hatInnerPoints[1]), FixedPointMath.pack(hatInnerPoints[2], hatInnerPoints[3]))) {
                    long hatCurveStart = FixedPointMath.scale(FixedPointMath.pack(hatInnerPoints[0], hatInnerPoints[1]), hatRevealBoost);
                    long hatCurveEnd = FixedPointMath.scale(FixedPointMath.pack(hatInnerPoints[2], hatInnerPoints[3]), hatRevealBoost);
                    long hatCrownPeak = FixedPointMath.scale(FixedPointMath.pack(hatOuterPoints[0], hatOuterPoints[1]), hatRevealBoost);
                    long hatAxisAnchor = FixedPointMath.max(DistanceUtil.times(DistanceUtil.minus(hatCurveEnd, hatCurveStart), 0.5f), FixedPointMath.pack(0.025f, 0.035f));
                    long hatPocketPeakVector = FixedPointMath.pack((DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(hatCrownPeak)) / DistanceUtil.getX(hatAxisAnchor),
                            (DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(hatCrownPeak)) / DistanceUtil.getY(hatAxisAnchor));

                    // hatHaloPop mixes an inner ellipse (x weighted 0.92, y weighted 1.2, falloff
                    // 0.28–0.62) with 0.88 and 1. The mix weight is a ring over normalized radius
                    // 0.8–1.16, gated by |x| over 0.18–0.56 and by three y windows.
                    float hatHaloBand = 1f - FixedPointMath.smoothFactor(0.8f, 1.16f, FixedPointMath.length(hatPocketPeakVector));
                    float hatHaloPop = BlendMath.mix(1f - FixedPointMath.smoothFactor(0.28f, 0.62f, FixedPointMath.length(FixedPointMath.pack(
                                    DistanceUtil.getX(hatPocketPeakVector) * 0.92f, DistanceUtil.getY(hatPocketPeakVector) * 1.2f))),
                            0.88f, 1f,
                            hatHaloBand * FixedPointMath.smoothFactor(0.18f, 0.56f, Math.abs(DistanceUtil.getX(hatPocketPeakVector)))
                                    * FixedPointMath.smoothFactor(-0.62f, -0.18f, DistanceUtil.getY(hatPocketPeakVector))
                                    * (1f - FixedPointMath.smoothFactor(0.78f, 1.06f, DistanceUtil.getY(hatPocketPeakVector)))
                                    * (1f - FixedPointMath.smoothFactor(0.92f, 1.3f, DistanceUtil.getY(hatPocketPeakVector))));

                    // The y part of the offset is scaled by 0.18, so the warp is mostly
                    // horizontal. Example: a point 0.1 from the crown in both x and y, with
                    // strength 1 and pop 1, moves by (0.0095, 0.00171).
                    long hatCrownVector = FixedPointMath.pack(DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(hatCrownPeak), (DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(hatCrownPeak)) * 0.18f);
                    return DistanceUtil.times(hatCrownVector, hatDepthDrag * 0.095f * hatHaloPop);
                } else {
                    return FixedPointMath.ZERO_OFFSET;
                }
            }
            // Group 10 reads abdomenSlimStrength and builds the same axis as group 2. Instead of
            // pushing across the axis, it moves points relative to one centre on it.
            case 10: {
                long sashSweep = shapeParams.startPoint;
                long sashDrift = shapeParams.endPoint;
                long sashReach = FixedPointMath.pack(legFrame[0], legFrame[1]);
                long sashBleed = FixedPointMath.pack(legFrame[2], legFrame[3]);
                if (Math.abs(settings.abdomenSlimStrength) < 0.001f || !FixedPointMath.bothInBounds(sashSweep, sashDrift) || !FixedPointMath.bothInBounds(sashReach, sashBleed)) {
                    return FixedPointMath.ZERO_OFFSET;
                } else {
                    float sashRevealBoost = shapeParams.scale;
                    long sashCurveStart = FixedPointMath.scale(sashSweep, sashRevealBoost);
                    long sashCurveEnd = FixedPointMath.scale(sashDrift, sashRevealBoost);
                    long sashCurveEcho = FixedPointMath.scale(sashReach, sashRevealBoost);
                    long sashCurveSpark = FixedPointMath.scale(sashBleed, sashRevealBoost);
                    long sashCurveTop = DistanceUtil.times(DistanceUtil.plus(sashCurveStart, sashCurveEnd), 0.5f);
                    long sashCurveBase = DistanceUtil.times(DistanceUtil.plus(sashCurveEcho, sashCurveSpark), 0.5f);
                    long sashSpanVector = DistanceUtil.minus(sashCurveBase, sashCurveTop);
                    // A span under 0.02 long returns early, before the division below.
                    float sashSpanLength = FixedPointMath.length(sashSpanVector);
                    if (sashSpanLength < 0.02f) {
                        return FixedPointMath.ZERO_OFFSET;
                    } else {
                        long sashFolds = DistanceUtil.divide(sashSpanVector, sashSpanLength);
                        long spanNormal = FixedPointMath.pack(DistanceUtil.getY(sashFolds), -DistanceUtil.getX(sashFolds));
                        float localWidth = Math.max(FixedPointMath.lerpFloat(FixedPointMath.distance(sashCurveStart, sashCurveEnd) * 0.34f, FixedPointMath.distance(sashCurveEcho, sashCurveSpark) * 0.52f, 0.65f), 0.02f);
                        // The centre sits at settings.waistCenter along the span, the same field
                        // group 2 uses. The ellipse is localWidth × 1.12 across and max(span ×
                        // waistHeight × 1.35, 0.035) along. Example: span 0.5 and waistHeight 0.2
                        // give 0.135 along.
                        long curveMid = DistanceUtil.minus(sourcePoint, DistanceUtil.plus(sashCurveTop, DistanceUtil.times(sashFolds, settings.waistCenter * sashSpanLength)));
                        long sashExtent = FixedPointMath.pack(localWidth * 1.12f, Math.max(sashSpanLength * settings.waistHeight * 1.35f, 0.035f));
                        float smoothBlend = 1f - FixedPointMath.smoothFactor(0.18f, 1.08f, FixedPointMath.length(FixedPointMath.pack(
                                FixedPointMath.dot(curveMid, spanNormal) / DistanceUtil.getX(sashExtent), FixedPointMath.dot(curveMid, sashFolds) / DistanceUtil.getY(sashExtent))));
                        // The result is the point's vector from that centre times
                        // abdomenSlimStrength × 0.18 × blend. A negative strength pulls points
                        // toward the centre, and a positive one pushes them away.
                        return DistanceUtil.times(curveMid, settings.abdomenSlimStrength * 0.18f * smoothBlend);
                    }
                }
            }
            // Group 3 sums four sideways ridges driven by armSlimStrength, running sidePointsA to
            // B to C on each side. Their widths are 0.13 and 0.105 of shapeParams.strength,
            // floored at 0.018 and 0.015.
            case 3: {
                float armDepth = shapeParams.strength;
                float widthRadius12 = Math.max(0.13f * armDepth, 0.018f);
                float narrowRadius = Math.max(0.105f * armDepth, 0.015f);
                long armPinch = FixedPointMath.pack(shapeParams.sidePointsA[0], shapeParams.sidePointsA[1]);
                long armWidth = FixedPointMath.pack(shapeParams.sidePointsA[2], shapeParams.sidePointsA[3]);
                long elbowL = FixedPointMath.pack(shapeParams.sidePointsB[0], shapeParams.sidePointsB[1]);
                long elbowR = FixedPointMath.pack(shapeParams.sidePointsB[2], shapeParams.sidePointsB[3]);
                long wristL = FixedPointMath.pack(shapeParams.sidePointsC[0], shapeParams.sidePointsC[1]);
                long wristR = FixedPointMath.pack(shapeParams.sidePointsC[2], shapeParams.sidePointsC[3]);
                long calibratedVector = dampedRidge(sourcePoint, armPinch, elbowL, settings.armSlimStrength, widthRadius12, 0.15f, shapeParams);
                long calibratedVectorRad = dampedRidge(sourcePoint, elbowL, wristL, settings.armSlimStrength, narrowRadius, 0.14f, shapeParams);
                long calibratedVectorLay = dampedRidge(sourcePoint, armWidth, elbowR, settings.armSlimStrength, widthRadius12, 0.15f, shapeParams);
                long calibratedVector44 = dampedRidge(sourcePoint, elbowR, wristR, settings.armSlimStrength, narrowRadius, 0.14f, shapeParams);
                long defaultZero = FixedPointMath.ZERO_OFFSET;
                long finalVector = DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(DistanceUtil.plus(defaultZero, calibratedVector), calibratedVectorRad), calibratedVectorLay), calibratedVector44);
                float[] headPoints = shapeParams.innerPoints;
                float leftAnchor = shapeParams.scale;
                long anchor2L = FixedPointMath.pack(headPoints[0], headPoints[1]);
                long anchor2R = FixedPointMath.pack(headPoints[2], headPoints[3]);
                // safeCap scales the whole arm offset by the point's distance outside the box
                // spanned by the scaled innerPoints pair, with the first point as the lower
                // corner. It stays 1 when those points fail the check.
                float safeCap;
                if (!FixedPointMath.bothInBounds(anchor2L, anchor2R)) {
                    safeCap = 1f;
                } else {
                    long referencePoint = FixedPointMath.scale(anchor2L, leftAnchor);
                    long grid = FixedPointMath.scale(anchor2R, leftAnchor);
                    // bbox is positive outside the box and negative inside, and it is clamped to 0
                    // before the falloff. Example: a box with x 0.4–0.6 and y 0.1–0.3 and a point
                    // at (0.65, 0.2) give max(max(-0.25, 0.05), max(-0.1, -0.1)) = 0.05.
                    float bbox = Math.max(Math.max(DistanceUtil.getX(referencePoint) - DistanceUtil.getX(sourcePoint), DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(grid)),
                            Math.max(DistanceUtil.getY(referencePoint) - DistanceUtil.getY(sourcePoint), DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(grid)));
                    float capDistance = bbox < 0f ? 0f : bbox;
                    safeCap = FixedPointMath.smoothFactor(0f, Math.max(armDepth * 0.08f, 0.012f), capDistance);
                }
                return DistanceUtil.times(finalVector, safeCap);
            }
            // Group 6 moves points along the neck axis by neckLengthStrength. The neck runs back
            // from the scaled upperPoint toward the chin, and a head box and ellipse built from
            // innerPoints and outerPoints add the head region to the moved area.
            case 6: {
                float neckStrength = settings.neckLengthStrength;
                long neckTop = shapeParams.upperPoint;
                long neckTip = shapeParams.tipPointB;
                float[] neckOuterPoints = shapeParams.outerPoints;
                float aspect = shapeParams.scale;
                float neckScale = shapeParams.strength;
                float[] neckInnerPoints = shapeParams.innerPoints;
                if (!(Math.abs(neckStrength) < 0.001f) && FixedPointMath.isInBounds(FixedPointMath.pack(neckOuterPoints[2], neckOuterPoints[3])) && FixedPointMath.isInBounds(neckTop)
                        && FixedPointMath.bothInBounds(FixedPointMath.pack(neckInnerPoints[0], neckInnerPoints[1]), FixedPointMath.pack(neckInnerPoints[2], neckInnerPoints[3]))) {
                    long chin = FixedPointMath.scale(FixedPointMath.pack(neckOuterPoints[2], neckOuterPoints[3]), aspect);
                    long neckBase = FixedPointMath.scale(neckTop, aspect);
                    // Without tipPointB in bounds, the direction is extrapolated from the base
                    // away from the chin by 1.35 × shapeParams.strength. A direction under 0.02
                    // long returns early.
                    long neckDirection = DistanceUtil.minus(FixedPointMath.isInBounds(neckTip) ? FixedPointMath.scale(neckTip, aspect)
                            : DistanceUtil.plus(neckBase, DistanceUtil.times(FixedPointMath.normalize(DistanceUtil.minus(neckBase, chin)), neckScale * 1.35f)), neckBase);
                    if (FixedPointMath.length(neckDirection) < 0.02f) {
                        return FixedPointMath.ZERO_OFFSET;
                    }
                    long neckAxis = FixedPointMath.adjustCurve(neckDirection);
                    long neckNormal = FixedPointMath.pack(DistanceUtil.getY(neckAxis), -DistanceUtil.getX(neckAxis));
                    // neckReach is how far the chin lies behind the base along the axis, floored
                    // at 0.36 × strength. Example: strength 0.5 and a chin 0.1 back give max(0.1,
                    // 0.18) = 0.18. neckStart is then 0.18 back, and neckEnd is max(0.0936,
                    // 0.0725) = 0.0936 back.
                    float neckReach = Math.max(-FixedPointMath.dot(DistanceUtil.minus(chin, neckBase), neckAxis), 0.36f * neckScale);
                    long neckStart = DistanceUtil.minus(neckBase, DistanceUtil.times(neckAxis, neckReach));
                    float minNeckWidth = neckScale * 0.145f;
                    long neckEnd = DistanceUtil.minus(neckBase, DistanceUtil.times(neckAxis, Math.max(neckReach * 0.52f, minNeckWidth)));
                    float neckSpan = Math.max(FixedPointMath.distance(neckStart, neckEnd), 0.22f * neckScale);
                    // neckRatio runs from neckStart toward neckEnd in units of the span, floored
                    // at 0.22 × strength. neckSide is the signed distance from the clamped
                    // segment, and endFade uses thresholds 0.44–0.5 of the ratio.
                    float neckRatio = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, neckStart), neckAxis) / neckSpan;
                    float neckSide = FixedPointMath.dot(DistanceUtil.minus(sourcePoint, FixedPointMath.lerpOffset(RangesKt.coerceIn(neckRatio, 0.0f, 1.0f), neckStart, neckEnd)), neckNormal);
                    float sideWidth = Math.max(minNeckWidth, 0.02f);
                    float sideMask = 1f - FixedPointMath.smoothFactor(0.7f * sideWidth, sideWidth * 1.58f, Math.abs(neckSide));
                    float endFade = 1f - FixedPointMath.smoothFactor(0.44f, 0.5f, neckRatio);
                    float lengthMask = FixedPointMath.smoothFactor(0f, 0.12f, neckRatio) * endFade;
                    long headLeft = FixedPointMath.scale(FixedPointMath.pack(neckInnerPoints[0], neckInnerPoints[1]), aspect);
                    long headRight = FixedPointMath.scale(FixedPointMath.pack(neckInnerPoints[2], neckInnerPoints[3]), aspect);
                    long crown = FixedPointMath.scale(FixedPointMath.pack(neckOuterPoints[0], neckOuterPoints[1]), aspect);
                    // The head frame uses the innerPoints pair as a box (width floor 0.035, height
                    // floor 0.052) and the crown-to-chin line as its axis. headTop lies 1.18 face
                    // lengths beyond the crown, away from the chin, and the ellipse centre is a
                    // 0.56 blend of headTop and chin.
                    float headWidth = Math.max(DistanceUtil.getX(headRight) - DistanceUtil.getX(headLeft), 0.035f);
                    float headHeight = Math.max(DistanceUtil.getY(headRight) - DistanceUtil.getY(headLeft), 0.052f);
                    float faceLength = Math.max(FixedPointMath.length(DistanceUtil.minus(chin, crown)), headHeight * 0.42f);
                    long faceAxis = FixedPointMath.normalize(DistanceUtil.minus(chin, crown));
                    long faceNormal = FixedPointMath.pack(DistanceUtil.getY(faceAxis), -DistanceUtil.getX(faceAxis));
                    long headTop = DistanceUtil.minus(crown, DistanceUtil.times(faceAxis, faceLength * 1.18f));
                    long headCenter = FixedPointMath.lerpOffset(0.56f, headTop, chin);
                    long headExtent = FixedPointMath.pack(Math.max(headWidth * 1.18f, neckScale * 0.44f),
                            Math.max(FixedPointMath.distance(headTop, chin) * 1.12f, 1.38f * headHeight));
                    long headRel = DistanceUtil.minus(sourcePoint, headCenter);
                    float headRadius = FixedPointMath.length(FixedPointMath.pack(FixedPointMath.dot(headRel, faceNormal) / DistanceUtil.getX(headExtent),
                            FixedPointMath.dot(headRel, faceAxis) / DistanceUtil.getY(headExtent)));
                    // belowChin gates the distance past the chin along the neck axis with
                    // thresholds 0.035 × strength to 0.145 × strength.
                    float belowChin = 1f - FixedPointMath.smoothFactor(neckScale * 0.035f, minNeckWidth, FixedPointMath.dot(DistanceUtil.minus(sourcePoint, chin), neckAxis));
                    float boxFade = Math.max(Math.max(neckScale * 0.18f, neckReach * 0.45f), 0.024f);
                    // boxDistance is the same outside-distance as in group 3, measured against the
                    // scaled head box.
                    float boxDistance = Math.max(Math.max(DistanceUtil.getX(headLeft) - DistanceUtil.getX(sourcePoint), DistanceUtil.getX(sourcePoint) - DistanceUtil.getX(headRight)),
                            Math.max(DistanceUtil.getY(headLeft) - DistanceUtil.getY(sourcePoint), DistanceUtil.getY(sourcePoint) - DistanceUtil.getY(headRight)));
                    // The push is neckStrength × 0.12 × neckReach times the largest of three
                    // terms: the box term, the head ellipse gated by belowChin, and the neck band.
                    return DistanceUtil.times(neckAxis,
                            neckStrength * 0.12f * neckReach * Math.max(Math.max(1.0f
                                    - FixedPointMath.smoothFactor(0.0f, boxFade, boxDistance < 0.0f ? 0.0f : boxDistance),
                                    (1.0f - FixedPointMath.smoothFactor(1.08f, 1.42f, headRadius)) * belowChin), sideMask * lengthMask * endFade));
                } else {
                    return FixedPointMath.ZERO_OFFSET;
                }
            }
            default:
                return FixedPointMath.ZERO_OFFSET;
        }
    }

    /**
     * Fills row 'row' of a cols × rows grid into outArray as interleaved x, y pairs starting at
     * index row × cols × 2. The array therefore needs at least (row + 1) × cols × 2 floats, and
     * rows can be filled in any order. Both counts need to be at least 2, because a count of 1
     * divides by zero. constMap is unboxed for evaluateLayer, so a null throws
     * NullPointerException.
     */
    public static void fillSamples(int row, int cols, int rows, ShapeParams2 preferred, BodyShapingConfig boundaries, Integer constMap, float[] outArray) {
        float scaleConst = preferred.scale;
        float wAlpha = (float) row / (rows - 1);
        float hStep = 1f / (cols - 1);
        int cursor = row * cols * 2;
        for (int i = 0; i < cols; i++) {
            // x is stretched by shapeParams.scale before sampling, and the result's x is divided
            // by it afterwards. Example: cols 5, rows 3, row 1 and scale 1.5 give y 0.5, step 0.25
            // and cursor 10; column 2 samples x 0.75 and writes indices 14 and 15.
            long evWeights = evaluateLayer(FixedPointMath.pack(i * hStep * scaleConst, wAlpha), preferred, boundaries, constMap);
            outArray[cursor] = DistanceUtil.getX(evWeights) / scaleConst;
            outArray[cursor + 1] = DistanceUtil.getY(evWeights);
            cursor += 2;
        }
    }

    /**
     * Pushes points sideways off the segment from a to b, with both ends scaled by
     * shapeParams.scale. It returns ZERO_OFFSET for a strength under 0.001, an end out of bounds,
     * or a segment shorter than 0.02. direction is the strength, spread the ridge width and loop
     * its height factor.
     */
    public static long dampedRidge(long p, long a, long b, float direction, float spread, float loop, ShapeParams2 shapeParams) {
        float globalOrigin = shapeParams.scale;
        if (!(Math.abs(direction) < 0.001f) && FixedPointMath.bothInBounds(a, b)) {
            long curveRning = FixedPointMath.scale(a, globalOrigin);
            long axisDistance = DistanceUtil.minus(FixedPointMath.scale(b, globalOrigin), curveRning);
            float axisLength = FixedPointMath.length(axisDistance);
            if (axisLength < 0.02f) {
                return FixedPointMath.ZERO_OFFSET;
            } else {
                // t is the position along the segment (0 at a, 1 at b), and lane clamps it to 0–1,
                // so lateralDistance is measured from the nearest point on the segment. Example: a
                // at (0, 0), b at (0, 1) and p at (0.1, 0.5) give axis (0, 1), normal (1, 0), t
                // 0.5 and lateralDistance 0.1.
                long ridgeAxis = DistanceUtil.divide(axisDistance, axisLength);
                long ridgeNormal = FixedPointMath.pack(DistanceUtil.getY(ridgeAxis), -DistanceUtil.getX(ridgeAxis));
                long ridgeP = DistanceUtil.minus(p, curveRning);
                float axialDistance = FixedPointMath.dot(ridgeP, ridgeAxis);
                float t = axialDistance / axisLength;
                float lane = RangesKt.coerceIn(t, 0.0f, 1.0f);
                long laneVector = DistanceUtil.plus(curveRning, DistanceUtil.times(ridgeAxis, lane * axisLength));
                long ridgeDelta = DistanceUtil.minus(p, laneVector);
                float lateralDistance = FixedPointMath.dot(ridgeDelta, ridgeNormal);
                float amount = Math.abs(lateralDistance);
                // validAxis gates t with thresholds -0.1–0.12 and 0.88–1.1. The sideways gates use
                // 0.16–0.72 and 1.16–2.08 spreads from the segment; with spread 0.1 those are
                // 0.016–0.072 and 0.116–0.208.
                float validAxis = (1.0f - FixedPointMath.smoothFactor(0.88f, 1.1f, t)) * FixedPointMath.smoothFactor(-0.1f, 0.12f, t);
                float crestRise = direction * loop * spread * validAxis * FixedPointMath.smoothFactor(0.16f * spread, 0.72f * spread, amount)
                        * (1.0f - FixedPointMath.smoothFactor(1.16f * spread, spread * 2.08f, amount));
                // The sign of lateralDistance makes both sides move along the normal away from the
                // segment when the product is positive, and toward it when negative.
                float sideOffset = FixedPointMath.signOf(lateralDistance) * crestRise;
                return DistanceUtil.times(ridgeNormal, sideOffset);
            }
        }
        return FixedPointMath.ZERO_OFFSET;
    }

    /**
     * Uses the same frame as dampedRidge, but the push runs along the segment. Its size scales
     * with the segment's length and loop, spread only sets the sideways falloff (0.8–1.9 spreads),
     * and the minimum length is 0.03.
     */
    public static long dampedRidgeAlt(long p, long a, long b, float direction, float spread, float loop, ShapeParams2 shapeParams) {
        float globalOrigin = shapeParams.scale;
        if (!(Math.abs(direction) < 0.001f) && FixedPointMath.bothInBounds(a, b)) {
            long curveRning = FixedPointMath.scale(a, globalOrigin);
            long axisDistance = DistanceUtil.minus(FixedPointMath.scale(b, globalOrigin), curveRning);
            float axisLength = FixedPointMath.length(axisDistance);
            if (axisLength < 0.03f) {
                return FixedPointMath.ZERO_OFFSET;
            }
            long ridgeAxis = DistanceUtil.divide(axisDistance, axisLength);
            long ridgeNormal = FixedPointMath.pack(DistanceUtil.getY(ridgeAxis), -DistanceUtil.getX(ridgeAxis));
            long ridgeP = DistanceUtil.minus(p, curveRning);
            float axialDistance = FixedPointMath.dot(ridgeP, ridgeAxis);
            float t = axialDistance / axisLength;
            float lane = RangesKt.coerceIn(t, 0.0f, 1.0f);
            long laneVector = DistanceUtil.plus(curveRning, DistanceUtil.times(ridgeAxis, lane * axisLength));
            long ridgeDelta = DistanceUtil.minus(p, laneVector);
            float lateralDistance = FixedPointMath.dot(ridgeDelta, ridgeNormal);
            float amount = Math.abs(lateralDistance);
            float fudge = 1.0f - FixedPointMath.smoothFactor(0.8f * spread, 1.9f * spread, amount);
            // validAxis here uses thresholds -0.05–0.16 and 1.02–1.2, and crestRise adds a further
            // factor of t over 0.08–1.0.
            float validAxis = (1.0f - FixedPointMath.smoothFactor(1.02f, 1.2f, t)) * FixedPointMath.smoothFactor(-0.05f, 0.16f, t);
            float crestRise = direction * loop * axisLength * validAxis * FixedPointMath.smoothFactor(0.08f, 1.0f, t) * fudge;
            // The minus sign moves points from b toward a when the product is positive. Example: a
            // segment 0.4 long with strength 1 and loop 0.05 scales the gated push by 0.02.
            return DistanceUtil.times(ridgeAxis, -crestRise);
        }
        return FixedPointMath.ZERO_OFFSET;
    }
}
