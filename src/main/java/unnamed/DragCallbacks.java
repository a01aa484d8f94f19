/*
 * Six callbacks, of which only onChunk and onSeek carry data: a long amount or location.
 */
package unnamed;

public interface DragCallbacks {
    void onChunk(long amountConsumed, ErrorHelper errorHelper);

    void onStart();

    void onComplete();

    void onSeek(long startLocation);

    void onCancel();

    void onStop();
}
