package io.realm;

/** Stand-in for Realm's FieldAttribute: extra properties of a field added through RealmObjectSchema.addField. */
public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
