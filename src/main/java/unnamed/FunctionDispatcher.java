/*
 * Adapts one SkinToneEditor operation, chosen by a byte code, to a no-argument callback. invoke
 * switches on the code to pause or resume, finish the mask with false or true, apply the pending
 * tone, or resume detection with 0, 1 or 2. It can also read one of four float states or the
 * custom tone.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FunctionDispatcher implements Function0 {
    public final byte action;
    public final SkinToneEditor editor;

    public FunctionDispatcher(SkinToneEditor editor, byte action) {
        this.action = action;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Unit unit = Unit.INSTANCE;
        SkinToneEditor editor = this.editor;
        // Codes 0 and 5 act alike, as do 1 and 6; any code past 13, or a negative byte, falls to
        // resumeDetection(2).
        switch (action) {
            case 0:
                editor.setPaused(true);
                return unit;
            case 1:
                editor.setPaused(false);
                return unit;
            case 2:
                editor.finishMask(false);
                return unit;
            case 3:
                editor.finishMask(true);
                return unit;
            case 4:
                // The float reads and the tone read return values; all other codes return Unit.
                return editor.hueState.getFloatValue();
            case 5:
                editor.setPaused(true);
                return unit;
            case 6:
                editor.setPaused(false);
                return unit;
            case 7:
                return editor.saturationState.getFloatValue();
            case 8:
                return editor.intensityState.getFloatValue();
            case 9:
                return editor.strengthState.getFloatValue();
            case 10:
                editor.applyPendingTone();
                return unit;
            case 11:
                // toneState: the editor's custom tone, the one tone state besides the
                // selected one (a reading).
                return (SkinTone) editor.customTone.getValue();
            case 12:
                editor.resumeDetection(0);
                return unit;
            case 13:
                editor.resumeDetection(1);
                return unit;
            default:
                editor.resumeDetection(2);
                return unit;
        }
    }
}
