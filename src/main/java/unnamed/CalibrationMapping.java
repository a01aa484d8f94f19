/*
 * Holds a validated table of calibration samples keyed by an integer strength and answers lookups
 * for any strength. The constructor sorts the samples and rebuilds each into a fresh
 * MappingSample. It then checks the header fields and the samples in turn, logging and throwing at
 * the first broken rule, so a constructed instance has passed every check. sampleAt clamps the
 * requested strength to the span of the sorted table. On an exact strength match it returns that
 * sample's arrays; otherwise it blends the two samples on either side.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CalibrationMapping
{
    public final int schemaVersion;
    public final String effectName;
    public final CalibrationRange mode;
    public final ShapeSpec shape;
    public final int pointCount;
    public final int calibrationFaceCount;
    /**
     * Sorted copy built in the constructor; sampleAt reads its first element as the lowest
     * strength and its last as the highest, so the comparator must leave strengths in ascending
     * order.
     */
    public final ArrayList samples;

    public CalibrationMapping(int schemaVersion, String effectName, CalibrationRange mode, ShapeSpec shape, int pointCount, int calibrationFaceCount, ArrayList samples)
    {
        this.schemaVersion = schemaVersion;
        this.effectName = effectName;
        this.mode = mode;
        this.shape = shape;
        this.pointCount = pointCount;
        this.calibrationFaceCount = calibrationFaceCount;

        // sortedWith returns a new list, so later additions to or removals from the caller's list
        // do not reach this table.
        Iterable samplesSorted = (Iterable) CollectionsKt.sortedWith(samples, new DescendingComparator((byte) 29));
        MappingSample mappingSample;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(samplesSorted, 10));
        Iterator iterator = samplesSorted.iterator();
        
        while (iterator.hasNext())
        {
            mappingSample = (MappingSample) iterator.next();
            arrayList.add(new MappingSample(
                    mappingSample.strength,
                    mappingSample.pairValues,
                    mappingSample.levels));
        }
        this.samples = arrayList;
        // Checks run in a fixed order, and each failure logs its message and throws, so only the
        // first broken rule is reported.
        if (this.schemaVersion <= 0)
        {
            LogUtils.logMessage("schemaVersion must be positive");
            throw null;
        } else
        {
            if (StringUtils.isBlank(this.effectName))
            {
                LogUtils.logMessage("effectName must not be blank");
                throw null;
            }
            if (this.pointCount <= 0)
            {
                LogUtils.logMessage("pointCount must be positive");
                throw null;
            }
            if (this.calibrationFaceCount <= 0)
            {
                LogUtils.logMessage("calibrationFaceCount must be positive");
                throw null;
            }
            if (this.samples.isEmpty())
            {
                LogUtils.logMessage("at least one mapping sample is required");
                throw null;
            }
            // HashSet.add returns false for a strength already seen, so duplicates never reach
            // uniqueSamples; strengths 0, 50, 50 give two unique entries against three samples,
            // and the check below fails.
            HashSet seenStrengths = new HashSet();
            ArrayList uniqueSamples = new ArrayList();
            for (Object sample : this.samples)
            {
                if (seenStrengths.add(((MappingSample) sample).strength))
                {
                    uniqueSamples.add(sample);
                }
            }
            if (uniqueSamples.size() != this.samples.size())
            {
                LogUtils.logMessage("sample strengths must be unique");
                throw null;
            } else
            {
                CalibrationRange calibrationRange = this.mode;
                IntRange strengthRange;
                if (StringUtils.isBlank(this.effectName))
                {
                    LogUtils.logMessage("effectName must not be blank");
                    throw null;
                }
                // The allowed range follows the mode's ordinal: ordinal 0 allows strengths 0 to
                // 100, ordinal 1 allows -100 to 100, both inclusive; any other ordinal throws.
                switch (calibrationRange.ordinal())
                {
                case 0:
                    strengthRange = new IntRange2(0, 100, 1);
                    break;

                case 1:
                    strengthRange = new IntRange2(-100, 100, 1);
                    break;

                default:
                    WhenErrors.noBranchMatched();
                    throw null;
                }
                // Every sample must lie in that range and carry exactly pointCount points; with
                // ordinal 0, a sample at strength -20 is reported as out of range.
                for (Iterator sampleIterator = this.samples.iterator(); sampleIterator.hasNext();)
                {
                    MappingSample sample = (MappingSample) sampleIterator.next();
                    int strength = sample.strength;
                    if (strengthRange.getFirst() <= strength && strength <= strengthRange.getLast())
                    {
                        int samplePointCount = sample.pointCount;
                        int expectedPointCount = this.pointCount;
                        if (samplePointCount != expectedPointCount)
                        {
                            LogUtils.logDetail(HashCombiner.formatMismatch(samplePointCount, expectedPointCount, "sample point count ", " does not match "));
                            throw null;
                        }
                    } else
                    {
                        PlatformCompat.reportOutOfRange(" is outside ", "strength ", strength, strengthRange);
                        throw null;
                    }
                }

                // The table must contain a sample at strength exactly 0; the scan stops at the
                // first match, and construction completes only when one is found.
                ArrayList samplesList = this.samples;
                boolean containsNeutralSample;
                if (samplesList != null && !samplesList.isEmpty())
                {
                    containsNeutralSample = false;
                    Iterator samplesIterator = samplesList.iterator();
                    while (samplesIterator.hasNext())
                    {
                        if (((MappingSample) samplesIterator.next()).strength == 0)
                        {
                            containsNeutralSample = true;
                            break;
                        }
                    }
                } else
                {
                    containsNeutralSample = false;
                }
                if (containsNeutralSample)
                {
                    return;
                } else
                {
                    LogUtils.logMessage("mapping must contain a neutral sample");
                    throw null;
                }
            }
        }
    }

    /**
     * Returns pair values and levels for a strength after clamping it between the first and last
     * samples' strengths; for a table at 0, 50 and 100, a request of 120 is looked up as 100.
     */
    public final TaggedHolder4 sampleAt(int strength)
    {
        int coerceInInt;
        ArrayList samples;
        samples = this.samples;
        coerceInInt = EditorUtils.coerceInInt(strength, ((MappingSample) CollectionsKt.first(samples)).strength, ((MappingSample) CollectionsKt.last(samples)).strength);
        int i;
        int idx,
            j;
        MappingSample lower, upper;
        float fraction, lValue, uValue;
        float pLower, pUpper, pInterp;
        int pairCount;
        MappingSample exact;
        int iw;
        Iterator exactIterator, sampleIterator;
        Object exactCandidate;
        iw = coerceInInt;
        // Linear scan for a sample whose strength equals the clamped value; a match returns that
        // sample's own arrays with no interpolation.
        exactIterator = samples.iterator();
        do
        {
            if (!exactIterator.hasNext())
            {
                exactCandidate = null;
                break;
            }
            exactCandidate = exactIterator.next();
        } while (((MappingSample) exactCandidate).strength != iw);

        exact = (MappingSample) exactCandidate;
        if (exact == null)
        {
            // index of the first sample stronger than the requested strength
            i = 0;
            int index;
            sampleIterator = samples.iterator();
            do
            {
                if (!sampleIterator.hasNext())
                {
                    index = -1;
                    break;
                }
                j = ((MappingSample) sampleIterator.next()).strength;
                if (j > iw)
                {
                    index = i;
                    break;
                }
                i++;
            } while (true);
            // Index -1 means no sample is stronger and 0 means none is weaker; in either case the
            // first sample's data is returned as is.
            if (index <= 0)
            {
                lower = (MappingSample) CollectionsKt.first(samples);
                return new TaggedHolder4(lower.pairValues, lower.levels);
            }
            lower = (MappingSample) samples.get(index - 1);
            upper = (MappingSample) samples.get(index);
            // Fraction of the way from lower to upper: lower at 0, upper at 50 and a request of 20
            // give 0.4.
            pInterp = (float)(iw - lower.strength) / (float)(upper.strength - lower.strength);
            // pairValues holds two floats per point, so this loop covers pointCount * 2 entries,
            // each blended from the lower and upper samples by that fraction.
            pairCount = this.pointCount * 2;
            float[] outPairValues = new float[pairCount];
            for (idx = 0; idx < pairCount; idx++)
            {
                pLower = lower.pairValues[idx];
                pUpper = upper.pairValues[idx];
                outPairValues[idx] = MathUtils2.interpolate(pUpper, pLower, pInterp, pLower);
            }

            // Levels hold one float per point; each blended level is clamped to 0..1, while pair
            // values are left unclamped.
            pairCount = this.pointCount;
            float[] outLevels = new float[pairCount];
            for (j = 0; j < pairCount; j++)
            {
                lValue = upper.levels[j];
                uValue = lower.levels[j];
                fraction = MathUtils2.interpolate(lValue, uValue, pInterp, uValue);
                outLevels[j] = EditorUtils.coerceInFloat(fraction, 0.0F, 1.0F);
            }
            return new TaggedHolder4(0, outPairValues, outLevels);
        } else
        {
            return new TaggedHolder4(exact.pairValues, exact.levels);
        }
    }


}
