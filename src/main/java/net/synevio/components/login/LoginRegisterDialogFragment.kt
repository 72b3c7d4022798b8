/*
 * Shows the login and registration dialog and hands the work to LoginRegisterDialogViewModel.
 * createInstance puts the request data and the initial ViewState into the fragment arguments. It
 * also stores the dismiss callback in the companion object. The Koin-created view model is built
 * from the parcelled data. On the first creation, onViewCreated applies the initial state and, if
 * requested, resends the confirmation email. Every dismissal reports back through the stored
 * callback before the normal dismiss handling runs.
 */
package net.synevio.components.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import net.synevio.components.R
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Argument keys that are written by createInstance and read back by getDataFromParcelable and
 * onViewCreated.
 */
private const val ARG_DATA = "arg.login.register.data"
private const val ARG_INITIAL_VIEW_STATE = "arg.initial.view.state"

class LoginRegisterDialogFragment : DialogFragment() {

	/**
	 * Implemented by callers that want to know when this dialog has been dismissed for any reason.
	 */
	interface ILoginRegisterDialogCallback {
		fun onDialogDismissed()
	}

	companion object {
		/**
		 * Held in the companion rather than in the arguments, so all instances share it and each
		 * createInstance call replaces it.
		 */
		private var callback: ILoginRegisterDialogCallback? = null

		/**
		 * Copies data.callback into the shared callback slot, then parcels the data and serializes
		 * the initial state into a fresh argument Bundle.
		 */
		fun createInstance(data: LoginRegisterData, initialViewState:ViewState): LoginRegisterDialogFragment {
			callback = data.callback

			val loginRegisterDialogFragment = LoginRegisterDialogFragment()
			val args = Bundle()

			args.putParcelable(ARG_DATA, data)
			args.putSerializable(ARG_INITIAL_VIEW_STATE, initialViewState)

			loginRegisterDialogFragment.arguments = args

			return loginRegisterDialogFragment
		}
	}

	/**
	 * Created lazily on first access. Koin receives the parcelled data and false as construction
	 * parameters.
	 */
	val viewModel: LoginRegisterDialogViewModel by viewModel { parametersOf(getDataFromParcelable(), false) }

	/**
	 * On API 33 and later the typed getParcelable overload is used, and older versions fall back
	 * to the untyped call. Both return null when the fragment has no arguments or no entry under
	 * ARG_DATA.
	 */
	private fun getDataFromParcelable(): LoginRegisterData? {
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			arguments?.getParcelable(
				ARG_DATA,
				LoginRegisterData::class.java
			)
		} else {
			arguments?.getParcelable(ARG_DATA)
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		// The title feature must be requested before the dialog content is set, which is why this
		// happens here and not in onCreateView.
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		dialog.setCanceledOnTouchOutside(false)
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = DataBindingUtil.inflate<FragmentLoginRegisterDialogBinding>(inflater, R.layout.fragment_login_register_dialog, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		binding.closeButton.setOnClickListener { dismiss() }

		// The binding is passed so the view model can attach IME action listeners to the password
		// and email fields inside the included layouts.
		viewModel.initializeKeyboardActions(binding)

		// For each value that observe delivers from state, the current state is reported to the
		// analytics helper. Only LOGIN and REGISTRATION produce events.
		observe(viewModel.state) {
			viewModel.trackStateUsingLocalytics()
		}

		return binding.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		// The shared callback is notified before the superclass handles the dismissal.
		callback?.onDialogDismissed()
		super.onDismiss(dialog)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// This runs only on the first creation. After recreation the view model keeps its own
		// state, and calling a state setter again would reset the screen and track the page a
		// second time.
		if(savedInstanceState == null) {
			val initialState: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arguments?.getSerializable(
					ARG_INITIAL_VIEW_STATE,
					ViewState::class.java
				)
			} else {
				arguments?.getSerializable(ARG_INITIAL_VIEW_STATE)
			}

			// Only LOGIN and REGISTRATION are applied here. Any other value, or a missing one,
			// leaves the view model in whatever state its init block chose, such as DEFAULT or
			// REGISTRATION_PENDING.
			if(initialState == ViewState.LOGIN) {
				viewModel.onChangeStateToLogin()
			} else if(initialState == ViewState.REGISTRATION) {
				viewModel.onChangeStateToRegistration()
			}
		}

		// A missing data object counts as false, so no resend happens without explicit data.
		val resendConfirmation = getDataFromParcelable()?.triggerConfirmationEmailResend ?: false
		if (savedInstanceState == null && resendConfirmation) {
			viewModel.onResendValidationEmail()
		}

		// This runs after onCreateDialog, so the dialog finally ends up dismissible by a touch
		// outside it.
		dialog?.setCanceledOnTouchOutside(true)
    }
}
