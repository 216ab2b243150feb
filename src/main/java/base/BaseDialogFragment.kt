package base

import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments (TafseerDialogFragment); they use only DialogFragment's members. */
open class BaseDialogFragment : DialogFragment()
