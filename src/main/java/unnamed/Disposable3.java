package unnamed;

public interface Disposable3 {
    void dispose();
}
