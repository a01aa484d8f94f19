/*
 * Single-method factory that builds a Flow from a Context, a String and two Lazy values.
 */
package unnamed;

import kotlin.Lazy;

import android.content.Context;

public interface ProviderFactory6 {
    Flow create(Context context, String cacheDir, Lazy model, Lazy options);
}
