/*
 * Builds a BookRecord from a book's id and name. When a section is given, its index becomes the
 * record's chapter and its id the paragraph.
 */
package util;

import com.ralrenor.sanyu.data.bean.Book;
import com.ralrenor.sanyu.data.bean.BookSectionItem;

import model.BookRecord;

public final class BookRecordFactory {
    private BookRecordFactory() {
    }

    /** A record of the book, placed at the section when one is given. */
    public static BookRecord create(Book book, BookSectionItem section) {
        BookRecord record = new BookRecord(book.getId(), book.getName());
        // With a null section, the record keeps the place its constructor gives it.
        if (section != null) {
            record.setChapter(section.getSectionIndex());
            record.setParagraph(section.getSectionId());
        }
        return record;
    }
}
