package unnamed;

/**
 * What SimpleIndicatorView.setOnIndexChangedListener takes (the view keeps none; nothing calls it).
 */
public interface OnIndexChangedListener {
}
