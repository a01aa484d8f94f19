/*
 * Contract for reading and setting a button's tint color list and setting its tint blend mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable
{
	ColorStateList getSupportButtonTintList();

	void setSupportButtonTintList(ColorStateList tint);

	void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
