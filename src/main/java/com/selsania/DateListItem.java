package com.selsania;

/**
 * One cell of a year, month or day grid: its text, whether it is selected, and its type.
 */
public class DateListItem {
    private boolean selected;
    private final String text;
    private DateType type;

    public DateListItem(boolean selected, String text) {
        this.selected = selected;
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public DateType getType() {
        return type;
    }

    public void setType(DateType type) {
        this.type = type;
    }
}
