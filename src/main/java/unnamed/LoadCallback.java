/*
 * Hooks for the start, success and failure of a paging load, each receiving a LoadResult; all
 * three default to doing nothing.
 */
package unnamed;

import androidx.paging.PagingSource.LoadResult;

public interface LoadCallback {

    /**
     * 加载开始
     */
    default void onStart(LoadResult result) {

    }

    /**
     * 加载成功
     */
    default void onSuccess(LoadResult result) {

    }

    /**
     * 加载失败
     */
    default void onError(LoadResult result) {

    }


}
