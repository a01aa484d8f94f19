package unnamed;

import java.util.Objects;

/**
 * Represents a chapter inside the media item.
 */
public final class Chapter implements TimelineMarker {

    /** The start time of the chapter, in milliseconds. */
    public final long startTimeMs;
    /** The end time of the chapter, in milliseconds. */
    public final long endTimeMs;
    /** A flag indicating if the chapter is hidden. */
    public final boolean hidden;
    /** An optional title of the chapter, or null if not present. */
    public final Label title;

    /**
     * Creates a new chapter.
     *
     * @param startTimeMs
     *     The start time of the chapter, in milliseconds.
     * @param endTimeMs
     *     The end time of the chapter, in milliseconds.
     * @param hidden
     *     A flag indicating if the chapter is hidden.
     * @param title
     *     An optional title of the chapter, or null if not present.
     */
    public Chapter(
            final long startTimeMs,
            final long endTimeMs,
            final boolean hidden,
            final Label title) {
        // -9223372036854775807L marks an unset time
        Checks.checkStateTrue(startTimeMs == -9223372036854775807L
                || endTimeMs == -9223372036854775807L
                || startTimeMs <= endTimeMs);
        // The check above runs before any field is set, so no Chapter exists whose start is after
        // its end. The only exception is when either time holds the unset marker.
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Chapter that = (Chapter) obj;
        // Titles are compared with Objects.equals, so two chapters without a title count as equal.
        return startTimeMs == that.startTimeMs
                && endTimeMs == that.endTimeMs
                && hidden == that.hidden
                && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = HashHelper.combine(HashHelper.combine(527, 31, startTimeMs), 31, endTimeMs);
        // hidden adds 1 before the multiply, and a null title adds 0. This keeps the hash in line
        // with equals, which uses the same four fields.
        result = (result + (hidden ? 1 : 0)) * 31;
        result = result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // An unset start prints as UNSET. An unset end, a false hidden flag and a null title are
        // left out entirely.
        return "Chapter: startTimeMs="
                + (startTimeMs == -9223372036854775807L ? "UNSET" : startTimeMs)
                + (endTimeMs == -9223372036854775807L ? "" : ", endTimeMs=" + endTimeMs)
                + (hidden ? ", hidden" : "")
                + (title != null ? ", title=" + title : "");
    }
}
