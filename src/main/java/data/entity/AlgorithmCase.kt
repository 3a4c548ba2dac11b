/*
 * Realm-stored case row with private fields exposed through explicit getters and setters. Field
 * initializers and the init block run before the constructor body. A new instance therefore starts
 * with empty strings, learned true, favorite 0, sort 0 and created set to the construction time.
 */
package data.entity

import io.realm.RealmObject
import java.util.Date

open class AlgorithmCase : RealmObject {

    /**
     * Realm needs this no-argument constructor; it replaces the null initializers of the four
     * string fields with empty strings.
     */
    constructor() {
        set = ""
        case_ = ""
        algorithm = ""
        remark = ""
    }

    private var set: String? = null

    private var case_: String? = null

    private var algorithm: String? = null

    private var learned: Boolean

    /**
     * favorite is stored as an Int, not a Boolean.
     */
    private var favorite: Int

    private var created: Date

    private var sort: Int

    private var remark: String? = null

    init {
        created = Date()
        sort = 0
        favorite = 0
        learned = true
    }

    fun setSet(set: String?) {
        this.set = set
    }

    fun setCase_(case_: String?) {
        this.case_ = case_
    }

    fun setAlgorithm(algorithm: String?) {
        this.algorithm = algorithm
    }

    fun setLearned(learned: Boolean) {
        this.learned = learned
    }

    fun setFavorite(favorite: Int) {
        this.favorite = favorite
    }

    fun setCreated(created: Date) {
        this.created = created
    }

    fun setSort(sort: Int) {
        this.sort = sort
    }

    fun setRemark(remark: String?) {
        this.remark = remark
    }

    fun getSet(): String? {
        return set
    }

    fun getCase_(): String? {
        return case_
    }

    fun getAlgorithm(): String? {
        return algorithm
    }

    fun getLearned(): Boolean {
        return learned
    }

    fun getFavorite(): Int {
        return favorite
    }

    fun getCreated(): Date {
        return created
    }

    fun getSort(): Int {
        return sort
    }

    fun getRemark(): String? {
        return remark
    }
}
