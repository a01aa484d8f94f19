/*
 * Single-method callback that receives a GmsNativeAd through accept.
 */
package unnamed;

public interface NativeAdConsumer {
    void accept(GmsNativeAd gmsNativeAd);
}
