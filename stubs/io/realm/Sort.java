// Stand-in for Realm: sort order of a query.
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
