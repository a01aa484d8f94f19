/*
 * Subclass of the sealed AIViewModel that adds no state or behavior.
 */
package com.ralbenex.aiartist.ui.viewmodels

class ImageRelevantViewModel: AIViewModel() {

}
