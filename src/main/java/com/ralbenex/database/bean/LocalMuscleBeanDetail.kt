/*
 * Keeps MuscleBean lists for one region in ten separate slots, five with M names and five with F
 * names.
 */
package com.ralbenex.database.bean

class LocalMuscleBeanDetail(
    var muscleM1: List<MuscleBean>,
    var muscleM2: List<MuscleBean>,
    var muscleM3: List<MuscleBean>,
    var muscleM4: List<MuscleBean>,
    var muscleM5: List<MuscleBean>,
    var muscleF1: List<MuscleBean>,
    var muscleF2: List<MuscleBean>,
    var muscleF3: List<MuscleBean>,
    var muscleF4: List<MuscleBean>,
    var muscleF5: List<MuscleBean>,
)
