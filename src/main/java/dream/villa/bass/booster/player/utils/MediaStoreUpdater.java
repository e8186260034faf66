/*
 * Writes new title, artist and album values into the external MediaStore audio row whose _ID
 * equals the given id.
 */
package dream.villa.bass.booster.player.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaStoreUpdater {
    public static void updateMediaTags(String title, String artist, String album, long id , Context context) {

        // Set up a Selection for the WHERE clause, since we want to update only this file

        ContentResolver contentResolver= context.getContentResolver();

        Uri uri= MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        ContentValues contentValues= new ContentValues();
        contentValues.put(MediaStore.Audio.Media.TITLE,title);
        contentValues.put(MediaStore.Audio.Media.ARTIST,artist);
        contentValues.put(MediaStore.Audio.Media.ALBUM,album);
        // The id is bound as a selection argument, so at most the one matching row changes; if
        // none matches, nothing is updated, and the returned count is dropped.
        String selection=  MediaStore.Audio.Media._ID+"=?";
        String selectionArgs[]= new String[]{String.valueOf(id)};

        contentResolver.update(uri,contentValues,selection,selectionArgs);

    }
}
