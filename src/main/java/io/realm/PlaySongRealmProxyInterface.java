/*
 * Declares fifteen fields as paired accessors: each realmGet$ method returns a field's value and
 * its realmSet$ partner takes a value of the same type, so any state lives in the implementing
 * class.
 */
package io.realm;

public interface PlaySongRealmProxyInterface {
    public int realmGet$uid();
    public void realmSet$uid(int value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public int realmGet$sole();
    public void realmSet$sole(int value);
    public boolean realmGet$isLocal();
    public void realmSet$isLocal(boolean value);
    public long realmGet$date();
    public void realmSet$date(long value);
    /**
     * songId is a long while albumId is an int, so copying albumId into songId widens implicitly
     * but the reverse needs a cast.
     */
    public long realmGet$songId();
    public void realmSet$songId(long value);
    public String realmGet$musicName();
    public void realmSet$musicName(String value);
    public String realmGet$artist();
    public void realmSet$artist(String value);
    public int realmGet$albumId();
    public void realmSet$albumId(int value);
    public long realmGet$duration();
    public void realmSet$duration(long value);
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    /**
     * These String setters declare no null or format rule.
     */
    public String realmGet$albumData();
    public void realmSet$albumData(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$lrc();
    public void realmSet$lrc(String value);
}
