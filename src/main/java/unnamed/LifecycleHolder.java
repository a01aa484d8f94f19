package unnamed;

public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
