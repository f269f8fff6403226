/*
 * Callback that receives the open Realm and a tag inside a transaction.
 */
package com.solvalia.lalifa.music;

import io.realm.Realm;

/**
 * 事务执行回调接口
 */

public interface DataBaseRealmInterface {
    void getRealm(Realm realm,String tag);
}
