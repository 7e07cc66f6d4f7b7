/*
 * Stand-in for the ImagePicker library (com.nguyenhoanglam), which no registry serves: a picked
 * image, its name and file path.
 */
package com.nguyenhoanglam.imagepicker.model;

public class Image {
    private long id;
    private String name;
    private String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
