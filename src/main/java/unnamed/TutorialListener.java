/*
 * Declares one callback, update, that receives a TutorialAllBean.
 */
package unnamed;

import com.ralbenex.database.bean.TutorialAllBean;

public interface TutorialListener {
   void update(TutorialAllBean bean);
}
