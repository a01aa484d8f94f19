/*
 * Runtime exception for export failures; it wraps the cause, and the numeric code is not stored.
 */
package com.ralbenex.exporter.fragment.export

class ExportException(code: Int, val exception: Exception) : RuntimeException(exception)
