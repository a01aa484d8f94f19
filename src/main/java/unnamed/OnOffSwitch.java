/*
 * Switch element that reports its checked state to accessibility semantics: On or Off toggle
 * state, the switch role, optional state text and an editor action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnOffSwitch extends RecognitionController {
    public boolean checked;
    public Function1 onCheckedChange;
    public final TaskInvoker2 toggleAction;

    public OnOffSwitch(boolean z, DataSourceProvider dataSourceProvider, Provider4 provider4, boolean z2, boolean z3, ModifierShape modifierShape, Function1 function1) {
        super(dataSourceProvider, provider4, z2, z3, null, modifierShape, new NegatedBooleanInvoker(function1, z, (byte) 5));
        // checked and onCheckedChange are mutable, so fillSemantics reports whatever they hold at
        // the moment it runs.
        this.checked = z;
        this.onCheckedChange = function1;
        this.toggleAction = new TaskInvoker2(this, (byte) 16);
    }

    @Override
    public final void fillSemantics(Editor editor) {
        LayoutUtil.setToggleState(editor, this.checked ? ToggleState.On : ToggleState.Off);
        LayoutUtil.setRole(editor, ContainerType.SWITCH);
        // No text is set when textFor returns null for the current state.
        TooltipText textFor = TooltipCompatApi26.textFor(this.checked);
        if (textFor != null) {
            LayoutUtil.setText(editor, textFor);
        }
        LayoutUtil.setAction(editor, new EditorAction(editor, (byte) 1));
    }
}
