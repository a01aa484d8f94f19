/*
 * Sends the values of a metadata key to a FieldAppender, according to kind and the key's repeat
 * settings.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatKeyHandler {
    public final byte kind;

    public RepeatKeyHandler(final byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 ignores every key. Other kinds reject keys that cannot repeat through LogUtils.fail.
     */
    public final void handle(MetadataKey key, Iterator values, FieldAppender appender) {
        switch (this.kind) {
            case 0:
                break;
            default:
            	if(key.canRepeat) {
            		// Past a recursion depth of 20, custom-emitting keys skip emitRepeated and
            		// append each value under key.label directly; e.g. depth 21 with values a and
            		// b gives two appendField calls.
            		if(key.customEmit && ((RecursionCounter)RecursionCounter.CURRENT.get()).depth > 20) {
            			while(values.hasNext()) {
            				appender.appendField(values.next(), key.label);
            			}
            		} else {
            			key.emitRepeated(values, appender);
            		}
            	} else {
            		LogUtils.fail("non repeating key");
            	}
        }
    }

    private void skipEntries(MetadataKey key, Iterator values, FieldAppender appender) {
    }
}
