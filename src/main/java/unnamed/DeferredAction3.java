/*
 * Wraps a no-argument action so that invoking the wrapper runs it and post-processes the result
 * according to a kind byte. Most kinds just run the action and return Unit; kind 7 turns its
 * result into an AlbumSelectionState, kind 17 runs it only when BaseActivity.isQuickTap() is false
 * and then logs an event, and kind 19 returns whether the result equals 1.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class DeferredAction3 implements Function0 {
    public final byte kind;
    public final Function0 action;

    /**
     * The dialog request is not stored; this form always uses kind 12, which just runs the action.
     */
    public DeferredAction3(DialogRequest dialogRequest, Function0 function0) {
        this.kind = (byte) 12;
        this.action = function0;
    }

    public DeferredAction3(Function0 function0, byte kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (currentKind) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                // Starts at 0 so that an exception, including a failed cast when the result is not
                // a Number, leaves 0; negative results are clamped to 0, so -3 gives
                // AlbumSelectionState(0, 2, 0) and 5 gives (5, 2, 0).
                int i = 0;
                try {
                    i = ((Number) function0.invoke()).intValue();
                } catch (Exception unused) {
                }
                if (i < 0) {
                    i = 0;
                }
                return new AlbumSelectionState(i, 2, 0);
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.companion;
                // When the check reports a quick tap, neither the action nor the event runs, and
                // Unit is still returned.
                if (!BaseActivity.isQuickTap()) {
                    function0.invoke();
                    EventCategory.tracker.onEvent("功能区", "返回", null);
                }
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                // The result is cast outside any try, so a non-Number result throws
                // ClassCastException here; the boolean is autoboxed on return.
                return ((Number) function0.invoke()).intValue() == 1;
            case 20:
                function0.invoke();
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            // Kinds above 28 and negative kinds fall through here and only run the action.
            default:
                function0.invoke();
                return unit;
        }
    }
}
