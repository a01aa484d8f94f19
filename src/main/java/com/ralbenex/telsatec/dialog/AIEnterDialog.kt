/*
 * Shows a bottom sheet that opens fully expanded, with a go button that runs the action exposed by
 * a MainFragment found in the same fragment manager and a close button; both buttons dismiss the
 * sheet.
 */
package com.ralbenex.telsatec.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.mainfragment.MainFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AIEnterDialog : BottomSheetDialogFragment() {

    /**
     * Cached result of findMainFragment; stays null while no MainFragment is found.
     */
    private var mainFragment: MainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_ai_enter, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // The behaviour is taken from the parent container, and expanding it opens the sheet fully
        // instead of at its collapsed height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED;

        view.findViewById<View>(R.id.ai_enter_go).setOnClickListener {
            // If no MainFragment is found or its dialogAction is null, nothing runs, but the sheet
            // is still dismissed.
            findMainFragment()?.dialogAction?.invoke()
            dismiss()

        }
        view.findViewById<View>(R.id.iv_ai_enter_close).setOnClickListener {
            dismiss()
        }
    }


    private fun findMainFragment(): MainFragment? {
        // Scans only while nothing is cached; with several MainFragments the last one in the list
        // wins.
        if (mainFragment == null) {
            parentFragmentManager.fragments.forEach {
                if (it is MainFragment) {
                    mainFragment = it
                }
            }
        }
        return mainFragment
    }
}
