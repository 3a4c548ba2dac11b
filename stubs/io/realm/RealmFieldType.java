// Stand-in for Realm: types of stored fields.
package io.realm;

public enum RealmFieldType { INTEGER, BOOLEAN, STRING, LIST }
