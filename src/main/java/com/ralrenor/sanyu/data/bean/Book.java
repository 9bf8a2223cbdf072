/*
 * A read-only book record whose fields have getters but no setters.
 */
package com.ralrenor.sanyu.data.bean;

import java.io.Serializable;

/**
 * A book as the server lists it. Serializable, as screens pass it in an Intent.
 */
public class Book implements Serializable {
    private long id;
    private String name;
    private String author;
    private String describe;
    private String coverUrl;
    private long bookTypeId;
    /**
     * An int flag rather than a boolean; BookDetailActivity compares it with 1.
     */
    private int finished;
    /**
     * Shown on the detail screen through BookListAdapter.formatWordCount, with 字 appended.
     */
    private long bookWordNum;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescribe() {
        return describe;
    }

    /** A path relative to the cover server. */
    public String getCoverUrl() {
        return coverUrl;
    }

    public long getBookTypeId() {
        return bookTypeId;
    }

    /** 1 when the book is finished, else 0. */
    public int isFinished() {
        return finished;
    }

    public long getBookWordNum() {
        return bookWordNum;
    }
}
