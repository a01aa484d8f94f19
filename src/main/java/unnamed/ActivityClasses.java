package unnamed;

/** Finds a screen's class by its manifest name, for screens not built yet; null (logged) when it is absent. */
public final class ActivityClasses {
    private ActivityClasses() {
    }

    public static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            LogUtils.log(name + " is not built");
            return null;
        }
    }
}
