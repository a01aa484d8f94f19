// The Fragmentation library's SupportFragment is built into the app as unnamed.BaseSupportFragment.
package me.yokeyword.fragmentation

typealias SupportFragment = unnamed.BaseSupportFragment
