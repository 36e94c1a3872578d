/*
 * Upgrades the on-device Realm schema when Realm opens a database whose stored version is below
 * the configured one, passing both versions to migrate. Databases older than version 35 get the
 * five notification tables built from scratch, each with an int id that becomes the primary key
 * after it is added. Every call then logs the old version. While the target is below 100, it also
 * adds the CommentNotify and User columns that hasField reports missing. Field names and types
 * here must mirror the RealmObject classes, such as CareNotify and CommentNotify.
 */
package com.dalvifen.zhizhu.model;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class CustomMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        if (oldVersion < 35) {
            RealmSchema schema = realm.getSchema();

            //创建各通知表。
            //关注消息
            RealmObjectSchema userSchema = schema.create("CareNotify");
            // int.class and long.class give non-nullable columns that match primitive int and long
            // model fields, while String.class columns accept null.
            userSchema.addField("attentionUserId",int.class);             userSchema.addField("attentionUserNickName",String.class);          userSchema.addField("isRead",String.class);
            userSchema.addField("attentionUserAccountNo",String.class);   userSchema.addField("id",int.class);                                userSchema.addField("attentionUserImage",String.class);
            userSchema.addField("content",String.class);                  userSchema.addField("newsType",String.class);                       userSchema.addField("createAt", String.class);
            userSchema.addField("isFollowEachOther",String.class);        userSchema.addField("time",long.class);;
            // The id field must already be added before this call, which turns that existing int
            // column into the table's primary key.
            userSchema.addPrimaryKey("id");

            //评论消息
            userSchema = schema.create("CommentNotify");
            userSchema.addField("dynamicId",int.class);                   userSchema.addField("commentUserAccuntNo",String.class);            userSchema.addField("commentUserNickName", String.class);
            userSchema.addField("dynamicImage",String.class);             userSchema.addField("id",int.class);                                userSchema.addField("dynamicType",String.class);
            userSchema.addField("commentUserImage",String.class);         userSchema.addField("commentUserId",int.class);                     userSchema.addField("content",String.class);
            userSchema.addField("newsType",String.class);                  userSchema.addField("createAt",String.class);                       userSchema.addField("isRead",String.class);
            userSchema.addField("commentContent",String.class);           userSchema.addField("byCommentUserId",String.class);                 userSchema.addField("time",long.class);;
            userSchema.addPrimaryKey("id");

            //点赞消息
            userSchema = schema.create("GoodNotify");
            // Unlike CommentNotify's byCommentUserId, the byLikeUserId column below is an int, so
            // the model classes must keep these differing types.
            userSchema.addField("dynamicId",int.class);                   userSchema.addField("likeUserImage",String.class);                   userSchema.addField("dynamicImage",String.class);
            userSchema.addField("isRead",String.class);                   userSchema.addField("likeUserNickName",String.class);                userSchema.addField("id",int.class);
            userSchema.addField("likeUserAccuntNo",String.class);           userSchema.addField("dynamicType",String.class);                   userSchema.addField("likeUserId",int.class);
            userSchema.addField("content",String.class);                  userSchema.addField("newsType",String.class);                       userSchema.addField("createAt", String.class);
            userSchema.addField("byLikeUserId",int.class);              userSchema.addField("time",long.class);;
            userSchema.addPrimaryKey("id");


            //宠物提醒消息
            userSchema = schema.create("PetNotify");
            userSchema.addField("id",int.class);                          userSchema.addField("userImage",String.class);                         userSchema.addField("isRead",String.class);
            userSchema.addField("userNickName",String.class);              userSchema.addField("userId",int.class);                              userSchema.addField("content",String.class);
            userSchema.addField("newsType",String.class);                 userSchema.addField("createAt", String.class);                        userSchema.addField("userAccuntNo", String.class);
            userSchema.addField("time",long.class);;
            userSchema.addPrimaryKey("id");


            //通知消息
            userSchema = schema.create("SystemNotify");
            // Repeats CareNotify's attentionUser columns and adds a title column, with its own id
            // primary key.
            userSchema.addField("id",int.class);                          userSchema.addField("attentionUserId",int.class);                     userSchema.addField("attentionUserNickName",String.class);
            userSchema.addField("isRead",String.class);                   userSchema.addField("attentionUserAccountNo",String.class);           userSchema.addField("attentionUserImage",String.class);
            userSchema.addField("content",String.class);                  userSchema.addField("newsType",String.class);                         userSchema.addField("createAt", String.class);
            userSchema.addField("title",String.class);                    userSchema.addField("time",long.class);;
            userSchema.addPrimaryKey("id");
        }

        // Logged at error level with tag Main on every call, whatever the versions.
        Log.e("Main","oldVersion="+oldVersion);

        // Both blocks test newVersion, not oldVersion, so they run on every migration to a target
        // below 100; each field is added only when it is missing, so a rerun does not fail.
        if(newVersion < 100) {
            RealmSchema schema = realm.getSchema();

            // Add a new field to an existing schema
            if (!schema.get("CommentNotify").hasField("serveContentId")) {
                // CommentNotify is present here on both paths: it is created above when oldVersion
                // is below 35, and it already exists from that earlier run otherwise.
                schema.get("CommentNotify")
                        .addField("serveContentId", int.class);
            }

            //在User表中添加认证类型和审核状态字段
            RealmObjectSchema ConfigListSchema = schema.get("User");
            if (!ConfigListSchema.hasField("realAuthType")) {
                ConfigListSchema.addField("realAuthType",String.class);
            }
            if (!ConfigListSchema.hasField("auditStatus")) {
                ConfigListSchema.addField("auditStatus",String.class);
            }

        }


        // Uses the same newVersion test as the block above, so both run or neither does. Together
        // they add up to four User columns and one CommentNotify column.
        if(newVersion < 100) {

            RealmSchema schema = realm.getSchema();
            //User表中添加魅力值和宠物币字段
            RealmObjectSchema userSchema = schema.get("User");
            if (!userSchema.hasField("charmValue")) {
                // Both new User columns are String-typed, so the User model class must declare
                // them as String to match.
                userSchema.addField("charmValue",String.class);
            }
            if (!userSchema.hasField("sumPetCoin")) {
                userSchema.addField("sumPetCoin",String.class);
            }
        }

    }
}
