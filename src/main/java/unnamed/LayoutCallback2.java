/*
 * A single-method callback handed a LayoutInfo on each accept call.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutInfo;

public interface LayoutCallback2 {
    void accept(final LayoutInfo info);
}
