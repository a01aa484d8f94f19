/*
 * Builds a new CacheStore on every call from the application-wide AppGlobals instance.
 */
package com.ralbenex.newphotofix

import com.ralbenex.codeutils.AppGlobals
import com.ralbenex.commont.utils.CacheStore
import com.ralbenex.codeutils.ToastUtils

object DefaultCacheFactory : () -> CacheStore {
    override fun invoke(): CacheStore = ToastUtils.create(AppGlobals.instance)
}
