package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An analytics event under its action name, with one labelled detail. Posting fills a Bundle and
 * hands it to the analytics service (not rebuilt: the EventTracker stand-in logs it).
 */
public interface EventBus {
    String getActionName();

    String getLabel();

    String getDetail();

    /** Whether the labelled detail goes into the event. */
    boolean isRequired();

    default void putParams(Bundle bundle) {
        if (isRequired()) {
            bundle.putString(getLabel(), getDetail());
        }
    }

    /** Sends one event; fill writes its parameters. */
    default void post(Function1<? super Bundle, Unit> fill) {
        Bundle bundle = new Bundle();
        fill.invoke(bundle);
        Map<String, Object> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.getString(key));
        }
        EventTracker.INSTANCE.log(getActionName(), params);
    }
}
