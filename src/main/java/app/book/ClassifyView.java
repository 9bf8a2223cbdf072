/*
 * View contract for the category screen, receiving the presenter's fetched book types and popular
 * categories, each delivered as a complete list.
 */
package app.book;

import app.base.BaseView;
import com.ralrenor.sanyu.data.bean.BookType;
import com.ralrenor.sanyu.data.bean.ClassifyPopular;

import java.util.List;

public interface ClassifyView extends BaseView {

    /**
     * show BookType
     */
    void showBookTypes(List<BookType> bookTypes);

    /**
     * show ClassifyPopular
     */
    void showPopularClassifies(List<ClassifyPopular> classifies);
}
