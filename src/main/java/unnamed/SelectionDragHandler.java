/*
 * Drives text selection on a SelectionController from a press-and-drag gesture. onChunk starts a
 * gesture at a packed pointer position: a press on text selects from the press, and a press off
 * text places a collapsed cursor. Either way it records dragBeginPosition and zeroes
 * dragTotalDistance, and each onSeek adds its delta and re-selects toward the new position. onStop
 * and onCancel both call finishSelection, which resets the drag state and picks the handles to
 * show.
 */
package unnamed;

public final class SelectionDragHandler implements DragCallbacks {
    /**
     * The range last produced by onChunk or onSeek; finishSelection reads it to choose between
     * cursor and selection handles, and it is not cleared between gestures.
     */
    public SelectionRange selection;
    public final SelectionController view;
    /**
     * Stays true while a press on text has not changed the selection, and finishSelection then
     * commits dragStartRange; a press off text, or a drag that moves the range, sets it false.
     */
    public boolean ignoreNextDrag;
    /**
     * The granularity given to updateSelection for presses on text and for drags; onChunk sets it
     * and finishSelection resets it to NONE.
     */
    public SelectionAdjust adjustment;

    public SelectionDragHandler(SelectionController controller) {
        this.view = controller;
        ignoreNextDrag = true;
        adjustment = SelectionAdjusts.NONE;
    }

