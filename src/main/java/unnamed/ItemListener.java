package unnamed;

/**
 * The focus tool's side of its layer: a change of the layer's focus type, a layer shown, its state
 * and its transform, each handed on to the focus engine.
 */
public interface ItemListener {
    void onLayerUpdated(FocusLayer item);

    void onItemInserted(FocusLayer item, int index);

    void onItemStateChanged(FocusLayer item, boolean a, boolean b);

    void onItemTransformed(FocusLayer item, int index, Config config);
}
