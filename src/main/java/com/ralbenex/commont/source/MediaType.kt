package com.ralbenex.commont.source

/** Marks an Int that is a media type (1 = image). */
@Retention(AnnotationRetention.SOURCE)
annotation class MediaType
