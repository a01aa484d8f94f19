/*
 * Bottom-sheet dialog that inflates the AI entry layout and opens fully expanded. Its go button
 * hands this fragment and action code 0 to AiEnterClickListener, and its close icon dismisses the
 * dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnero.removal.R

class AiEnterDialogFragment : BottomSheetDialogFragment() {
    var binding: MainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it is called here rather than
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_ai_enter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet container is the parent of the inflated view; setting STATE_EXPANDED shows the
        // whole content at once instead of a partly collapsed sheet.
        BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED

        view.findViewById<View>(R.id.ai_enter_go)!!.setOnClickListener(AiEnterClickListener(this, 0.toByte()))

        view.findViewById<View>(R.id.iv_ai_enter_close)!!.setOnClickListener {
            dismiss()
        }
    }
}
