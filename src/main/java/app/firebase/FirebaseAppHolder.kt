/*
 * Exposes the Firebase Remote Config instance, looked up on each read.
 */
package app.firebase

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

object FirebaseAppHolder {
    val FirebaseAppInstance get() = Firebase.remoteConfig
}
