/*
 * Immutable comment record under the frame name "COMM" that holds a language, a description and a
 * text, with equality, hashing and printing over all three.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends NamedElement {
    public final String language;

    /**
     * 此评论的描述。
     */
    public final String description;

    /**
     * 实际的 text 评论文本。
     */
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CommentFrame other = (CommentFrame) obj;
        // Only the exact same class matches. Language and description are dereferenced, so they
        // must be non-null; text may be null on either side.
        return description.equals(other.description)
                && language.equals(other.language)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        int hash = HashCombiner.combine(527, 31, language);
        hash = HashCombiner.combine(hash, 31, description);
        // The text hash is added rather than combined, and a null text adds 0.
        hash += text != null ? text.hashCode() : 0;
        return hash;
    }

    @Override
    public String toString() {
        return name + ": language=" + language + ", description=" + description + ", text=" + text;
    }
}
