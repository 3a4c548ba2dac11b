/*
 * Upgrades the stored AlgorithmSession schema step by step through Realm's dynamic API. Each step
 * runs only when currentVersion equals its number and then increments it, so an old version falls
 * through every later step. From 0 all three steps run, from 1 the last two, and from 2 only the
 * last. The steps add fields, insert sessions for newly listed algorithm types and rewrite the
 * sort and isEnable values of the first 21 types.
 */
package app.cache.records

import app.algorithm.AlgorithmType
import app.cube.model.shape.getPuzzleId
import app.cube.model.shape.getPuzzleGroup
import app.cube.model.shape.getTitle
import app.cube.model.shape.isEnabled
import app.cube.model.shape.sizeOf
import io.realm.DynamicRealm

object AlgorithmMigration : io.realm.RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var currentVersion = oldVersion
        val schema = realm.schema

        // If the schema has no AlgorithmSession class, addField is skipped and the version still
        // advances.
        if (currentVersion == 0L) {
            // new field version;
            val sessionSchema = schema["AlgorithmSession"]
            sessionSchema?.addField("version", Int::class.java)
            currentVersion++
        }

        if (currentVersion == 1L) {
            insertSession(realm, AlgorithmType.VLS)
            insertSession(realm, AlgorithmType.OLLCP)

            // slice(0..20) takes the first 21 enum values, so sort becomes their position 0 to 20;
            // types with no stored row are skipped by the null check.
            for ((sort, type) in AlgorithmType.values().slice(0..20).withIndex()) {
                val target = realm.where("AlgorithmSession")
                        .equalTo("sid", type.getPuzzleId())
                        .findFirst()
                target?.apply {
                    setInt("sort", sort)
                }
            }
            currentVersion++
        }

        // isEnable must be added before insertSessionEnabled runs, since that helper writes the
        // field. No increment follows because this is the last step.
        if (currentVersion == 2L) {
            schema["AlgorithmSession"]?.addField("isEnable", Boolean::class.java)
            insertSessionEnabled(realm, AlgorithmType.OldPLL)
            insertSessionEnabled(realm, AlgorithmType.OldOLL)
            insertSessionEnabled(realm, AlgorithmType.OldF2L)
            insertSessionEnabled(realm, AlgorithmType.PLLOH)
            insertSessionEnabled(realm, AlgorithmType.F2LOH)
            insertSessionEnabled(realm, AlgorithmType.OLLOH)

            for ((sort, type) in AlgorithmType.values().slice(0..20).withIndex()) {
                val target = realm.where("AlgorithmSession")
                        .equalTo("sid", type.getPuzzleId())
                        .findFirst()
                target?.apply {
                    setInt("sort", sort)
                    setBoolean("isEnable", type.isEnabled)
                }
            }
        }
    }

    /**
     * Creates a row keyed by type.getPuzzleId(). createObject fails if that primary key already exists,
     * so each type can be inserted only once.
     */
    fun insertSession(realm: DynamicRealm, type: AlgorithmType) {
        realm.createObject("AlgorithmSession", type.getPuzzleId()).apply {
            setInt("puzzle", type.getPuzzleGroup())
            setString("name", type.getTitle())
            setBoolean("isApp", true)
            setInt("count", type.sizeOf())
            setInt("sort", AlgorithmType.values().indexOf(type))
        }
    }

    /**
     * Builds the same row as insertSession plus isEnable; that field must already exist in the
     * schema.
     */
    fun insertSessionEnabled(realm: DynamicRealm, type: AlgorithmType) {
        realm.createObject("AlgorithmSession", type.getPuzzleId()).apply {
            setInt("puzzle", type.getPuzzleGroup())
            setString("name", type.getTitle())
            setBoolean("isApp", true)
            setInt("count", type.sizeOf())
            setBoolean("isEnable", type.isEnabled)
            setInt("sort", AlgorithmType.values().indexOf(type))
        }
    }
}
