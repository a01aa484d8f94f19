/*
 * Sealed Parcelable root, so every subtype is known to exhaustive when checks.
 */
package com.ralbenex.commont.applink

import android.os.Parcelable

sealed class AppLinkAction : Parcelable
