// Shim: androidx.work types under their shortened names.
package e0.c0

typealias a = androidx.work.BackoffPolicy
typealias d = androidx.work.ContentUriTriggers
typealias i = androidx.work.NetworkType
typealias m = androidx.work.WorkInfo.State
