/*
 * Static helpers around the default Realm: an async upsert that closes its own instance when the
 * transaction ends, and queries that return RealmResults from a newly obtained instance.
 */
package com.dalvifen.zhizhu.db;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;

/**
 * 功能：本地数据库（Realm）入口<p>
 */
public class DB {

    public static Realm get() {
        return Realm.getDefaultInstance();
    }

    /**
     * 异步保存，主键相同的记录被覆盖
     */
    public static <T extends RealmObject> void addAsync(final List<T> list) {
        final Realm db = get();
        // The Realm is closed in both the success and the error callback, so its reference is
        // released whatever the outcome.
        db.executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(list), db::close, error -> db.close());
    }

    public static <T extends RealmObject> List<T> queryAll(Class<T> clazz) {
        return get().where(clazz).findAll();
    }

    /**
     * 按字段倒序查询全部
     */
    public static <T extends RealmObject> List<T> queryAllByDescending(Class<T> clazz, String fieldName) {
        return get().where(clazz).sort(fieldName, Sort.DESCENDING).findAll();
    }
}
