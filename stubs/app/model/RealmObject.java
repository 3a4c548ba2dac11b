// Stand-in for Realm: RealmObject (with its static isValid) under the name the AlgorithmCase proxy uses.
package app.model;

public abstract class RealmObject extends io.realm.RealmObject {}
