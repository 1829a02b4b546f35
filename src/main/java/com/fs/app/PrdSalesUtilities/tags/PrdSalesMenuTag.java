/*
 * Writes a navigation menu for the page named by navpage into the JSP output, using the menu
 * source named by menuxml. It looks up a MenuController and a MenuManager in the request's IState.
 * When no MenuManager is stored, it builds one from the controller, enables the options the
 * controller gives for navpage, and stores it in the state. The tag never renders its body.
 */
package com.fs.app.PrdSalesUtilities.tags;

import com.fs.app.PrdSalesUtilities.menu.MenuController;
import com.fs.app.PrdSalesUtilities.menu.MenuManager;
import com.fs.app.PrdSalesUtilities.util.Options;
import com.fs.is.state.IState;
import com.fs.is.state.StateFactory;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class PrdSalesMenuTag extends TagSupport {
	private String navpage;
	private String menuxml;
	
   public PrdSalesMenuTag() {
      super();
   }

   public int doStartTag() throws javax.servlet.jsp.JspException {

      try {
      
      		// Both attributes must be set; if either is null, nothing is printed and the body is
      		// skipped.
      		if(navpage == null )
      			return SKIP_BODY;
      		if(menuxml == null )
      			return SKIP_BODY;
      			
      		IState st = StateFactory.getState((HttpServletRequest)super.pageContext.getRequest());
      		
      		MenuController mc = (MenuController) st.getAttribute("MenuController");	
			if (mc == null) {				
				mc = new MenuController(menuxml);
			}
			MenuManager mm = (MenuManager) st.getAttribute("MenuManager");
			if (mm == null) {
				Options o = mc.getOptions(navpage);
				mm = new MenuManager(mc);
				mm.enable(o);
				st.setAttribute("MenuManager", mm);
			}
			
      		mc.getLabel(navpage);
      		// the "InquiryOnly" page toggles inquiry-only mode
      		if (navpage.equals("InquiryOnly")){
				mm.setInquiryOnly(!mm.isInquiryOnly());
			}
      		String menu = mm.buildMenu(navpage);
		    super.pageContext.getOut().print(menu);
		    
      	} catch(Throwable e) {
         // Any failure, including an Error, becomes a JspException that carries only the
         // exception's text, not the exception as its cause.
         throw new JspException(e.toString()); 
      }
      return SKIP_BODY;
   }
   
  public void setMenuxml(String name) {
	   this.menuxml = name;
    }
   
  public void setNavpage(String name) {
	   this.navpage = name;
    }
}
