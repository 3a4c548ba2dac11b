// Stand-in: Firebase Remote Config's Kotlin accessor under its shortened name.
package c.f.b.b

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

object a {
    @JvmStatic
    fun J(firebase: Firebase) = firebase.remoteConfig
}
