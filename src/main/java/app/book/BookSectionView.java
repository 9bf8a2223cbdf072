/*
 * View contract for the section screen: the section adapter and the range labels.
 */
package app.book;

import app.adapter.ItemAdapter;
import app.base.BaseView;

import java.util.List;

public interface BookSectionView extends BaseView {

    void setAdapter(ItemAdapter adapter);

    void showSectionNames(List<String> sectionNames);
}
