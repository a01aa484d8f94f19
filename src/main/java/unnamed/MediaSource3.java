/*
 * Two media kinds, image and stream, with no added state.
 */
package unnamed;

public enum MediaSource3 {
    IMAGE,
    STREAM;

    MediaSource3() {}
}
