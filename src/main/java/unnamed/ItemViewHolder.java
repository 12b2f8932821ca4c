/*
 * Plain holder for one list item's container layout and its title text view.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class ItemViewHolder{
    public RelativeLayout container;
    public TextView title;
}
