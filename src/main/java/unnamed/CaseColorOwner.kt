package unnamed

import com.belnovia.cubelite2.ui.algorithms.create.SetCaseColorActivity

/** The colour screen, as its lambdas (SerializationImageCallback) reach it. */
class CaseColorOwner(@JvmField val activity: SetCaseColorActivity)
