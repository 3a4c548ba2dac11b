package unnamed

import com.belnovia.cubelite2.ui.MainActivity

/** Hands the main screen to the factories that build its pages. */
class MainOwner(@JvmField val activity: MainActivity)
