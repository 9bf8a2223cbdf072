/*
 * A read-only catalog entry with an index, an id and a name.
 */
package com.ralrenor.sanyu.data.bean;

/**
 * One chapter in a book's catalog.
 */
public class BookSectionItem {
    /** 0-based. */
    private Integer sectionIndex;
    private String sectionId;
    private String sectionName;

    /**
     * Boxed, so it may be null, and unboxing a null throws NullPointerException.
     */
    public Integer getSectionIndex() {
        return sectionIndex;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
