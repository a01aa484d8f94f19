package com.ralbenex.album.strategy.puzzle

import android.os.Parcelable
import com.ralbenex.album.datasource.bean.MediaFile
import kotlinx.parcelize.Parcelize

/**
 * The photos picked for the puzzle, handed to PuzzleActivity under "puzzleParameter";
 * fromSearch is true when the search screen opened it.
 */
@Parcelize
data class PuzzleGalleryParameter(
    val data: List<MediaFile>,
    val fromSearch: Boolean = false
) : Parcelable
