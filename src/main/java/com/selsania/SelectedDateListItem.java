package com.selsania;

/**
 * The date being picked: year, month name and day as shown in the grids (empty until chosen), and
 * the page being shown. toString is the text of the dialog's header.
 */
public class SelectedDateListItem {
    private String year = "";
    private String month = "";
    private String day = "";
    private DateType currentType = DateType.YEAR;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public DateType getCurrentType() {
        return currentType;
    }

    public void setCurrentType(DateType currentType) {
        this.currentType = currentType;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{day, month, year}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) text.append(' ');
                text.append(part);
            }
        }
        return text.toString();
    }
}
