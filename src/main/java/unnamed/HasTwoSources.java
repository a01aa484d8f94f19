/*
 * Supplies two MutableLiveData<Boolean> holders, primary and secondary.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public interface HasTwoSources {
    MutableLiveData<Boolean> primary();
    MutableLiveData<Boolean> secondary();
}
