package io.realm;

/** Stand-in for Realm's RealmObject: base class of the models kept in the in-memory Realm. */
public abstract class RealmObject {
}
