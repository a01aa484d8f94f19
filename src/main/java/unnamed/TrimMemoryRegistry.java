package unnamed;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(Consumer2 listener);

    void removeOnTrimMemoryListener(Consumer2 listener);
}
