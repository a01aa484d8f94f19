/*
 * Holds a mutable snapshot of one audio output's settings for a Format. The copy constructor
 * duplicates every field, so a copy can be changed without touching the source, while both keep
 * the same Format.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.common.Format;

public final class AudioOutputState {
  public final Format format;
  public AudioAttributesWrapper route;
  public AudioDeviceInfo device;
  public boolean enabled;
  public int volumeStep;
  public int selectedIndex;
  public boolean muted;

  public AudioOutputState(AudioOutputState audioOutputState) {
    this.format = audioOutputState.format;
    this.route = audioOutputState.route;
    this.device = audioOutputState.device;
    this.enabled = audioOutputState.enabled;
    this.volumeStep = audioOutputState.volumeStep;
    this.selectedIndex = audioOutputState.selectedIndex;
    this.muted = audioOutputState.muted;
  }

  public AudioOutputState(Format format) {
    this.format = format;
    this.route = AudioAttributesWrapper.DEFAULT;
    this.volumeStep = 0;
    // -1 means no index is selected; enabled and muted keep their default of false.
    this.selectedIndex = -1;
  }
}
