/*
 * Cancellation exception with no message or cause.
 */
package com.ralbenex.commont.dialog

import java.util.concurrent.CancellationException

class LoadCancelException : CancellationException()
