/*
 * Reports which kind of source a SourceHolder carries: JAVA when javaPart is set, even if
 * nativePart is too; NATIVE when only nativePart is set; otherwise INCOMPLETE. getType casts this
 * to SourceHolder, so other subclasses fail with ClassCastException.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class TypedSource {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public SourceType getType() {
        SourceType sourceType;
        SourceHolder sourceHolder = (SourceHolder) this;
        if (sourceHolder.javaPart != null) {
            sourceType = SourceType.JAVA;
        } else if (sourceHolder.nativePart != null) {
            sourceType = SourceType.NATIVE;
        } else {
            sourceType = SourceType.INCOMPLETE;
        }
        return sourceType;
    }
}
