/*
 * Adapter whose item count, reported by a(), is the current size of the banner's B list.
 */
package unnamed;

import com.ralbenex.commont.widget.banner.Banner;

public final class BannerAdapter extends udb {
    public final Banner banner;

    public BannerAdapter(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final int a() {
        return banner.B.size();
    }
}
