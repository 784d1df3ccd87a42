/*
 * Holds one fortune as filled from the server or from a local database row, together with its
 * typing progress and state flags. getLocalDate works out a display date once and caches the raw
 * value in localDate. getFalId returns kid whenever it is set, and falId otherwise.
 */
package com.melvolio.app.Datamodels;

import android.database.Cursor;

import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fortune {
    public String falId;
    public String kid;
    public String text;
    public String yorum;
    public String point;
    public String fortune_date;
    public String date;

    /**
     * Defaults here apply to fortunes built from a Cursor, which sets none of these fields.
     */
    public int genel_durum = 1;
    public String date_time;
    public long timestamp;
    public String simdi_kart_id;
    public String gecmis_kart_id;
    public String gelecek_kart_id;
    public String fortune_read_date = null;
    public FalTyping falTyping;
    public boolean update_point_or_comment;
    public int isPaid = -1;
    public int hizli = 0;
    public int okundu = 0;

    public int sbso = 0;

    public String localDate = null;
    /**
     * Uses date_time when timestamp is 0, otherwise the timestamp. It then tries to reformat that
     * value from "dd/MM/yyyy HH:mm:ss" to "dd MMM yyyy HH:mm"; on a parse failure the raw string
     * is returned.
     */
    public String getLocalDate() {
        if (localDate == null) {
            if (timestamp == 0)
                localDate = date_time;
            else {
                // timestamp is in seconds, so it is scaled to milliseconds before conversion.
                localDate = Utils.convertTimestampToDate(timestamp * 1000);
            }
        }
        if (localDate == null)
            return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LocaleUtils.getCurrentLocale());
        try {
            Date date = dateFormat.parse(localDate);
            SimpleDateFormat csdf = new SimpleDateFormat("dd MMM yyyy HH:mm", LocaleUtils.getCurrentLocale());


            return csdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return localDate == null ? "" : localDate;
    }

    /**
     * Reads by column position: 0 is the id and 4 the date. With fortuneBasicInfo true, text,
     * comment, point and the update flag (columns 1, 2, 3 and 5) are left unset.
     */
    public Fortune(Cursor cursor, boolean fortuneBasicInfo) {
        this.falId = cursor.getString(0);
        this.fortune_date = cursor.getString(4);
        if (!fortuneBasicInfo) {
            this.text = cursor.getString(1);
            this.yorum = cursor.getString(2);
            this.point = cursor.getString(3);
            // The flag column is stored as an integer; only 1 counts as true.
            this.update_point_or_comment = cursor.getInt(5) == 1;
        }
    }

    public int durum = 0;

    public String getFalId() {
        if (kid != null)
            return kid;
        return falId;
    }
}
