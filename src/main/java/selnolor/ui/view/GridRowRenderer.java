/*
 * Renders each grid row from a String array as one Label per element plus a delete button that
 * removes that row's entry from the grid's ListModelList.
 */
package selnolor.ui.view;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Row;
import org.zkoss.zul.RowRenderer;
import org.zkoss.zul.Rows;

public class GridRowRenderer implements RowRenderer {
	//渲染方法决定如何将数据呈现于页面中
	public void render(Row row, Object element) {
		String[] cols=(String[])element; 
		for(String col:cols)
			new Label(col).setParent(row);
		final Button delButton=new Button("D");
		delButton.setParent(row);
		delButton.addEventListener("onClick",new EventListener(){

			public void onEvent(Event event) {
				final Row delRow = (Row)delButton.getParent();
				// Position among sibling rows serves as the model index, since rows are rendered
				// in model order.
				final int position = ((Rows)delRow.getParent()).getChildren().indexOf(delRow);
				final ListModelList list = (ListModelList) delRow.getGrid().getModel();
				list.remove(position);
			}
			
		});
	}
}
