/*
 * Turns images and binary data into checked results that the rest of the program consumes.
 * parseCalibration reads a fixed header and nine strength samples from a byte blob, and rejects
 * any bad field with a warning and null. fitFace crops an ImagePatch around two nine-point
 * contours, finds a dip in a brightness profile and a brow step, then moves each contour along the
 * normal with buildSamples. It accepts the fit only if gap, ordering, separation and edge checks
 * pass. The other helpers all sample that patch bilinearly on channel 0 or 2 and share no state.
 * renderStrength shows a modal sheet from composable code, readFrame extracts a 33-bit value from
 * a bit stream, and orderPoints bends points toward a cubic curve.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Only static members; being abstract, the class itself cannot be instantiated.
 */
public abstract class ForeheadCalibration {

	/**
	 * Bit 1 of changed1 means focusable was left at its default and bit 2 means strengthIndex was.
	 * dirty keeps two change bits per argument: 2/4 for focusable, 16/32 for the index and 128/256
	 * for action.
	 */
	public static final void renderStrength(int strengthIndex, int changed, int changed1, Composer composer, ActionHandler action, boolean focusable) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1305468435);
		int focusableDefault = changed1 & 1;
		int dirty;
		if (focusableDefault != 0) {
			// A defaulted focusable is marked with both bits (6), so it is never compared.
			dirty = changed | 6;
		} else if ((changed & 6) == 0) {
			dirty = changed | (composerImpl.changed(focusable) ? 4 : 2);
		} else {
			dirty = changed;
		}
		int indexDefault = changed1 & 2;
		if (indexDefault != 0) {
			dirty |= 0x30;
		} else {
			dirty |= composerImpl.changed(strengthIndex) ? 32 : 16;
		}
		dirty |= composerImpl.changedFactory(action) ? 256 : 128;
		int index = 0;
		// 0x93 masks the "unchanged" bit of each argument and bit 0. The value 146 (0x92) means
		// all three reported unchanged, so the body is skipped unless bit 0 forces it.
		if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			if (focusableDefault != 0) {
				focusable = false;
			}
			if (indexDefault == 0) {
				index = strengthIndex;
			}
			// The flags object is created on the first composition only and is then reused from
			// the slot table, so the sheet keeps the same instance across recompositions.
			Object rememberedValue = composerImpl.rememberedValue();
			if (rememberedValue == Composer.Companion.getEmpty()) {
				WindowFlags windowFlags = new WindowFlags(31, false, false, false, false);
				composerImpl.updateRememberedValue(windowFlags);
				rememberedValue = windowFlags;
			}
			WindowFlags windowFlags2 = (WindowFlags) rememberedValue;
			DensityConverter densityConverter = (DensityConverter) composerImpl.consume(ImeConstants.DENSITY_LOCAL);
			// A focusable sheet is centred and gets the index as its offset; otherwise it is
			// placed inside at 22 dp rounded to pixels. The mask keeps the low 32 bits, so an
			// index of -1 becomes 0xffffffff. action is the third argument in both calls, so its
			// bits in 0x380 pass through in place.
			ModalSheet.show(focusable ? SheetAlignment.CENTER : SheetAlignment.INNER,
					0xffffffffL & (focusable ? (long) index : densityConverter.dpToRoundedPx(22.0F)), action, windowFlags2,
					AppUtils.composableLambda(1443617744, new TipBubbleLambda(action, focusable), composerImpl),
					composerImpl, dirty & 0x380 | 0x6c00, 0);
		} else {
			// On the skip path index still takes the caller's value, so the restart lambda below
			// replays the original argument.
			composerImpl.skipToGroupEnd();
			index = strengthIndex;
		}
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The scope re-invokes this function with the same inputs whenever it is invalidated.
			scope.updateScope(new ForeheadCallback(index, changed, changed1, action, focusable));
		}
	}

	/**
	 * Fields are read strictly in header order, because each readInt advances the reader. minFaces
	 * is an inclusive lower bound, and the face count must also be at most 10000. Any rejection
	 * logs one warning and returns null without throwing.
	 */
	public static IndexedElement parseCalibration(int minFaces, boolean shader, byte[] blob) {
		BinaryReader binaryReader = new BinaryReader(blob);
		// Profile magic number
		if (binaryReader.readInt() != 1180124744) {
			CalibrationLogger.warn("invalid forehead profile header");
			return null;
		}
		int schema = binaryReader.readInt();
		// Shader profiles must be schema 3; the others must be schema 1 or 2.
		if (!(shader ? schema == 3 : 1 <= schema && schema < 3)) {
			CalibrationLogger.warn("unsupported auxiliary geometry/profile version");
			return null;
		}
		int controls = shader ? 561 : 36;
		// The second field must be 478 and the third must equal the control count.
		// Short-circuiting means the third field is not read once the second fails.
		if (binaryReader.readInt() != 478 || binaryReader.readInt() != controls) {
			CalibrationLogger.warn("invalid auxiliary topology");
			return null;
		}
		int faces = binaryReader.readInt();
		if (faces < minFaces || faces >= 10001) {
			CalibrationLogger.warn("insufficient forehead calibration faces");
			return null;
		}
		int samples = binaryReader.readInt();
		// Each sample below consumes 4 + 12 * controls bytes: the strength int plus three floats
		// per control. For 36 controls that is 436 bytes, or 3924 for all nine samples. The
		// remaining length must match exactly.
		if (samples != 9 || binaryReader.remaining() != CircleSolver.expectedSize(controls, 12, 4, samples)) {
			CalibrationLogger.warn("invalid forehead samples");
			return null;
		}
		ArrayList arrayList = new ArrayList(samples);
		for (int sampleIndex = 0; sampleIndex < samples; sampleIndex++) {
			int strength = binaryReader.readInt();
			// The nine strengths must run -100, -75, ..., 100. Index 4 is the neutral 0.
			if (strength != sampleIndex * 25 - 100) {
				CalibrationLogger.warn("invalid forehead strength sequence");
				return null;
			}
			float[] displacements = new float[controls * 2];
			for (int k = 0; k < controls * 2; k++) {
				// Floats are stored as raw IEEE bit patterns in ints.
				displacements[k] = Float.intBitsToFloat(binaryReader.readInt());
			}
			float[] weights = new float[controls];
			for (int k = 0; k < controls; k++) {
				weights[k] = Float.intBitsToFloat(binaryReader.readInt());
			}
			for (int k = 0; k < controls * 2; k++) {
				// Written as a negated comparison so NaN fails too, since every comparison with
				// NaN is false. Infinities exceed Float.MAX_VALUE.
				if (!(Math.abs(displacements[k]) <= Float.MAX_VALUE)) {
					CalibrationLogger.warn("invalid forehead sample values");
					return null;
				}
			}
			for (int k = 0; k < controls; k++) {
				float weight = weights[k];
				// Each weight must be finite and within [0, 1].
				if (!(Math.abs(weight) <= Float.MAX_VALUE) || !(0.0F <= weight) || !(weight <= 1.0F)) {
					CalibrationLogger.warn("invalid forehead sample values");
					return null;
				}
			}
			IntSteps controlRange = EditorUtils.intRangeUntil(0, controls);
			if (!(controlRange instanceof Collection) || !((Collection) controlRange).isEmpty()) {
				Iterator iterator = controlRange.iterator();
				while (((ProgressionIterator) iterator).hasMore) {
					int offset = ((IntValueIterator) iterator).nextInt() * 2;
					// Each control's (x, y) pair is one displacement vector, and its length must
					// not exceed 0.4. For example, (0.3, 0.3) has length about 0.424 and is
					// rejected.
					if (!((float) Math.hypot(displacements[offset], displacements[offset + 1]) <= 0.4F)) {
						CalibrationLogger.warn("auxiliary displacement exceeds calibration limit");
						return null;
					}
				}
			}
			// The neutral sample must have every displacement exactly zero. Its weights are not
			// restricted beyond the range check.
			if (strength == 0) {
				for (int k = 0; k < controls * 2; k++) {
					if (displacements[k] != 0.0F) {
						CalibrationLogger.warn("nonzero neutral forehead sample");
						return null;
					}
				}
			}
			arrayList.add(new MappingSample(strength, displacements, weights));
		}
		return new IndexedElement(schema, new CalibrationMapping(1, "intensity_forehead_mode2", CalibrationRange.BIPOLAR, ShapeSpec.FACE_SHAPE, controls, faces, arrayList));
	}

	public static double dot(Vec2 first, Vec2 second) {
		double product = first.x * second.x;
		return first.y * second.y + product;
	}

	public static double edgeMetric(Vec2 point, Vec2 side, ImagePatch patch, boolean sharp) {
		if (sharp) {
			double before = sampleAlong(-0.045d, point, side, patch);
			double after = sampleAlong(0.045d, point, side, patch);
			return EditorUtils.coerceInDouble(Math.max((Math.min(before, after) - sampleAlong(0.0d, point, side, patch)) / 20.0d,
					Math.min((before - after) / 40.0d, (sampleAlong(-0.015d, point, side, patch) - sampleAlong(0.015d, point, side, patch)) / 18.0d)), 0.0d, 2.0d);
		}
		double wide = Math.min(sampleSymmetric(0.035d, point, side, patch), sampleSymmetric(0.065d, point, side, patch)) * 0.6d;
		return sampleSymmetric(0.012d, point, side, patch) * 0.4d + wide;
	}

	public static double sampleAlong(double d, Vec2 point, Vec2 side, ImagePatch patch) {
		return patch.sampleBilinear(point.plus(side.scale(d)), 0);
	}

	public static final double sampleSymmetric(double d, Vec2 point, Vec2 side, ImagePatch patch) {
		double difference = sampleAlong(d, point, side, patch) - sampleAlong(-d, point, side, patch);
		return EditorUtils.coerceInDouble(Math.max((difference - (patch.sampleBilinear(point.plus(side.scale(d)), 2) - patch.sampleBilinear(point.plus(side.scale(-d)), 2))) / 22.0d, Math.max(difference / 60.0d, -difference / 70.0d)), 0.0d, 2.0d);
	}

	/**
	 * The index math assumes contours of nine points (0 to 8) and at least four anchors. scale
	 * converts the unitless offsets below into pixels. Any failed plausibility test returns null.
	 */
	public static Fit fitFace(List<Vec2> contour, ArrayList<Vec2> otherContour, ArrayList<Vec2> anchors, Vec2 axis, Vec2 normal, double scale, SourceImage image) {
		Vec2 anchorDelta = anchors.get(3).minus(anchors.get(2));
		double anchorDx = anchorDelta.x;
		// The anchor 2 to 3 segment must run rightward by at least 5% of scale. This also keeps
		// the slope division away from zero.
		if (anchorDx < 0.05d * scale) {
			return null;
		}
		double slope = anchorDelta.y / anchorDx;
		// The line through anchor 2 with this slope gives an intercept, the y value at x = 0,
		// expressed in units of scale.
		double intercept = (anchors.get(2).y - anchors.get(2).x * slope) / scale;
		if (!(0.035d <= intercept && intercept <= 0.22d && -0.2d <= slope && slope <= 0.8d)) {
			return null;
		}
		ArrayList<Vec2> allPoints = ListUtils.mergeLists(otherContour, (Collection) contour);
		// With scale 100 the crop extends 38 pixels beyond the contours' bounding box on every
		// side. It is then clipped to the image.
		double margin = 0.36d * scale + 2.0d;
		Iterator<Vec2> it = allPoints.iterator();
		if (!it.hasNext()) {
			Checks.fail();
			return null;
		}
		double minX = it.next().x;
		while (it.hasNext()) {
			minX = Math.min(minX, it.next().x);
		}
		int left = Math.max(0, (int) Math.floor(minX - margin));
		Iterator<Vec2> it2 = allPoints.iterator();
		if (!it2.hasNext()) {
			Checks.fail();
			return null;
		}
		double minY = it2.next().y;
		while (it2.hasNext()) {
			minY = Math.min(minY, it2.next().y);
		}
		int top = Math.max(0, (int) Math.floor(minY - margin));
		int width = image.getWidth();
		Iterator<Vec2> it3 = allPoints.iterator();
		if (!it3.hasNext()) {
			Checks.fail();
			return null;
		}
		double maxX = it3.next().x;
		while (it3.hasNext()) {
			maxX = Math.max(maxX, it3.next().x);
		}
		int right = Math.min(width, (int) Math.ceil(maxX + margin));
		int height = image.getHeight();
		Iterator<Vec2> it4 = allPoints.iterator();
		if (!it4.hasNext()) {
			Checks.fail();
			return null;
		}
		double maxY = it4.next().y;
		while (it4.hasNext()) {
			maxY = Math.max(maxY, it4.next().y);
		}
		int bottom = Math.min(height, (int) Math.ceil(maxY + margin));
		PixelRect pixelRect = new PixelRect(left, top, right, bottom);
		// A box that collapses after clipping to the image bounds gives no fit.
		if (!(left < right && top < bottom)) {
			return null;
		}
		ImagePatch patch = new ImagePatch(pixelRect, PixelBlockLoader.loadBlock(image, pixelRect), (byte) 10);
		// The brighter of the midpoint samples at indices 2 and 3 must exceed the darker of those
		// at 4 and 5 by at least 22.
		if (!(Math.max(headScore(otherContour, contour, patch, 2), headScore(otherContour, contour, patch, 3))
				- Math.min(headScore(otherContour, contour, patch, 4), headScore(otherContour, contour, patch, 5)) >= 22.0d)) {
			return null;
		}
		Vec2 tail = (Vec2) CollectionsKt.last(contour);
		// Brightness profile sampled along the axis, following the anchor line
		double[] profile = new double[58];
		for (int i = 0; i < 58; i++) {
			// i runs 0 to 57, so offsets span -0.288 to 0.168 of scale. i = 36 falls exactly on
			// the tail point.
			double offset = (i - 36) * 0.008d;
			Vec2 point = tail.plus(axis.scale(offset * scale)).plus(normal.scale(MathUtils.mulAddScale(offset, slope, intercept, scale)));
			double center = patch.sampleBilinear(point, 0);
			double step = 0.018d * scale;
			// Taking the median with the samples 0.018 * scale away on either side of the normal
			// suppresses single-pixel noise.
			profile[i] = median3(center, patch.sampleBilinear(point.minus(normal.scale(step)), 0), patch.sampleBilinear(point.plus(normal.scale(step)), 0));
		}
		// curvatureAt reads indices i-11 through i+14, so peak candidates from 11 to 43 stay
		// inside the 58 profile entries.
		Iterator peakIterator = RangeUtils.rangeIterator(11, 43, 1);
		ProgressionIterator peakSteps = (ProgressionIterator) peakIterator;
		if (!peakSteps.hasMore) {
			Checks.fail();
			return null;
		}
		IntValueIterator peakValues = (IntValueIterator) peakIterator;
		int peak = peakValues.nextInt();
		if (peakSteps.hasMore) {
			double best = curvatureAt(profile, peak);
			do {
				int candidate = peakValues.nextInt();
				double value = curvatureAt(profile, candidate);
				// The strict comparison keeps the earliest index when values tie.
				if (Double.compare(best, value) < 0) {
					peak = candidate;
					best = value;
				}
			} while (peakSteps.hasMore);
		}
		double depth = curvatureAt(profile, peak);
		// The dip must be at least 13 deep and lie before the tail index.
		if (!(depth >= 13.0d && peak < 36)) {
			return null;
		}
		// A peak within 5 steps of the tail is refused if contour point 1 already lies more than
		// 0.008 * scale ahead of the tail along the axis.
		if (peak > 30 && dot(contour.get(1).minus(tail), axis) > scale * 0.008d) {
			return null;
		}
		int start;
		// Walk left from the peak while the smoothed value stays below the peak value plus 30% of
		// the depth, and stop at index 11.
		for (start = peak; start > 11 && smooth(profile, start - 1) < 0.3d * depth + smooth(profile, peak); start--) {
		}
		if (!(12 <= start && start < 31 && peak - start <= 7)) {
			return null;
		}
		// This converts a profile index to a step relative to the tail. For example, start 20
		// becomes -16, an offset of -0.128.
		start -= 36;
		double startOffset = start * 0.008d;
		Vec2 shift = tail.plus(axis.scale(startOffset * scale)).plus(normal.scale(MathUtils.mulAddScale(startOffset, slope, intercept, scale))).minus(tail);
		Vec2 base = tail.plus(shift);
		double high = median3(offsetValue(scale, 0.088d, base, normal, axis, patch), offsetValue(scale, 0.104d, base, normal, axis, patch),
				offsetValue(scale, 0.12d, base, normal, axis, patch));
		double low = Math.min(offsetValue(scale, 0.0d, base, normal, axis, patch), offsetValue(scale, 0.008d, base, normal, axis, patch));
		double contrast = high - low;
		// The threshold is the midpoint between low and high. For example, low 40 and high 100
		// give a contrast of 60 and a threshold of 70.
		double threshold = contrast * 0.5d + low;
		int lift;
		if (contrast >= 14.0d) {
			// First offset whose three consecutive samples all reach the threshold
			Iterator candidates = RangeUtils.rangeIterator(1, 12, 1);
			Object found;
			search: while (true) {
				if (!((ProgressionIterator) candidates).hasMore) {
					found = null;
					break;
				}
				found = ((IntValueIterator) candidates).next();
				int first = ((Number) found).intValue();
				IntSteps span = new IntStepRange(first, first + 2, 1);
				if (span instanceof Collection && ((Collection) span).isEmpty()) {
					break;
				}
				Iterator spanIterator = span.iterator();
				while (((ProgressionIterator) spanIterator).hasMore) {
					if (!(offsetValue(scale, ((IntValueIterator) spanIterator).nextInt() * 0.008d, base, normal, axis, patch) >= threshold)) {
						continue search;
					}
				}
				break;
			}
			Integer foundIndex = (Integer) found;
			if (foundIndex != null) {
				lift = foundIndex;
			} else {
				lift = 0;
			}
		} else {
			lift = 0;
		}
		// For k from 3 up to the lift, each sample must be brighter than the one three steps
		// earlier. The first that is not resets the lift to 0. A lift of 3 or less leaves the
		// range empty and keeps the lift.
		IntSteps checkRange = EditorUtils.intRangeUntil(3, lift);
		check: {
			if (!(checkRange instanceof Collection) || !((Collection) checkRange).isEmpty()) {
				Iterator checkIterator = checkRange.iterator();
				int k;
				do {
					if (!((ProgressionIterator) checkIterator).hasMore) {
						break check;
					}
					k = ((IntValueIterator) checkIterator).nextInt();
				} while (!(offsetValue(scale, k * 0.008d, base, normal, axis, patch)
						<= offsetValue(scale, (k - 3) * 0.008d, base, normal, axis, patch)));
				lift = 0;
			}
		}
		PivotPair pivotPair = new PivotPair(shift, normal.scale(lift * 0.008d * scale));
		Vec2 pivotSecond = pivotPair.second;
		Vec2 pivotFirst = pivotPair.first;
		Vec2 head = (Vec2) CollectionsKt.first(contour);
		// Brow candidates step backward from the head along the axis, in 0.008 offsets. The
		// candidate with the largest stepValue wins, and the earliest wins ties.
		Iterator browIterator = RangeUtils.rangeIterator(0, 15, 1);
		ProgressionIterator browSteps = (ProgressionIterator) browIterator;
		if (!browSteps.hasMore) {
			Checks.fail();
			return null;
		}
		IntValueIterator browValues = (IntValueIterator) browIterator;
		int brow = browValues.nextInt();
		if (browSteps.hasMore) {
			double best = stepValue(scale, -brow * 0.008d, head, axis, normal, patch);
			do {
				int candidate = browValues.nextInt();
				double previous = best;
				best = stepValue(scale, -candidate * 0.008d, head, axis, normal, patch);
				if (Double.compare(previous, best) < 0) {
					brow = candidate;
				} else {
					best = previous;
				}
			} while (browSteps.hasMore);
		}
		double browOffset = -0.008d * brow;
		// The brow shift is used only if the step there reaches 14 and the ridge at the head is at
		// least 16 brighter than just past the brow. Otherwise no axial shift is applied.
		Vec2 browShift = stepValue(scale, browOffset, head, axis, normal, patch) >= 14.0d
				&& ridgeDiff(scale, 0.0d, head, axis, normal, patch) - ridgeDiff(scale, browOffset - 0.025d, head, axis, normal, patch) >= 16.0d
				? axis.scale(scale * browOffset) : new Vec2(0.0d, 0.0d);
		ContourSamples upperSamples = buildSamples(contour, true, pivotFirst, browShift, pivotSecond, normal, scale, patch);
		ArrayList<Vec2> upperPoints = upperSamples.points;
		double upperMean = upperSamples.mean;
		double upperSpread = upperSamples.spread;
		ContourSamples lowerSamples = buildSamples(otherContour, false, pivotFirst, browShift, pivotSecond, normal, scale, patch);
		ArrayList<Vec2> lowerPoints = lowerSamples.points;
		// The normal-direction gap between the two original contours is summed over indices 2 to
		// 6, then compared below with the same sum for the fitted contours.
		Iterator originalIterator = RangeUtils.rangeIterator(2, 6, 1);
		double originalGap = 0.0d;
		while (((ProgressionIterator) originalIterator).hasMore) {
			int k = ((IntValueIterator) originalIterator).nextInt();
			originalGap = dot(otherContour.get(k).minus(contour.get(k)), normal) + originalGap;
		}
		Iterator fittedIterator = RangeUtils.rangeIterator(2, 6, 1);
		double fittedGap = 0.0d;
		while (((ProgressionIterator) fittedIterator).hasMore) {
			int k = ((IntValueIterator) fittedIterator).nextInt();
			fittedGap = dot(lowerPoints.get(k).minus(upperPoints.get(k)), normal) + fittedGap;
		}
		// The fitted gap must stay within 65% to 160% of the original gap.
		if (!(fittedGap <= originalGap * 1.6d && 0.65d * originalGap <= fittedGap)) {
			return null;
		}
		double lowerSpread = lowerSamples.spread;
		// The edge gain must average at least 0.055, and neither contour may lose more than 0.18.
		if (!((upperSpread + lowerSpread) * 0.5d >= 0.055d && Math.min(upperSpread, lowerSpread) >= -0.18d)) {
			return null;
		}
		Vec2 chord = ((Vec2) CollectionsKt.last(upperPoints)).minus((Vec2) CollectionsKt.first(upperPoints));
		double chordLength = chord.length();
		double sign = 1.0d;
		Vec2 tangent = chord.scale(1.0d / chordLength);
		double sideX = -tangent.y;
		double sideY = tangent.x;
		double normalPart = normal.x * sideX;
		// The perpendicular is flipped when needed so that "across" points the same way as normal.
		if (!(normal.y * sideY + normalPart > 0.0d)) {
			sign = -1.0d;
		}
		Vec2 side = new Vec2(sideX * sign, sideY * sign);
		ArrayList<Vec2> upperProjected = projectAll(tangent, side, upperPoints);
		ArrayList<Vec2> lowerProjected = projectAll(tangent, side, lowerPoints);
		// Both projected contours must advance monotonically along the chord
		Iterable<List> projections = (Iterable<List>) CollectionUtils.listOfArray(new List[]{upperProjected, lowerProjected});
		for (List projected : projections) {
			Iterable pairs = (Iterable) CollectionsKt.zipWithNext((Iterable) projected);
			for (Object item : pairs) {
				ValuePair pair = (ValuePair) item;
				if (((Vec2) pair.first).x >= ((Vec2) pair.second).x) {
					return null;
				}
			}
		}
		// subList(1, 8) takes points 1 to 7 of each contour. At each of their x positions, the
		// lower contour must lie more than 0.5 across-units beyond the upper one.
		Collection upperMiddle = upperProjected.subList(1, 8);
		ArrayList<Vec2> middlePoints = ListUtils.mergeLists((Iterable) lowerProjected.subList(1, 8), upperMiddle);
		for (Vec2 point : middlePoints) {
			if (interpolateAt(lowerProjected, point.x) - interpolateAt(upperProjected, point.x) > 0.5d) {
				continue;
			}
			return null;
		}
		// Reject when consecutive line hits appear in both the front and the back part of the contour
		int index = 2;
		int lastIndex = new IntStepRange(2, 15, 1).last;
		if (2 <= lastIndex) {
			int hits = 0;
			boolean previousHit = false;
			boolean paired = false;
			while (true) {
				// A hit means the original contour sits on a dark line (line score at least 14)
				// that the fitted upper contour no longer touches. Front sub-steps run 2 to 15,
				// and back sub-steps 17 to 30.
				boolean hit = lineScore(scale, patch, contour, index) >= 14.0d && lineScore(scale, patch, upperPoints, index) <= 0.0d;
				if (hit) {
					hits++;
				}
				if (previousHit && hit) {
					paired = true;
				}
				// A part counts once it has at least three hits, two of them consecutive. A front
				// part that qualifies while the back does not breaks out and the fit continues.
				if (paired && hits >= 3) {
					int lastBackIndex = new IntStepRange(17, 30, 1).last;
					if (17 <= lastBackIndex) {
						int backIndex = 17;
						int backHits = 0;
						boolean previousBackHit = false;
						boolean backPaired = false;
						while (true) {
							boolean backHit = lineScore(scale, patch, contour, backIndex) >= 14.0d && lineScore(scale, patch, upperPoints, backIndex) <= 0.0d;
							if (backHit) {
								backHits++;
							}
							if (previousBackHit && backHit) {
								backPaired = true;
							}
							if (backPaired && backHits >= 3) {
								return null;
							}
							if (backIndex == lastBackIndex) {
								break;
							}
							backIndex++;
							previousBackHit = backHit;
						}
					}
					break;
				}
				if (index == lastIndex) {
					break;
				}
				index++;
				previousHit = hit;
			}
		}
		if (hasDoubleEdge(upperPoints, scale, patch) && hasDoubleEdge(lowerPoints, scale, patch)) {
			// When both fitted contours show double edges, both are returned with confidence equal
			// to a quarter of the summed means, clamped to [0, 1].
			return new Fit(upperPoints, lowerPoints, EditorUtils.coerceInDouble((upperMean + lowerSamples.mean) * 0.25d, 0.0d, 1.0d), false);
		}
		if (upperSpread >= 0.055d) {
			// Otherwise only the upper fit is kept, paired with the unmodified other contour, at
			// half its mean.
			return new Fit(upperPoints, otherContour, EditorUtils.coerceInDouble(upperMean * 0.5d, 0.0d, 1.0d), true);
		}
		return null;
	}

	/**
	 * Median of channel 0 at 35%, 50% and 65% of the way from contour[index] to
	 * otherContour[index].
	 */
	public static final double headScore(ArrayList<Vec2> otherContour, List<Vec2> contour, ImagePatch patch, int index) {
		Vec2 vecMinus = otherContour.get(index).minus(contour.get(index));
		return median3(patch.sampleBilinear(contour.get(index).plus(vecMinus.scale(0.35d)), 0), patch.sampleBilinear(contour.get(index).plus(vecMinus.scale(0.5d)), 0), patch.sampleBilinear(contour.get(index).plus(vecMinus.scale(0.65d)), 0));
	}

	/**
	 * Moves one contour along the normal to the offset with the strongest edges. pivot fades from
	 * full at point 0 to none at point 8, browShift grows the opposite way, and lift touches only
	 * points 0 and 1.
	 */
	public static ContourSamples buildSamples(List<Vec2> contour, boolean upper, Vec2 pivot, Vec2 browShift, Vec2 lift, Vec2 normal, double scale, ImagePatch patch) {
		double[] weights = new double[9];
		for (int i = 0; i < 9; i++) {
			// The weights are sin(i * pi / 8), for example weights[4] = 1 and weights[0] = 0.
			// Index 8 is set to 0 directly so both ends stay pinned.
			weights[i] = i == 8 ? 0.0d : Math.sin(i * 3.141592653589793d / 8.0d);
		}
		Iterable<Vec2> source = contour;
		ArrayList<Vec2> shifted = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(source, 10));
		int index = 0;
		for (Vec2 point : source) {
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}
			double position = index;
			double fraction = position / 8.0d;
			// At index 1, fraction is 0.125 and the lift factor is 0.5; from index 2 on, the lift
			// factor is 0.
			shifted.add(point.plus(pivot.scale(1.0d - fraction)).plus(browShift.scale(fraction)).plus(lift.scale(Math.max(0.0d, 1.0d - position / 2.0d))));
			index = nextIndex;
		}
		double[] totals = new double[31];
		double baseline = 0.0d;
		// Each of the 31 sub-steps splits a segment into quarters, for example step 9 means
		// segment 2 with t = 0.25. At t = 0 the step is a multiple of 4, so segment is at least 1
		// and the direction spans both neighbours.
		for (int step = 1; step < 32; step++) {
			int segment = step / 4;
			double t = step % 4 / 4.0d;
			Vec2 end = contour.get(segment + 1);
			Vec2 start = t == 0.0d ? contour.get(segment - 1) : contour.get(segment);
			Vec2 direction = end.minus(start);
			double perpendicularX = -direction.y;
			double perpendicularY = direction.x;
			double inverseLength = 1.0d / direction.length();
			double unitX = perpendicularX * inverseLength;
			double unitY = perpendicularY * inverseLength;
			double normalPart = normal.x * unitX;
			double sideScale;
			// The side vector is oriented so that the upper and lower contours measure their edges
			// toward opposite sides of normal.
			if (normal.y * unitY + normalPart > 0.0d != upper) {
				sideScale = scale;
			} else {
				sideScale = -scale;
			}
			Vec2 sideVector = new Vec2(unitX * sideScale, sideScale * unitY);
			// Only the upper contour uses the sharp metric, and only on sub-steps 2 to 13 and 23
			// to 30.
			boolean sharp = upper && (2 <= step && step < 14 || 23 <= step && step < 31);
			double rest = 1.0d - t;
			int nextSegment = segment + 1;
			Vec2 blended = shifted.get(segment).scale(rest).plus(shifted.get(nextSegment).scale(t));
			double weightPart = weights[segment] * rest;
			Vec2 offsetVector = normal.scale(MathUtils.mulAddScale(weights[nextSegment], t, weightPart, scale));
			// baseline scores the unshifted contour, so the spread returned below measures the
			// gain of the chosen offset.
			baseline = edgeMetric(contour.get(segment).scale(rest).plus(contour.get(nextSegment).scale(t)), sideVector, patch, sharp) + baseline;
			for (int k = 0; k < 31; k++) {
				double previous = totals[k];
				// Candidate k shifts the sample by (k - 15) * 0.008 along the weighted normal, a
				// range of -0.12 to +0.12.
				totals[k] = edgeMetric(blended.plus(offsetVector.scale((k - 15) * 0.008d)), sideVector, patch, sharp) + previous;
			}
		}
		Iterator iterator = RangeUtils.rangeIterator(0, 30, 1);
		ProgressionIterator steps = (ProgressionIterator) iterator;
		if (!steps.hasMore) {
			Checks.fail();
			return null;
		}
		IntValueIterator values = (IntValueIterator) iterator;
		int best = values.nextInt();
		if (steps.hasMore) {
			// Prefer offsets near the center
			double bestScore = totals[best] - Math.abs(best - 15) * 0.25d / 15.0d;
			do {
				int candidate = values.nextInt();
				double score = totals[candidate] - Math.abs(candidate - 15) * 0.25d / 15.0d;
				if (Double.compare(bestScore, score) < 0) {
					best = candidate;
					bestScore = score;
				}
			} while (steps.hasMore);
		}
		// For example, best = 20 gives 5 * 0.008 * scale, which is 0.04 * scale.
		double offset = (best - 15) * 0.008d * scale;
		ArrayList<Vec2> result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shifted, 10));
		int pointIndex = 0;
		for (Vec2 point : shifted) {
			int nextIndex = pointIndex + 1;
			if (pointIndex < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}
			// Each point moves by its sine weight, so the ends stay fixed and point 4 moves the
			// full offset.
			result.add(point.plus(normal.scale(weights[pointIndex] * offset)));
			pointIndex = nextIndex;
		}
		double bestTotal = totals[best];
		// The mean is the average edge score over the 31 sub-steps, and the spread is the average
		// gain over baseline.
		return new ContourSamples(result, bestTotal / 31.0d, (bestTotal - baseline) / 31.0d);
	}

	/**
	 * Checks sub-steps 1 to 12 of the first segments for edges at two distances on the same side.
	 * It returns true once three hits include a consecutive pair. d sets the length of the
	 * perpendicular offset.
	 */
	public static boolean hasDoubleEdge(ArrayList<Vec2> points, double d, ImagePatch patch) {
		int lastIndex = new IntStepRange(1, 12, 1).last;
		if (1 <= lastIndex) {
			int index = 1;
			int hits = 0;
			boolean previousHit = false;
			boolean paired = false;
			while (true) {
				int segment = index / 4;
				double t = index % 4 / 4.0d;
				Vec2 scaled = points.get(segment).scale(1.0d - t);
				int nextSegment = segment + 1;
				Vec2 point = scaled.plus(points.get(nextSegment).scale(t));
				Vec2 end = points.get(nextSegment);
				// At a segment boundary the direction spans the neighbours on both sides rather
				// than a single segment.
				if (t == 0.0d) {
					segment--;
				}
				Vec2 direction = end.minus(points.get(segment));
				double perpendicularX = -direction.y;
				double perpendicularY = direction.x;
				double factor = d / direction.length();
				Vec2 offset = new Vec2(perpendicularX * factor, perpendicularY * factor);
				double near = crossDiff(patch, point, offset, 0.025d, 0);
				double far = crossDiff(patch, point, offset, 0.055d, 0);
				boolean hit;
				// The first test accepts channel-0 differences at 0.025 and 0.055 that share a
				// sign and are both at least 14. Failing that, the differences relative to channel
				// 2 must share a sign and reach at least 8.
				if (!(near * far > 0.0d) || !(Math.min(Math.abs(near), Math.abs(far)) >= 14.0d)) {
					double nearShift = near - crossDiff(patch, point, offset, 0.025d, 2);
					double farShift = far - crossDiff(patch, point, offset, 0.055d, 2);
					hit = nearShift * farShift > 0.0d && Math.min(Math.abs(nearShift), Math.abs(farShift)) >= 8.0d;
				} else {
					hit = true;
				}
				if (hit) {
					hits++;
				}
				if (previousHit && hit) {
					paired = true;
				}
				if (paired && hits >= 3) {
					return true;
				}
				if (index == lastIndex) {
					return false;
				}
				index++;
				previousHit = hit;
			}
		}
		return false;
	}

	public static final double crossDiff(ImagePatch patch, Vec2 point, Vec2 offset, double d, int i) {
		return patch.sampleBilinear(point.plus(offset.scale(d)), i) - patch.sampleBilinear(point.minus(offset.scale(d)), i);
	}

	/**
	 * Positive when the interpolated point is darker than both samples 0.045 * d to either side,
	 * which marks a thin dark line under it.
	 */
	public static final double lineScore(double d, ImagePatch patch, List<Vec2> points, int i) {
		int segment = i / 4;
		double t = i % 4 / 4.0d;
		Vec2 point = points.get(segment).scale(1.0d - t).plus(points.get(segment + 1).scale(t));
		double y = point.y;
		double x = point.x;
		Vec2 direction = points.get(segment + 1).minus(points.get(t == 0.0d ? segment - 1 : segment));
		double factor = 0.045d * d / direction.length();
		double offsetX = -direction.y * factor;
		double offsetY = direction.x * factor;
		return Math.min(patch.sampleBilinear(new Vec2(x - offsetX, y - offsetY), 0), patch.sampleBilinear(new Vec2(x + offsetX, y + offsetY), 0)) - patch.sampleBilinear(point, 0);
	}

	/**
	 * Median of three values; for example (5, 1, 3) gives max(1, min(5, 3)) = 3.
	 */
	public static double median3(double a, double b, double c) {
		return Math.max(Math.min(a, b), Math.min(Math.max(a, b), c));
	}

	/**
	 * Moves d2 * d along axis, then takes the median of three channel-0 samples spaced 0.012 * d
	 * apart along normal.
	 */
	public static final double ridgeDiff(double d, double d2, Vec2 point, Vec2 axis, Vec2 normal, ImagePatch patch) {
		Vec2 vecPlus = point.plus(axis.scale(d2 * d));
		Vec2 step = normal.scale(d * 0.012d);
		return median3(patch.sampleBilinear(vecPlus.minus(step), 0), patch.sampleBilinear(vecPlus, 0), patch.sampleBilinear(vecPlus.plus(step), 0));
	}

	/**
	 * Takes the smaller of the close step (at ±0.016) and 0.7 times the wider step (at ±0.04), so
	 * both must agree on a rise.
	 */
	public static final double stepValue(double d, double d2, Vec2 point, Vec2 axis, Vec2 normal, ImagePatch patch) {
		return Math.min(ridgeDiff(d, d2 + 0.016d, point, axis, normal, patch) - ridgeDiff(d, d2 - 0.016d, point, axis, normal, patch), (ridgeDiff(d, d2 + 0.04d, point, axis, normal, patch) - ridgeDiff(d, d2 - 0.04d, point, axis, normal, patch)) * 0.7d);
	}

	/**
	 * Finds the first point with x at or above d and interpolates linearly from its predecessor.
	 * For points (0,0) and (2,4), d = 1 gives 2. Callers need d above the first x and at most the
	 * last x.
	 */
	public static final double interpolateAt(ArrayList<Vec2> points, double d) {
		Iterator<Vec2> it = points.iterator();
		int i = 0;
		while (true) {
			if (!it.hasNext()) {
				i = -1;
				break;
			}
			if (it.next().x >= d) {
				break;
			}
			i++;
		}
		Vec2 before = points.get(i - 1);
		Vec2 after = points.get(i);
		return before.y + (((d - before.x) * (after.y - before.y)) / (after.x - before.x));
	}

	/**
	 * Each point becomes (component along tangent, component along side).
	 */
	public static final ArrayList<Vec2> projectAll(Vec2 tangent, Vec2 side, ArrayList<Vec2> points) {
		ArrayList<Vec2> projected = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(points, 10));
		for (Vec2 point : points) {
			projected.add(new Vec2(dot(point, tangent), dot(point, side)));
		}
		return projected;
	}

	/**
	 * Seeks to the bit position, then validates a header word and two following bytes. It returns
	 * -9223372036854775807 whenever data is too short or any check fails.
	 */
	public static long readFrame(BitReader bitReader, int position, int packetId) {
		bitReader.seekBit(position);
		if (bitReader.bitsAvailable() < 5) {
			return -9223372036854775807L;
		}
		int word = bitReader.readWord();
		// Bit 23 of the word must be clear and bits 8 to 20 must equal packetId. Bit 5 must be
		// set, the next byte must be at least 7, and the byte after must have bit 0x10 set.
		if ((0x800000 & word) != 0 || ((0x1fff00 & word) >> 8) != packetId || (word & 0x20) == 0 || bitReader.readByte() < 7 || bitReader.bitsAvailable() < 7 || (bitReader.readByte() & 0x10) != 16) {
			return -9223372036854775807L;
		}
		byte[] bytes = new byte[6];
		bitReader.readBytes(0, 6, bytes);
		// 33-bit clock value spread over the first five bytes
		return (bytes[0] & 0xffL) << 25 | (bytes[1] & 0xffL) << 17 | (bytes[2] & 0xffL) << 9 | (bytes[3] & 0xffL) << 1 | (bytes[4] & 0xffL) >> 7;
	}

	/**
	 * Compares how far points 1 and 2 have advanced along the axis with the reference. When they
	 * lag (ratio below 1), the method pulls inner points 1 to 3 toward a cubic Bezier from point 0
	 * to point 4. The list is changed in place, and needs at least six points and a five-point
	 * reference.
	 */
	public static void orderPoints(List<Vec2> reference, ArrayList<Vec2> points, Vec2 axis) {
		Vec2 origin = points.get(0);
		Iterator iterator = RangeUtils.rangeIterator(1, 2, 1);
		ProgressionIterator steps = (ProgressionIterator) iterator;
		if (steps.hasMore) {
			IntValueIterator values = (IntValueIterator) iterator;
			int index = values.nextInt();
			double ratio = dot(points.get(index).minus(origin), axis) / dot(reference.get(index).minus(reference.get(0)), axis);
			while (steps.hasMore) {
				int next = values.nextInt();
				ratio = Math.max(ratio, dot(points.get(next).minus(origin), axis) / dot(reference.get(next).minus(reference.get(0)), axis));
			}
			if (!(ratio >= 1.0d)) {
				// For example, a ratio of 0.75 gives blend 0.5 and weight 0.5. A ratio of 0.5 or
				// less pulls fully.
				double blend = (1.0d - ratio) * 2.0d;
				if (blend > 1.0d) {
					blend = 1.0d;
				}
				// Smoothstep weight for pulling the inner points onto the curve
				double weight = (3.0d - 2.0d * blend) * (blend * blend);
				Vec2 end = points.get(4);
				// Both control handles are a third of the chord. The start handle follows the
				// reference's first segment and the end handle follows the 3 to 5 direction.
				double handle = end.minus(origin).length() / 3.0d;
				Vec2 startDirection = reference.get(1).minus(reference.get(0));
				Vec2 endDirection = points.get(5).minus(points.get(3));
				double endLength = endDirection.length();
				if (endLength != 0.0d) {
					Vec2 control1 = origin.plus(startDirection.scale(handle / startDirection.length()));
					Vec2 control2 = end.minus(endDirection.scale(handle / endLength));
					double[] arc = new double[5];
					for (int i = 1; i < 5; i++) {
						int previous = i - 1;
						double before = arc[previous];
						arc[i] = reference.get(i).minus(reference.get(previous)).length() + before;
					}
					for (int i = 1; i < 4; i++) {
						// Curve parameters come from the reference's cumulative arc length, so the
						// points keep the reference's spacing along the curve.
						double t = arc[i] / arc[4];
						double u = 1.0d - t;
						Vec2 curve = origin.scale(u * u * u);
						double threeU = 3.0d * u;
						Vec2 target = curve.plus(control1.scale(u * threeU * t)).plus(control2.scale(threeU * t * t)).plus(end.scale(t * t * t));
						points.set(i, points.get(i).plus(target.minus(points.get(i)).scale(weight)));
					}
				}
			}
			return;
		}
		Checks.fail();
	}

	/**
	 * Moves d2 * d along normal, then takes the median of channel-0 samples at 0, 0.012 and 0.024
	 * of d along axis.
	 */
	public static final double offsetValue(double d, double d2, Vec2 point, Vec2 normal, Vec2 axis, ImagePatch patch) {
		Vec2 vecPlus = point.plus(normal.scale(d2 * d));
		return median3(patch.sampleBilinear(vecPlus, 0), patch.sampleBilinear(vecPlus.plus(axis.scale(0.012d * d)), 0), patch.sampleBilinear(vecPlus.plus(axis.scale(d * 0.024d)), 0));
	}

	/**
	 * The lower of the left mean (i-10, i-7) and the right mean (i+8, i+13), minus the centre.
	 * With sides at 100 and centre at 80 it gives 20, a dip.
	 */
	public static final double curvatureAt(double[] values, int i) {
		return Math.min((smooth(values, i - 10) + smooth(values, i - 7)) * 0.5d, (smooth(values, i + 13) + smooth(values, i + 8)) * 0.5d) - smooth(values, i);
	}

	/**
	 * Applies a 1-2-1 smoothing kernel, so i-1 and i+1 must be valid indices.
	 */
	public static final double smooth(double[] values, int i) {
		return (2.0d * values[i] + values[i - 1] + values[i + 1]) * 0.25d;
	}
}
