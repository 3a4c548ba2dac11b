// Stand-in for Play Core's tasks (not served): the types the review flow uses.
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

abstract class Task<T> {
    abstract val result: T

    abstract fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T>

    abstract fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T>
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

object TaskExecutors {
    @JvmField
    val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }
}
