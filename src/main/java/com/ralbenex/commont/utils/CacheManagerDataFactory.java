/*
 * Loads the CacheManagerData parcelable from the MMKV instance with ID "app", and returns a new
 * CacheManagerData when nothing is stored there.
 */
package com.ralbenex.commont.utils;

import kotlin.jvm.functions.Function0;

import com.tencent.mmkv.MMKV;

public final class CacheManagerDataFactory implements Function0 {

    @Override
    public final Object invoke() {

        MMKV mmkv = MMKV.mmkvWithID("app");

        CacheManagerData data = mmkv.decodeParcelable("CacheManagerData", CacheManagerData.class);
        if (data == null) {

            data = new CacheManagerData();
        }

        return data;
    }
}
