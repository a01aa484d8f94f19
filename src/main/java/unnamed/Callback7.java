package unnamed;

public interface Callback7 {

    Object invoke(ContinuationImpl continuationImpl);
}
