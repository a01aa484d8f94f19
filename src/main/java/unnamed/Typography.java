/*
 * Holds the thirty text styles of a type scale as plain and Emphasized pairs, with value equality,
 * hashing and toString over every field. The constructor takes five styles, and each is replaced
 * by its TypographyDefaults entry when its bit in the mask is set. It fills the other ten plain
 * styles from TypographyDefaults, then points each Emphasized field at the same object as its
 * plain twin. equals, hashCode and toString all walk the fields in one fixed order: the fifteen
 * plain styles from display down to label, then the fifteen Emphasized ones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Typography {
    /**
     * Body styles: bodyLarge always comes from TypographyDefaults, while bodyMedium and bodySmall
     * can come from the caller.
     */
    public final ComposeState bodyLarge;
    /**
     * Once construction ends, each Emphasized field holds the same reference as its plain field,
     * so the two are always equal.
     */
    public final ComposeState bodyLargeEmphasized;
    public final ComposeState bodyMedium;
    public final ComposeState bodyMediumEmphasized;
    public final ComposeState bodySmall;
    public final ComposeState bodySmallEmphasized;
    /**
     * Display styles are never taken from the caller: all three come from TypographyDefaults.
     */
    public final ComposeState displayLarge;
    public final ComposeState displayLargeEmphasized;
    public final ComposeState displayMedium;
    public final ComposeState displayMediumEmphasized;
    public final ComposeState displaySmall;
    public final ComposeState displaySmallEmphasized;
    /**
     * Headline styles also always come from TypographyDefaults.
     */
    public final ComposeState headlineLarge;
    public final ComposeState headlineLargeEmphasized;
    public final ComposeState headlineMedium;
    public final ComposeState headlineMediumEmphasized;
    public final ComposeState headlineSmall;
    public final ComposeState headlineSmallEmphasized;
    /**
     * Of the label styles, labelLarge and labelSmall can come from the caller, while labelMedium
     * is always the default.
     */
    public final ComposeState labelLarge;
    public final ComposeState labelLargeEmphasized;
    public final ComposeState labelMedium;
    public final ComposeState labelMediumEmphasized;
    public final ComposeState labelSmall;
    public final ComposeState labelSmallEmphasized;
    /**
     * Of the title styles, only titleMedium can come from the caller.
     */
    public final ComposeState titleLarge;
    public final ComposeState titleLargeEmphasized;
    public final ComposeState titleMedium;
    public final ComposeState titleMediumEmphasized;
    public final ComposeState titleSmall;
    public final ComposeState titleSmallEmphasized;

    // Set bits in i make the matching parameter fall back to its default style.
    public Typography(ComposeState titleMedium, ComposeState bodyMedium, ComposeState bodySmall, ComposeState labelLarge, ComposeState labelSmall, int i) {
        // The ten styles that have no parameter are read from TypographyDefaults unconditionally.
        ComposeState composeState = TypographyDefaults.displayLarge;
        ComposeState composeState2 = TypographyDefaults.displayMedium;
        ComposeState composeState3 = TypographyDefaults.displaySmall;
        ComposeState composeState4 = TypographyDefaults.headlineLarge;
        ComposeState composeState5 = TypographyDefaults.headlineMedium;
        ComposeState composeState6 = TypographyDefaults.headlineSmall;
        ComposeState composeState7 = TypographyDefaults.titleLarge;
        // Mask bits map to parameters: 0x80 is titleMedium, 0x400 bodyMedium, 0x800 bodySmall,
        // 0x1000 labelLarge and 0x4000 labelSmall, and other bits have no effect here. For i =
        // 0x80 | 0x4000 = 0x4080, titleMedium and labelSmall come from TypographyDefaults and the
        // other three arguments are kept.
        ComposeState composeState8 = (i & 0x80) != 0 ? TypographyDefaults.titleMedium : titleMedium;
        ComposeState composeState9 = TypographyDefaults.titleSmall;
        ComposeState composeState10 = TypographyDefaults.bodyLarge;
        // With i = 0, all five arguments are kept and only the ten parameterless styles come from
        // TypographyDefaults.
        ComposeState composeState11 = (i & 0x400) != 0 ? TypographyDefaults.bodyMedium : bodyMedium;
        ComposeState composeState12 = (i & 0x800) != 0 ? TypographyDefaults.bodySmall : bodySmall;
        ComposeState composeState13 = (i & 0x1000) != 0 ? TypographyDefaults.labelLarge : labelLarge;
        ComposeState composeState14 = TypographyDefaults.labelMedium;
        // A clear bit keeps the argument as passed, with no null check. labelSmall must be
        // non-null when bit 0x4000 is clear, because hashCode calls hashCode() directly on
        // labelSmallEmphasized, which shares this reference.
        ComposeState composeState15 = (i & 0x4000) != 0 ? TypographyDefaults.labelSmall : labelSmall;
        // The plain fields must be assigned first, because each Emphasized field below reads its
        // plain field back.
        this.displayLarge = composeState;
        this.displayMedium = composeState2;
        this.displaySmall = composeState3;
        this.headlineLarge = composeState4;
        this.headlineMedium = composeState5;
        this.headlineSmall = composeState6;
        this.titleLarge = composeState7;
        this.titleMedium = composeState8;
        this.titleSmall = composeState9;
        this.bodyLarge = composeState10;
        this.bodyMedium = composeState11;
        this.bodySmall = composeState12;
        this.labelLarge = composeState13;
        this.labelMedium = composeState14;
        this.labelSmall = composeState15;
        // Emphasized styles are not separate objects here: each shares its plain twin's reference,
        // so swapping a plain style in the constructor swaps its Emphasized twin too.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing thirty fields.
        if (this == obj) {
            return true;
        }
        // Only another Typography can match, and since the class is final no subclass instance can
        // reach the field checks.
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise it defers to
        // equals on the first value.
        if (!Intrinsics.areEqual(this.displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        // Each Emphasized field shares its plain twin's reference, so once the fifteen checks
        // above pass, these fifteen pass as well; they keep the comparison covering every field.
        if (!Intrinsics.areEqual(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }
        // Reached only when all thirty fields match.
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same thirty fields that equals compares, so equal instances get equal hashes.
        // displayLarge seeds the chain and must be non-null, since its hashCode() is called
        // directly.
        int hash = this.displayLarge.hashCode() * 31;
        // Each step passes the next field, the running hash and 31 to HashCombiner.combine, in the
        // same field order as equals.
        hash = HashCombiner.combine(this.displayMedium, hash, 31);
        hash = HashCombiner.combine(this.displaySmall, hash, 31);
        hash = HashCombiner.combine(this.headlineLarge, hash, 31);
        hash = HashCombiner.combine(this.headlineMedium, hash, 31);
        hash = HashCombiner.combine(this.headlineSmall, hash, 31);
        hash = HashCombiner.combine(this.titleLarge, hash, 31);
        hash = HashCombiner.combine(this.titleMedium, hash, 31);
        hash = HashCombiner.combine(this.titleSmall, hash, 31);
        hash = HashCombiner.combine(this.bodyLarge, hash, 31);
        hash = HashCombiner.combine(this.bodyMedium, hash, 31);
        hash = HashCombiner.combine(this.bodySmall, hash, 31);
        hash = HashCombiner.combine(this.labelLarge, hash, 31);
        hash = HashCombiner.combine(this.labelMedium, hash, 31);
        hash = HashCombiner.combine(this.labelSmall, hash, 31);
        // The Emphasized fields are folded in from here; since they repeat the plain references,
        // each plain style enters the hash twice.
        hash = HashCombiner.combine(this.displayLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.displayMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.displaySmallEmphasized, hash, 31);
        hash = HashCombiner.combine(this.headlineLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.headlineMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.headlineSmallEmphasized, hash, 31);
        hash = HashCombiner.combine(this.titleLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.titleMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.titleSmallEmphasized, hash, 31);
        hash = HashCombiner.combine(this.bodyLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.bodyMediumEmphasized, hash, 31);
        hash = HashCombiner.combine(this.bodySmallEmphasized, hash, 31);
        hash = HashCombiner.combine(this.labelLargeEmphasized, hash, 31);
        hash = HashCombiner.combine(this.labelMediumEmphasized, hash, 31);
        // The last field is added without a multiplier, and like displayLarge it must be non-null
        // because hashCode() is called on it directly.
        return this.labelSmallEmphasized.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in the same order as equals, as in
        // Typography(displayLarge=..., ..., labelSmallEmphasized=...); StringBuilder.append prints
        // a null style as null.
        StringBuilder sb = new StringBuilder("Typography(displayLarge=");
        sb.append(this.displayLarge);
        sb.append(", displayMedium=");
        sb.append(this.displayMedium);
        sb.append(", displaySmall=");
        sb.append(this.displaySmall);
        sb.append(", headlineLarge=");
        sb.append(this.headlineLarge);
        sb.append(", headlineMedium=");
        sb.append(this.headlineMedium);
        sb.append(", headlineSmall=");
        sb.append(this.headlineSmall);
        sb.append(", titleLarge=");
        sb.append(this.titleLarge);
        sb.append(", titleMedium=");
        sb.append(this.titleMedium);
        sb.append(", titleSmall=");
        sb.append(this.titleSmall);
        sb.append(", bodyLarge=");
        sb.append(this.bodyLarge);
        sb.append(", bodyMedium=");
        sb.append(this.bodyMedium);
        sb.append(", bodySmall=");
        sb.append(this.bodySmall);
        sb.append(", labelLarge=");
        sb.append(this.labelLarge);
        sb.append(", labelMedium=");
        sb.append(this.labelMedium);
        sb.append(", labelSmall=");
        sb.append(this.labelSmall);
        // The Emphasized entries follow the fifteen plain ones and, because they share the same
        // references, print the same text as their twins.
        sb.append(", displayLargeEmphasized=");
        sb.append(this.displayLargeEmphasized);
        sb.append(", displayMediumEmphasized=");
        sb.append(this.displayMediumEmphasized);
        sb.append(", displaySmallEmphasized=");
        sb.append(this.displaySmallEmphasized);
        sb.append(", headlineLargeEmphasized=");
        sb.append(this.headlineLargeEmphasized);
        sb.append(", headlineMediumEmphasized=");
        sb.append(this.headlineMediumEmphasized);
        sb.append(", headlineSmallEmphasized=");
        sb.append(this.headlineSmallEmphasized);
        sb.append(", titleLargeEmphasized=");
        sb.append(this.titleLargeEmphasized);
        sb.append(", titleMediumEmphasized=");
        sb.append(this.titleMediumEmphasized);
        sb.append(", titleSmallEmphasized=");
        sb.append(this.titleSmallEmphasized);
        sb.append(", bodyLargeEmphasized=");
        sb.append(this.bodyLargeEmphasized);
        sb.append(", bodyMediumEmphasized=");
        sb.append(this.bodyMediumEmphasized);
        sb.append(", bodySmallEmphasized=");
        sb.append(this.bodySmallEmphasized);
        sb.append(", labelLargeEmphasized=");
        sb.append(this.labelLargeEmphasized);
        sb.append(", labelMediumEmphasized=");
        sb.append(this.labelMediumEmphasized);
        sb.append(", labelSmallEmphasized=");
        sb.append(this.labelSmallEmphasized);
        sb.append(")");
        return sb.toString();
    }
}
