/*
 * Shares one default Gson instance, created when the object is first accessed.
 */
package app.json

import com.google.gson.Gson

object GsonHolder {
    val gson = Gson()
}
