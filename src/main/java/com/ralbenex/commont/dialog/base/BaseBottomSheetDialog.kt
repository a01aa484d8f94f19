/*
 * Provides a base for bottom sheet dialogs whose content is a data-binding layout. A subclass
 * supplies the layout id and initViews. onCreate inflates the binding, installs its root, clears
 * both window and sheet backgrounds, and only then calls initViews, so the bound views exist when
 * initViews runs.
 */
package com.ralbenex.commont.dialog.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<T : ViewDataBinding>(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

    /**
     * Inflated once, on first access, with no parent. The cast to T is unchecked, so a layout
     * whose binding class is not T fails with ClassCastException at the first use.
     */
    val binding by lazy {
        @Suppress("UNCHECKED_CAST")
        DataBindingUtil.inflate(
            layoutInflater, getLayoutId(), null, false
        ) as T
    }

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        // The Material sheet container has its own background, which would cover a shaped layout.
        // It is looked up after setContentView, because that call places the content inside the
        // container.
        window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
        initViews()
    }
}
