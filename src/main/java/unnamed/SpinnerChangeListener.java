/*
 * Callback that receives a position together with the CustomSpinner it concerns.
 */
package unnamed;

import com.ralbenex.commont.widget.spinner.CustomSpinner;

public interface SpinnerChangeListener {
    void onSpinnerChanged(int position, CustomSpinner spinner);
}
