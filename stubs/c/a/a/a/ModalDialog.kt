// Shim: shortened name of material-dialogs' ModalDialog behaviour.
package c.a.a.a

typealias a = com.afollestad.materialdialogs.ModalDialog
