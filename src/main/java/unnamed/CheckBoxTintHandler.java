/*
 * Applies a MaterialCheckBox's button tint to a drawable, either as the whole ColorStateList or as
 * the single color for the box's current checked state. Both methods leave the drawable untouched
 * when the box has no tint list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class CheckBoxTintHandler extends DrawableCallback {
	public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

	public CheckBoxTintHandler(com.google.android.material.checkbox.MaterialCheckBox checkBox) {
		this.checkBox = checkBox;
	}

	@Override
	public final void applyTintList(Drawable drawable) {
		ColorStateList colorStateList = this.checkBox.buttonTintList;
		if (colorStateList != null) {
			drawable.setTintList(colorStateList);
		}
	}

	@Override
	public final void applyStateTint(Drawable drawable) {
		com.google.android.material.checkbox.MaterialCheckBox checkBox = this.checkBox;
		ColorStateList colorStateList = checkBox.buttonTintList;
		if (colorStateList != null) {
			// Picks the color for currentStateChecked, falling back to the list's default color
			// when no state in the list matches.
			drawable.setTint(colorStateList.getColorForState(checkBox.currentStateChecked, colorStateList.getDefaultColor()));
		}
	}
}
