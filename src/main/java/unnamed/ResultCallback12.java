package unnamed;

/**
 * Reports an outcome: one method for success and one for failure, each with an untyped value.
 */
public interface ResultCallback12 {
    void onSuccess(Object obj);

    void onFailure(Object obj);
}
