/*
 * Read in BookDetailActivity.setData, which passes its chapter count on to the catalog screen.
 */
package com.ralrenor.sanyu.data.bean;

/**
 * A book with its chapter count.
 */
public class BookDetail extends Book {
    private int chapterCount;

    public int getChapterCount() {
        return chapterCount;
    }
}
