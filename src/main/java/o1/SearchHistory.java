/*
 * Immutable holder for one keyword, set once by the constructor.
 */
package o1;

/** One keyword searched before. */
public class SearchHistory {
    private final String keyword;

    public SearchHistory(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
