/*
 * A no-argument callback bound to one AiCutoutViewModel, where the byte type chosen at
 * construction picks the branch run on every invoke. Types 0 to 3 act on the view model's shared
 * dialogVisible state and its stored colorCallback or pending action, and return Unit. Types 4 and
 * above only read the view model's config or resource list and return a value. Types 1 and 3 do
 * the same thing: close the dialog and drop the color callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ActionInvoker2 implements Function0 {
    public final AiCutoutViewModel target;
    public final byte type;

    public ActionInvoker2(AiCutoutViewModel aiCutoutViewModel, byte b) {
        this.type = b;
        this.target = aiCutoutViewModel;
    }

    @Override
    public final Object invoke() {
        // Types 0 to 5 have their own cases. Any other byte, including a negative one, falls to
        // the default, which reports whether the config type equals 0.
        switch (this.type) {
            case (byte) 0: {
                AiCutoutViewModel this$0 = this.target;
                PendingAction pending = this$0.pendingAction;
                // With no pending action this case changes nothing, and the dialog keeps its
                // current visibility.
                if (pending != null) {
                    // The dialog is hidden first. The pending callback then receives a
                    // CutoutAction of type 6 bound to the same view model.
                    this$0.dialogVisible.setValue(Boolean.FALSE);
                    ((ActionCallback) pending.callback).invoke(new CutoutAction(this$0, (byte) 6));
                }
                return Unit.INSTANCE;
            }
            case (byte) 1: {
                AiCutoutViewModel this$02 = this.target;
                this$02.dialogVisible.setValue(Boolean.FALSE);
                // Clearing the callback means a later type-2 invoke skips delivery until a new
                // callback is stored.
                this$02.colorCallback = null;
                return Unit.INSTANCE;
            }
            case (byte) 2: {
                AiCutoutViewModel this$03 = this.target;
                this$03.dialogVisible.setValue(Boolean.FALSE);
                // Unlike types 1 and 3, this case keeps the callback after calling it, so a
                // repeated invoke hands over the current color again.
                Function1 callback = this$03.colorCallback;
                if (callback != null) {
                    Object color = (Object) this$03.currentColor.getValue();
                    long packed = color.value;
                    callback.invoke(color);
                }
                return Unit.INSTANCE;
            }
            case (byte) 3: {
                AiCutoutViewModel this$04 = this.target;
                this$04.dialogVisible.setValue(Boolean.FALSE);
                this$04.colorCallback = null;
                return Unit.INSTANCE;
            }
            case (byte) 4: {
                AiCutoutViewModel this$05 = this.target;
                // A new EraseTipState is built on each call from the config type as it is at that
                // moment.
                return new EraseTipState(this$05.getConfig().getType());
            }
            case (byte) 5: {
                AiCutoutViewModel this$06 = this.target;
                // The item list is read through the LazyValue, so it is computed when it is first
                // accessed.
                return (List) ((LazyValue) this$06.resourceHelper.items).getValue();
            }
            default: {
                AiCutoutViewModel this$07 = this.target;
                return Boolean.valueOf(this$07.getConfig().getType() == 0);
            }
        }
    }
}
