/*
 * Abstract ad callback: subclasses must implement onAdResult, and every other event defaults to
 * doing nothing.
 */
package unnamed;

public abstract class AdCallback {
  public abstract void onAdResult(ax8 error);

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }

  public void onAdClicked() {
  }

  public void onAdClosed() {
  }

  public void onAdFailedToLoad() {
  }
}
