/*
 * Holds one story entry. Only the public fields title, desc, url and htmlurl are read and written
 * by Firebase Database mapping, because @Exclude keeps id, isFavouite and category local to the
 * app.
 */
package com.nordatia.desiStories.Model;

import com.google.firebase.database.Exclude;

public class Program {

    @Exclude
    public String id;

    public String title;

    public String desc;

    public String url;

    public String htmlurl;

    /**
     * Starts false for every new instance, and no constructor argument sets it.
     */
    @Exclude
    public boolean isFavouite = false;

    @Exclude
    public String category;


    public Program(String id,String title, String desc, String url, String htmlurl, String category) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.htmlurl = htmlurl;
        this.category = category;
    }
}
