package data.entity

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm model for an algorithm set. Strings start as "" and algorithms as an empty RealmList, so
 * they are non-null on a freshly built object.
 */
open class AlgorithmEntity : RealmObject {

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

    /**
     * Declared nullable because setAlgorithms accepts null, even though the constructor never
     * leaves it null.
     */
    private var algorithms: RealmList<AlgorithmCase>? = null

    /**
     * level starts at 3. Every other numeric field starts at 0 and app starts at false.
     */
    init {
        puzzle = 0
        count = 0
        app = false
        sort = 0
        progress = 0
        level = 3
    }

    /**
     * setId(id) sets the id field, while setSetId sets the setId field. The names are easy to
     * confuse.
     */
    fun setId(id: String?) {
        this.id = id
    }

    fun setCubeType(cubeType: String?) {
        this.cubeType = cubeType
    }

    fun setPuzzle(puzzle: Int) {
        this.puzzle = puzzle
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setApp(app: Boolean) {
        this.app = app
    }

    fun setSort(sort: Int) {
        this.sort = sort
    }

    fun setProgress(progress: Int) {
        this.progress = progress
    }

    fun setLevel(level: Int) {
        this.level = level
    }

    fun setRemark(remark: String?) {
        this.remark = remark
    }

    fun setSerialization(serialization: String?) {
        this.serialization = serialization
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun setSetId(setId: String?) {
        this.setId = setId
    }

    fun setThumbnail(thumbnail: String?) {
        this.thumbnail = thumbnail
    }

    fun setAlgorithms(algorithms: RealmList<AlgorithmCase>?) {
        this.algorithms = algorithms
    }

    fun getId(): String? {
        return id
    }

    fun getCubeType(): String? {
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

    fun getProgress(): Int {
        return progress
    }

    fun getLevel(): Int {
        return level
    }

    fun getRemark(): String? {
        return remark
    }

    fun getSerialization(): String? {
        return serialization
    }

    fun getTag(): String? {
        return tag
    }

    fun getSetId(): String? {
        return setId
    }

    fun getThumbnail(): String? {
        return thumbnail
    }

    fun getAlgorithms(): RealmList<AlgorithmCase>? {
        return algorithms
    }
}
