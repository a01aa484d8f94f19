/*
 * Contract for a playable item: prepare, start or stop with setPlaying, set the volume, read the
 * format and state, then release. onEnable and onDisable do nothing unless an implementation
 * overrides them.
 */
package unnamed;

import androidx.media3.common.Format;

public interface PlayerControl extends TypedItem {
    void prepare();

    void setVolume(float configurationVersion4);

    Format getFormat();

    void release();

    int getState();

    @Override
    int getType();

    void setPlaying(boolean playing);

    default void onEnable() {
    }

    default void onDisable() {
    }
}
