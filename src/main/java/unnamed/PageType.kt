package unnamed

/** The kind of editor page a screen is (BodyBeautifyActivity, PuzzleActivity). */
enum class PageType {
    PortraitBeauty,
    Puzzle
}
