/*
 * Seek map for one Matroska track built from its cue points. The constructor turns the track's cue
 * list into parallel arrays of byte sizes, offsets, durations and times and wraps them in a
 * SeekIndex, which getSeekPoints queries. A track with no cues gets no index, so isSeekable
 * reports false and every seek resolves to SeekPoint.START.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;
import androidx.media3.extractor.SeekPoint;

public final class MatroskaSeekMap implements TimeBase {
   public final SparseArray cuePointsByTrack;
   public final long durationUs;
   public final int track;
   public final SeekIndex seekIndex;

   @Override
   public SeekPointPair getSeekPoints(long timeUs) {
      SeekIndex index = this.seekIndex;
      return index != null ? index.getSeekPoints(timeUs) : new SeekPointPair(SeekPoint.START, SeekPoint.START);
   }

   @Override
   public boolean isSeekable() {
      List cues = (List)this.cuePointsByTrack.get(this.track);
      return cues != null && !cues.isEmpty();
   }

   public MatroskaSeekMap(SparseArray cuePointsByTrack, long durationUs, int track, long segmentStart, long segmentSize) {
      this.cuePointsByTrack = cuePointsByTrack;
      this.durationUs = durationUs;
      this.track = track;
      SeekIndex index;
      build: {
         List cues = (List)cuePointsByTrack.get(track);
         if (cues != null && !cues.isEmpty()) {
            int count = cues.size();
            int[] sizes = new int[count];
            long[] offsets = new long[count];
            long[] durations = new long[count];
            long[] times = new long[count];

            for (int i = 0; i < count; i++) {
               CuePoint cue = (CuePoint)cues.get(i);
               times[i] = cue.timeUs;
               offsets[i] = cue.position;
            }

            int lastIndex = count - 1;
            for (int i = 0; i < lastIndex; i++) {
               // Each cue spans up to the next cue; offsets 100 and 400 with times 0 and 2000000
               // give size 300 and duration 2000000. The size is cast to int.
               sizes[i] = (int)(offsets[i + 1] - offsets[i]);
               durations[i] = times[i + 1] - times[i];
            }

            // skip cue points that lie at or beyond the total duration
            int end;
            for (end = lastIndex; end > 0 && times[end] >= durationUs; end--) {
            }

            // The last kept cue spans to the end of the segment and of the total duration;
            // segmentStart 0, segmentSize 1000 and offset 400 give size 600. The scan stops at
            // index 0, so the first cue is kept even if its time is at or past durationUs.
            sizes[end] = (int)(segmentStart + segmentSize - offsets[end]);
            durations[end] = durationUs - times[end];
            if (end < lastIndex) {
               ExtractorLog.warn(
                  "MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration."
               );
               // The arrays are cut to end + 1 entries so the dropped cues never reach the index.
               int newCount = end + 1;
               sizes = Arrays.copyOf(sizes, newCount);
               offsets = Arrays.copyOf(offsets, newCount);
               durations = Arrays.copyOf(durations, newCount);
               times = Arrays.copyOf(times, newCount);
            }

            index = new SeekIndex(sizes, offsets, durations, times);
            break build;
         }

         index = null;
      }

      this.seekIndex = index;
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }
}
