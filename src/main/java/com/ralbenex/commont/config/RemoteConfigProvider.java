/*
 * Wraps a Config3 to start its asynchronous result and to check config items against the config's
 * version. fetch runs the config's result provider and keeps the returned future. isValidItem2
 * accepts an item unless its constraint puts the current version outside an inclusive min/max
 * range.
 */
package com.ralbenex.commont.config;

import android.util.Log;

import java.util.concurrent.CompletableFuture;

import unnamed.Config3;
import unnamed.LogUtils;

public final class RemoteConfigProvider {

    /**
     * Replaced on every fetch call, so it holds only the most recent future.
     */
    public CompletableFuture pendingFuture;

    public final Config3 config;

    public RemoteConfigProvider(Config3 config) {
        this.config = config;
    }

    /** Runs the config's result provider (the parsed switch config) and keeps the pending result. */
    public CompletableFuture fetch() {
        // The provider result is cast to CompletableFuture, so any other return type throws
        // ClassCastException.
        pendingFuture = (CompletableFuture) config.resultProvideDelegate.invoke();
        return pendingFuture;
    }

    /**
     * An item with no constraint is always valid, and either bound may be null to leave that side
     * open. Both bounds are inclusive: with version 5, min 6 rejects the item, while min 5 and max
     * 5 accept it.
     */
    public static boolean isValidItem2(ConfigItem item, Config3 config) {
        int versionCode = config.version;
        ConfigItem.Constraint constraint = item.getConstraint();
        if (constraint == null) {
            return true;
        }

        Integer min = constraint.getMinVersion();
        if (min != null && versionCode < min.intValue()) {
            if (LogUtils.getConfig().enabled) {
                Log.d("RemoteConfigProvide", "isValidItem(" + item.getName() + "): version too low, need at least " + min + ", current " + versionCode);
            }
            return false;
        }

        Integer max = constraint.getMaxVersion();
        if (max != null && versionCode > max.intValue()) {
            if (LogUtils.getConfig().enabled) {
                Log.d("RemoteConfigProvide", "isValidItem(" + item.getName() + "): version too high, need at most " + max + ", current " + versionCode);
            }
            return false;
        }

        return true;
    }
}
