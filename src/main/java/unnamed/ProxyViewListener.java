/*
 * Notified when a ProxyView child is attached to or detached from a parent.
 */
package unnamed;

import com.ralbenex.commont.render.view.ProxyView;

public interface ProxyViewListener {
    void onAttach(LayoutMeasurable parent, ProxyView child);

    void onDetach(LayoutMeasurable parent, ProxyView child);
}
