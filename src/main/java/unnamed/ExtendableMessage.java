/*
 * Message base that keeps extension fields in a FieldSet that starts as the shared default and is
 * copied on the first merge, before a source's fields are added.
 */
package unnamed;

import java.util.Map;

public abstract class ExtendableMessage extends AbstractCloneableRequest implements Extendable {
    public FieldSet extensions;

    public boolean dirty;

    public ExtendableMessage() {
        this.extensions = FieldSet.DEFAULT_INSTANCE;
    }

    public final void mergeFrom(MessageSource message) {
        // Copy on first write so the shared default set stays untouched.
        if (!dirty) {
            extensions = extensions.clone();
            dirty = true;
        }

        FieldSet extensions = this.extensions;
        FieldSet source = message.extensions;
        // Both the source's entry list and its overflow entries are merged; skipping either would
        // lose fields.
        for (int i = 0; i < source.fields.entryList.size(); i++) {
            extensions.mergeFromField((Map.Entry) source.fields.entryList.get(i));
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) source.fields.getOverflowEntries()) {
            extensions.mergeFromField(entry);
        }
    }
}
