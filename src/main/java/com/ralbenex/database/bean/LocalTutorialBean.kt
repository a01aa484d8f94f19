/*
 * Room entity holding one list of TutorialAllBean for each of eight language code columns.
 */
package com.ralbenex.database.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
@Keep
class LocalTutorialBean(
    @ColumnInfo
    var zh: List<TutorialAllBean>,
    @ColumnInfo
    var en: List<TutorialAllBean>,
    @ColumnInfo
    var ru: List<TutorialAllBean>,
    @ColumnInfo
    var it: List<TutorialAllBean>,
    @ColumnInfo
    var ja: List<TutorialAllBean>,
    @ColumnInfo
    var de: List<TutorialAllBean>,
    @ColumnInfo
    var ar: List<TutorialAllBean>,
    @ColumnInfo
    var fr: List<TutorialAllBean>

)
