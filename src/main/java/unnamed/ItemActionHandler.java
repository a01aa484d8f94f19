/*
 * A contract for an object that takes part in a menu: binding to a menu, checking item states,
 * setting a checked flag and resetting. Only signatures are declared here.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ItemActionHandler {

   boolean canHandle(ExcludedCodecB item);

   void bindItem(Context context, MenuBuilder menu);

   void attachListener(MenuPresenterCallback callback);

   boolean isSelectable(MenuItemState item);

   boolean isActive();

   void setItemChecked(MenuBuilder menu, boolean checked);

   boolean isEnabledFor(MenuItemState item);

   void reset();
}
