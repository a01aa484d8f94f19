package unnamed;

/**
 * A one-argument callback: the result of a job (a permission answer, a picked file, whether an
 * edit succeeded) is handed to apply.
 */
public interface ExportCallback {
    Object apply(Object result);
}
