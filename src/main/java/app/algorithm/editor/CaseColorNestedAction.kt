package app.algorithm.editor

/** The thumbnail dialog's selection, within the dialog action that opened it. */
class CaseColorNestedAction(val parent: CaseColorDialogAction)

/** Sets the picked thumbnail on the colour screen's model. */
fun ThumbnailSelectAction(holder: CaseColorDialogAction) = PostStateAction(CaseColorNestedAction(holder))
