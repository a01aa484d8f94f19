/*
 * One function object whose behaviour is picked by the kind byte given at construction; invoke
 * switches on it and casts its single argument to the type that case expects. The cases cover
 * preference edits, a night-mode check, and a query for distinct work spec ids. Others compute
 * text-editing distances from the cursor, build an oriented offset from a two-element list, split
 * styled items, and run accessor lookups and marker type tests. Any kind without its own case
 * falls to the final marker test, and an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction implements Function1 {
    public final byte kind;

    public DispatchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((Editor) value).set(PreferenceKeys.FLAG, true);
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                Configuration config = ((Resources) value).getConfiguration();
                // Masks out the night bits of uiMode and compares them with UI_MODE_NIGHT_YES, so
                // both undefined and no night mode give false.
                return (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            case 3:
                SqlConnection transactor = (SqlConnection) value;
                // Collects the first column of each row; the finally block closes the statement
                // even if stepping or reading throws.
                Cursor2 cursor = transactor.prepareStatement("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    List distinctWorkSpecIds = new ArrayList();
                    while (cursor.step()) {
                        distinctWorkSpecIds.add(cursor.getText(0));
                    }
                    return distinctWorkSpecIds;
                } finally {
                    cursor.close();
                }
            case 4:
                Float offset = (Float) value;
                // Unboxing forces a null check on the argument, and the value itself is otherwise
                // ignored.
                offset.floatValue();
                return Unit.INSTANCE;
            case 5:
                int it = ((Integer) value).intValue();
                return Empty.INSTANCE;
            case 6:
                // Deletes the character (or emoji) before the selection end
                EditorState2 state = (EditorState2) value;
                long packedTextRange = state.selection;
                // Only the low 32 bits of the packed selection are used as the cursor offset; for
                // a packed value whose low half is 7, min is 7.
                int min = (int) (packedTextRange & 0xFFFFFFFFL);
                String text = state.content.text;
                int prev;
                // At offset 0 there is nothing before the cursor, so prev stays -1 and null is
                // returned.
                if (min <= 0) {
                    prev = -1;
                } else {
                    BreakIterator emojiCompat = SurfaceUtils.getEmojiCompat();
                    // Without the break iterator it steps back one code point, so a surrogate pair
                    // is removed as one unit.
                    if (emojiCompat == null) {
                        prev = -1;
                        if (min > 0) {
                            prev = Character.offsetByCodePoints(text, min, -1);
                        }
                    } else {
                        // Searches from the char just before the cursor; a negative result means
                        // no start was found, and the one-code-point fallback is used instead.
                        prev = emojiCompat.findStart(text, min - 1);
                        if (prev < 0) {
                            if (min <= 0) {
                                prev = -1;
                            } else {
                                prev = Character.offsetByCodePoints(text, min, -1);
                            }
                        }
                    }
                }
                if (prev != -1) {
                    long packedTextRange2 = state.selection;
                    // The distance goes in the first slot with 0 in the second: with the cursor at
                    // 6 and the previous boundary at 4, this yields TextRange2(2, 0).
                    int length = ((int) (packedTextRange2 & 0xFFFFFFFFL)) - prev;
                    return new TextRange2(length, 0);
                }
                return null;
            case 7:
                EditorState2 state2 = (EditorState2) value;
                String text2 = state2.content.text;
                long packedTextRange3 = state2.selection;
                // Forward counterpart of case 6: the cursor at 3 and a boundary at 5 give
                // TextRange2(0, 2), while -1 means no boundary and yields null.
                int boundary = SurfaceUtils.nextGraphemeBoundary((int) (packedTextRange3 & 0xFFFFFFFFL), text2);
                if (boundary != -1) {
                    int sel2 = boundary - ((int) (state2.selection & 0xFFFFFFFFL));
                    return new TextRange2(0, sel2);
                }
                return null;
            case 8:
                EditorState2 state3 = (EditorState2) value;
                // Cases 8 to 11 share one pattern: a null offset gives null, backward distances to
                // word or line start go in the first slot, and forward ones to word or line end go
                // in the second.
                Number oldStart = state3.previousWordOffset();
                if (oldStart != null) {
                    int start2 = oldStart.intValue();
                    return new TextRange2(((int) (state3.selection & 0xFFFFFFFFL)) - start2, 0);
                }
                return null;
            case 9:
                EditorState2 state4 = (EditorState2) value;
                Number oldEnd = state4.nextWordOffset();
                if (oldEnd != null) {
                    int end = oldEnd.intValue();
                    long packedTextRange4 = state4.selection;
                    int delta = end - ((int) (packedTextRange4 & 0xFFFFFFFFL));
                    return new TextRange2(0, delta);
                }
                return null;
            case 10:
                EditorState2 state5 = (EditorState2) value;
                Number newStart = state5.lineStartOffset();
                if (newStart != null) {
                    int start3 = newStart.intValue();
                    return new TextRange2(((int) (state5.selection & 0xFFFFFFFFL)) - start3, 0);
                }
                return null;
            case 11:
                EditorState2 state6 = (EditorState2) value;
                Number newEnd = state6.lineEndOffset();
                if (newEnd != null) {
                    int end2 = newEnd.intValue();
                    long packedTextRange5 = state6.selection;
                    int delta2 = end2 - ((int) (packedTextRange5 & 0xFFFFFFFFL));
                    return new TextRange2(0, delta2);
                }
                return null;
            case 12:
                List list = (List) value;
                // Expects the Float offset at index 0 and a Boolean flag at index 1, where true
                // maps to Vertical.
                boolean isVertical = (Boolean) list.get(1);
                Orientation2 orientation = isVertical ? Orientation2.Vertical : Orientation2.Horizontal;
                float offset2 = (Float) list.get(0);
                return new OrientedOffset(orientation, offset2);
            case 13:
                return Unit.INSTANCE;
            case 14:
                VideoBbox bbox = (VideoBbox) value;
                // Yields true only when the bbox is null.
                return bbox == null;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                SizedItem currentItem = (SizedItem) value;
                Object type = currentItem.value;
                if (type instanceof ItemHolder) {
                    ItemRecord record = ((ItemHolder) type).getRecord();
                    // Splits only when the holder has a record with at least one of its four parts
                    // set; otherwise the item comes back alone in a one-element list.
                    if (record != null && (record.first != null || record.second != null || record.third != null || record.fourth != null)) {
                        ItemRecord record2 = ((ItemHolder) currentItem.value).getRecord();
                        ItemStyle style;
                        // When the record or its first part is missing, a fresh ItemStyle built
                        // from zeros and nulls is used instead.
                        if (record2 == null || (style = record2.first) == null) {
                            style = new ItemStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535);
                        }
                        SizedItem[] sizeArr = new SizedItem[2];
                        sizeArr[0] = currentItem;
                        // The added item reuses the original start and end, so both entries cover
                        // the same span.
                        SizedItem sizedItem = new SizedItem(style, currentItem.start, currentItem.end);
                        sizeArr[1] = sizedItem;
                        return CollectionUtils.newArrayList(sizeArr);
                    }
                }
                return CollectionUtils.newArrayList(new SizedItem[]{currentItem});
            case 22:
                ((Editor) value).set(PreferenceKeys.MARKER, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                DrawSurface info = (DrawSurface) value;
                return Unit.INSTANCE;
            case 24:
                Accessor2 element = (Accessor2) value;
                // Cases 24 and 26 both return the name, and 25 and 27 both return the type, so
                // each pair behaves the same.
                return element.getName();
            case 25:
                Accessor2 element2 = (Accessor2) value;
                return element2.getType();
            case 26:
                Accessor2 element3 = (Accessor2) value;
                return element3.getName();
            case 27:
                Accessor2 element4 = (Accessor2) value;
                return element4.getType();
            case 28:
                MarkerG it3 = (MarkerG) value;
                // This case and the default test for MarkerC and MarkerE respectively, and both
                // give false for a null argument.
                return it3 instanceof MarkerC;
            default:
                MarkerG it4 = (MarkerG) value;
                return it4 instanceof MarkerE;
        }
    }
}
