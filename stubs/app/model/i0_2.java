// Stand-in for Realm: the type of every record (RealmModel) under its shortened name.
package app.model;

public interface i0_2 {}
