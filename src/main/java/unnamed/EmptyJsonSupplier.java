/*
 * A Callable that returns a JsonResult wrapping a new, empty JSONObject on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class EmptyJsonSupplier implements Callable {
    @Override
    public final Object call() {
        return new JsonResult(new JSONObject());
    }
}
