/*
 * A fixed set of eight named positions, declared as enum constants with no data.
 */
package com.ralbenex.commont.ad

enum class AdDisplayPosition {
    Gallery,
    Save,
    PhotoAlbumManager,
    PhotoAlbum,
    SaveSuccess,
    MainYouPhoto,
    MainFloat,
    MainFix
}
