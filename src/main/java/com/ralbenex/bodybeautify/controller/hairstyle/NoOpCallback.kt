/*
 * Defines a file-private empty lambda that runs no code when invoked.
 */
package com.ralbenex.bodybeautify.controller.hairstyle

private val NoOpCallback = { }
