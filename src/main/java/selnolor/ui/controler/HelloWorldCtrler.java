/*
 * Shows the server time in a window: showTime joins a localized label text and the current time,
 * then sets the result on a fellow Label.
 */
package selnolor.ui.controler;

import java.text.DateFormat;
import java.util.Date;

import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Label;
import org.zkoss.zul.Window;

public class HelloWorldCtrler extends Window {
	private final static String LABEL_ID="messageBoard"; 
	public void showTime(){
		Date date=new Date(); //获取当前时间
		String message=Labels.getLabel("helloWindow.theServerTime");
		message += " "+ DateFormat.getTimeInstance().format(date);
		((Label)this.getFellow(LABEL_ID)).setValue(message);
	}
}
