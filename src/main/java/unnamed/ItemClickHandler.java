package unnamed;

import com.ralbenex.commont.remoteBanner.RemoteBannerBean;

/**
 * Receives the function clicks of a remote banner: the function name and the banner it came from.
 */
public interface ItemClickHandler {
    void onBannerFuncClick(String funcName, RemoteBannerBean bean);
}
