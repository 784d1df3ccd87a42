package com.melvolio.app.ui.fortune.coffee;

/**
 * Mutable holder for a picked photo. Any field can be null, isSelected included, when the full
 * constructor is given null.
 */
public final class Image {
    private String imageDateAdded;
    private String imageName;
    private String imagePath;
    private Integer position;
    private Boolean isSelected = Boolean.FALSE;

    public final String getImageDateAdded() {
        return this.imageDateAdded;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final Boolean getSelected() {
        return this.isSelected;
    }

    public final void setImageDateAdded(String str) {
        this.imageDateAdded = str;
    }

    public final void setImageName(String str) {
        this.imageName = str;
    }

    public final void setImagePath(String str) {
        this.imagePath = str;
    }

    public final void setPosition(Integer num) {
        this.position = num;
    }

    public final void setSelected(Boolean bool) {
        this.isSelected = bool;
    }

    /**
     * Stores arguments as given, so nulls pass through. Unlike the no-arg constructor, nothing
     * here defaults to empty or FALSE.
     */
    public Image(String str, String imageName, Boolean bool, Integer num, String imageDateAdded) {
        this.imagePath = str;
        this.imageName = imageName;
        this.isSelected = bool;
        this.position = num;
        this.imageDateAdded = imageDateAdded;
    }

    /**
     * Path, name and date start as empty strings rather than null. Position stays null, and
     * isSelected keeps its FALSE initializer.
     */
    public Image() {
        this.imagePath = "";
        this.imageName = "";
        this.imageDateAdded = "";
    }
}
