// Stand-in for Realm: RealmObject (with its static isValid) under the name the AlgorithmSession proxy uses.
package app.model;

public abstract class ModelObjects extends io.realm.RealmObject {}
