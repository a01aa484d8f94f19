package unnamed;

/**
 * Stand-in for the remote config's fetched values (the remote-config service is not rebuilt):
 * nothing is ever fetched, so every flag reads false, every number 0 and every string empty, as an unfetched remote
 * config without defaults answers.
 */
public final class ConfigValues {
    public final boolean isEnabled(String key) {
        return false;
    }

    public final double getNumber(String key) {
        return 0.0;
    }

    public final String getString(String key) {
        return "";
    }
}
