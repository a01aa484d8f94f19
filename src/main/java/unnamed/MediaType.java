/*
 * Media categories that can be selected: everything, images, videos or GIFs.
 */
package unnamed;

public enum MediaType {
    ALL,
    IMAGE,
    VIDEO,
    GIF;
}
