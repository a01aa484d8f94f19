package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends SnapHelperBase {
   public final ViewPager2 viewPager;

   public ViewPagerSnapHelper(ViewPager2 pager) {
      this.viewPager = pager;
   }

   /**
    * Snap view selection is left entirely to the base class for this layout manager.
    */
   @Override
   public final View findSnapView(androidx.recyclerview.widget.f layoutManager) {
      Object state = this.viewPager.l.b;
      return super.findSnapView(layoutManager);
   }
}
