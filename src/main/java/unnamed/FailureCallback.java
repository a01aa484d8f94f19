package unnamed;

import java.io.Serializable;

/** Told of an ad operation's failure (GoogleAdsProvider2.notifyCallback). */
public interface FailureCallback {
    void onFailure(Serializable error);
}
