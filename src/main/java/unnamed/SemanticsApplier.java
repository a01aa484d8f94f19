/*
 * A Compose node that publishes a text field's accessibility semantics. It sets the raw and
 * transformed text, the selection, the container and content type, the editable state, and actions
 * for setting text and selection, the IME action, clicks, copy, cut and paste. notifyTextChange is
 * the shared path for replacing the field's whole text.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.ImeOptions;

public final class SemanticsApplier extends DelegatingNode implements NodeProvider {

    public TransformedText ownerNode;
    public SelectionSpec selectionSpec;
    public boolean isEditable;
    public UnusedEvent textData;
    public TextInputState editCallback;
    public ShapeRenderer focusState;
    public ImeOptions roleInfo;
    public FocusRequesterHolder stateInfo;

    /**
     * Does nothing unless changed is true. With a live session, a clear then a commit go through
     * the edit processor, so the session and the value listener see the same result. Without a
     * session, a new value is built with the cursor at the end; for example "abc" gives a
     * selection of 3..3.
     */
    public static void notifyTextChange(TextInputState textInputState, String text, boolean changed) {
        if (changed) {
            ListenerBinder session = textInputState.inputSession;
            ModeActionHandler onValueChange = textInputState.onValueChange;
            if (session != null) {
                UnusedEvent newValue = textInputState.editProcessor.applyCommands(CollectionUtils.listOfArray(new EditCommand[]{new ClearTextCommand(), new CommitTextCommand(text, 1)}));
                session.dispatchChange(null, newValue);
                onValueChange.invoke(newValue);
            } else {
                onValueChange.invoke(new UnusedEvent(text, TextRanges.of(text.length(), text.length()), 4));
            }
        }
    }

    @Override
    public final void applySemantics(Editor semanticsConfiguration) {
        // Publishes three values in order: the raw value's text, then the transformed text held by
        // ownerNode, then the selection wrapped as a TextConstants.
        ComposeMeasure annotatedString = this.textData.annotatedText;
        ImageLayer3[] layers = LayoutUtil.properties;
        PreferenceKey semanticsProps = PreferenceKeys.F;
        ImageLayer3 layer = LayoutUtil.properties[18];
        semanticsProps.getClass();
        semanticsConfiguration.set(semanticsProps, annotatedString);

        ComposeMeasure annotatedString2 = this.ownerNode.text;
        PreferenceKey semanticsProps2 = PreferenceKeys.G;
        ImageLayer3 layer2 = LayoutUtil.properties[19];
        semanticsProps2.getClass();
        semanticsConfiguration.set(semanticsProps2, annotatedString2);

        long textFieldSelection = this.textData.selection;
        PreferenceKey semanticsProps3 = PreferenceKeys.H;
        ImageLayer3 layer3 = LayoutUtil.properties[20];
        TextConstants selectionRange = new TextConstants(textFieldSelection);
        semanticsProps3.getClass();
        semanticsConfiguration.set(semanticsProps3, selectionRange);

        LayoutUtil.setContainerType(semanticsConfiguration, ContainerType.textField);

        // A span entry is added only when findSpan finds one in the current text.
        TextSpanInfo span = TooltipCompatApi26.findSpan(this.textData.annotatedText);
        if (span != null) {
            LayoutUtil.setTextSpan(semanticsConfiguration, span);
        }

        LayoutUtil.setTextAction(semanticsConfiguration, new ResponseFunction(this, (byte) 0));

        // Keyboard codes map to content types: 6 gives email, 7 or 8 gives password, and 4 gives
        // phone number. Any other code sets no content type.
        int keyboardType = this.roleInfo.keyboardType;
        if (keyboardType == 6) {
            ContentType.companion.getClass();
            LayoutUtil.setContentType(semanticsConfiguration, ContentTypeCompanion.emailAddress);
        } else if (keyboardType == 7 || keyboardType == 8) {
            ContentType.companion.getClass();
            LayoutUtil.setContentType(semanticsConfiguration, ContentTypeCompanion.password);
        } else if (keyboardType == 4) {
            ContentType.companion.getClass();
            LayoutUtil.setContentType(semanticsConfiguration, ContentTypeCompanion.phoneNumber);
        }

        // A read-only field also gets an extra marker key, with Unit as its value.
        if (!this.isEditable) {
            semanticsConfiguration.set(PreferenceKeys.j, Unit.INSTANCE);
        }

        // The editable flag is published whether true or false, unlike the marker above, which
        // appears only when the field is read-only.
        boolean z = this.isEditable;
        PreferenceKey prefSetting = PreferenceKeys.Q;
        ImageLayer3 layer4 = LayoutUtil.properties[28];
        Boolean bool = z;
        prefSetting.getClass();
        semanticsConfiguration.set(prefSetting, bool);

        ResponseFunction layoutResultHandler = new ResponseFunction(this, (byte) 1);
        LayoutUtil.setLayoutResultAction(semanticsConfiguration, layoutResultHandler);

        // Insert-at-cursor and text substitution are offered only when the field is editable.
        if (z) {
            ResponseFunction insertTextAtCursor = new ResponseFunction(this, (byte) 2);

            semanticsConfiguration.set(SemanticsActionKeys.insertTextAtCursor, new AccessibilityActionInfo(null, insertTextAtCursor));
            ResponseFunction textSubstituteHandler = new ResponseFunction(this, semanticsConfiguration);
            semanticsConfiguration.set(SemanticsActionKeys.setTextSubstitution, new AccessibilityActionInfo(null, textSubstituteHandler));
        }

        // The selection, IME, click and long-click actions are registered whatever the editable
        // state.
        SwitchLambda4 selectionHandler = new SwitchLambda4(this, (byte) 12);
        semanticsConfiguration.set(SemanticsActionKeys.setSelection, new AccessibilityActionInfo(null, selectionHandler));

        CameraActionTask imeActionHandler = new CameraActionTask(this, (byte) 6);
        LayoutUtil.setImeAction(semanticsConfiguration, this.roleInfo.imeAction, imeActionHandler);

        CameraActionTask clickHandler = new CameraActionTask(this, (byte) 7);
        semanticsConfiguration.set(SemanticsActionKeys.onClick, new AccessibilityActionInfo(null, clickHandler));
        CameraActionTask longClickHandler = new CameraActionTask(this, (byte) 1);
        semanticsConfiguration.set(SemanticsActionKeys.onLongClick, new AccessibilityActionInfo(null, longClickHandler));

        // Copy needs a non-empty selection, and cut also needs the field to be editable. Paste,
        // below, needs only editability.
        if (!TextConstants.isCollapsed(this.textData.selection)) {
            CameraActionTask copyHandler = new CameraActionTask(this, (byte) 2);
            semanticsConfiguration.set(SemanticsActionKeys.copyText, new AccessibilityActionInfo(null, copyHandler));

            if (this.isEditable) {
                CameraActionTask cutHandler = new CameraActionTask(this, (byte) 3);
                semanticsConfiguration.set(SemanticsActionKeys.cutText, new AccessibilityActionInfo(null, cutHandler));
            }
        }

        if (this.isEditable) {
            CameraActionTask pasteHandler = new CameraActionTask(this, (byte) 5);
            semanticsConfiguration.set(SemanticsActionKeys.pasteText, new AccessibilityActionInfo(null, pasteHandler));
        }
    }

    /**
     * Returning true merges the descendants' semantics into this node, so the whole field appears
     * as one accessibility node.
     */
    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return true;
    }
}
