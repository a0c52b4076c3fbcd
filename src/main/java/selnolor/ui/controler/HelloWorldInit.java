/*
 * Page initiator that, before the page is composed, exposes the localized hello message as the
 * page variable helloMsg; the other callbacks do nothing.
 */
package selnolor.ui.controler;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.util.Initiator;

public class HelloWorldInit implements Initiator {

	public void doInit(Page page, Object[] args) {
		//将国际化资源文件中的指定被用在界面上的内容分配给对应变量
		page.setVariable("helloMsg", Labels.getLabel("helloWindow.helloMsg"));
	}
	
	public void doAfterCompose(Page page) { }
	public boolean doCatch(Throwable e) { return false; }
	public void doFinally() { }

}
