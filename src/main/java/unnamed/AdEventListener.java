/*
 * Callback contract that receives a single ad event object, passed as a zze instance.
 */
package unnamed;

public interface AdEventListener {
    void onAdEvent(com.google.android.gms.ads.internal.client.zze event);
}
