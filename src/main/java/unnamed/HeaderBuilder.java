/*
 * Mutable holder. Its constructor sets the OffsetApplier's width and height, and status, to -1,
 * leaving kClass null and all four flags false.
 */
package unnamed;

public final class HeaderBuilder {
    public final OffsetApplier headers;
    public KClassRef kClass;
    public int status;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;

    public HeaderBuilder() {
        OffsetApplier monochromeTransform = new OffsetApplier();
        monochromeTransform.width = -1;
        monochromeTransform.height = -1;
        this.headers = monochromeTransform;
        this.status = -1;
    }
}
