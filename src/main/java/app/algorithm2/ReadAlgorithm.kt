/*
 * Supplies a session's case items as a CacheSource. The session is loaded, passed to
 * SessionUpdateAction, and then expanded into items by CustomItemEmitter, which also receives this
 * source so it can read forceReload.
 */
package app.algorithm2

import app.algorithm.SessionIdFetcher
import app.algorithm.SessionRepository
import app.algorithm.SessionUpdateAction
import app.algorithm.cache.CacheSource
import app.algorithm.cache.ListResult
import io.reactivex.Observable

/**
 * The case list of a session, made the current one: its group titles and cases; with forceReload
 * (the first page) only its favourite cases, and learned cases stay listed.
 */
class ReadAlgorithm(private val sessionId: String, private val forceReload: Boolean) : CacheSource<CaseItem>() {

    /**
     * Lets CustomItemEmitter choose between the favourites-only list and the full list.
     */
    fun getForceReload() = forceReload

    /**
     * With forceReload, a single Unit is mapped through SessionIdFetcher. Otherwise
     * SessionRepository loads the session. Each session goes through SessionUpdateAction before
     * its items are emitted.
     */
    override fun observe(): Observable<ListResult<CaseItem>> =
        (if (forceReload) Observable.just(Unit).flatMap(SessionIdFetcher(sessionId)) else SessionRepository.loadSession(sessionId, false, null))
            .doOnNext(SessionUpdateAction)
            .flatMap { Observable.create(CustomItemEmitter(this, it)) }
}
