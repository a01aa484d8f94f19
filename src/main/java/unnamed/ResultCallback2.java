/*
 * Callback that receives a TimingReport when a result arrives.
 */
package unnamed;

public interface ResultCallback2 {

    void onResult(TimingReport report);
}
