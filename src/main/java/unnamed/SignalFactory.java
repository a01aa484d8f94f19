/*
 * Single-method interface that turns a request object into a Future2.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

public interface SignalFactory {
   Future2 createFuture(zzcch request);
}
