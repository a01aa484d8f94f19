/*
 * Holds a file-private lambda that takes no arguments and does nothing.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

private val NoOpAction = { }
