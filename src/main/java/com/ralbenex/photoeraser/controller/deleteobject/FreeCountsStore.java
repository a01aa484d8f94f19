/*
 * Ties one effect id to its own MMKV key and lazily loads that effect's free-count record through
 * FreeCountsInitializer. The first getData call decodes the record or creates it, and later calls
 * return the same cached object, so callers that change it must encode it back to storage
 * themselves.
 */
package com.ralbenex.photoeraser.controller.deleteobject;

import com.tencent.mmkv.MMKV;

import unnamed.AppConfig;
import unnamed.LazyValue;
import unnamed.MiscUtils;
import unnamed.VipManager;

public final class FreeCountsStore {
    public final MMKV storage;
    public final String storageKey;

    public final LazyValue dataDelegate;

    public FreeCountsStore(int effectId) {
        this.storageKey = MiscUtils.appendInt(effectId, "AiEffectFreeCounts");

        AppConfig.INSTANCE.getClass();
        this.storage = AppConfig.mmkv;

        FreeCountsInitializer freeCountsInitializer = new FreeCountsInitializer(this);
        this.dataDelegate = new LazyValue(freeCountsInitializer, null);
    }

    public final AiEffectFreeCounts.Data getData() {
        return (AiEffectFreeCounts.Data) dataDelegate.getValue();
    }

    /**
     * VIP users get daily plus VIP free counts, and others get only the daily count. For example,
     * 1 daily and 2 VIP free counts give 3 for a VIP user and 1 for anyone else.
     */
    public final int getTotalFreeCounts() {
        if (VipManager.INSTANCE.getUser().isVip()) {
            return getData().getFreeCounts() + getData().getVipFreeCounts();
        }
        return getData().getFreeCounts();
    }
}
