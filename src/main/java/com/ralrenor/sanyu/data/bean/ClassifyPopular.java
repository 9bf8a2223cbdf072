/*
 * A read-only holder for one popular classify name.
 */
package com.ralrenor.sanyu.data.bean;

/**
 * A popular classify: a name that is searched for.
 */
public class ClassifyPopular {
    private String classifyName;

    public String getClassifyName() {
        return classifyName;
    }
}
