package unnamed;

/** A candidate track ranked by the pixel count of its format. */
public final class VideoFormatCandidate extends RankedMatch implements Comparable {

   /** 1 if the track is supported for the given renderer support, otherwise 0. */
   public final int formatSupported;
   /** Width multiplied by height, or -1 if either is unknown. */
   public final int pixelCount;

   public VideoFormatCandidate(
           int index,
           MatchMode order,
           int mixedMimeTypeAdaptationSupport,
           MatchOptions parameters,
           int rendererSupport) {
      super(index, order, mixedMimeTypeAdaptationSupport);

      this.formatSupported =
              RendererSupport.isSupported(rendererSupport, parameters.exceedRendererCapabilities) ? 1 : 0;
      // format is set by the superclass constructor, so it can only be read after super().
      androidx.media3.common.Format format = this.format;
      // The -1 for an unknown size sorts below any known size in compareTo.
      pixelCount =
              (format.width == -1 || format.height == -1)
                      ? -1
                      : (format.width * format.height);
   }

   @Override
   public final int getSupportLevel() {
      return formatSupported;
   }

   @Override
   public final int compareTo(Object o) {
      VideoFormatCandidate other = (VideoFormatCandidate) o;
      // Orders by pixel count only, smallest first. For example, 1280x720 (921600) sorts before
      // 1920x1080 (2073600). Equal counts compare as 0 whatever the support level.
      return Integer.compare(this.pixelCount, other.pixelCount);
   }
}
