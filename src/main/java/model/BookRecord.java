/*
 * Parcelable holder that is passed between screens. writeToParcel and the Parcel constructor must
 * handle the same four fields in the same order: bookId, title, chapter, paragraph. Changing one
 * side without the other would shift every field read after the change.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book as the reader and the shelf keep it: its id and title, and where reading stands (the
 * chapter index and the paragraph mark the reader was opened with).
 */
public class BookRecord implements Parcelable {
    private final long bookId;
    private final String title;
    /**
     * Boxed so that null, meaning no saved chapter, is told apart from chapter 0.
     */
    private Integer chapter;
    /**
     * May be null; writeString and readString carry null through unchanged.
     */
    private String paragraph;

    public BookRecord(long bookId, String title) {
        this.bookId = bookId;
        this.title = title;
    }

    private BookRecord(Parcel in) {
        bookId = in.readLong();
        title = in.readString();
        // readValue gives null back as null, which readInt could not do; it pairs with writeValue
        // in writeToParcel.
        chapter = (Integer) in.readValue(Integer.class.getClassLoader());
        paragraph = in.readString();
    }

    public long getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    /** The 0-based chapter index, or null for the start of the book. */
    public Integer getChapter() {
        return chapter;
    }

    public void setChapter(Integer chapter) {
        this.chapter = chapter;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bookId);
        dest.writeString(title);
        dest.writeValue(chapter);
        dest.writeString(paragraph);
    }

    /**
     * Android uses this to rebuild a record from a parcel, for example from intent extras.
     */
    public static final Creator<BookRecord> CREATOR = new Creator<BookRecord>() {
        @Override
        public BookRecord createFromParcel(Parcel in) {
            return new BookRecord(in);
        }

        @Override
        public BookRecord[] newArray(int size) {
            return new BookRecord[size];
        }
    };
}
