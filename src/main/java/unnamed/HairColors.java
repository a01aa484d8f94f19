package unnamed;

/**
 * The hair panel's colours (readings):
 * HairComposables2 reads them as HairstyleState.colors and HairEditorComposable as the detector's
 * style holder. The tab text is the panel's accent when selected, else its dark text 0xCC0F172A
 * (the pair hairApplyPanel's label uses); the background is the body panels' colour
 * (ComposeBeautifyHost.seedKey); the gender avatars' two gradient colours are SexButtonColors'
 * selected gradients.
 */
public final class HairColors {
    public final long background = ColorUtils2.argb(4211081215L);
    public final long accentColor;
    public final long textColor = ColorUtils2.color(3423541034L);
    public final SexButtonColors sexButtonColors = new SexButtonColors();
    public final long womanPrimary = sexButtonColors.womanSelectStartColor;
    public final long womanSecondary = sexButtonColors.womanSelectEndColor;
    public final long manPrimary = sexButtonColors.manSelectStartColor;
    public final long manSecondary = sexButtonColors.manSelectEndColor;

    public HairColors(long accentColor) {
        this.accentColor = accentColor;
    }

    public final long tabTextColor(boolean selected) {
        return selected ? this.accentColor : this.textColor;
    }
}
