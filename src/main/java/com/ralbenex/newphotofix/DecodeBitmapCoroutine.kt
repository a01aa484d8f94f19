/*
 * Decodes the image source at the index held in a shared IntRef, read when invoked rather than
 * when built, so callers can change it beforehand.
 */
package com.ralbenex.newphotofix

import android.graphics.Bitmap
import com.ralbenex.commont.source.ImageSource
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class DecodeBitmapCoroutine(
    private val source: ImageSource,
    private val index: Ref.IntRef,
) : Function2<CoroutineScope, Continuation<Bitmap>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Bitmap>): Any? {
        return source.decode(index.element)
    }

}
