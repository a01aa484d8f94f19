/*
 * Holds six modifiers, a padding, a packed font size and a LengthSpec, with value equality over
 * all nine fields. The constructor's bitmask n picks defaults: each bit it tests replaces the
 * matching argument, and every other argument is kept as given. getClass calls reject a null
 * modifier or padding with NullPointerException before any field is assigned.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FacialRemodelingStyle {
    public final Modifier rootModifier;
    public final Modifier categoryModifier;
    public final Modifier contentModifier;
    public final Modifier sliderModifier;
    public final Modifier switchModifier;
    public final Modifier singleFaceModifier;
    public final wbb categoryContentPadding;
    public final long categoryContentFontSize;
    public final LengthSpec effectStyle;

    public FacialRemodelingStyle(Modifier rootModifier, Modifier categoryModifier, Modifier contentModifier, Modifier sliderModifier,
            Modifier switchModifier, acb categoryContentPadding, long categoryContentFontSize, LengthSpec effectStyle,
            int n) {
        // Bits tested: 0x1 for root, 0x10 for switch, 0x40 for padding and 0x100 for effect style.
        // For example, n = 0x111 defaults root, switch and effect style but keeps the given
        // padding. categoryModifier, contentModifier and sliderModifier have no default bit.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        if ((n & 1) != 0) {
            rootModifier = modifierCompanion;
        }
        Modifier resolvedSwitchModifier;
        if ((n & 0x10) != 0) {
            resolvedSwitchModifier = modifierCompanion;
        } else {
            resolvedSwitchModifier = switchModifier;
        }
        wbb resolvedPadding;
        if ((n & 0x40) != 0) {
            // getClass throws NullPointerException if wbb.a is null, before nw5.k is taken.
            wbb.a.getClass();
            resolvedPadding = nw5.k;
        } else {
            resolvedPadding = categoryContentPadding;
        }
        LengthSpec resolvedEffectStyle = (n & 0x100) != 0
                ? new LengthSpec(15.0F, 16.0F, 90.0F, 60.0F, 25.0F, ComposeUtils8.packInt(12))
                : effectStyle;
        rootModifier.getClass();
        categoryModifier.getClass();
        contentModifier.getClass();
        sliderModifier.getClass();
        resolvedSwitchModifier.getClass();
        resolvedPadding.getClass();
        this.rootModifier = rootModifier;
        this.categoryModifier = categoryModifier;
        this.contentModifier = contentModifier;
        this.sliderModifier = sliderModifier;
        this.switchModifier = resolvedSwitchModifier;
        // singleFaceModifier has no constructor parameter and is always Modifier.Companion.
        this.singleFaceModifier = modifierCompanion;
        this.categoryContentPadding = resolvedPadding;
        this.categoryContentFontSize = categoryContentFontSize;
        this.effectStyle = resolvedEffectStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FacialRemodelingStyle) {
                FacialRemodelingStyle other = (FacialRemodelingStyle) obj;
                // The font size is compared with ehf.a rather than with == on the raw long.
                if (rootModifier.equals(other.rootModifier) && categoryModifier.equals(other.categoryModifier)
                        && contentModifier.equals(other.contentModifier)
                        && sliderModifier.equals(other.sliderModifier)
                        && switchModifier.equals(other.switchModifier)
                        && singleFaceModifier.equals(other.singleFaceModifier)
                        && categoryContentPadding.equals(other.categoryContentPadding)
                        && ehf.a(categoryContentFontSize, other.categoryContentFontSize)
                        && effectStyle.equals(other.effectStyle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.rootModifier.hashCode() * 31;
        result = (this.categoryModifier.hashCode() + result) * 31;
        result = (this.contentModifier.hashCode() + result) * 31;
        result = (this.sliderModifier.hashCode() + result) * 31;
        result = (this.switchModifier.hashCode() + result) * 31;
        result = (this.singleFaceModifier.hashCode() + result) * 31;
        result = (this.categoryContentPadding.hashCode() + result) * 31;
        fhf[] types = ehf.b;
        // A 31-multiplier chain in which wc3.f folds in the font size; effectStyle's hash is then
        // added without a final multiply.
        int withFontSize = wc3.f(result, 31, categoryContentFontSize);
        return this.effectStyle.hashCode() + withFontSize;
    }

    @Override
    public final String toString() {
        // The font size is formatted by ehf.f rather than printed as the raw packed long.
        String fontSize = ehf.f(categoryContentFontSize);
        return "FacialRemodelingStyle(rootModifier=" + this.rootModifier + ", categoryModifier=" + this.categoryModifier
                + ", contentModifier=" + this.contentModifier + ", sliderModifier=" + this.sliderModifier
                + ", switchModifier=" + this.switchModifier + ", singleFaceModifier=" + this.singleFaceModifier
                + ", categoryContentPadding=" + this.categoryContentPadding + ", categoryContentFontSize=" + fontSize
                + ", effectStyle=" + this.effectStyle + ")";
    }
}
