// Shim: shortened name of material-dialogs' MaterialDialog (3.3.0).
package c.a.a

typealias e = com.afollestad.materialdialogs.MaterialDialog
