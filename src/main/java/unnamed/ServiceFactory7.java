package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * SharedObjectFactory under another name (the same kinds; MainFeatureRouter reaches its kind 18):
 * its cases that callers of this name reach. 16: the facial-remodeling view model's event sender,
 * each event once (the analytics click,
 * ClickActions.clickFunction, nowhere, is the analytics stand-in's event); 18: MainFeatureRouter's
 * tags that record a feature use before the tag is applied. Any other kind gives an empty list, as
 * before.
 */
public final class ServiceFactory7 implements Function0<Object> {
    private final byte kind;

    public ServiceFactory7(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return new ThrottledDispatcher(event -> {
                    EventTracker.INSTANCE.log((String) event, null);
                    return Unit.INSTANCE;
                });
            case 18:
                return CollectionsKt.listOf(new Integer[]{0, 5, 6, 2, 1, 9});
            default:
                return Collections.emptyList();
        }
    }
}
