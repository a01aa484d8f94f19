/*
 * Runs one of four EditorViewModel actions picked by the byte kind. It can set the editor text,
 * pass the current flag to a consumer, set the toggle to the opposite of a check state, or read an
 * int by index. The first three return Unit and the last returns the int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelAction2 implements Function1 {

    public final byte kind;
    public final EditorViewModel viewModel;

    public ViewModelAction2(EditorViewModel editorViewModel, byte b) {
        this.kind = b;
        this.viewModel = editorViewModel;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EditorViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                TextValue textValue = (TextValue) o;
                textValue.getClass();
                RichText richText = textValue.richText;
                // Each update re-reads uiState and retries compareAndSet until no other write
                // slipped in between. The two updates are separate, so a reader can see the new
                // text before the second one lands. A 250-character text keeps its first 200
                // characters and gets a range built from Integer.MAX_VALUE.
                StateHolder uiState = viewModel.uiState;
                Object value;
                // Texts longer than 200 characters are cut to 200
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        EditorUiState.copyDefault((EditorUiState) value,
                                richText.text.length() > 200
                                        ? new TextValue(richText.text.subSequence(0, 200).toString(),
                                        TextRangeUtil.range(Integer.MAX_VALUE, Integer.MAX_VALUE), 4)
                                        : textValue, null, 0, 0, 30))) {}
                Object value1;
                while (!uiState.compareAndSet(value1 = uiState.getValue(),
                        EditorUiState.copyDefault((EditorUiState) value1, null, null, -1, 0, 23))) {}
                return unit;
            }
            case 1: {
                BooleanConsumer consumer = (BooleanConsumer) o;
                consumer.getClass();
                consumer.accept((Boolean) viewModel.flagState.getValue());
                return unit;
            }
            case 2: {
                CheckState checkState = (CheckState) o;
                checkState.getClass();
                boolean unchecked = !checkState.isChecked();
                viewModel.toggleState.setValue(unchecked);
                return unit;
            }
            default: {
                // Any kind other than 0, 1 and 2 lands here, and the index must be in range for
                // intValues.
                int index = (Integer) o;
                return ((Number) viewModel.intValues.get(index)).intValue();
            }
        }
    }

}
