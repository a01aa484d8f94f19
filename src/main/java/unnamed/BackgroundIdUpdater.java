/*
 * A single-method callback that receives one GetBackgroundIdBean through update.
 */
package unnamed;

import com.ralbenex.database.bean.GetBackgroundIdBean;

public interface BackgroundIdUpdater {

    void update(GetBackgroundIdBean entity);
}
