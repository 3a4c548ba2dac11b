/*
 * Realm-stored set of algorithm cases with puzzle, count, progress and display metadata, plus a
 * RealmList of AlgorithmCase rows. Every field is private behind explicit accessors, most of them
 * open. Initializers run before the constructor body. A new instance therefore has empty strings
 * for its string fields, zero for the numbers, app false, level 3 and an empty case list.
 */
package data.entity

import io.realm.RealmList
import io.realm.RealmObject

open class AlgorithmEntity : RealmObject {

    /**
     * The no-argument constructor Realm uses; it overwrites the null initializers so the getters
     * return empty strings and an empty list, not null, until a setter stores null.
     */
    constructor() {
        id = ""
        cubeType = ""
        remark = ""
        serialization = ""
        tag = ""
        setId = ""
        thumbnail = ""
        algorithms = RealmList()
    }

    private var id: String? = null

    private var cubeType: String? = null

    /**
     * puzzle and count have no initializer in their declarations; the init block below gives them
     * their starting values.
     */
    private var puzzle: Int

    private var count: Int

    private var app: Boolean

    private var sort: Int

    private var progress: Int

    private var level: Int

    private var remark: String? = null

    private var serialization: String? = null

    private var tag: String? = null

    private var setId: String? = null

    private var thumbnail: String? = null

    private var algorithms: RealmList<AlgorithmCase>? = null

    init {
        puzzle = 0
        count = 0
        app = false
        sort = 0
        progress = 0
        // level is the only numeric field whose default is not zero.
        level = 3
    }

    open fun setId(id: String?) {
        this.id = id
    }

    open fun setCubeType(cubeType: String?) {
        this.cubeType = cubeType
    }

    open fun setPuzzle(puzzle: Int) {
        this.puzzle = puzzle
    }

    open fun setCount(count: Int) {
        this.count = count
    }

    open fun setApp(app: Boolean) {
        this.app = app
    }

    open fun setSort(sort: Int) {
        this.sort = sort
    }

    open fun setProgress(progress: Int) {
        this.progress = progress
    }

    open fun setLevel(level: Int) {
        this.level = level
    }

    open fun setRemark(remark: String?) {
        this.remark = remark
    }

    open fun setSerialization(serialization: String?) {
        this.serialization = serialization
    }

    open fun setTag(tag: String?) {
        this.tag = tag
    }

    open fun setSetId(setId: String?) {
        this.setId = setId
    }

    open fun setThumbnail(thumbnail: String?) {
        this.thumbnail = thumbnail
    }

    /**
     * Accepts null, after which getAlgorithms returns null; callers of the getter must handle
     * that.
     */
    fun setAlgorithms(algorithms: RealmList<AlgorithmCase>?) {
        this.algorithms = algorithms
    }

    open fun getId(): String? {
        return id
    }

    open fun getCubeType(): String? {
        return cubeType
    }

    fun getPuzzle(): Int {
        return puzzle
    }

    fun getCount(): Int {
        return count
    }

    fun getApp(): Boolean {
        return app
    }

    fun getSort(): Int {
        return sort
    }

    open fun getProgress(): Int {
        return progress
    }

    fun getLevel(): Int {
        return level
    }

    open fun getRemark(): String? {
        return remark
    }

    open fun getSerialization(): String? {
        return serialization
    }

    open fun getTag(): String? {
        return tag
    }

    open fun getSetId(): String? {
        return setId
    }

    open fun getThumbnail(): String? {
        return thumbnail
    }

    open fun getAlgorithms(): RealmList<AlgorithmCase>? {
        return algorithms
    }
}
