/*
 * Abstract base that declares Spannable with no members, so every Spannable method comes from a
 * subclass.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {}
