package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionHandler4 implements Function1 {
    public final BodyBeautifyFragment9 owner;
    public final byte variant;

    public ActionHandler4(BodyBeautifyFragment9 bodyBeautifyFragment9, byte b) {
        this.variant = b;
        this.owner = bodyBeautifyFragment9;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            return new DisposableAction2(this.owner, (byte) 23);
        }
        BodyBeautifyFragment9 bodyBeautifyFragment9 = this.owner;
        SliderState4 sliderState4 = (SliderState4) obj;
        EventBusHelper.setSaving(false);
        BuildersKt.launch(SizeCardUi.lifecycleScopeOf(bodyBeautifyFragment9.getToolContext()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionHandler(bodyBeautifyFragment9, sliderState4, null, (byte) 22)).onCompletion(new SetupBlock((byte) 17));
        return Unit.INSTANCE;
    }

}
