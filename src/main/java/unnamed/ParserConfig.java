/*
 * Mutable parse state: an entry list, a position and a mode starting at 0. Alongside it sit two
 * shared splitters built once at class load, one splitting on ':' and one on '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class ParserConfig {
    public static final TextSplitter COLON_SPLITTER;
    public static final TextSplitter ASTERISK_SPLITTER;
    public final ArrayList entries = new ArrayList();
    public int position;
    public byte mode;

    static {
        COLON_SPLITTER = new TextSplitter(new SplitterStrategy(new CharMatcherIs(':'), (byte) 13), false, NoneMatcher.INSTANCE, Integer.MAX_VALUE);
        ASTERISK_SPLITTER = new TextSplitter(new SplitterStrategy(new CharMatcherIs('*'), (byte) 13), false, NoneMatcher.INSTANCE, Integer.MAX_VALUE);
    }

    public ParserConfig() {
        super();
        this.mode = 0;
    }
}
