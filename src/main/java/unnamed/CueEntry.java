/*
 * Pairs a caption cue, built from styled text and layout settings, with an integer id;
 * defaultStyle is one shared comparator created with selector 4.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueEntry
{
	public static final SortComparator defaultStyle = new SortComparator((byte) 4);
	public final CaptionCue layout;
	public final int id;

	public CueEntry(
			SpannableStringBuilder charSequence,
			Layout.Alignment alignment,
			float lineSpacingMultiplier,
			int lineSpacingExtra,
			float breakHyphenEnabled,
			int ellipsize,
			boolean ellipsizedWidth,
			int grammaticalVisible,
			int i) {
		// The cue receives grammaticalVisible only when ellipsizedWidth is true, and the constant
		// 0xff000000 otherwise; the two null arguments and the fixed numbers are identical for
		// every entry.
		layout =
				new CaptionCue(
						charSequence,
						alignment,
						null,
						null,
						lineSpacingMultiplier,
						0,
						lineSpacingExtra,
						breakHyphenEnabled,
						ellipsize,
						Integer.MIN_VALUE,
						-Float.MAX_VALUE,
						-Float.MAX_VALUE,
						-Float.MAX_VALUE,
						ellipsizedWidth,
						ellipsizedWidth ? grammaticalVisible : 0xff000000,
						Integer.MIN_VALUE,
						0.0F,
						0);

		id = i;
	}
}
