package unnamed;

public interface ProgressListener {
    default void onStart() {
    }

    default void onStop() {
    }

    void onProgress(float f);

    Object createSession(Continuation2 continuation);
}
