/*
 * Empty sealed ViewModel base; its direct subclasses must share its package and module.
 */
package com.ralbenex.aiartist.ui.viewmodels

import androidx.lifecycle.ViewModel

sealed class AIViewModel : ViewModel() {
}
