/*
 * Loads the stored free-count record for one effect. When the record is missing or expired, it
 * returns a new one that expires at the next midnight. The new record is not written back here; it
 * is saved only when a caller encodes it.
 */
package com.ralbenex.photoeraser.controller.deleteobject;

import kotlin.jvm.functions.Function0;

import java.util.GregorianCalendar;

import unnamed.Function0;

public final class FreeCountsInitializer implements Function0 {
    public final FreeCountsStore store;

    public FreeCountsInitializer(FreeCountsStore store) {
        this.store = store;
    }

    @Override
    public final Object invoke() {
        FreeCountsStore store = this.store;
        AiEffectFreeCounts.Data data = store.storage.decodeParcelable(store.storageKey, AiEffectFreeCounts.Data.class);
        if (data == null || data.isExpire()) {
            // Fresh record that expires at the start of the next day
            GregorianCalendar calendar = new GregorianCalendar();
            // Calendar field 5 is DAY_OF_MONTH, and fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE
            // and SECOND. MILLISECOND is left unchanged, so the expiry falls within the first
            // second of the next day.
            calendar.add(5, 1);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            data = new AiEffectFreeCounts.Data(0, 2, calendar.getTimeInMillis());
        }
        return data;
    }
}
