/*
 * Handles text-field semantic actions for a SemanticsApplier, with the action chosen by kind. Kind
 * 0 marks the field editing and focused, then reports an edit result's text. Kind 1 appends the
 * current text value to a list. Kind 2 reports a ComposeMeasure's text. Any other kind inserts
 * text: through the listener binder's edit pipeline when there is a binder, otherwise by building
 * the new string and selection here. Kinds 0 and 2 always return TRUE. Kind 1 returns whether text
 * was appended. The insert path returns FALSE when the field is not editable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ResponseFunction implements Function1 {
    public final byte kind;
    public final SemanticsApplier owner;

    public ResponseFunction(SemanticsApplier semanticsApplier, byte b) {
        this.kind = b;
        this.owner = semanticsApplier;
    }

    /**
     * The editor argument is not stored; this constructor always fixes kind 3, the insert branch.
     */
    public ResponseFunction(SemanticsApplier semanticsApplier, Editor editor) {
        this.kind = (byte) 3;
        this.owner = semanticsApplier;
    }


    @Override
    public final Object invoke(Object obj) {
        CharSequence charSequence;
        byte b = this.kind;
        boolean z = false;
        SemanticsApplier semanticsApplier = this.owner;
        switch (b) {
            case 0:
                EditResult editResult = (EditResult) obj;
                semanticsApplier.editCallback.isEditing.setValue(Boolean.TRUE);
                semanticsApplier.editCallback.isFocused.setValue(Boolean.TRUE);
                // The text must be a non-null String: getClass throws on null and the later cast
                // fails for other CharSequence types.
                charSequence = ((EditChange) editResult).getText();
                charSequence.getClass();
                SemanticsApplier.notifyTextChange(semanticsApplier.editCallback, (String) charSequence, semanticsApplier.isEditable);

                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                TextInputState textInputState = semanticsApplier.editCallback;
                // The list gets an entry only when a text value exists; the Boolean returned tells
                // the caller whether anything was added.
                if (textInputState.getTextValue() != null) {
                    TextValueHolder textValue = semanticsApplier.editCallback.getTextValue();
                    textValue.getClass();
                    list.add(textValue.text);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                ComposeMeasure composeMeasure = (ComposeMeasure) obj;
                SemanticsApplier.notifyTextChange(semanticsApplier.editCallback, composeMeasure.text, semanticsApplier.isEditable);
                return Boolean.TRUE;
            default:
                ComposeMeasure composeMeasure2 = (ComposeMeasure) obj;
                if (semanticsApplier.isEditable) {
                    ListenerBinder listenerBinder = semanticsApplier.editCallback.listenerBinder;
                    if (listenerBinder != null) {
                        // The delete operation comes before the replace; applyEdits takes them in
                        // list order. Its single resulting event goes first to the binder and then
                        // to the action handler.
                        List listOfArray = CollectionUtils.listOfArray(new EditOperation[]{new DeleteOp(), new ReplaceOp(composeMeasure2, 1)});
                        TextInputState textInputState2 = semanticsApplier.editCallback;
                        TaggedHolder4 taggedHolder42 = textInputState2.animations;
                        ModeActionHandler modeActionHandler = textInputState2.actionHandler;
                        UnusedEvent unusedEvent = taggedHolder42.applyEdits(listOfArray);
                        listenerBinder.dispatchChange(null, unusedEvent);
                        modeActionHandler.invoke(unusedEvent);
                    } else {
                        UnusedEvent unusedEvent2 = semanticsApplier.textData;
                        String str = unusedEvent2.annotated.text;
                        long j = unusedEvent2.selection;
                        int i = TextConstants.DEFAULT_FLAGS;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32; for example, (2<<32)|5 gives start 2 and end 5, which are passed to
                        // sliceText with the inserted measure.
                        String obj2 = StringUtils.sliceText(str, (int) (j >> 32), (int) (j & 4294967295L), composeMeasure2).toString();
                        int i2 = (int) (semanticsApplier.textData.selection >> 32);
                        // Both ends are equal, so the new selection is a collapsed cursor after
                        // the inserted text: start 2 plus "abc" puts it at 5.
                        long packRange = TextRangeUtils.packRange(composeMeasure2.text.length() + i2, i2 + composeMeasure2.text.length());
                        UnusedEvent unusedEvent3 = new UnusedEvent(obj2, packRange, 4);
                        // Without a binder, the new state goes only to the action handler; there
                        // is no dispatchChange call.
                        semanticsApplier.editCallback.actionHandler.invoke(unusedEvent3);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
