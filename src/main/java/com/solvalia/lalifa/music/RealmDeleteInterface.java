package com.solvalia.lalifa.music;

/**
 * Called by DataBaseUtil once a delete has been committed.
 */
public interface RealmDeleteInterface {
    void deleteFinish();
}
