/*
 * One tutorial step with its text, image_url string and description.
 */
package com.ralbenex.database.bean

data class TutorialItemBean(
  val text: String,
  val image_url: String,
  val desc: String,
)
