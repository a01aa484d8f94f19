/*
 * Wraps one Unity Ads BannerView in a final field.
 */
package unnamed;

import com.unity3d.services.banners.BannerView;

public final class BannerViewHolder {
  public final BannerView bannerView;

  public BannerViewHolder(BannerView bannerView) {
    this.bannerView = bannerView;
  }
}
