/*
 * Two constants distinguishing a thumb from a track.
 */
package unnamed;

public enum ThumbOrTrack { THUMB, TRACK }
