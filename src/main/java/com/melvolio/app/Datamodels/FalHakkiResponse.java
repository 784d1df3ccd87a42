/*
 * Plain data holder filled by field name, with two amounts, a remaining time, a set of feature
 * flags, an id and an email. REKLAM_GOSTER repeats the reklam_goster field name as a constant.
 */
package com.melvolio.app.Datamodels;

public class FalHakkiResponse {
    public double fal_hakki_alinan;
    @Deprecated public double fal_hakki_hediye;
    public double fal_hakki_hediye2;
    public long kalan_sure;
    public boolean fal_hakki_reklam_goster;

    public boolean instagram_follow;
    public boolean app_social_share;
    public boolean comment_point_gift;
    public boolean video_paylas;

    public boolean reklam_goster;
    public boolean hizli_fal;
    public boolean gunluk_tarot;
    public boolean gunluk_kahve;
    public boolean gunluk_durugoru;
    public boolean sbso;
    public String sbsoFalId;

    public String email;
    public static String REKLAM_GOSTER = "reklam_goster";

}
