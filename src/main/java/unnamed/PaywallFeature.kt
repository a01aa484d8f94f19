package unnamed

/** The features that have a paywall of their own. */
enum class PaywallFeature {
    PortraitBeauty, PhotoErase, HDSave, ClarityFix, OldPhotosColored, FixImage, AiPainting, Puzzle
}
