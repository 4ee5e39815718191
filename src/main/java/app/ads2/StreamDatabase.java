/*
 * Keeps the app's local SQLite store: favourite and recent lists for live channels, movies and
 * series, movie playback positions, saved users, single links, two DNS lists, downloaded movies
 * and an ad settings table. The constructor opens one writable connection that every method reuses
 * until close. Text goes through codec.decryptString before it is stored and through
 * codec.encryptString when it is read back into model objects. List readers swallow errors and
 * return the rows gathered so far, the has methods answer false, and the save methods print the
 * error; isDownloaded and loadAdSettings let exceptions through to the caller.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.ui2.MultiTypeHelper;

import config.AdConfig;

import model.DnsItem;
import model.DownloadItem;
import model.LiveChannel;
import model.MovieItem;
import model.SeriesItem;
import model.SingleItem;
import model.UserItem;


import files.FileNames;

import java.io.File;
import java.util.ArrayList;

public final class StreamDatabase extends SQLiteOpenHelper {

    /**
     * Save methods apply decryptString to values before storing them, and the list readers apply
     * encryptString to values read back, so a saved and then listed value passes through both in
     * that order.
     */
    public final MultiTypeHelper codec;
    /**
     * Kept to locate the external files directory, whose temp subfolder is where getDownloads and
     * isDownloaded point for downloaded movie files.
     */
    public final Context context;
    /**
     * One writable connection opened in the constructor and shared by every query, insert and
     * delete in this class; close releases it.
     */
    public final SQLiteDatabase database;

    // table ad
    public final String[] aboutColumns = {
            "ad_status", "ad_network", "pub_id", "banner_id", "inter_id", "native_id",
            "banner_home", "banner_details", "banner_category", "banner_search",
            "interstitial", "native_post", "native_category"
    };

    // table add fav and recent
    public final String[] liveColumns = {"id", "name", "stream_id", "stream_icon"};
    /**
     * Projection for both fav_movie and recent_movie; the readers find columns by name with
     * getColumnIndex, so every name here must exist in those tables.
     */
    public final String[] movieColumns = {"id", "name", "stream_id", "stream_icon", "rating"};
    /**
     * Projection for fav_series and recent_series, whose key column is series_id and image column
     * is cover rather than stream_id and stream_icon.
     */
    public final String[] seriesColumns = {"id", "name", "series_id", "cover", "rating"};
    // single links
    public final String[] singleColumns = {"id", "any_name", "single_url"};

    // table movie seek time
    public final String[] movieSeekColumns = {"id", "stream_id", "title", "seek"};

    // table add multi user
    public final String[] userColumns = {"id", "any_name", "user_name", "user_pass", "user_url", "user_type"};

    // dns tables
    public final String[] dnsColumns = {"id", "dns_title", "dns_base"};

    // download movie
    public final String[] downloadColumns = {"id", "name", "stream_id", "stream_icon", "video_url", "container", "temp_name"};

    /**
     * Opening the writable database here makes SQLiteOpenHelper run onCreate on first use, so the
     * tables are built before any other method runs, and a failure to open surfaces from this
     * constructor.
     */
    public StreamDatabase(Context context) {
        // File stream2.db at version 2; onUpgrade is empty, so raising this number leaves existing
        // tables as they are and only a fresh database gets what onCreate builds.
        super(context, "stream2.db", null, 2);
        this.codec = new MultiTypeHelper(context);
        this.context = context;
        this.database = this.getWritableDatabase();
    }

    /**
     * Returns the stored playback position for a stream and title, or 0 when no row matches. The
     * title gets apostrophes turned into %27 exactly as saveMovieSeek stores it, otherwise the
     * lookup would miss. Example: a matching row with seek "95000" returns 95000.
     */
    public final int getMovieSeek(String streamId, String title) {
        try {
            String[] whereArgs = new String[]{streamId, title.replace("'", "%27")};

            String seek = "0";
            Cursor cursor = database.query("movie_seek", movieSeekColumns, "stream_id=? AND title=?", whereArgs, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // An empty stored seek counts as 0; a null one makes isEmpty throw, which the
                // catch also turns into 0.
                seek = cursor.getString(cursor.getColumnIndex("seek")).isEmpty() ? "0" : cursor.getString(cursor.getColumnIndex("seek"));
            }
            if (cursor != null) {
                cursor.close();
            }
            // A seek that is not a plain integer, such as "12.5", throws here and also ends as 0.
            return Integer.parseInt(seek);
        } catch (Exception e) {
            // Any failure, such as a null title or a query error, yields 0.
            return Integer.parseInt("0");
        }
    }

    /**
     * Lists a live table named by name, such as fav_live or recent_live. With id true rows come in
     * ascending id order, which with AUTOINCREMENT keys is insertion order, oldest first; with
     * false the newest comes first.
     */
    public final ArrayList<LiveChannel> getLiveList(String name, boolean id) {
        MultiTypeHelper codec = this.codec;
        ArrayList<LiveChannel> rowList = new ArrayList<>();
        String orderBy = id ? " ASC" : " DESC";
        try {
            Cursor cursor = database.query(name, this.liveColumns, null, null, null, null, "id" + orderBy);
            // moveToFirst returns false for an empty result, leaving the list empty; otherwise the
            // loop steps the cursor once per row, getCount times.
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Only the stored icon passes through encryptString before reaching the model;
                    // name and stream id are used as stored.
                    String icon = codec.encryptString(cursor.getString(cursor.getColumnIndex("stream_icon")));
                    String title = cursor.getString(cursor.getColumnIndex("name"));
                    String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                    rowList.add(new LiveChannel(title, streamId, icon, ""));
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        // An exception part way through is swallowed, so callers get the rows built before it,
        // possibly none.
        return rowList;
    }

    /**
     * Same walk as getLiveList for a movie table, adding the rating column; only the icon goes
     * through encryptString.
     */
    public final ArrayList<MovieItem> getMovieList(String name, boolean id) {
        ArrayList<MovieItem> rowList = new ArrayList<>();
        String orderBy = id ? " ASC" : " DESC";
        try {
            Cursor cursor = database.query(name, this.movieColumns, null, null, null, null, "id" + orderBy);
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    String icon = this.codec.encryptString(cursor.getString(cursor.getColumnIndex("stream_icon")));
                    String title = cursor.getString(cursor.getColumnIndex("name"));
                    String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                    String rating = cursor.getString(cursor.getColumnIndex("rating"));
                    rowList.add(new MovieItem(title, streamId, icon, rating, ""));
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return rowList;
    }

    /**
     * Reads a series table the same way; series_id fills the id slot and cover goes through
     * encryptString as the image.
     */
    public final ArrayList<SeriesItem> getSeriesList(String name, boolean id) {
        ArrayList<SeriesItem> rowList = new ArrayList<>();
        String orderBy = id ? " ASC" : " DESC";
        try {
            Cursor cursor = database.query(name, this.seriesColumns, null, null, null, null, "id" + orderBy);
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    String icon = this.codec.encryptString(cursor.getString(cursor.getColumnIndex("cover")));
                    String title = cursor.getString(cursor.getColumnIndex("name"));
                    String streamId = cursor.getString(cursor.getColumnIndex("series_id"));
                    String rating = cursor.getString(cursor.getColumnIndex("rating"));
                    rowList.add(new SeriesItem(title, streamId, icon, rating, ""));
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return rowList;
    }

    /**
     * Lists every single link in id order; the id stays raw while the name and URL go through
     * encryptString.
     */
    public final ArrayList<SingleItem> getSingles() {
        MultiTypeHelper codec = this.codec;
        ArrayList<SingleItem> userList = new ArrayList<>();
        try {
            Cursor cursor = database.query("single", this.singleColumns, null, null, null, null, "id ASC");
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    SingleItem item = new SingleItem(cursor.getString(cursor.getColumnIndex("id")),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("any_name"))),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("single_url")))
                    );
                    userList.add(item);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return userList;
    }

    /**
     * Reads a DNS table, tbl_dns_xui or tbl_dns_stream, in insertion order; title and base both go
     * through encryptString.
     */
    public final ArrayList<DnsItem> getDnsList(String name) {
        MultiTypeHelper codec = this.codec;
        ArrayList<DnsItem> rowList = new ArrayList<>();
        try {
            Cursor cursor = database.query(name, this.dnsColumns, null, null, null, null, "id ASC");
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    String title = codec.encryptString(cursor.getString(cursor.getColumnIndex("dns_title")));
                    String dns = codec.encryptString(cursor.getString(cursor.getColumnIndex("dns_base")));
                    rowList.add(new DnsItem(title, dns));
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return rowList;
    }

    /**
     * Lists saved users in id order; every text field except id and user_type goes through
     * encryptString.
     */
    public final ArrayList<UserItem> getUsers() {
        MultiTypeHelper codec = this.codec;
        ArrayList<UserItem> userList = new ArrayList<>();
        try {
            Cursor cursor = database.query("users", this.userColumns, null, null, null, null, "id ASC");
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    UserItem item = new UserItem(cursor.getString(cursor.getColumnIndex("id")),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("any_name"))),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("user_name"))),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("user_pass"))),
                            codec.encryptString(cursor.getString(cursor.getColumnIndex("user_url"))),
                            cursor.getString(cursor.getColumnIndex("user_type"))
                    );
                    userList.add(item);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return userList;
    }

    /**
     * Builds one DownloadItem per download_movie row with local paths: the poster becomes a file
     * URI and the video path is rebuilt from temp_name, while the stored video_url column is not
     * read.
     */
    public final ArrayList<DownloadItem> getDownloads() {
        ArrayList<DownloadItem> rowList = new ArrayList<>();
        try {
            Cursor cursor = database.query("download_movie", this.downloadColumns, null, null, null, null, "");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String streamId = cursor.getString(cursor.getColumnIndex("stream_id"));
                    // Undoes the %27 used for apostrophes in titles, so "Ocean%27s" becomes
                    // "Ocean's".
                    String title = cursor.getString(cursor.getColumnIndex("name")).replace("%27", "'");
                    String cover = cursor.getString(cursor.getColumnIndex("stream_icon"));
                    String icon = codec.encryptString(cover);
                    String posterUrl = Uri.fromFile(new File(icon)).toString();
                    String extension = cursor.getString(cursor.getColumnIndex("container"));
                    String tempName = cursor.getString(cursor.getColumnIndex("temp_name"));
                    // Video path is the external files dir, then temp/, then temp_name.
                    // getExternalFilesDir can return null when storage is unavailable, and the
                    // resulting exception ends the loop with the rows gathered so far.
                    String videoUrl = context.getExternalFilesDir("").getAbsolutePath() + File.separator + "temp/" + tempName;
                    DownloadItem item = new DownloadItem(title, streamId, posterUrl, videoUrl, extension);
                    // Keeps the raw temp_name on the item alongside the full path built from it.
                    item.tempName = tempName;
                    rowList.add(item);
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // no code
        }
        return rowList;
    }

    /**
     * Inserts a live channel into the table named by name. Only for recent_live does it first trim
     * one row when the table is over limit and drop an earlier copy of the same stream; any other
     * table is simply appended to, which can store the same stream twice unless hasLive is checked
     * first.
     */
    public final void saveLive(String name, LiveChannel data, int limit) {
        try {
            if (name.equals("recent_live")) {
                // The query has no order, so the trimmed row is whichever one the cursor returns
                // first.
                Cursor cursor = this.database.query("recent_live", this.liveColumns, null, null, null, null, null);
                // Trimming removes at most one row and runs before the insert. With limit 10, 11
                // rows drop to 10 and the insert brings back 11, while 10 rows are kept and grow
                // to 11, so the table settles at limit + 1 rows.
                if (cursor != null && cursor.getCount() > limit) {
                    cursor.moveToFirst();
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    this.database.delete("recent_live", "id=" + id, null);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Deleting the existing row and inserting anew gives the channel a higher
            // AUTOINCREMENT id, so it comes first in the descending order of getLiveList.
            if (name.equals("recent_live") && Boolean.TRUE.equals(hasLive("recent_live", data.streamId))) {
                this.database.delete("recent_live", "stream_id=?", new String[]{data.streamId});
            }

            // Spaces become %20 before decryptString, and the result is what lands in stream_icon;
            // getLiveList later passes this stored value through encryptString.
            String imageUri = this.codec.decryptString(data.imageUrl.replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", data.name);
            contentValues.put("stream_id", data.streamId);
            contentValues.put("stream_icon", imageUri);
            this.database.insert(name, null, contentValues);
        } catch (Exception c) {
            // Any failure, such as a null imageUrl, is printed and nothing is inserted; a trim or
            // delete already done stays, since no transaction wraps the steps.
            c.printStackTrace();
        }
    }

    /**
     * Replaces the position for a stream and title: any existing rows for the pair are deleted,
     * then one is inserted, so repeated saves leave one row per pair.
     */
    public final void saveMovieSeek(String seek, String streamId, String title) {
        try {
            // Apostrophes become %27 both for the match and for the stored title, the same form
            // getMovieSeek and hasMovieSeek query with.
            String[] whereArgs = new String[]{streamId, title.replace("'", "%27")};

            // hasMovieSeek receives the raw title because it does the %27 replacement itself.
            if (Boolean.TRUE.equals(hasMovieSeek(streamId, title))) {
                this.database.delete("movie_seek", "stream_id=? AND title=?", whereArgs);
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("stream_id", streamId);
            contentValues.put("title", title.replace("'", "%27"));
            // Stored as text; getMovieSeek parses it with Integer.parseInt, so "95000" reads back
            // as 95000 while "95.5" reads back as 0.
            contentValues.put("seek", seek);
            this.database.insert("movie_seek", null, contentValues);
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Movie counterpart of saveLive: for recent_movie it trims one row when over limit and moves a
     * repeated stream to the newest id, then inserts; any other table is appended to without those
     * checks.
     */
    public final void saveRecentMovie(String name, MovieItem data, int limit) {
        String output;
        String streamId = data.streamId;
        try {
            if (name.equals("recent_movie")) {
                Cursor cursor = this.database.query("recent_movie", this.movieColumns, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > limit) {
                    cursor.moveToFirst();
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    this.database.delete("recent_movie", "id=" + id, null);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (name.equals("recent_movie") && Boolean.TRUE.equals(hasMovie("recent_movie", streamId))) {
                this.database.delete("recent_movie", "stream_id=?", new String[]{streamId});
            }

            // Spaces in the icon become %20 before decryptString, so "a b.jpg" goes in as
            // "a%20b.jpg".
            String iconUrl = data.icon.replace(" ", "%20");
            output = this.codec.decryptString(iconUrl);

            ContentValues contentValues = new ContentValues();
            contentValues.put("name", data.name);
            contentValues.put("stream_id", streamId);
            contentValues.put("stream_icon", output);
            contentValues.put("rating", data.rating);
            this.database.insert(name, null, contentValues);
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Series counterpart of saveLive keyed by series_id: the same one-row trim before the insert,
     * so recent_series also settles at limit + 1 rows, and a repeated series moves to the newest
     * id.
     */
    public final void saveRecentSeries(String name, SeriesItem data, int limit) {
        String output;
        String streamId = data.seriesId;
        try {
            if (name.equals("recent_series")) {
                Cursor cursor = this.database.query("recent_series", this.seriesColumns, null, null, null, null, null);
                if (cursor != null && cursor.getCount() > limit) {
                    cursor.moveToFirst();
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    this.database.delete("recent_series", "id=" + id, null);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (name.equals("recent_series") && Boolean.TRUE.equals(hasSeries("recent_series", streamId))) {
                this.database.delete("recent_series", "series_id=?", new String[]{streamId});
            }

            // The cover gets the same %20 escaping and decryptString step as live and movie icons
            // before it is stored.
            String coverUrl = data.cover.replace(" ", "%20");
            output = this.codec.decryptString(coverUrl);

            ContentValues contentValues = new ContentValues();
            contentValues.put("name", data.name);
            contentValues.put("series_id", streamId);
            contentValues.put("cover", output);
            contentValues.put("rating", data.rating);
            this.database.insert(name, null, contentValues);
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Appends a user row with no duplicate check; name, user name, password and URL go through
     * decryptString, the URL after its spaces become %20, while the type is stored as given.
     */
    public final void saveUser(UserItem userRow) {
        MultiTypeHelper codec = this.codec;
        try {
            String anyName = codec.decryptString(userRow.anyName);
            String userName = codec.decryptString(userRow.userName);
            String userPass = codec.decryptString(userRow.userPass);
            String userUrl = codec.decryptString(userRow.url.replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("any_name", anyName);
            contentValues.put("user_name", userName);
            contentValues.put("user_pass", userPass);
            contentValues.put("user_url", userUrl);
            contentValues.put("user_type", userRow.type);
            this.database.insert("users", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a single link; the name and the space-escaped URL go through decryptString, and the
     * table assigns the id.
     */
    public final void saveSingle(SingleItem userRow) {
        MultiTypeHelper codec = this.codec;
        try {
            String anyName = codec.decryptString(userRow.anyName);
            String singleUrl = codec.decryptString(userRow.url.replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("any_name", anyName);
            contentValues.put("single_url", singleUrl);
            this.database.insert("single", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the DNS table named by name; title and the space-escaped base go through
     * decryptString, and nothing stops the same entry being stored twice.
     */
    public final void saveDns(String name, DnsItem data) {
        MultiTypeHelper codec = this.codec;
        try {
            String title = codec.decryptString(data.title);
            String url = codec.decryptString(data.base.replace(" ", "%20"));
            ContentValues contentValues = new ContentValues();
            contentValues.put("dns_title", title);
            contentValues.put("dns_base", url);
            this.database.insert(name, null, contentValues);
        } catch (Exception c) {
            c.printStackTrace();
        }
    }

    /**
     * Answers whether a download_movie row exists for the stream and its file is present: the
     * first matching row's temp_name is joined with title through FileNames.join and looked up
     * under the temp folder of the external files dir. No row or no file gives false.
     */
    public final Boolean isDownloaded(String movieId, String title) {
        // This method has no catch, so a null external files dir or a query error reaches the
        // caller.
        File file = new File(context.getExternalFilesDir("").getAbsolutePath() + "/temp");
        Cursor cursor = database.query("download_movie", this.downloadColumns, "stream_id=?", new String[]{movieId}, null, null, null);
        boolean found;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            String base = cursor.getString(cursor.getColumnIndex("temp_name"));
            String temp = FileNames.join(base, title);
            File staticFile = new File(file, temp);
            found = staticFile.exists();
            cursor.close();
        } else {
            found = false;
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    /**
     * Runs when stream2.db does not yet exist and builds all thirteen tables. The statements share
     * one try block: a failing statement skips the ones after it, the exception is only printed
     * and onCreate returns normally, so the tables made before it are kept.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            // Every table except about gets an AUTOINCREMENT id, whose values only grow; the list
            // readers sort on it and the recent-list reinserts rely on it to mark the newest row.
            db.execSQL("create table " + "single" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "any_name TEXT," +
                    "single_url TEXT" +
                    ");"
            );

            db.execSQL("create table " + "fav_live" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "stream_id TEXT," +
                    "stream_icon TEXT" +
                    ");"
            );

            db.execSQL("create table " + "recent_live" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "stream_id TEXT," +
                    "stream_icon TEXT" +
                    ");"
            );

            // Seek is TEXT; positions are stored as strings and parsed back to int on read.
            db.execSQL("create table " + "movie_seek" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "stream_id TEXT," +
                    "title TEXT," +
                    "seek TEXT" +
                    ");"
            );

            db.execSQL("create table " + "fav_movie" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "stream_id TEXT," +
                    "stream_icon TEXT," +
                    "rating TEXT" +
                    ");"
            );

            db.execSQL("create table " + "recent_movie" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "stream_id TEXT," +
                    "stream_icon TEXT," +
                    "rating TEXT" +
                    ");"
            );

            db.execSQL("create table " + "fav_series" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "series_id TEXT," +
                    "cover TEXT," +
                    "rating TEXT" +
                    ");"
            );

            db.execSQL("create table " + "recent_series" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "series_id TEXT," +
                    "cover TEXT," +
                    "rating TEXT" +
                    ");"
            );

            // The two DNS tables share one layout and are chosen by the name passed to getDnsList
            // and saveDns.
            db.execSQL("create table " + "tbl_dns_xui" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "dns_title TEXT," +
                    "dns_base TEXT" +
                    ");"
            );

            db.execSQL("create table " + "tbl_dns_stream" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "dns_title TEXT," +
                    "dns_base TEXT" +
                    ");"
            );

            db.execSQL("create table " + "users" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "any_name TEXT," +
                    "user_name TEXT," +
                    "user_pass TEXT," +
                    "user_url TEXT," +
                    "user_type TEXT" +
                    ");"
            );

            db.execSQL("create table " + "download_movie" + "(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "name TEXT," +
                    "stream_id TEXT," +
                    "stream_icon TEXT," +
                    "video_url TEXT," +
                    "container TEXT," +
                    "temp_name TEXT" +
                    ");"
            );

            // No id column, so loadAdSettings takes whatever row the unordered query returns
            // first; the column names match aboutColumns.
            db.execSQL("create table " + "about" + "(" +
                    "ad_status TEXT, " +
                    "ad_network TEXT, " +
                    "pub_id TEXT, " +
                    "banner_id TEXT, " +
                    "inter_id TEXT, " +
                    "native_id TEXT, " +
                    "banner_home TEXT, " +
                    "banner_details TEXT, " +
                    "banner_category TEXT, " +
                    "banner_search TEXT, " +
                    "interstitial TEXT, " +
                    "native_post TEXT, " +
                    "native_category TEXT" +
                    ");"
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so moving from version 1 to 2 keeps the old tables; a table added to onCreate will
     * not exist on a device that already had the database.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // no code
    }

    /**
     * Closes the shared connection and then the helper; when database is null neither call is
     * made. Methods called after this work on a closed connection.
     */
    @Override
    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
            super.close();
        }
    }

    /**
     * Reports whether table name already holds a row for the stream id. Any query error counts as
     * false, and the finally block closes the cursor on every path.
     */
    public final Boolean hasLive(String name, String id) {
        Cursor result = null;
        try {
            result = database.query(name, this.liveColumns, "stream_id=?", new String[]{id}, null, null, null);
            return result != null && result.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Movie-table version of hasLive, matching on stream_id.
     */
    public final Boolean hasMovie(String name, String id) {
        Cursor result = null;
        try {
            result = database.query(name, this.movieColumns, "stream_id=?", new String[]{id}, null, null, null);
            return result != null && result.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Checks movie_seek for a stream and title with the same %27 replacement as saveMovieSeek, so
     * stored titles with apostrophes still match; a null title throws inside the try and gives
     * false.
     */
    public final Boolean hasMovieSeek(String movieId, String title) {
        Cursor result = null;
        try {
            String[] whereArgs = new String[]{movieId, title.replace("'", "%27")};
            result = database.query("movie_seek", this.movieSeekColumns, "stream_id=? AND title=?", whereArgs, null, null, null);
            return result != null && result.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Series-table version of hasLive; it matches on series_id, the column saveRecentSeries
     * writes.
     */
    public final Boolean hasSeries(String name, String id) {
        Cursor result = null;
        try {
            result = database.query(name, this.seriesColumns, "series_id=?", new String[]{id}, null, null, null);
            return result != null && result.getCount() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (result != null) {
                result.close();
            }
        }
    }

    /**
     * Copies the ad settings from the about table into static AdConfig fields; with no rows
     * nothing changes. It has no catch, so a query failure or bad value reaches the caller.
     */
    public final void loadAdSettings() {
        Cursor cursor = database.query("about", this.aboutColumns, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The loop body never moves the cursor, so each pass reads the first row again and
            // only that row's values are applied.
            for (int i = 0; i < cursor.getCount(); i++) {

                AdConfig.adStatus = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ad_status")));
                AdConfig.adNetwork = cursor.getString(cursor.getColumnIndex("ad_network"));
                // Picks which network's id fields to load; ad_network must not be null here, since
                // switching on a null String throws. A name matching no case leaves every network
                // id untouched but still sets adNetwork and the flags below.
                switch (cursor.getString(cursor.getColumnIndex("ad_network"))) {
                    case "admob" -> {
                        AdConfig.admobPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        AdConfig.admobBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AdConfig.admobInterstitialId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AdConfig.admobNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                    }
                    // startapp and ironsource read only pub_id; applovin, meta and yandex read
                    // banner, interstitial and native ids but no pub_id.
                    case "startapp" -> AdConfig.startappPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                    case "unity" -> {
                        AdConfig.unityPubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                        AdConfig.unityBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AdConfig.unityInterstitialId = cursor.getString(cursor.getColumnIndex("inter_id"));
                    }
                    case "applovin" -> {
                        AdConfig.applovinBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AdConfig.applovinInterstitialId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AdConfig.applovinNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                    }
                    case "meta" -> {
                        AdConfig.metaBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AdConfig.metaInterstitialId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AdConfig.metaNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                    }
                    case "ironsource" ->
                            AdConfig.ironsourcePubId = cursor.getString(cursor.getColumnIndex("pub_id"));
                    case "yandex" -> {
                        AdConfig.yandexBannerId = cursor.getString(cursor.getColumnIndex("banner_id"));
                        AdConfig.yandexInterstitialId = cursor.getString(cursor.getColumnIndex("inter_id"));
                        AdConfig.yandexNativeId = cursor.getString(cursor.getColumnIndex("native_id"));
                    }
                }
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
                // yields true while "1", "yes" or null yield false.
                AdConfig.bannerHome = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_home")));
                AdConfig.bannerDetails = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_details")));
                AdConfig.bannerCategory = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_category")));
                AdConfig.bannerSearch = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("banner_search")));
                AdConfig.interstitial = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("interstitial")));
                AdConfig.nativePost = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("native_post")));
                AdConfig.nativeCategory = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("native_category")));
            }
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
