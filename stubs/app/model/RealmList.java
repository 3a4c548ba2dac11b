// Stand-in for Realm: RealmList under the name the AlgorithmCase proxy uses; a managed one is a stored list of linked rows.
package app.model;

import io.realm.internal.OsList;

public class RealmList<E> extends io.realm.RealmList<E> {
    private final OsList osList;

    public RealmList() { osList = null; }

    public RealmList(Class<E> type, OsList osList, BaseRealm realm) { this.osList = osList; }

    public boolean isManaged() { return osList != null; }

    /**
     * Reads the stored size without the open-realm check that Realm's managed RealmList makes
     * first.
     */
    @Override public int size() { return osList != null ? (int) osList.size() : super.size(); }
}
