package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/** The body editor's listener on its reveal view's gesture handler, over the screen's binding (its one caller). */
class RevealActionListener(val binding: FragmentBodyBeautifyBinding)
