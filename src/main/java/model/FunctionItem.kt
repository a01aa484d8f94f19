package model

/** An entry of the save screen's share list: its icon and its title. */
data class FunctionItem(val imgRes: Int, val title: String)
