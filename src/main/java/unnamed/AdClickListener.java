/*
 * Callback interface with one method, called to signal an ad click.
 */
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
