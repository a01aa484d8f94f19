/*
 * Callback that receives a List through onListResult.
 */
package unnamed;

import java.util.List;

public interface ResultListener4 {
    void onListResult(List list);
}
