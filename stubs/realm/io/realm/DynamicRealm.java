package io.realm;

/** Stand-in for Realm's DynamicRealm: the Realm a migration sees, reached through its editable schema. */
public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
