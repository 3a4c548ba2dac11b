/*
 * Each subclass keeps its colour screen as it is and only sends the serialized colours to
 * saveTemplate instead of the parent's save.
 */
package com.belnovia.cubelite2.ui.algorithms.create

/** The colour screens for a new colour template ("Data": its case type); OK stores it under a name. */
class AddSQ1ColorTemplateActivity : SetSQ1ColorActivity() {
    /**
     * The same one-line override repeats for the Skewb, Beltadex and cube screens below.
     */
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddSkewbColorTemplateActivity : SetSkewbColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddBeltadexColorTemplateActivity : SetBeltadexColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}

class AddCubeColorTemplateActivity : SetCubeColorActivity() {
    override fun save(serialization: String) = saveTemplate(serialization)
}
