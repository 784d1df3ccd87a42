/*
 * Mutable holder for one picture's path, name, date-added text, list position and selection flag,
 * with each field stored as a nullable String or boxed value behind plain getters and setters.
 */
package com.melvolio.app.ui.fortune.coffee;

public final class Image {
    private String imageDateAdded;
    private String imageName;
    private String imagePath;
    private Integer position;
    /**
     * Starts as FALSE for both constructors, but the five-argument constructor overwrites it with
     * whatever it is given, null included.
     */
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

    public final void setImageDateAdded(String imageDateAdded) {
        this.imageDateAdded = imageDateAdded;
    }

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Image(String imagePath, String imageName, Boolean isSelected, Integer position, String imageDateAdded) {
        this.imagePath = imagePath;
        this.imageName = imageName;
        this.isSelected = isSelected;
        this.position = position;
        this.imageDateAdded = imageDateAdded;
    }

    /**
     * Sets the three strings to empty and leaves isSelected FALSE and position null, so the string
     * getters return non-null until a setter stores null.
     */
    public Image() {
        this.imagePath = "";
        this.imageName = "";
        this.imageDateAdded = "";
    }
}