    @Override
    public final void onChunk(long chunk, SelectionAdjust adjustment) {
        SelectionController view = this.view;
        // A new gesture starts only when the controller is enabled and no handle is already being
        // dragged; otherwise the press is ignored.
        if (view.isEnabled() && (DragHandle) view.draggingHandleState.getValue() == null) {
            view.setDraggingHandle(DragHandle.SelectionEnd);
            view.previousRawOffset = -1;
            ignoreNextDrag = true;
            this.adjustment = adjustment;
            view.hideSelectionToolbar();
            FieldState state = view.state;
            LayoutProxy layout;
            if (state != null && (layout = state.getLayoutResult()) != null && layout.isPositionOnText(chunk)) {
                // With empty text there is nothing to select, so the press stops here without
                // recording a drag position.
                if (view.getValue().annotatedString.text.length() == 0) {
                    return;
                }
                view.enterSelectionMode(false);
                // The value is copied with a ZERO selection so the range comes only from the press
                // and the adjustment; the result also becomes dragStartRange, the anchor that
                // later drags compare against.
                long range = view.updateSelection(FieldValue.copy(view.getValue(), null, SelectionRange.ZERO, 5), chunk, true, false, this.adjustment, true, new SelectionSource(0));
                view.dragStartRange = new SelectionRange(range);
                this.selection = new SelectionRange(range);
            } else {
                // A press outside the text only places the cursor.
                FieldState cursorState = view.state;
                if (cursorState != null) {
                    LayoutProxy cursorLayout = cursorState.getLayoutResult();
                    if (cursorLayout != null) {
                        int offset = cursorLayout.getOffsetForPosition(chunk, true);
                        int original = view.offsetMapping.toOriginal(offset);
                        // The layout offset is first mapped back to the original text, and packing
                        // it twice gives a collapsed range: a mapped offset of 7 gives start and
                        // end 7.
                        FieldValue value = SelectionController.createValue(view.getValue().annotatedString, RangePacking.pack(original, original));
                        view.enterSelectionMode(false);
                        HapticFeedbackHandle feedback = view.hapticFeedback;
                        if (feedback != null) {
                            ((ViewHapticFeedback) feedback).perform(0);
                        }
                        view.onValueChange.invoke(value);
                        long cursor = value.selection;
                        view.lastSelection = new SelectionRange(cursor);
                        this.selection = new SelectionRange(cursor);
                    }
                }
                ignoreNextDrag = false;
            }
            view.setHandleVisibility(HandleVisibility.None);
            // onSeek measures every drag from this position, so it and the zeroed
            // dragTotalDistance must be set before the first delta arrives.
            view.dragBeginPosition = chunk;
            view.setCurrentDragPosition(new PointerPosition(chunk));
            view.dragTotalDistance = 0L;
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onSeek(long delta) {
        SelectionController view = this.view;
        if (view.isEnabled() && view.getValue().annotatedString.text.length() != 0) {
            view.dragTotalDistance = PointerPosition.add(view.dragTotalDistance, delta);
            FieldState state = view.state;
            if (state != null) {
                LayoutProxy layout = state.getLayoutResult();
                if (layout != null) {
                    long position = PointerPosition.add(view.dragBeginPosition, view.dragTotalDistance);
                    view.setCurrentDragPosition(new PointerPosition(position));
                    long range;
                    resolve: {
                        if (view.dragStartRange == null) {
                            PointerPosition current = view.getCurrentDragPosition();
                            current.getClass();
                            // This path applies only when the press started off text and the
                            // pointer is still off text.
                            if (!layout.isPositionOnText(current.packedValue)) {
                                int startOffset = view.offsetMapping.toOriginal(layout.getOffsetForPosition(view.dragBeginPosition, true));
                                OffsetTranslator mapping = view.offsetMapping;
                                PointerPosition end = view.getCurrentDragPosition();
                                end.getClass();
                                // WORD granularity applies once the pointer's offset differs from
                                // the press offset: offsets 4 and 4 keep NONE so the cursor stays,
                                // while 4 and 9 select by word.
                                SelectionAdjust adjust = startOffset == mapping.toOriginal(layout.getOffsetForPosition(end.packedValue, true)) ? SelectionAdjusts.NONE : SelectionAdjusts.WORD;
                                FieldValue value = view.getValue();
                                PointerPosition target = view.getCurrentDragPosition();
                                target.getClass();
                                range = view.updateSelection(value, target.packedValue, false, false, adjust, true, new SelectionSource(9));
                                break resolve;
                            }
                        }
                        SelectionRange start = view.dragStartRange;
                        // The anchor offset is the upper 32 bits of dragStartRange when one
                        // exists, and otherwise the offset under the press position.
                        int startOffset = start != null ? (int) (start.packedValue >> 32) : layout.getOffsetForPosition(view.dragBeginPosition, false);
                        PointerPosition current = view.getCurrentDragPosition();
                        current.getClass();
                        int currentOffset = layout.getOffsetForPosition(current.packedValue, false);
                        // Without an anchor range, a drag that has not left the press offset
                        // returns early and skips both the selection update and the toolbar
                        // refresh.
                        if (view.dragStartRange == null && startOffset == currentOffset) {
                            return;
                        }
                        FieldValue value = view.getValue();
                        PointerPosition target = view.getCurrentDragPosition();
                        target.getClass();
                        range = view.updateSelection(value, target.packedValue, false, false, this.adjustment, true, new SelectionSource(9));
                    }
                    this.selection = new SelectionRange(range);
                    // A range that differs from dragStartRange means the gesture moved the
                    // selection, so nothing is committed at the end.
                    if (!SelectionRange.rangeEquals(range, view.dragStartRange)) {
                        ignoreNextDrag = false;
                    }
                }
            }
            view.updateFloatingToolbar(false);
        }
    }

    public final void finishSelection() {
        SelectionController view = this.view;
        // Clearing the dragging handle lets onChunk accept the next gesture.
        view.setDraggingHandle(null);
        view.setCurrentDragPosition(null);
        adjustment = SelectionAdjusts.NONE;
        boolean z = true;
        view.updateFloatingToolbar(true);
        SelectionRange selection = this.selection;
        // Uses the gesture's last range, or the value's own selection when no range was recorded.
        boolean collapsed = SelectionRange.isCollapsed(selection != null ? selection.packedValue : view.getValue().selection);
        view.setHandleVisibility(collapsed ? HandleVisibility.Cursor : HandleVisibility.Selection);
        // Show only the handles that fit the final selection.
        FieldState startState = view.state;
        if (startState != null) {
            boolean show = !collapsed && HandleChecks.isHandleVisible(view, true);
            startState.showStartHandle.setValue(show);
        }
        FieldState endState = view.state;
        if (endState != null) {
            boolean show = !collapsed && HandleChecks.isHandleVisible(view, false);
            endState.showEndHandle.setValue(show);
        }
        FieldState cursorState = view.state;
        if (cursorState != null) {
            // This works out to collapsed plus the start-side check passing, so the cursor handle
            // shows only for a collapsed selection.
            boolean show = !collapsed || !HandleChecks.isHandleVisible(view, true) ? false : z;
            cursorState.showCursorHandle.setValue(show);
        }
        if (ignoreNextDrag) {
            // Commits the anchor range only when no drag changed it.
            view.commitSelection(view.dragStartRange);
        }
        view.dragStartRange = null;
    }

    @Override
    public final void onCancel() {
        this.finishSelection();
    }

    @Override
    public final void onStop() {
        this.finishSelection();
    }
}
