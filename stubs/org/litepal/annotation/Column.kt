// Stand-in for LitePal's column annotation (see ../LitePal.kt): the two options the beans give, a unique column and a
// field that is not stored.
package org.litepal.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Column(val unique: Boolean = false, val ignore: Boolean = false)
