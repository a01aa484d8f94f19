/*
 * A callback that receives one HashMap of results through onResult.
 */
package unnamed;

import java.util.HashMap;

public interface ResultCallback8 {
    void onResult(HashMap result);
}
