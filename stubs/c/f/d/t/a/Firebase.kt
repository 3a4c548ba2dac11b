// Stand-in: Firebase's Kotlin entry point under its shortened name.
package c.f.d.t.a

import com.google.firebase.ktx.Firebase

val a get() = Firebase
