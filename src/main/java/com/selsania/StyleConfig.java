/*
 * Holds the colours, text size, text style and typeface used by the picker, passed in through one
 * of four constructors that each take fewer values than the last. Fields that a constructor does
 * not receive keep 0, or null for the typeface. The view holders treat a zero text colour as unset
 * and fall back to black for deselected text and white for selected text. The setters change
 * single values after construction.
 */
package com.selsania;

import android.graphics.Typeface;

public class StyleConfig {
    /**
     * Tint drawn over a cell's background when it is selected; the view holders apply it whenever
     * a config exists, even when the value is 0.
     */
    private int bgSelect =0;
    private int bgHeader=0;
    private int bgView=0;
    /**
     * ViewHolderMonth also uses this as the text colour of a selected month, where 0 means white.
     */
    private int color_tvSelectedDate=0;
    private int fontSize=0;
    /**
     * Text colour of a selected day cell; 0 means white.
     */
    private int colorSelect_listItem = 0;
    /**
     * Text colour of a deselected cell in both view holders; 0 means black.
     */
    private int colorDeselect_listItem = 0;
    private Typeface fontFamily;
    /**
     * Has no initializer, so it stays 0 unless a constructor that takes it is used.
     */
    private int fontStyle;

    public StyleConfig(int bgSelect,int bgHeader,int bgView,int color_tvSelectedDate, int fontSize, int fontStyle, Typeface fontFamily,int colorSelect_listItem,int colorDeselect_listItem) {
        this.bgSelect = bgSelect;
        this.bgHeader = bgHeader;
        this.bgView = bgView;
        this.color_tvSelectedDate = color_tvSelectedDate;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.colorSelect_listItem=colorSelect_listItem;
        this.colorDeselect_listItem = colorDeselect_listItem;
    }

    public int getBgHeader() {
        return bgHeader;
    }

    public int getBgSelect() {
        return bgSelect;
    }

    public int getBgView() {
        return bgView;
    }

    public int getColorDeselect_listItem() {
        return colorDeselect_listItem;
    }

    public int getColorSelect_listItem() {
        return colorSelect_listItem;
    }

    public int getColor_tvSelectedDate() {
        return color_tvSelectedDate;
    }

    public Typeface getFontFamily() {
        return fontFamily;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public void setBgHeader(int bgHeader) {
        this.bgHeader = bgHeader;
    }

    public void setBgSelect(int bgSelect) {
        this.bgSelect = bgSelect;
    }

    public void setBgView(int bgView) {
        this.bgView = bgView;
    }

    public void setColorDeselect_listItem(int colorDeselect_listItem) {
        this.colorDeselect_listItem = colorDeselect_listItem;
    }

    public void setColorSelect_listItem(int colorSelect_listItem) {
        this.colorSelect_listItem = colorSelect_listItem;
    }

    public void setColor_tvSelectedDate(int color_tvSelectedDate) {
        this.color_tvSelectedDate = color_tvSelectedDate;
    }

    public void setFontFamily(Typeface fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    /**
     * Same as the nine-value constructor, but both list-item text colours stay 0, so cells fall
     * back to white and black text.
     */
    public StyleConfig(int bgSelect, int bgHeader, int bgView, int color_tvSelectedDate, int fontSize, int fontStyle, Typeface fontFamily) {
        this.bgSelect = bgSelect;
        this.bgHeader = bgHeader;
        this.bgView = bgView;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
        this.color_tvSelectedDate=color_tvSelectedDate;
    }

    /**
     * Sets only the three backgrounds and the selected-date colour; font size, font style and the
     * list-item colours stay 0, and the typeface stays null.
     */
    public StyleConfig(int bgSelect,int bgHeader,int bgView,int color_tvSelectedDate) {
        this.bgSelect = bgSelect;
        this.bgHeader=bgHeader;
        this.bgView=bgView;
        this.color_tvSelectedDate = color_tvSelectedDate;
    }
    /**
     * Backgrounds only; every other field keeps its default.
     */
    public StyleConfig(int bgSelect,int bgHeader,int bgView) {
        this.bgSelect = bgSelect;
        this.bgHeader=bgHeader;
        this.bgView=bgView;

    }
}
