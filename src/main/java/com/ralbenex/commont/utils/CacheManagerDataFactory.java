package com.ralbenex.commont.utils;

import com.tencent.mmkv.MMKV;

import unnamed.Factory2;

/**
 * Reads CacheManagerData from the "app" MMKV instance, not the default one; absent data yields a
 * new instance.
 */
public final class CacheManagerDataFactory implements Factory2 {

    @Override
    public final Object invoke() {

        MMKV ins = MMKV.mmkvWithID("app");

        CacheManagerData data = ins.decodeParcelable("CacheManagerData", CacheManagerData.class);
        if (data == null) {

            data = new CacheManagerData();
        }

        return data;
    }
}
