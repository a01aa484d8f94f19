/*
 * Holds an immutable set of screen styling values: width fractions, spacings, font sizes and
 * nested themes for the title, description, segmentation button, pay button, reminder switch and
 * bottom links. equals, hashCode and toString treat it as a value type. Dimension floats go
 * through DimensionValue, long font sizes through FontSizeValue, and plain fractions through
 * Float, so two instances built from the same values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public final class MainThemeState {
    public final float maxWidthFraction;
    public final Modifier contentModifier;
    public final TitleTheme title;
    public final DescTheme desc;
    public final float segmentationButtonMarginTop;
    public final DualStyleSpec segmentationButton;
    public final SpacerSize spacerHeight;
    public final long subscriptionDescriptionFontSize;
    public final float maxButtonWidthFraction;
    public final PayButtonTheme payButton;
    public final ReminderSwitchTheme notificationReminderSwitch;
    public final BottomLinksTheme bottomLinks;
    public final long subPointTagFontSize;
    public final float defaultSpace;

    /**
     * Only modifier2 is null-checked here, with getClass throwing NullPointerException. A null
     * title, desc, spacerHeight, payButton, notificationReminderSwitch or bottomLinks is accepted
     * but makes equals and hashCode throw, and a null segmentationButton makes hashCode throw.
     */
    public MainThemeState(float f, Modifier modifier2, TitleTheme titleTheme, DescTheme descTheme, float f2, DualStyleSpec dualStyleSpec, SpacerSize spacerSize, long j, float f3, PayButtonTheme payButtonTheme, ReminderSwitchTheme reminderSwitchTheme, BottomLinksTheme bottomLinksTheme, long j2, float f4) {
        modifier2.getClass();
        this.maxWidthFraction = f;
        this.contentModifier = modifier2;
        this.title = titleTheme;
        this.desc = descTheme;
        this.segmentationButtonMarginTop = f2;
        this.segmentationButton = dualStyleSpec;
        this.spacerHeight = spacerSize;
        this.subscriptionDescriptionFontSize = j;
        this.maxButtonWidthFraction = f3;
        this.payButton = payButtonTheme;
        this.notificationReminderSwitch = reminderSwitchTheme;
        this.bottomLinks = bottomLinksTheme;
        this.subPointTagFontSize = j2;
        this.defaultSpace = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainThemeState)) {
            return false;
        }
        MainThemeState mainThemeState = (MainThemeState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // segmentationButton is compared by reference, not with equals. The checks stop at the
        // first mismatch, in field order.
        return Float.compare(this.maxWidthFraction, mainThemeState.maxWidthFraction) == 0 && Intrinsics.areEqual(this.contentModifier, mainThemeState.contentModifier) && this.title.equals(mainThemeState.title) && this.desc.equals(mainThemeState.desc) && DimensionValue.isEqual(this.segmentationButtonMarginTop, mainThemeState.segmentationButtonMarginTop) && this.segmentationButton == mainThemeState.segmentationButton && this.spacerHeight.equals(mainThemeState.spacerHeight) && FontSizeValue.isEqual(this.subscriptionDescriptionFontSize, mainThemeState.subscriptionDescriptionFontSize) && Float.compare(this.maxButtonWidthFraction, mainThemeState.maxButtonWidthFraction) == 0 && this.payButton.equals(mainThemeState.payButton) && this.notificationReminderSwitch.equals(mainThemeState.notificationReminderSwitch) && this.bottomLinks.equals(mainThemeState.bottomLinks) && FontSizeValue.isEqual(this.subPointTagFontSize, mainThemeState.subPointTagFontSize) && DimensionValue.isEqual(this.defaultSpace, mainThemeState.defaultSpace);
    }

    @Override
    public final int hashCode() {
        // Folds fields in with multiplier 31: with running total h and title hash t, the next
        // total is (h + t) * 31. The dimension and font-size fields are handed to
        // ProtoMethods.hashFloat and HashMixer.hashLong together with the running total and 31.
        // Fields that equals treats as equal give equal inputs, so equal states hash alike.
        int iHashCode = Float.hashCode(this.maxWidthFraction) * 31;
        int iHashCode2 = (this.contentModifier.hashCode() + iHashCode) * 31;
        int iHashCode3 = (this.title.hashCode() + iHashCode2) * 31;
        int iHashCode4 = (this.desc.hashCode() + iHashCode3) * 31;
        int iMixed = ProtoMethods.hashFloat(this.segmentationButtonMarginTop, iHashCode4, 31);
        int iHashCode5 = (this.segmentationButton.hashCode() + iMixed) * 31;
        int iHashCode6 = (this.spacerHeight.hashCode() + iHashCode5) * 31;
        FontSizeType[] fontSizeTypes = FontSizeValue.TYPES;
        int iMixed2 = HashMixer.hashLong(iHashCode6, 31, this.subscriptionDescriptionFontSize);
        int iMixed3 = ProtoMethods.hashFloat(this.maxButtonWidthFraction, iMixed2, 31);
        int iHashCode7 = (this.payButton.hashCode() + iMixed3) * 31;
        int iHashCode8 = (this.notificationReminderSwitch.hashCode() + iHashCode7) * 31;
        int iMixed4 = HashMixer.hashLong((this.bottomLinks.hashCode() + iHashCode8) * 31, 31, this.subPointTagFontSize);
        // The last field is added without a further multiply.
        return Float.hashCode(this.defaultSpace) + iMixed4;
    }

    @Override
    public final String toString() {
        // The dimension and font-size fields are shown through their format helpers, while the two
        // width fractions print as raw floats.
        String strC = DimensionValue.format(this.segmentationButtonMarginTop);
        String strF = FontSizeValue.format(this.subscriptionDescriptionFontSize);
        String strF2 = FontSizeValue.format(this.subPointTagFontSize);
        String strC2 = DimensionValue.format(this.defaultSpace);
        StringBuilder sb = new StringBuilder("MainTheme(maxWidthFraction=");
        sb.append(this.maxWidthFraction);
        sb.append(", contentModifier=");
        sb.append(this.contentModifier);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", segmentationButtonMarginTop=");
        sb.append(strC);
        sb.append(", segmentationButton=");
        sb.append(this.segmentationButton);
        sb.append(", spacerHeight=");
        sb.append(this.spacerHeight);
        sb.append(", subscriptionDescriptionFontSize=");
        sb.append(strF);
        sb.append(", maxButtonWidthFraction=");
        sb.append(this.maxButtonWidthFraction);
        sb.append(", payButton=");
        sb.append(this.payButton);
        sb.append(", notificationReminderSwitch=");
        sb.append(this.notificationReminderSwitch);
        sb.append(", bottomLinks=");
        sb.append(this.bottomLinks);
        sb.append(", subPointTagFontSize=");
        return MiscUtils3.appendFour(sb, strF2, ", defaultSpace=", strC2, ")");
    }
}
