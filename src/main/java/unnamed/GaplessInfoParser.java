/*
 * Extracts encoder delay and padding from gapless comment text and keeps them in two fields, which
 * stay -1 until a parse succeeds. applyMetadata first tries the comment frames described as
 * iTunSMPB, in metadata order. It then tries frames accepted by a variant-2 predicate, and it
 * stops at the first text that parses.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

  /**
   * Text must start with a space and three eight-digit hex groups, of which the second and third
   * are captured; for example " 00000000 00000840 000003A4" gives delay 2112 and padding 932.
   */
  public static final Pattern GAPLESS_PATTERN =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  public int encoderDelay;
  public int encoderPadding;

  public GaplessInfoParser() {
    encoderDelay = -1;
    encoderPadding = -1;
  }

  public final boolean parseGaplessComment(String comment) {
    Matcher matcher = GAPLESS_PATTERN.matcher(comment);
    if (matcher.find()) {
      try {
        int first = Integer.parseInt(matcher.group(1), 16);
        int second = Integer.parseInt(matcher.group(2), 16);
        // Both values at zero count as no gapless data, so the fields keep their earlier values
        // and false is returned.
        if (first > 0 || second > 0) {
          this.encoderDelay = first;
          this.encoderPadding = second;
          return true;
        }
      } catch (NumberFormatException e) {
        // Do nothing.
      }
    }

    return false;
  }

  public final void applyMetadata(TrackMetadata metadata) {
    ImmutableListBuilder commentFrames = ImmutableList.builder();
    for (MetadataEntry entry : metadata.entries) {
      if (CommentFrame.class.isAssignableFrom(entry.getClass())) {
        CommentFrame commentFrame = CommentFrame.class.cast(entry);
        if (commentFrame.description.equals("iTunSMPB")) {
          commentFrames.add(commentFrame);
        }
      }
    }
    UnmodifiableListIterator iterator = commentFrames.build().listIterator(0);
    while (iterator.hasNext()) {
      CommentFrame commentFrame = (CommentFrame) iterator.next();
      if (this.parseGaplessComment(commentFrame.text)) {
        return;
      }
    }

    EntryPredicate predicate = new VariantPredicate((byte) 2);
    ImmutableListBuilder frames = ImmutableList.builder();
    for (MetadataEntry entry : metadata.entries) {
      if (MetadataFrame.class.isAssignableFrom(entry.getClass())) {
        MetadataFrame frame = MetadataFrame.class.cast(entry);
        if (predicate.apply(frame)) {
          frames.add(frame);
        }
      }
    }
    UnmodifiableListIterator iTunSMPB = frames.build().listIterator(0);
    while (iTunSMPB.hasNext() && !this.parseGaplessComment(((MetadataFrame) iTunSMPB.next()).text)) {
    }
  }
}
