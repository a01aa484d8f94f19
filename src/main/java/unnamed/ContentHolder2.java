/*
 * Holds a ContentHolder; the Settings7 argument is not stored.
 */
package unnamed;

public final class ContentHolder2 {

    public final ContentHolder content;

    public ContentHolder2(ContentHolder content, Settings7 context) {
        this.content = content;
    }
}
