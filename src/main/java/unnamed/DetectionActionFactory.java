/*
 * A no-argument callback whose result is chosen by its kind byte. Some kinds build text drawables
 * for the text-detection screen. Others build RangeTips and attach them to the fragment's text
 * renderer. The rest act on the fragment's content. Tip kinds create further factories for their
 * content, so one factory lazily yields another's drawable. For example, kind 5 builds a tip whose
 * content factory has kind 1 (the success label), and kind 9 uses kind 13, which reaches the
 * default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;
import androidx.media3.exoplayer.text.TextRenderer;

// Creates one of the text detection tips, labels or drawables of the fragment, selected by kind.
public final class DetectionActionFactory implements Function0 {
    /**
     * Values 0 through 12 have their own branch. Any other value, such as the 13 used by kind 9,
     * falls to the default label branch.
     */
    public final byte kind;
    /**
     * Fragment whose context, text renderer and content every branch reads.
     */
    public final TextEraserFragment owner;

    public DetectionActionFactory(TextEraserFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return STUTextView.createIndicator(owner);
            case 1:
                return STUTextView.createLabel(owner, R.string.text_detection_success);
            case 2:
                return STUTextView.createLabel(owner, R.string.text_detection_multiple_choice);
            case 3:
                return STUTextView.createLabel(owner, R.string.text_detection_fail);
            case 4: {
                TextEraserFragment outer = owner;
                // The pending result is applied before the tip is read. If tipHolder holds null,
                // nothing is shown, and Unit is still returned.
                TextEraserFragment.applyPendingResult(outer);
                RangeTip tip = (RangeTip) outer.tipHolder.getValue();
                if (tip != null) tip.show();
                return Unit.INSTANCE;
            }
            case 5: {
                TextEraserFragment o = owner;
                TextRenderer tr = o.getTextRenderer();
                // Success tip: an id and a 5000 value, with content from a kind 1 factory and a
                // callback from DetectionCallbackFactory kind 0.
                RangeTip tip = new RangeTip("detectionTextSuccess", 2, 1, 5000L,
                        new DetectionActionFactory(o, (byte) 1),
                        new DetectionCallbackFactory(o, (byte) 0));
                tr.attachDrawable(tip);
                return tip;
            }
            case 6: {
                TextEraserFragment o = owner;
                // While the activity is busy, the erase job is not started and Unit is returned at
                // once.
                if (ActivityState.isBusy()) return Unit.INSTANCE;
                o.startEraseJob(o.getContent());
                return Unit.INSTANCE;
            }
            case 7: {
                TextEraserFragment o = owner;
                if (ActivityState.isBusy()) return Unit.INSTANCE;
                ImageEditorPresenter emitter = o.getContent();
                // Content may be null, in which case there is nothing to delete and the call still
                // returns Unit.
                if (emitter != null) emitter.deleteSelected();
                return Unit.INSTANCE;
            }
            case 8: {
                TextEraserFragment o = owner;
                TextRenderer tr = o.getTextRenderer();
                // Failure tip with no id, Integer.MAX_VALUE and zero delay. Its content comes from
                // a kind 3 factory (the fail label).
                RangeTip tip = new RangeTip(null, (Integer) null, Integer.MAX_VALUE, 0L,
                        new DetectionActionFactory(o, (byte) 3),
                        new DetectionCallbackFactory(o, (byte) 2));
                tr.attachDrawable(tip);
                return tip;
            }
            case 9: {
                TextEraserFragment o = owner;
                TextRenderer tr = o.getTextRenderer();
                ByteOptionsB op = new ByteOptionsB((byte) 7);
                // Kind 13 has no case of its own, so this tip's content is the default-branch
                // delete-completed label. It uses an 800 value instead of 0 or 5000.
                RangeTip tip = new RangeTip(null, (Integer) null, Integer.MAX_VALUE, 800L,
                        new DetectionActionFactory(o, (byte) 13), op);
                tr.attachDrawable(tip);
                o.getTextRenderer().attachDrawable(tip);
                return tip;
            }
            case 10: {
                TextEraserFragment o = owner;
                TextRenderer tr = o.getTextRenderer();
                // Multiple-choice tip, built like the success tip but with a kind 2 label and a
                // kind 1 callback.
                RangeTip tip = new RangeTip("MultipleChoice", 2, 1, 5000L,
                        new DetectionActionFactory(o, (byte) 2),
                        new DetectionCallbackFactory(o, (byte) 1));
                tr.attachDrawable(tip);
                o.getTextRenderer().attachDrawable(tip);
                return tip;
            }
            case 11: {
                // Wraps a RecomposeAction2 of kind 23 in a LazyResultHolder, so the action is held
                // rather than run here.
                return new LazyResultHolder(new RecomposeAction2(owner, (byte) 23));
            }
            // Delete-completed icon, 46 dp square.
            case 12: {
                TextEraserFragment o = owner;
                Drawable d = o.getContext().getDrawable(R.drawable.ic_text_delete_complted);
                // getDrawable can return null. In that case no bounds are set and null is returned
                // to the caller.
                if (d != null) {
                    int size = DisplayUnits.dpToPx(o.getContext(), 46.0F);
                    d.setBounds(0, 0, size, size);
                }
                return d;
            }
            // Delete-completed label with padding in dp.
            default: {
                TextEraserFragment o = owner;
                float base = 35.0F;
                // The 35 dp value becomes both the left and right padding. The top is 66 dp and
                // the bottom is 12 dp, each converted to pixels separately.
                int primary = DisplayUnits.dpToPx(o.getContext(), base);
                TextDrawable td = STUTextView.createStyledLabel(o, R.string.text_detection_delete_compled, Color.parseColor("#D9F3F3F3"), Color.parseColor("#CC0F172A"));
                td.setTextPadding(primary, DisplayUnits.dpToPx(o.getContext(), 66.0F), primary, DisplayUnits.dpToPx(o.getContext(), 12.0F));
                // The fragment is stored as the icon before invalidateSelf, so the redraw sees
                // both the new padding and the icon.
                td.icon = o;
                td.invalidateSelf();
                return td;
            }
        }
    }
}
