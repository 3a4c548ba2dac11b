/*
 * Pushes Realm case-record changes into the in-memory case cache of SessionRepository. For each
 * inserted or changed record it finds the cached case whose id equals the record's sid. It
 * compares favorite, selected and learned, overwrites those cached fields and posts a
 * CaseUpdatedEvent carrying the three change flags. Records with no cached match are skipped.
 */
package app.algorithm

import app.cache.records.CaseRecord
import app.cube.model.shape.postEvent
import app.quadenia.CaseUpdatedEvent
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

object CasesChangeListener : OrderedRealmCollectionChangeListener<RealmResults<CaseRecord>> {
    override fun onChange(results: RealmResults<CaseRecord>, change: OrderedCollectionChangeSet) {
        // Deletion ranges are not included, so removed records leave the cache untouched.
        val changes = change.insertionRanges + change.changeRanges
        for (range in changes) {
            var start = range.startIndex
            val list = results.subList(start, start + range.length)
            for (item in list) {
                val index = SessionRepository.cache.indexOfFirst {
                    it.id == item.sid
                }
                if (index >= 0 && index < SessionRepository.cache.size) {
                    val cache = SessionRepository.cache[index]
                    // The flags must be computed before the cached fields are overwritten below;
                    // otherwise every comparison would see equal values and report no change.
                    val updateFavorite = (item.favorite != cache.favorite)
                    // updateDisabled is true when the record's selected id differs from the cached
                    // selected algorithm's id, or when no algorithm is cached.
                    val updateDisabled = (item.selected != cache.selected?.id)
                    val updateEnable = (item.learned != cache.learned)
                    cache.favorite = item.favorite
                    cache.learned = item.learned
                    cache.selected = item.findAlgorithm()?.toAlgorithmModel()
                    postEvent(CaseUpdatedEvent(cache, updateEnable, updateDisabled, updateFavorite))
                }
            }
        }
    }
}
