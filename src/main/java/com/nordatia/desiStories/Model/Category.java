/*
 * Holds one category's name, desc and thumb strings as public fields, filled from the database by
 * MainActivity.
 */
package com.nordatia.desiStories.Model;

public class Category {

    public String name;

    public String desc;

    public String thumb;


    public Category(String name, String desc, String thumb) {
        this.name = name;
        this.desc = desc;
        this.thumb = thumb;
    }
}
