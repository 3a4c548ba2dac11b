// Stand-in for Realm: RealmObject (with its static isValid) under the name the AlgorithmData proxy uses.
package app.model;

public abstract class RealmObjectHelper extends io.realm.RealmObject {}
