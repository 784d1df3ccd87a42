/*
 * Holds settings for one notification: enable flags, a prepare minute count, one text per language
 * and a text pool. getFalHakkiText picks by the LocaleUtils checks (Turkish, then Arabic, else
 * English), while the pool picks by the stored app language.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.Utils.LocaleUtils;

public class FalHakkiNotification {

    public boolean falHakkiEnable;
    public boolean falHakkiPrepareEnable;
    public int falHakkiPrepareMinute;
    public String falHakkiText;
    public String falHakkiTextEn;
    public String falHakkiTextAr;
    public FalHakkiTextPool falHakkiTextPool;

    public String getFalHakkiText() {
        if (LocaleUtils.isLanguageTr())
            return falHakkiText;
        else if (LocaleUtils.isLanguageAr())
            return falHakkiTextAr;
        else
            return falHakkiTextEn;
    }


    /**
     * Delegates to the pool, so the array returned follows FalHakkiTextPool's language rule.
     */
    public String[] getFalHakkiTextPool() {
        return falHakkiTextPool.getMessages();
    }
}
