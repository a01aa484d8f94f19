// Stand-in for LitePal's model base class (org.litepal.guolindev:core, which no registry serves; see ../LitePal.kt).
// The built beans (telsatec FontBean, the old com.zalnero.removal RecentBean and AlbumBean) only extend it: nothing
// built saves, deletes or queries them, so it has no members.
package org.litepal.crud

open class LitePalSupport
