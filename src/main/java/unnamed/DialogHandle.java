/*
 * Controls a dialog: showing, dismissing, checking visibility, reading content, and binding.
 */
package unnamed;

public interface DialogHandle {
    DualStateHolder getContentView();

    void show();

    Object bind(InputPolicy policy, ContinuationLambda continuation);

    void dismiss();

    boolean isVisible();
}
