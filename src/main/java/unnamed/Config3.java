/*
 * Immutable value holding a channel, a version number, a domestic flag and an AsyncConfigProvider.
 * Equality, hashing and text are built from all four fields, so two instances are equal only when
 * every field matches.
 */
package unnamed;

import com.ralbenex.telsatec.impl.AsyncConfigProvider;

public final class Config3 {
    public final AppStore channel;
    public final int version;
    public final boolean domestic;
    public final AsyncConfigProvider resultProvideDelegate;

    public Config3(
            AppStore channel,
            int version,
            boolean domestic,
            AsyncConfigProvider resultProvideDelegate
    ) {
        this.channel = channel;
        this.version = version;
        this.domestic = domestic;
        this.resultProvideDelegate = resultProvideDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof Config3) {
            Config3 that = (Config3) other;

            // Channel and delegate are compared by reference, not with equals(), so two distinct
            // delegate objects make the configs unequal.
            if (this.channel == that.channel
                    && this.version == that.version
                    && this.domestic == that.domestic) {
                return this.resultProvideDelegate == that.resultProvideDelegate;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Channel and resultProvideDelegate must be non-null here. The fields are folded in
        // declaration order as ((channelHash*31 + version)*31 + domesticHash)*31 + delegateHash.
        int result = channel.hashCode() * 31;

        int combined = ((result + version) * 31 + Boolean.hashCode(domestic)) * 31;

        return resultProvideDelegate.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Config(channel=" + channel
                + ", version=" + version
                + ", domestic=" + domestic
                + ", resultProvideDelegate=" + resultProvideDelegate
                + ")";
    }
}
