/*
 * A one-argument callback on a DeleteSelectionController, chosen by kind. Any nonzero kind stores
 * a Boolean into the outline state. Kind 0 instead toggles a DetectionOutline's selection and
 * updates the controller's has-selection flag. When debug logging is enabled, kind 0 then logs the
 * outline's selection, the show-outlines flag and the selected index. Around that log call, it
 * swaps the logger's level and type and puts them back afterwards.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ToggleStateHandler implements Function1 {
    public final byte kind;
    public final DeleteSelectionController viewModel;

    public ToggleStateHandler(DeleteSelectionController viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every kind other than 0 takes the Boolean path, and its argument must be a Boolean or
        // the cast fails.
        if (this.kind != 0) {
            Boolean value = (Boolean) arg;
            // Unboxing makes a null argument throw before the state is set.
            value.booleanValue();
            this.viewModel.outlineState.setValue(value);
            return Unit.INSTANCE;
        }

        DetectionOutline outline = (DetectionOutline) arg;
        // A null outline throws here, before any state changes.
        outline.getClass();

        DeleteSelectionController viewModel = this.viewModel;
        OutlineSelectTool outlineSelectTool = viewModel.selectedDetection;
        if (outlineSelectTool != null) {
            // Flips the outline's current selection through the tool; when no tool is set, the
            // outline keeps its state but the checks below still run.
            outlineSelectTool.setOutlineSelected(outline, !outline.isSelected(), false);
        }

        Boolean showOutlines = (Boolean) viewModel.showOutlinesState.getValue();
        // With outlines hidden, only a selected outline sets the flag to true, and an unselected
        // one leaves the flag as it was.
        if (!showOutlines) {
            if (outline.isSelected()) {
                viewModel.setHasSelection(true);
            }
        } else {
            // With outlines shown, a selected outline leaves the flag untouched. An unselected one
            // triggers a scan of all outlines that stops at the first selected one, so for example
            // two others with one selected keeps the flag true.
            if (!outline.isSelected()) {
                List allOutlines = (List) viewModel.outlinesState.getValue();
                boolean anySelected = false;

                int size = allOutlines.size();
                int i;
                for (i = 0; i < size; i++) {
                    DetectionOutline item = (DetectionOutline) allOutlines.get(i);
                    if (item.isSelected()) {
                        anySelected = true;
                        break;
                    }
                }

                viewModel.setHasSelection(anySelected);
            }
        }

        DebugLogger logger = DebugLogger.instance;
        byte capturedLevel = DebugLogger.getConfig().level;
        byte capturedType = DebugLogger.getConfig().type;
        // These three reads happen outside the lock, so level and type are captured before the
        // locked read below.
        boolean debugEnabled = DebugLogger.getConfig().enabled;

        if (debugEnabled) {
            byte lockedLevel;
            byte lockedType;
            synchronized (DebugLogger.getConfig()) {
                lockedLevel = DebugLogger.getConfig().level;
                lockedType = DebugLogger.getConfig().type;
            }

            // For the log call, level and type are set to the values read before the lock.
            DebugLogger.getConfig().level = capturedLevel;
            DebugLogger.getConfig().type = capturedType;
            try {
                Object[] event = new Object[3];
                event[0] = outline.isSelected();
                Boolean show = (Boolean) viewModel.showOutlinesState.getValue();
                event[1] = show;
                show.booleanValue();
                event[2] = viewModel.selectedIndex.getIntValue();

                DebugLogger.error(event);
            } finally {
                synchronized (DebugLogger.getConfig()) {
                    DebugLogger logger2 = DebugLogger.instance;
                    // The locked readings are restored only if level and type still hold the
                    // values written above, so a change made elsewhere during logging is kept.
                    if (DebugLogger.getConfig().level == capturedLevel
                            && DebugLogger.getConfig().type == capturedType) {
                        DebugLogger.getConfig().level = lockedLevel;
                        DebugLogger.getConfig().type = lockedType;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
