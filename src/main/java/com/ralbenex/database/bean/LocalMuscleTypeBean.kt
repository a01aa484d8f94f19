/*
 * Holds MaterialTypeBean lists separately for domestic and foreign regions.
 */
package com.ralbenex.database.bean

class LocalMuscleTypeBean(
  /**
   * 国内地区
   */
  var domestic: List<MaterialTypeBean>,
  
  /**
   * 国外地区
   */
  var foreign: List<MaterialTypeBean>
)
