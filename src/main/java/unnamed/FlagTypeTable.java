/*
 * Static lookup data for window inset types, plus a helper that turns packed margins into ruler
 * positions. TYPES_BY_MASK maps each single-bit mask from 1 to 128 to its inset type entry, and
 * ALL_TYPES lists those eight plus waterfall. applyMargins unpacks four 16-bit values, records
 * start and top as offsets, and records end and bottom as distances back from width and height.
 */
package unnamed;

public abstract class FlagTypeTable
{
    public static final ChildViewMap TYPES_BY_MASK;
    public static final InsetsType[] ALL_TYPES;

    static
    {
        // maps each type bit to its entry
        ChildViewMap entries = new ChildViewMap(8);
        InsetsType.Companion.getClass();
        InsetsTypeEntry statusBars = InsetsTypes.STATUS_BARS;
        entries.put(1, statusBars);
        InsetsTypeEntry navigationBars = InsetsTypes.NAVIGATION_BARS;
        entries.put(2, navigationBars);
        InsetsTypeEntry captionBar = InsetsTypes.CAPTION_BAR;
        entries.put(4, captionBar);
        InsetsTypeEntry ime = InsetsTypes.IME;
        entries.put(8, ime);
        InsetsTypeEntry systemGestures = InsetsTypes.SYSTEM_GESTURES;
        entries.put(16, systemGestures);
        InsetsTypeEntry mandatorySystemGestures = InsetsTypes.MANDATORY_SYSTEM_GESTURES;
        entries.put(32, mandatorySystemGestures);
        InsetsTypeEntry tappableElement = InsetsTypes.TAPPABLE_ELEMENT;
        entries.put(64, tappableElement);
        InsetsTypeEntry displayCutout = InsetsTypes.DISPLAY_CUTOUT;
        entries.put(128, displayCutout);
        TYPES_BY_MASK = entries;
        // The array order differs from the bit order, and it includes WATERFALL, which has no mask
        // in TYPES_BY_MASK.
        ALL_TYPES = new InsetsType[]{
            statusBars, navigationBars, captionBar, tappableElement,
            systemGestures, mandatorySystemGestures, ime, InsetsTypes.WATERFALL, displayCutout
        };
    }

    public static final void applyMargins(DensityScope receiver, RulerSelector rulerSet, long margins, int width, int height)
    {
        // -1 means no margins; otherwise four 16-bit values are packed into the long
        if (BackgroundModifier.sameValue(margins, -1L))
        {
            return;
        }
        else
        {
            receiver.recordValue(rulerSet.startRuler, (int) (margins >>> 48 & 0xffffL));
            receiver.recordValue(rulerSet.topRuler, (int) (margins >>> 32 & 0xffffL));
            // End and bottom become positions measured from the far edge: with width 1080 and an
            // end field of 24, the end ruler gets 1056.
            receiver.recordValue(rulerSet.endRuler, width - (int) (margins >>> 16 & 0xffffL));
            receiver.recordValue(rulerSet.bottomRuler, height - (int) (margins & 0xffffL));
            return;
        }
    }
}
