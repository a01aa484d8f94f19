/*
 * Waits on each future in list order, collects the non-null JSONObject results into one JSONArray,
 * and wraps the array's text with the extras and tag in a JsonResult. When nothing is collected,
 * the result is null unless a registry flag asks for a JsonResult holding an empty array.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResultCallable implements Callable {
    public final ArrayList futures;
    public final Bundle extras;
    public final String tag;

    public JsonResultCallable(final ArrayList futures, final Bundle extras, final String tag) {
        this.futures = futures;
        this.extras = extras;
        this.tag = tag;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final JsonResult defaultResult = JsonResultDefaults.DEFAULT;
        final JSONArray list = new JSONArray();
        final Iterator iterator = this.futures.iterator();
        while (iterator.hasNext()) {
            // get blocks until each future completes and is called twice per element. An
            // ExecutionException or InterruptedException from any future ends the whole call.
            final Future future = (ResultFuture) iterator.next();
            if ((JSONObject) future.get() != null) {
                list.put(future.get());
            }
        }
        final int length = list.length();
        if (length == 0) {
            final FlagKey flag = Flags.EMPTY_RESULT_FLAG;
            // With the flag off, an empty batch returns null rather than a JsonResult holding
            // "[]".
            if (!(Boolean) FlagRegistry.instance.flags.get(flag)) {
                return null;
            }
            return new JsonResult(new JSONArray().toString(), this.extras, this.tag);
        }
        return new JsonResult(list.toString(), this.extras, this.tag);
    }
}
