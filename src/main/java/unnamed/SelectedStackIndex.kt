package unnamed

/**
 * HairStackDetector's ClickHandler(this, 1) (a lost bag's kind over the detector; the tree's
 * ClickHandler.java is a written class, the dialog view model, that took the bag's name, so the
 * kind is written under this name): the colour stack's selectedIndex, the index of the stack the detector shows, its
 * mode (0 the photo's hair colour, 1 the hairstyle, 2 the smear). A reading from the names:
 * nothing reads selectedIndex.
 */
class SelectedStackIndex(private val detector: HairStackDetector, private val kind: Int) : () -> Int {
    override fun invoke(): Int = detector.modeState.intValue
}
