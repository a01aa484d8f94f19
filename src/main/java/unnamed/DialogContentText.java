/*
 * Value object for dialog text: a title, content, an email and a fill-in string, with equality,
 * hashing and a readable string built from all four fields.
 */
package unnamed;

public final class DialogContentText {
    public final String title;
    public final ComposeMeasure content;
    public final String email;
    public final String fillIn;

    public DialogContentText(String title, ComposeMeasure content, String email, String fillIn) {
        this.title = title;
        this.content = content;
        this.email = email;
        this.fillIn = fillIn;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialogContentText) {
                DialogContentText that = (DialogContentText) obj;
                // title, content and fillIn are compared by calling equals on this side, so those
                // fields must be non-null; only email goes through EqualityUtils.areEqual.
                if (!this.title.equals(that.title) || !this.content.equals(that.content) || !EqualityUtils.areEqual(this.email, that.email) || !this.fillIn.equals(that.fillIn)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier hash over the fields in the same order that equals compares them.
        // HashCombiner folds in email, and fillIn's hash is added last.
        int partial = ((this.title.hashCode() * 31) + this.content.hashCode()) * 31;
        int e = HashCombiner.combine(partial, 31, this.email);
        return this.fillIn.hashCode() + e;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogContentText(title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append((Object) this.content);
        sb.append(", email=");
        // The remaining pieces are passed to MiscUtils3.appendFour, which produces the returned
        // string.
        return MiscUtils3.appendFour(sb, this.email, ", fillIn=", this.fillIn, ")");
    }
}
