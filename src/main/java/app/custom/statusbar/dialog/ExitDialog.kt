package app.custom.statusbar.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.AdsDialogBinding
import com.valvotra.wallpaper.R

/**
 * Asked when back is pressed at the root of MainActivity: OK leaves the app, Cancel stays.
 */
class ExitDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // exit_dialog is inflated through AdsDialogBinding, so the layout must contain both
        // buttons that binding exposes.
        val binding = DataBindingUtil.inflate<AdsDialogBinding>(inflater, R.layout.exit_dialog, container, false)
        // AdsDialogBinding puts cancel in firstButton and ok in secondButton.
        binding.secondButton.setOnClickListener { requireActivity().finish() }
        // Cancel only closes the dialog; the activity stays.
        binding.firstButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
