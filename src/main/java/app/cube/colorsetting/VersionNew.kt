/*
 * Describes one release entry in the what's-new list. An empty list, an empty header or a null
 * image is the default and means WhatsNewDelegate hides that part.
 */
package app.cube.colorsetting

import app.state.CaseModel

data class VersionNew(val title: String, val date: String,
                      val added: List<String> = emptyList(),
                      val optimize: List<String> = emptyList(),
                      val fixed: List<String> = emptyList(),
                      val header: String = "",
                      val image: Int? = null) : CaseModel {
    companion object {
        /**
         * Entries are listed newest title first, and each fills only the sections it needs. For
         * example, the 2.0.0 entry has only a header, so it shows just its version line and
         * header.
         */
        val VERSIONS = listOf(
                VersionNew("2.3.0", "2021/6/3", added = listOf("OH CFOP")),
                VersionNew("2.2.0", "2021/5/25", added = listOf("OLLCP", "VLS")),
                VersionNew("2.1.0", "2021/5/19", added = listOf("Add more algorithm"),
                        optimize = listOf("CFOP")),
                VersionNew("2.0.0", "2021/5/13", header = "Cube Algorithms 2.0.0 released")

        )
    }
}
