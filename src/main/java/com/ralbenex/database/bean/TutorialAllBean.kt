/*
 * Holds one tutorial with its TutorialItemBean list, counters and signatures. As a plain class it
 * compares by reference, and toString is written out so that every field is printed.
 */
package com.ralbenex.database.bean

class TutorialAllBean(
  var id: Int,
  var name: String,       // 教程名称
  var desc: String,       // 教程描述
  var cover_url: String,  // 教程封面图URL
  var items: List<TutorialItemBean>, // 教程条目列表
  var sign: String,       // 教程签名
  var baseSign: String,   // 基础签名
  var keyword: String,    // 关键词
  var view_num: Int,   // 浏览次数
  var like_num: Int,      // 点赞数
  var created_at: String, // 创建时间
  var order: Int,         // 排序值
  var isDomestic: Boolean = true,
  var language: String = "zh"
) {
  override fun toString(): String {
    // items is printed through each TutorialItemBean's generated data-class toString.
    return "TutorialAllBean(id=$id, name='$name', desc='$desc', cover_url='$cover_url', items=$items, sign='$sign', baseSign='$baseSign', keyword='$keyword', view_num=$view_num, like_num=$like_num, created_at='$created_at', order=$order, isDomestic=$isDomestic, language='$language')"
  }
}
