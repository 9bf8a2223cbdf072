/*
 * A read-only category with an id, a name and a reader direction.
 */
package com.ralrenor.sanyu.data.bean;

/**
 * A book category.
 */
public class BookType {
    private long id;
    private String typeName;
    /** 0 male, 1 female, 2 both. */
    private int workDirection;

    /**
     * ClassifyBooksActivity.newIntent takes an id and name like these.
     */
    public long getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getWorkDirection() {
        return workDirection;
    }
}
