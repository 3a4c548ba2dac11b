// Stand-in: Firebase Remote Config's config container and fetch step under their shortened names; with no server the fetch fails.
package c.f.d.v.m

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.ConfigFetchHandler
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.Date

class f(@JvmField val configs: JSONObject, fetchTime: Date, abtExperiments: JSONArray, personalization: JSONObject) {
    companion object {
        @JvmField val f = Date(0L)
    }
}

class g(handler: ConfigFetchHandler, minimumFetchInterval: Long) : Continuation<f?, Task<Void?>> {
    override fun then(task: Task<f?>): Task<Void?> = Tasks.forException(IOException("No Remote Config server to fetch from."))
}

object k {
    const val j = 43200L
}
